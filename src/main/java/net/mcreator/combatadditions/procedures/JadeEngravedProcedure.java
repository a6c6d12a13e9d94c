/*
 * Grants and removes stat bonuses on each player post-tick, based on boolean engraving flags in
 * the custom data of the item held in the main hand. Ten sections run in a fixed order, one per
 * material flag. Each either adds its amounts to attribute base values (for quartz, to a stored
 * multiplier) or, once the flag is gone but the player data still names that material, subtracts
 * the same amounts. The BuffsApplied flag and the EngravementType string in the entity's
 * PLAYER_VARIABLES data are the shared state linking apply and remove, so this code holds at most
 * one engraving bonus at a time. Every change is marked for syncing.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

/**
 * Registering the class with the event bus lets the static onPlayerTick handler receive each
 * PlayerTickEvent.Post without manual registration.
 */
@EventBusSubscriber
public class JadeEngravedProcedure {
	/**
	 * Hands the event's player to the shared logic, so the bonus check runs once per tick for
	 * every player.
	 */
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * Runs the same logic with no event, so other code can trigger a check directly; the body
	 * never reads the event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
	    // A null entity has no data or attributes to read, so nothing happens.
	    if (entity == null) return;

	    boolean buffsApplied = false;
	    double ArmorBuffAmount = 0;
	    double ArmorToughnessBuffAmount = 0;
	    double ManaBuffAmount = 0;
	    double healthBuff = 0;
	    double AttackSpeedBuff = 0;
	    double CriticalDamageBuff = 0;
	    double CriticalChanceBuff = 0;
	    double StrenghtBuff = 0;
	    double CombatWisdomBuff = 0;
	    double MovementSpeedBuff = 0;
	    double StepHeightBuff = 0;
	    double ManaRegenerationBuff = 0;

	    // Each amount is both added on apply and subtracted on removal, so changing one value
	    // between apply and removal would leave the base value shifted by the difference.
	    ManaBuffAmount = 25.0;
	    ArmorBuffAmount = 0.25;
	    ArmorToughnessBuffAmount = 0.5;
	    healthBuff = 2.0;
	    AttackSpeedBuff = 0.08;
	    CriticalDamageBuff = 14.0;
	    CriticalChanceBuff = 5.0;
	    StrenghtBuff = 7.0;
	    ManaRegenerationBuff = 25.0;
	    CombatWisdomBuff = 20.0;
	    MovementSpeedBuff = 0.01;
	    StepHeightBuff = 0.0;

	    // The flag is read from a copy of the held item's custom data. An item without custom data
	    // falls back to CustomData.EMPTY, and getBoolean gives false for a missing key, so plain
	    // items go to the removal branch. A non-living entity also goes there.
	    if (entity instanceof LivingEntity _livEnt0 &&
	            _livEnt0.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("jadeEngraved")) {

	        // Without this guard the bonus would be added again on every tick while the item stays
	        // in hand. Because one flag covers all materials, any other engraving flag on the same
	        // item is ignored once this earlier section has applied.
	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // The inner conditional falls back to 0 when the attribute is missing, but the
	            // outer check already ensures it exists, so the new base is the old base plus
	            // 25.0.
	            if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
	                _livEnt1.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt2.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + ManaBuffAmount);

	            // ✅ Save Data & Sync
	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            // Setting BuffsApplied and recording "jade" on the same data object is what later
	            // lets the removal branch know which amounts to take back.
	            vars.BuffsApplied = true;
	            vars.EngravementType = "jade";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("jade")) {

	        // Reached only when the held item lacks the jade flag but the data still records jade,
	        // for example after switching items. Subtracting the same 25.0 restores the base: a
	        // max mana base of 100 goes to 125 on apply and back to 100 here.
	        if (entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
	            _livEnt7.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt8.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - ManaBuffAmount);

	        // ✅ Reset Data & Sync
	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        // "1" matches none of the ten material names, so no removal branch fires on later
	        // ticks, and the cleared BuffsApplied lets the next engraved item apply.
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Order matters when switching items. Going from jade to diamond, the jade section above
	    // removes the bonus and clears BuffsApplied in this same tick, so diamond applies at once.
	    // Going from diamond to jade, the jade section still sees BuffsApplied set and does
	    // nothing, this section then removes diamond, and jade applies one tick later.
	    if (entity instanceof LivingEntity _livEnt13 &&
	            _livEnt13.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("diamondEngraved")) {

	        // Diamond adds to two attributes at once; both are guarded separately, so a missing
	        // one is skipped while the other still changes.
	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // With a base armor of 0 this sets 0.25, and removal takes it back to 0.
	            if (entity instanceof LivingEntity _livEnt14 && _livEnt14.getAttributes().hasAttribute(Attributes.ARMOR))
	                _livEnt14.getAttribute(Attributes.ARMOR).setBaseValue((entity instanceof LivingEntity _livEnt15 && _livEnt15.getAttributes().hasAttribute(Attributes.ARMOR) ? _livEnt15.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + ArmorBuffAmount);

	            // Armor toughness rises by 0.5 in the same step, so it is removed together with
	            // armor below.
	            if (entity instanceof LivingEntity _livEnt17 && _livEnt17.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
	                _livEnt17.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue((entity instanceof LivingEntity _livEnt18 && _livEnt18.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livEnt18.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + ArmorToughnessBuffAmount);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "diamond";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("diamond")) {

	        // Both subtractions use the same amounts as the apply step, so the pair cancels out
	        // exactly as long as nothing else changed the base values in between.
	        if (entity instanceof LivingEntity _livEnt23 && _livEnt23.getAttributes().hasAttribute(Attributes.ARMOR))
	            _livEnt23.getAttribute(Attributes.ARMOR).setBaseValue((entity instanceof LivingEntity _livEnt24 && _livEnt24.getAttributes().hasAttribute(Attributes.ARMOR) ? _livEnt24.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - ArmorBuffAmount);
	        if (entity instanceof LivingEntity _livEnt25 && _livEnt25.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
	            _livEnt25.getAttribute(Attributes.ARMOR_TOUGHNESS).setBaseValue((entity instanceof LivingEntity _livEnt26 && _livEnt26.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS) ? _livEnt26.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) - ArmorToughnessBuffAmount);

	        // The flags are reset even if an attribute was missing and nothing was subtracted, so
	        // the data never stays stuck on "diamond".
	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Iron changes max health only, through the same apply-once and remove-on-mismatch
	    // pattern.
	    if (entity instanceof LivingEntity _livEnt29 &&
	            _livEnt29.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("ironEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // A max health base of 20 becomes 22 while an iron-engraved item is held. The
	            // current health value itself is not touched here.
	            if (entity instanceof LivingEntity _livEnt30 && _livEnt30.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
	                _livEnt30.getAttribute(Attributes.MAX_HEALTH).setBaseValue((entity instanceof LivingEntity _livEnt31 && _livEnt31.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt31.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + healthBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "iron";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("iron")) {

	        // Lowering the base from 22 back to 20 is the only step; nothing here adjusts the
	        // entity's current health to fit the new maximum.
	        if (entity instanceof LivingEntity _livEnt35 && _livEnt35.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
	            _livEnt35.getAttribute(Attributes.MAX_HEALTH).setBaseValue((entity instanceof LivingEntity _livEnt36 && _livEnt36.getAttributes().hasAttribute(Attributes.MAX_HEALTH) ? _livEnt36.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - healthBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Gold adjusts attack speed and follows the same pattern, again gated by the shared
	    // BuffsApplied flag.
	    if (entity instanceof LivingEntity _livEnt39 &&
	            _livEnt39.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("goldEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // A base attack speed of 4.0 becomes 4.08; removal subtracts the same 0.08.
	            if (entity instanceof LivingEntity _livEnt40 && _livEnt40.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
	                _livEnt40.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt41 && _livEnt41.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livEnt41.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + AttackSpeedBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "gold";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("gold")) {

	        // Removal is keyed only on the stored "gold" name, not on the attribute's current
	        // value.
	        if (entity instanceof LivingEntity _livEnt45 && _livEnt45.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
	            _livEnt45.getAttribute(Attributes.ATTACK_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt46 && _livEnt46.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livEnt46.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - AttackSpeedBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Emerald changes the mod's own critical chance attribute, read only if the entity's
	    // attribute map contains it.
	    if (entity instanceof LivingEntity _livEnt49 &&
	            _livEnt49.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("emeraldEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // The chance rises by 5.0 on the base value, so a base of 10 becomes 15.
	            if (entity instanceof LivingEntity _livEnt50 && _livEnt50.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
	                _livEnt50.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).setBaseValue((entity instanceof LivingEntity _livEnt51 && _livEnt51.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) ? _livEnt51.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) + CriticalChanceBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "emerald";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("emerald")) {

	        // Subtracting the same 5.0 returns a base of 15 to 10 when the emerald item is no
	        // longer held.
	        if (entity instanceof LivingEntity _livEnt55 && _livEnt55.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
	            _livEnt55.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).setBaseValue((entity instanceof LivingEntity _livEnt56 && _livEnt56.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) ? _livEnt56.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) - CriticalChanceBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Lapis changes the mod's critical damage attribute through the same guarded pattern.
	    if (entity instanceof LivingEntity _livEnt59 &&
	            _livEnt59.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("lapisEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // Critical damage rises by 14.0, so a base of 50 becomes 64.
	            if (entity instanceof LivingEntity _livEnt60 && _livEnt60.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
	                _livEnt60.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).setBaseValue((entity instanceof LivingEntity _livEnt61 && _livEnt61.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) ? _livEnt61.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) + CriticalDamageBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "lapis";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("lapis")) {

	        // Reverses the lapis bonus by subtracting the same 14.0, e.g. 64 back to 50.
	        if (entity instanceof LivingEntity _livEnt65 && _livEnt65.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
	            _livEnt65.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).setBaseValue((entity instanceof LivingEntity _livEnt66 && _livEnt66.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE) ? _livEnt66.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - CriticalDamageBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Redstone targets the mod's strength attribute.
	    if (entity instanceof LivingEntity _livEnt69 &&
	            _livEnt69.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("redstoneEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // The strength base rises by 7.0.
	            if (entity instanceof LivingEntity _livEnt70 && _livEnt70.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
	                _livEnt70.getAttribute(CombatadditionsModAttributes.STRENGTH).setBaseValue((entity instanceof LivingEntity _livEnt71 && _livEnt71.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) ? _livEnt71.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) + StrenghtBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "redstone";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("redstone")) {

	        // Strength falls by the same 7.0, so repeated equip and unequip cycles leave the base
	        // where it started.
	        if (entity instanceof LivingEntity _livEnt75 && _livEnt75.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
	            _livEnt75.getAttribute(CombatadditionsModAttributes.STRENGTH).setBaseValue((entity instanceof LivingEntity _livEnt76 && _livEnt76.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH) ? _livEnt76.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) - StrenghtBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Netherite raises the mod's mana regeneration attribute.
	    if (entity instanceof LivingEntity _livEnt79 &&
	            _livEnt79.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("netheriteEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // Mana regeneration rises by 25.0 on the base value.
	            if (entity instanceof LivingEntity _livEnt80 && _livEnt80.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
	                _livEnt80.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).setBaseValue((entity instanceof LivingEntity _livEnt81 && _livEnt81.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION) ? _livEnt81.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) + ManaRegenerationBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "netherite";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("netherite")) {

	        // Takes back the 25.0 mana regeneration once the netherite flag is gone.
	        if (entity instanceof LivingEntity _livEnt85 && _livEnt85.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
	            _livEnt85.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).setBaseValue((entity instanceof LivingEntity _livEnt86 && _livEnt86.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION) ? _livEnt86.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) - ManaRegenerationBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Quartz is the one section that changes no attribute; its bonus lives only in the player
	    // data.
	    if (entity instanceof LivingEntity _livEnt89 &&
	            _livEnt89.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("quartzEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // The multiplier lives in the same synced data object as the flags, so one
	            // markSyncDirty call covers both the bonus and the state change.
	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            // A multiplier of 100 becomes 120 while a quartz-engraved item is held.
	            vars.CombatMasteryMultiplier = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryMultiplier + CombatWisdomBuff;
	            vars.BuffsApplied = true;
	            vars.EngravementType = "quartz";
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("quartz")) {

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        // Subtracting 20 returns 120 to 100; there is no attribute to check, so this always
	        // runs when the stored name is "quartz".
	        vars.CombatMasteryMultiplier = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryMultiplier - CombatWisdomBuff;
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        vars.markSyncDirty();
	    }

	    // Copper changes movement speed and step height, and also stores the resulting movement
	    // speed base in the player data.
	    if (entity instanceof LivingEntity _livEnt94 &&
	            _livEnt94.getMainHandItem().getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("copperEngraved")) {

	        if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsApplied) {
	            // A base movement speed of 0.1 becomes 0.11.
	            if (entity instanceof LivingEntity _livEnt95 && _livEnt95.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
	                _livEnt95.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt96 && _livEnt96.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt96.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + MovementSpeedBuff);

	            // Step height is adjusted by its own amount under a separate guard, so an entity
	            // without that attribute still gets the speed change.
	            if (entity instanceof LivingEntity _livEnt97 && _livEnt97.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
	                _livEnt97.getAttribute(Attributes.STEP_HEIGHT).setBaseValue((entity instanceof LivingEntity _livEnt98 && _livEnt98.getAttributes().hasAttribute(Attributes.STEP_HEIGHT) ? _livEnt98.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) + StepHeightBuff);

	            var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	            vars.BuffsApplied = true;
	            vars.EngravementType = "copper";
	            // Reads the base after the addition above, so the stored value is the buffed
	            // speed, e.g. 0.11 rather than 0.1; it falls back to 0 when the attribute is
	            // missing.
	            vars.AttributeValueMovementSpeed = entity instanceof LivingEntity _livEnt101 && _livEnt101.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt101.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0;
	            vars.markSyncDirty();
	        }

	    } else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EngravementType.equals("copper")) {

	        // Removes the movement speed bonus first, so the value saved below is the restored
	        // base.
	        if (entity instanceof LivingEntity _livEnt105 && _livEnt105.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
	            _livEnt105.getAttribute(Attributes.MOVEMENT_SPEED).setBaseValue((entity instanceof LivingEntity _livEnt106 && _livEnt106.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt106.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - MovementSpeedBuff);

	        if (entity instanceof LivingEntity _livEnt107 && _livEnt107.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
	            _livEnt107.getAttribute(Attributes.STEP_HEIGHT).setBaseValue((entity instanceof LivingEntity _livEnt108 && _livEnt108.getAttributes().hasAttribute(Attributes.STEP_HEIGHT) ? _livEnt108.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - StepHeightBuff);

	        var vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	        vars.BuffsApplied = false;
	        vars.EngravementType = "1";
	        // Recording the base after subtraction stores the unbuffed speed, e.g. 0.1, keeping
	        // the saved value in step with the attribute in both directions.
	        vars.AttributeValueMovementSpeed = entity instanceof LivingEntity _livEnt111 && _livEnt111.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _livEnt111.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0;
	        vars.markSyncDirty();
	    }
	}

}
