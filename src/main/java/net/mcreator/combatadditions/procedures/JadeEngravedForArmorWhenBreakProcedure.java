/*
 * Keeps engraving stat bonuses in step with the armor a player wears, whenever the player destroys
 * an item or when code calls it with only an entity. It checks the four armor slots in order:
 * head, chest, legs, feet. For each slot it walks ten engraving tags in a fixed order. A tag
 * present on the worn piece adds that engraving's amount to an attribute base value, or to
 * CombatMasteryMultiplier for quartz. A recorded type whose tag is gone subtracts the same amount
 * again. Per-slot state lives in the entity's PLAYER_VARIABLES attachment: a BuffsApplied flag
 * that lets one engraving count per slot at a time, and an EngravementType string naming what was
 * added, reset to "1" on removal. The head slot also tracks a bandana bonus by item type with its
 * own flag. Each block reads state the earlier blocks wrote, so block order decides whether a
 * swapped engraving takes effect in the same call or the next.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;

/**
 * Keeps no fields and has only static methods. Every value it reads or writes lives in the
 * entity's PLAYER_VARIABLES attachment or in its attribute base values, so calls for different
 * players share nothing here.
 */
@EventBusSubscriber
public class JadeEngravedForArmorWhenBreakProcedure {
	@SubscribeEvent
	public static void onItemDestroyed(PlayerDestroyItemEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * A null entity returns before anything is read. Every later block reads one slot's custom
	 * data, copies its tag and tests one boolean key; getBoolean gives false for a missing key. A
	 * non-living entity always sees ItemStack.EMPTY, so for it no apply branch can run, while
	 * removal branches can still clear recorded state. Once a call leaves a slot's flag set and
	 * that type's tag still present, later calls with the same equipment leave the slot alone.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		boolean BuffsApplied = false;
		// Each amount is fixed for the whole call and shared by all four slots, so an engraving
		// adds the same value whichever armor piece carries it. The zero initializers are replaced
		// by the assignments below before any block reads them.
		double ManaBuffAmount = 0;
		double ArmorBuffAmount = 0;
		double ArmorToughnessBuffAmount = 0;
		double healthBuff = 0;
		double CriticalDamageBuff = 0;
		double MovementSpeedBuff = 0;
		double CriticalChanceBuff = 0;
		double ManaRegenerationBuff = 0;
		double StrenghtBuff = 0;
		double CombatWisdomBuff = 0;
		double AttackSpeedBuff = 0;
		double StepHeightBuff = 0;
		// Jade's 25 goes to the MAX_MANA base: from a base of 100, one jade piece gives 125 and
		// jade on all four slots gives 200.
		ManaBuffAmount = 25;
		ArmorBuffAmount = 0.5;
		ArmorToughnessBuffAmount = 0.5;
		// Iron adds 2 to the MAX_HEALTH base; a player at the usual 20 goes to 22 with one iron
		// piece and to 28 with four.
		healthBuff = 2;
		// Gold's 0.08 is added to the ATTACK_SPEED base, so a base of 4.0 reads 4.08 after one
		// gold piece and 4.32 after four.
		AttackSpeedBuff = 0.08;
		// Lapis adds 14 to CRIT_DAMAGE and emerald adds 5 to CRITICAL_CHANCE, both mod attributes;
		// four emerald pieces take a CRITICAL_CHANCE base of 0 to 20.
		CriticalDamageBuff = 14;
		CriticalChanceBuff = 5;
		// Redstone adds 7 to the mod STRENGTH attribute, so redstone on all four slots adds 28.
		StrenghtBuff = 7;
		// Netherite adds 25 to MANA_REGENERATION: the same number jade adds to MAX_MANA, but on a
		// different attribute, so a jade helmet and netherite boots never write the same base.
		ManaRegenerationBuff = 25;
		// Quartz changes no attribute. Its 20 is added to the CombatMasteryMultiplier field of the
		// player variables, so 0 becomes 20 and four quartz pieces make 80.
		CombatWisdomBuff = 20;
		// Copper and the bandana each add 0.01 movement speed. A player base of 0.1 becomes 0.11
		// with one, or 0.15 with four copper pieces and a bandana.
		MovementSpeedBuff = 0.01;
		// Copper also adds StepHeightBuff to step height. At 0 the base is written back as it was
		// (0.6 stays 0.6), so only movement speed moves.
		StepHeightBuff = 0;
		// Helmet
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("jadeEngraved")) {
			// The apply branch runs only while no helmet engraving is recorded, which is how a
			// slot holds one engraving at a time. If a helmet carries both jadeEngraved and
			// diamondEngraved, jade applies here, and the diamond block then finds the flag set
			// and neither applies nor removes.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// hasAttribute guards the write. An entity without MAX_MANA gets no change, yet
				// the flag and type are still recorded; the matching removal later also skips the
				// attribute, so the two stay balanced.
				if ((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
					// The base is read and rewritten as base plus ManaBuffAmount. Because the
					// bonus sits in the base rather than in a modifier, only the matching removal
					// branch ever takes it out again.
					_livingEntity7.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
									? _livingEntity6.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + (ManaBuffAmount));
				}
				{
					// Flag and type are written together so the removal branch knows what was
					// added and how much to take back; markSyncDirty follows every write to the
					// variables in this file.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("jade");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("jade")
				&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
			// Reached when the helmet lacks jadeEngraved, an empty slot included, while jade is
			// recorded. Jade's removal also requires the flag, where the other types test the
			// stored name alone. With max mana at 125 this writes 100.
			if ((entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
				_livingEntity17.getAttribute(CombatadditionsModAttributes.MAX_MANA)
						.setBaseValue((entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
								? _livingEntity16.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - (ManaBuffAmount));
			}
			{
				// Resetting to "1", a value no block tests for, keeps every removal branch from
				// firing again until something is applied. Clearing the flag here also lets a
				// later block in this same call apply a new helmet engraving.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// If the helmet went from diamond to jade, the jade block above still saw the flag set and
		// did nothing. The diamond removal below then clears the flag, and jade is applied only on
		// the next call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("diamondEngraved")) {
			// Tested against the helmet's shared flag, so any engraving already recorded for the
			// helmet, not only diamond, stops this apply.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Diamond adds armor and toughness as a pair. A base armor of 0 becomes 0.5, and
				// toughness rises by 0.5.
				if ((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(Attributes.ARMOR))) {
					_livingEntity24.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(Attributes.ARMOR)
									? _livingEntity23.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + (ArmorBuffAmount));
				}
				// Toughness is guarded on its own, so an entity that has ARMOR but lacks
				// ARMOR_TOUGHNESS still receives the armor half.
				if ((entity instanceof LivingEntity _livingEntity31 && _livingEntity31.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
					_livingEntity31.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity _livingEntity30 && _livingEntity30.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
									? _livingEntity30.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + (ArmorToughnessBuffAmount));
				}
				{
					// Stores "diamond" so the removal branch takes back both armor and toughness
					// rather than a single attribute.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("diamond");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("diamond"))) {
			// Subtracts exactly the amounts added at apply time, so one apply and one remove
			// cancel out: 0.5 armor and 0.5 toughness.
			if ((entity instanceof LivingEntity _livingEntity39 && _livingEntity39.getAttributes().hasAttribute(Attributes.ARMOR))) {
				_livingEntity39.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity38 && _livingEntity38.getAttributes().hasAttribute(Attributes.ARMOR)
								? _livingEntity38.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - (ArmorBuffAmount));
			}
			// Toughness is restored under its own guard, mirroring the apply branch, so an entity
			// with only one of the two attributes loses exactly what it received.
			if ((entity instanceof LivingEntity _livingEntity46 && _livingEntity46.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
				_livingEntity46.getAttribute(Attributes.ARMOR_TOUGHNESS)
						.setBaseValue((entity instanceof LivingEntity _livingEntity45 && _livingEntity45.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livingEntity45.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) - (ArmorToughnessBuffAmount));
			}
			{
				// Runs even for an entity with neither attribute, so the recorded helmet state is
				// cleared whether or not any base value changed.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// When the helmet slot is empty, getOrDefault falls back to CustomData.EMPTY and this test
		// is false, sending the block to its removal branch if iron was recorded. Nothing in this
		// method writes equipment, so every helmet block sees the same item.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("ironEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Only the MAX_HEALTH base changes; current health is left as it is, so a player
				// at 20 of 20 shows 20 of 22 after this write.
				if ((entity instanceof LivingEntity _livingEntity52 && _livingEntity52.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
					_livingEntity52.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity51 && _livingEntity51.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
									? _livingEntity51.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (healthBuff));
				}
				{
					// Records iron under the helmet flag, so every other helmet engraving block
					// skips its apply until this entry is removed.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("iron");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("iron"))) {
			// Takes the 2 back, 22 to 20. This code lowers only the maximum and does not touch
			// current health.
			if ((entity instanceof LivingEntity _livingEntity59 && _livingEntity59.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
				_livingEntity59.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity58 && _livingEntity58.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity58.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - (healthBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Gold changes ATTACK_SPEED. For a base of 4.0 the apply writes 4.08, and the removal
		// below writes 4.0 again.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("goldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity65 && _livingEntity65.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
					// The new base is the old base plus 0.08, read from and written to the same
					// attribute instance.
					_livingEntity65.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity64 && _livingEntity64.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
									? _livingEntity64.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + (AttackSpeedBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("gold");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("gold"))) {
			// Takes 0.08 back. With gold also on the chestplate, the base goes from 4.16 to 4.08,
			// since each slot removes only its own share.
			if ((entity instanceof LivingEntity _livingEntity72 && _livingEntity72.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
				_livingEntity72.getAttribute(Attributes.ATTACK_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity71 && _livingEntity71.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
								? _livingEntity71.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - (AttackSpeedBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Emerald raises CRITICAL_CHANCE by 5. An entity without that mod attribute only has the
		// type recorded.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("emeraldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity78 && _livingEntity78.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
					// Adds 5 to the current base, so a base of 0 becomes 5.
					_livingEntity78.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity77 && _livingEntity77.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
									? _livingEntity77.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) + (CriticalChanceBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("emerald");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("emerald"))) {
			// Subtracts 5 from CRITICAL_CHANCE, returning a base of 5 to 0 when no other slot
			// holds emerald.
			if ((entity instanceof LivingEntity _livingEntity85 && _livingEntity85.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
				_livingEntity85.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity84 && _livingEntity84.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
								? _livingEntity84.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) - (CriticalChanceBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Lapis adds 14 to the CRIT_DAMAGE base, so a base of 50 reads 64 with one lapis piece and
		// 106 with four.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("lapisEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity91 && _livingEntity91.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
					// Base plus 14 is written back in one step; nothing else in the call changes
					// CRIT_DAMAGE between the read and the write.
					_livingEntity91.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity90 && _livingEntity90.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
									? _livingEntity90.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) + (CriticalDamageBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("lapis");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("lapis"))) {
			// Removes exactly the 14 added above, so 64 returns to 50.
			if ((entity instanceof LivingEntity _livingEntity98 && _livingEntity98.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
				_livingEntity98.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity97 && _livingEntity97.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
								? _livingEntity97.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - (CriticalDamageBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Redstone writes the mod STRENGTH attribute; the guard lets an entity without it still
		// record the engraving.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("redstoneEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity104 && _livingEntity104.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
					// Adds 7, so a STRENGTH base of 0 becomes 7.
					_livingEntity104.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity103 && _livingEntity103.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livingEntity103.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) + (StrenghtBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("redstone");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("redstone"))) {
			// Subtracts 7 when the helmet no longer carries redstoneEngraved; 7 returns to 0.
			if ((entity instanceof LivingEntity _livingEntity111 && _livingEntity111.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
				_livingEntity111.getAttribute(CombatadditionsModAttributes.STRENGTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity110 && _livingEntity110.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
								? _livingEntity110.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) - (StrenghtBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Netherite adds 25 to MANA_REGENERATION, so a base of 10 becomes 35.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("netheriteEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity117 && _livingEntity117.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
					// Reads the current regeneration base and writes it plus 25.
					_livingEntity117.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity _livingEntity116 && _livingEntity116.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
									? _livingEntity116.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) + (ManaRegenerationBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("netherite");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("netherite"))) {
			// Takes the 25 back, so 35 returns to 10.
			if ((entity instanceof LivingEntity _livingEntity124 && _livingEntity124.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
				_livingEntity124.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
						.setBaseValue((entity instanceof LivingEntity _livingEntity123 && _livingEntity123.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
								? _livingEntity123.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) - (ManaRegenerationBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Quartz has no attribute and so no hasAttribute guard. Its apply and removal each happen
		// inside the single variables block that also sets the flag and type.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("quartzEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Reads CombatMasteryMultiplier through a fresh getData and stores the sum
					// into _vars, so 0 becomes 20.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + (CombatWisdomBuff);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("quartz");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("quartz"))) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Subtracts the same 20, so 20 returns to 0; any change made to the field by other
				// code in between is kept.
				_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - (CombatWisdomBuff);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// Copper is the last helmet engraving checked, so a helmet switched from any other
		// engraving to copper gets its bonus in the same call, because the earlier removal has
		// already cleared the flag.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("copperEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				if ((entity instanceof LivingEntity _livingEntity130 && _livingEntity130.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
					// Movement speed base plus 0.01: a player at 0.1 moves to 0.11.
					_livingEntity130.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity129 && _livingEntity129.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity129.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (MovementSpeedBuff));
				}
				// Step height is guarded separately from movement speed. With StepHeightBuff at 0
				// the write leaves the value unchanged.
				if ((entity instanceof LivingEntity _livingEntity137 && _livingEntity137.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
					_livingEntity137.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity _livingEntity136 && _livingEntity136.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
									? _livingEntity136.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) + (StepHeightBuff));
				}
				{
					// Stores "copper" so the removal takes back both the movement and step-height
					// amounts.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = ("copper");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("copper"))) {
			// Subtracts 0.01 from movement speed, returning 0.11 to 0.1.
			if ((entity instanceof LivingEntity _livingEntity143 && _livingEntity143.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				_livingEntity143.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity142 && _livingEntity142.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livingEntity142.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (MovementSpeedBuff));
			}
			// Subtracts StepHeightBuff, which at 0 leaves the step height as it was.
			if ((entity instanceof LivingEntity _livingEntity150 && _livingEntity150.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
				_livingEntity150.getAttribute(Attributes.STEP_HEIGHT)
						.setBaseValue((entity instanceof LivingEntity _livingEntity149 && _livingEntity149.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
								? _livingEntity149.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - (StepHeightBuff));
			}
			{
				// Clears the helmet record as every removal branch does, letting any helmet
				// engraving apply on the next call.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedHelmet = false;
				_vars.EngravementTypeHelmet = ("1");
				_vars.markSyncDirty();
			}
		}
		// The bandana is matched by item type rather than by a tag, and has its own flag instead
		// of the helmet flag. A bandana that also carries copper therefore gets both bonuses,
		// raising 0.1 to 0.12.
		if ((entity instanceof LivingEntity _livingEntity155 ? _livingEntity155.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == CombatadditionsModItems.BANDANA_HELMET.get()) {
			// BandanaBuffsApplied stops a second 0.01 from being added while the bandana stays on,
			// whichever helmet engraving is recorded.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BandanaBuffsApplied) {
				if ((entity instanceof LivingEntity _livingEntity157 && _livingEntity157.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
					// Adds a literal 0.01 rather than MovementSpeedBuff, so changing that local
					// leaves the bandana amount at 0.01.
					_livingEntity157.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity156 && _livingEntity156.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity156.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + 0.01);
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BandanaBuffsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BandanaBuffsApplied) {
			if ((entity instanceof LivingEntity _livingEntity160 && _livingEntity160.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				// Subtracts the same literal 0.01, so 0.11 returns to 0.1.
				_livingEntity160.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity159 && _livingEntity159.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livingEntity159.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - 0.01);
			}
			{
				// Only the bandana flag is cleared; the helmet's engraving flag and type are
				// untouched.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BandanaBuffsApplied = false;
				_vars.markSyncDirty();
			}
		}
		// Chestplate
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("jadeEngraved")) {
			// The chestplate repeats the helmet pattern with its own BuffsAppliedChestplate flag
			// and EngravementTypeChestplate string. A jade helmet and a jade chestplate each add
			// 25, raising 100 to 150.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Same guard as the helmet: the chest flag and type are recorded even when
				// MAX_MANA is absent.
				if ((entity instanceof LivingEntity _livingEntity163 && _livingEntity163.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
					_livingEntity163.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity _livingEntity162 && _livingEntity162.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
									? _livingEntity162.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + (ManaBuffAmount));
				}
				{
					// Marks jade as the chestplate's recorded engraving; the chest flag now blocks
					// every other chest apply.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("jade");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("jade")
				&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
			// Like the helmet, chest jade is removed only when both the stored name and the flag
			// agree; 150 returns to 125 if the helmet keeps its jade.
			if ((entity instanceof LivingEntity _livingEntity170 && _livingEntity170.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
				_livingEntity170.getAttribute(CombatadditionsModAttributes.MAX_MANA)
						.setBaseValue((entity instanceof LivingEntity _livingEntity169 && _livingEntity169.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
								? _livingEntity169.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - (ManaBuffAmount));
			}
			{
				// Resetting the chest type to "1" keeps the chest removal branches from running
				// again.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// If a chestplate carries jadeEngraved and diamondEngraved together, jade applies first
		// and this block finds the chest flag set. The chestplate then gives 25 mana and no armor.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("diamondEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Adds 0.5 armor on top of whatever the helmet's diamond added, so a base of 0.5
				// becomes 1.0.
				if ((entity instanceof LivingEntity _livingEntity177 && _livingEntity177.getAttributes().hasAttribute(Attributes.ARMOR))) {
					_livingEntity177.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity _livingEntity176 && _livingEntity176.getAttributes().hasAttribute(Attributes.ARMOR)
									? _livingEntity176.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + (ArmorBuffAmount));
				}
				// Toughness gets its own guard, exactly as in the helmet block.
				if ((entity instanceof LivingEntity _livingEntity184 && _livingEntity184.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
					_livingEntity184.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity _livingEntity183 && _livingEntity183.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
									? _livingEntity183.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + (ArmorToughnessBuffAmount));
				}
				{
					// Records diamond for the chestplate; helmet and chest records are
					// independent.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("diamond");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("diamond"))) {
			// Removal tests only the stored name. A chestplate whose diamond tag is gone, or an
			// empty chest slot, takes 0.5 armor and 0.5 toughness back once and then resets.
			if ((entity instanceof LivingEntity _livingEntity192 && _livingEntity192.getAttributes().hasAttribute(Attributes.ARMOR))) {
				_livingEntity192.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity191 && _livingEntity191.getAttributes().hasAttribute(Attributes.ARMOR)
								? _livingEntity191.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - (ArmorBuffAmount));
			}
			// Toughness 1.0 returns to 0.5 when the helmet still holds diamond.
			if ((entity instanceof LivingEntity _livingEntity199 && _livingEntity199.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
				_livingEntity199.getAttribute(Attributes.ARMOR_TOUGHNESS)
						.setBaseValue((entity instanceof LivingEntity _livingEntity198 && _livingEntity198.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livingEntity198.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) - (ArmorToughnessBuffAmount));
			}
			{
				// Clears the chest flag so a later chest block in this call can apply.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Chest iron stacks with helmet iron: both add 2 to the same MAX_HEALTH base, taking 20 to
		// 24.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("ironEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity206 && _livingEntity206.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
					// Adds 2 to the current maximum; as for the helmet, current health is not
					// raised.
					_livingEntity206.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity205 && _livingEntity205.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
									? _livingEntity205.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (healthBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("iron");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("iron"))) {
			// Each slot removes only its own 2, so losing the chest iron while the helmet keeps
			// iron takes 24 to 22.
			if ((entity instanceof LivingEntity _livingEntity213 && _livingEntity213.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
				_livingEntity213.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity212 && _livingEntity212.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity212.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - (healthBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Chestplate gold adds another 0.08 to the same ATTACK_SPEED base; with gold on the helmet
		// too, 4.0 becomes 4.16.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("goldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity220 && _livingEntity220.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
					// Reads the current attack speed base, which already includes any helmet
					// bonus, and adds 0.08.
					_livingEntity220.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity219 && _livingEntity219.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
									? _livingEntity219.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + (AttackSpeedBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("gold");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("gold"))) {
			// Removes only the chest's 0.08, so 4.16 goes to 4.08 while helmet gold stays.
			if ((entity instanceof LivingEntity _livingEntity227 && _livingEntity227.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
				_livingEntity227.getAttribute(Attributes.ATTACK_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity226 && _livingEntity226.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
								? _livingEntity226.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - (AttackSpeedBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Emerald on the chestplate adds another 5 to CRITICAL_CHANCE, so helmet and chest emerald
		// together reach 10 from a base of 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("emeraldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity234 && _livingEntity234.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
					// Base plus 5 under the same hasAttribute guard the helmet uses.
					_livingEntity234.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity233 && _livingEntity233.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
									? _livingEntity233.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) + (CriticalChanceBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("emerald");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("emerald"))) {
			// Subtracts the chest's 5, so 10 drops to 5.
			if ((entity instanceof LivingEntity _livingEntity241 && _livingEntity241.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
				_livingEntity241.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity240 && _livingEntity240.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
								? _livingEntity240.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) - (CriticalChanceBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Lapis on the chestplate adds another 14 to CRIT_DAMAGE; helmet and chestplate lapis
		// together take 50 to 78.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("lapisEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity248 && _livingEntity248.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
					// The apply reads the base after any helmet lapis was added, so the amounts
					// stack.
					_livingEntity248.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity247 && _livingEntity247.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
									? _livingEntity247.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) + (CriticalDamageBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("lapis");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("lapis"))) {
			// Subtracts 14; 78 becomes 64 when only the helmet still has lapis.
			if ((entity instanceof LivingEntity _livingEntity255 && _livingEntity255.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
				_livingEntity255.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity254 && _livingEntity254.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
								? _livingEntity254.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - (CriticalDamageBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// A chestplate switched from redstone to lapis runs its lapis block before this removal.
		// The lapis bonus therefore waits for the next call, while the 7 strength is removed now.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("redstoneEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity262 && _livingEntity262.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
					// Adds 7 to STRENGTH; with redstone also on the helmet the base reaches 14.
					_livingEntity262.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity261 && _livingEntity261.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livingEntity261.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) + (StrenghtBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("redstone");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("redstone"))) {
			// Subtracts the chest's 7; a base of 14 falls to 7.
			if ((entity instanceof LivingEntity _livingEntity269 && _livingEntity269.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
				_livingEntity269.getAttribute(CombatadditionsModAttributes.STRENGTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity268 && _livingEntity268.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
								? _livingEntity268.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) - (StrenghtBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Netherite on the chestplate adds another 25 to MANA_REGENERATION, so 10 becomes 60 with
		// helmet netherite too.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("netheriteEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity276 && _livingEntity276.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
					// Guarded like every attribute write; the chest record is kept even when the
					// attribute is missing.
					_livingEntity276.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity _livingEntity275 && _livingEntity275.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
									? _livingEntity275.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) + (ManaRegenerationBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("netherite");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("netherite"))) {
			// Removes the chest's 25, so 60 goes to 35.
			if ((entity instanceof LivingEntity _livingEntity283 && _livingEntity283.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
				_livingEntity283.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
						.setBaseValue((entity instanceof LivingEntity _livingEntity282 && _livingEntity282.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
								? _livingEntity282.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) - (ManaRegenerationBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Quartz on the chestplate adds another 20 to CombatMasteryMultiplier, independent of the
		// helmet; quartz on both takes 0 to 40.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("quartzEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Sum written into the variables object, with the chest flag and type set in
					// the same block.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + (CombatWisdomBuff);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("quartz");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("quartz"))) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Subtracts 20, so 40 returns to 20 while the helmet keeps quartz.
				_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - (CombatWisdomBuff);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Copper is again the last chest block, so any chest engraving removed earlier in this
		// call frees the flag for copper to apply.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("copperEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				if ((entity instanceof LivingEntity _livingEntity297 && _livingEntity297.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
					// Adds 0.01 to movement speed; with copper on the helmet too, 0.1 becomes
					// 0.12.
					_livingEntity297.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity296 && _livingEntity296.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity296.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (MovementSpeedBuff));
				}
				// Step height changes by StepHeightBuff, 0 here, so the base stays as it was.
				if ((entity instanceof LivingEntity _livingEntity304 && _livingEntity304.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
					_livingEntity304.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity _livingEntity303 && _livingEntity303.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
									? _livingEntity303.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) + (StepHeightBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = ("copper");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("copper"))) {
			// Subtracts the chest's 0.01, so 0.12 returns to 0.11.
			if ((entity instanceof LivingEntity _livingEntity310 && _livingEntity310.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				_livingEntity310.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity309 && _livingEntity309.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livingEntity309.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (MovementSpeedBuff));
			}
			// Removal mirrors the step-height apply; at 0 the base is rewritten unchanged.
			if ((entity instanceof LivingEntity _livingEntity317 && _livingEntity317.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
				_livingEntity317.getAttribute(Attributes.STEP_HEIGHT)
						.setBaseValue((entity instanceof LivingEntity _livingEntity316 && _livingEntity316.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
								? _livingEntity316.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - (StepHeightBuff));
			}
			{
				// Resets the chest record.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedChestplate = false;
				_vars.EngravementTypeChestplate = ("1");
				_vars.markSyncDirty();
			}
		}
		// Leggings
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("jadeEngraved")) {
			// Leggings use BuffsAppliedLeggings and EngravementTypeLeggings. Jade on helmet, chest
			// and legs gives 100 plus 75, so 175.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Same MAX_MANA guard as the other slots; the legs record is kept either way.
				if ((entity instanceof LivingEntity _livingEntity321 && _livingEntity321.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
					_livingEntity321.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity _livingEntity320 && _livingEntity320.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
									? _livingEntity320.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + (ManaBuffAmount));
				}
				{
					// Records jade for the leggings, blocking every other legs apply until
					// removed.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("jade");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("jade")
				&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
			// Requires both the stored jade name and the legs flag; 175 returns to 150.
			if ((entity instanceof LivingEntity _livingEntity331 && _livingEntity331.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
				_livingEntity331.getAttribute(CombatadditionsModAttributes.MAX_MANA)
						.setBaseValue((entity instanceof LivingEntity _livingEntity330 && _livingEntity330.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
								? _livingEntity330.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - (ManaBuffAmount));
			}
			{
				// Clears the legs record so a later legs block in this call can apply.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Diamond on the leggings adds 0.5 armor and 0.5 toughness. After a jade-to-diamond swap
		// it applies in the same call, because the jade block runs first.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("diamondEngraved")) {
			// Uses the legs flag, so an engraving already recorded on the leggings blocks diamond
			// even if the diamond tag is present.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Adds 0.5 to ARMOR; diamond on helmet, chest and legs totals 1.5.
				if ((entity instanceof LivingEntity _livingEntity338 && _livingEntity338.getAttributes().hasAttribute(Attributes.ARMOR))) {
					_livingEntity338.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity _livingEntity337 && _livingEntity337.getAttributes().hasAttribute(Attributes.ARMOR)
									? _livingEntity337.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + (ArmorBuffAmount));
				}
				// Toughness gets its own guard, as in every diamond block.
				if ((entity instanceof LivingEntity _livingEntity345 && _livingEntity345.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
					_livingEntity345.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity _livingEntity344 && _livingEntity344.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
									? _livingEntity344.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + (ArmorToughnessBuffAmount));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("diamond");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("diamond"))) {
			// Runs when the legs lack diamondEngraved but diamond is recorded, and takes back 0.5
			// armor.
			if ((entity instanceof LivingEntity _livingEntity353 && _livingEntity353.getAttributes().hasAttribute(Attributes.ARMOR))) {
				_livingEntity353.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity352 && _livingEntity352.getAttributes().hasAttribute(Attributes.ARMOR)
								? _livingEntity352.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - (ArmorBuffAmount));
			}
			// Takes 0.5 toughness back under its own guard.
			if ((entity instanceof LivingEntity _livingEntity360 && _livingEntity360.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
				_livingEntity360.getAttribute(Attributes.ARMOR_TOUGHNESS)
						.setBaseValue((entity instanceof LivingEntity _livingEntity359 && _livingEntity359.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livingEntity359.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) - (ArmorToughnessBuffAmount));
			}
			{
				// Resets the legs record to "1".
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Iron leggings add 2 more to MAX_HEALTH; iron on three slots takes 20 to 26.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("ironEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity367 && _livingEntity367.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
					// Adds to the current maximum only; current health is not raised.
					_livingEntity367.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity366 && _livingEntity366.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
									? _livingEntity366.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (healthBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("iron");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("iron"))) {
			// Removes only the legs' 2; 26 falls to 24.
			if ((entity instanceof LivingEntity _livingEntity374 && _livingEntity374.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
				_livingEntity374.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity373 && _livingEntity373.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity373.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - (healthBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Gold leggings add 0.08 to attack speed; three gold pieces take 4.0 to 4.24.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("goldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity381 && _livingEntity381.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
					// Base plus 0.08, read from the same instance it writes.
					_livingEntity381.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity380 && _livingEntity380.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
									? _livingEntity380.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + (AttackSpeedBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("gold");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("gold"))) {
			// Subtracts the legs' 0.08, so 4.24 returns to 4.16.
			if ((entity instanceof LivingEntity _livingEntity388 && _livingEntity388.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
				_livingEntity388.getAttribute(Attributes.ATTACK_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity387 && _livingEntity387.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
								? _livingEntity387.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - (AttackSpeedBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Emerald leggings add 5 to CRITICAL_CHANCE; three emerald pieces reach 15 from 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("emeraldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity395 && _livingEntity395.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
					// Same guarded base-plus-5 write as the other slots.
					_livingEntity395.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity394 && _livingEntity394.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
									? _livingEntity394.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) + (CriticalChanceBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("emerald");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("emerald"))) {
			// Subtracts the legs' 5; 15 goes to 10.
			if ((entity instanceof LivingEntity _livingEntity402 && _livingEntity402.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
				_livingEntity402.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity401 && _livingEntity401.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
								? _livingEntity401.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) - (CriticalChanceBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Lapis leggings add 14 to CRIT_DAMAGE; three lapis pieces take 50 to 92.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("lapisEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity409 && _livingEntity409.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
					// The read includes any helmet and chest lapis, so the three amounts stack.
					_livingEntity409.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity408 && _livingEntity408.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
									? _livingEntity408.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) + (CriticalDamageBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("lapis");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("lapis"))) {
			// Removes the legs' 14, so 92 falls to 78.
			if ((entity instanceof LivingEntity _livingEntity416 && _livingEntity416.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
				_livingEntity416.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity415 && _livingEntity415.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
								? _livingEntity415.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - (CriticalDamageBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Redstone leggings add 7 to STRENGTH; three redstone pieces total 21.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("redstoneEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity423 && _livingEntity423.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
					// Adds 7 to the current base under the hasAttribute guard.
					_livingEntity423.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity422 && _livingEntity422.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livingEntity422.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) + (StrenghtBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("redstone");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("redstone"))) {
			// Subtracts the legs' 7; 21 falls to 14.
			if ((entity instanceof LivingEntity _livingEntity430 && _livingEntity430.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
				_livingEntity430.getAttribute(CombatadditionsModAttributes.STRENGTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity429 && _livingEntity429.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
								? _livingEntity429.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) - (StrenghtBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Netherite leggings add 25 to MANA_REGENERATION; three pieces take 10 to 85.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("netheriteEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity437 && _livingEntity437.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
					// Guarded write of base plus 25.
					_livingEntity437.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity _livingEntity436 && _livingEntity436.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
									? _livingEntity436.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) + (ManaRegenerationBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("netherite");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("netherite"))) {
			// Removes the legs' 25, so 85 falls to 60.
			if ((entity instanceof LivingEntity _livingEntity444 && _livingEntity444.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
				_livingEntity444.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
						.setBaseValue((entity instanceof LivingEntity _livingEntity443 && _livingEntity443.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
								? _livingEntity443.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) - (ManaRegenerationBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Quartz on the leggings adds a third 20; three quartz pieces take CombatMasteryMultiplier
		// from 0 to 60.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("quartzEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The new value is read and written through the attachment together with the
					// legs flag and type.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + (CombatWisdomBuff);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("quartz");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("quartz"))) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Takes 20 back; 60 returns to 40.
				_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - (CombatWisdomBuff);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Copper is the last legs block, so it applies in the same call after any other legs
		// engraving is removed above.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("copperEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				if ((entity instanceof LivingEntity _livingEntity458 && _livingEntity458.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
					// Adds 0.01 to movement speed; copper on three slots takes 0.1 to 0.13.
					_livingEntity458.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity457 && _livingEntity457.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity457.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (MovementSpeedBuff));
				}
				// Step height changes by 0 here, so its base is written back unchanged.
				if ((entity instanceof LivingEntity _livingEntity465 && _livingEntity465.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
					_livingEntity465.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity _livingEntity464 && _livingEntity464.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
									? _livingEntity464.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) + (StepHeightBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = ("copper");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("copper"))) {
			// Subtracts the legs' 0.01; 0.13 returns to 0.12.
			if ((entity instanceof LivingEntity _livingEntity471 && _livingEntity471.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				_livingEntity471.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity470 && _livingEntity470.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livingEntity470.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (MovementSpeedBuff));
			}
			// Mirrors the apply; with StepHeightBuff at 0 nothing moves.
			if ((entity instanceof LivingEntity _livingEntity478 && _livingEntity478.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
				_livingEntity478.getAttribute(Attributes.STEP_HEIGHT)
						.setBaseValue((entity instanceof LivingEntity _livingEntity477 && _livingEntity477.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
								? _livingEntity477.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - (StepHeightBuff));
			}
			{
				// Resets the legs record.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedLeggings = false;
				_vars.EngravementTypeLeggings = ("1");
				_vars.markSyncDirty();
			}
		}
		// Boots
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("jadeEngraved")) {
			// Boots are the last slot and use BuffsAppliedBoots and EngravementTypeBoots. Jade on
			// all four slots takes MAX_MANA from 100 to 200.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Guarded MAX_MANA write, recorded even when the attribute is absent.
				if ((entity instanceof LivingEntity _livingEntity482 && _livingEntity482.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
					_livingEntity482.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity _livingEntity481 && _livingEntity481.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
									? _livingEntity481.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + (ManaBuffAmount));
				}
				{
					// Records jade for the boots, blocking the other boots applies.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("jade");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("jade")
				&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
			// Needs both the stored jade name and the boots flag; 200 returns to 175.
			if ((entity instanceof LivingEntity _livingEntity489 && _livingEntity489.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))) {
				_livingEntity489.getAttribute(CombatadditionsModAttributes.MAX_MANA)
						.setBaseValue((entity instanceof LivingEntity _livingEntity488 && _livingEntity488.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
								? _livingEntity488.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - (ManaBuffAmount));
			}
			{
				// Clears the boots record so a later boots block in this call can apply.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Diamond on the boots adds 0.5 armor and 0.5 toughness. Four diamond pieces add 2.0
		// armor and 2.0 toughness.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("diamondEngraved")) {
			// An engraving already recorded for the boots blocks diamond here, whatever the
			// diamond tag says.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Adds 0.5 to the ARMOR base.
				if ((entity instanceof LivingEntity _livingEntity496 && _livingEntity496.getAttributes().hasAttribute(Attributes.ARMOR))) {
					_livingEntity496.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity _livingEntity495 && _livingEntity495.getAttributes().hasAttribute(Attributes.ARMOR)
									? _livingEntity495.getAttribute(Attributes.ARMOR).getBaseValue() : 0) + (ArmorBuffAmount));
				}
				// Toughness uses its own guard, so an entity lacking it still gets the armor.
				if ((entity instanceof LivingEntity _livingEntity503 && _livingEntity503.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
					_livingEntity503.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity _livingEntity502 && _livingEntity502.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
									? _livingEntity502.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) + (ArmorToughnessBuffAmount));
				}
				{
					// Records diamond for the boots, so the removal takes back both amounts.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("diamond");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("diamond"))) {
			// Runs once when diamond is recorded but the boots no longer carry the tag; armor 2.0
			// falls to 1.5 when the other three slots keep diamond.
			if ((entity instanceof LivingEntity _livingEntity511 && _livingEntity511.getAttributes().hasAttribute(Attributes.ARMOR))) {
				_livingEntity511.getAttribute(Attributes.ARMOR)
						.setBaseValue((entity instanceof LivingEntity _livingEntity510 && _livingEntity510.getAttributes().hasAttribute(Attributes.ARMOR)
								? _livingEntity510.getAttribute(Attributes.ARMOR).getBaseValue() : 0) - (ArmorBuffAmount));
			}
			// Toughness 2.0 falls to 1.5 on the same condition.
			if ((entity instanceof LivingEntity _livingEntity518 && _livingEntity518.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))) {
				_livingEntity518.getAttribute(Attributes.ARMOR_TOUGHNESS)
						.setBaseValue((entity instanceof LivingEntity _livingEntity517 && _livingEntity517.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
								? _livingEntity517.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue() : 0) - (ArmorToughnessBuffAmount));
			}
			{
				// Resets the boots record to "1".
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Iron boots add the fourth 2 to MAX_HEALTH, so iron on every slot takes 20 to 28.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("ironEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity525 && _livingEntity525.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
					// Raises only the maximum; current health is untouched.
					_livingEntity525.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity524 && _livingEntity524.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
									? _livingEntity524.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) + (healthBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("iron");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("iron"))) {
			// Subtracts the boots' 2, so 28 falls to 26.
			if ((entity instanceof LivingEntity _livingEntity532 && _livingEntity532.getAttributes().hasAttribute(Attributes.MAX_HEALTH))) {
				_livingEntity532.getAttribute(Attributes.MAX_HEALTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity531 && _livingEntity531.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
								? _livingEntity531.getAttribute(Attributes.MAX_HEALTH).getBaseValue() : 0) - (healthBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Gold boots add the fourth 0.08, taking 4.0 to 4.32 with gold on every slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("goldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity539 && _livingEntity539.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
					// Reads the base, which already includes the other slots' gold, and adds 0.08.
					_livingEntity539.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity538 && _livingEntity538.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
									? _livingEntity538.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) + (AttackSpeedBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("gold");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("gold"))) {
			// Removes the boots' 0.08; 4.32 returns to 4.24.
			if ((entity instanceof LivingEntity _livingEntity546 && _livingEntity546.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))) {
				_livingEntity546.getAttribute(Attributes.ATTACK_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity545 && _livingEntity545.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
								? _livingEntity545.getAttribute(Attributes.ATTACK_SPEED).getBaseValue() : 0) - (AttackSpeedBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Emerald boots add the fourth 5 to CRITICAL_CHANCE, reaching 20 from 0 with emerald on
		// every slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("emeraldEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity553 && _livingEntity553.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
					// Guarded base-plus-5 write.
					_livingEntity553.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity552 && _livingEntity552.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
									? _livingEntity552.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) + (CriticalChanceBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("emerald");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("emerald"))) {
			// Subtracts the boots' 5; 20 falls to 15.
			if ((entity instanceof LivingEntity _livingEntity560 && _livingEntity560.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))) {
				_livingEntity560.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity559 && _livingEntity559.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
								? _livingEntity559.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue() : 0) - (CriticalChanceBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Lapis boots add 14, taking CRIT_DAMAGE from 50 to 106 with lapis on every slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("lapisEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity567 && _livingEntity567.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
					// Reads the stacked base and adds 14.
					_livingEntity567.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity _livingEntity566 && _livingEntity566.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
									? _livingEntity566.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) + (CriticalDamageBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("lapis");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("lapis"))) {
			// Removes 14, so 106 falls to 92.
			if ((entity instanceof LivingEntity _livingEntity574 && _livingEntity574.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))) {
				_livingEntity574.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
						.setBaseValue((entity instanceof LivingEntity _livingEntity573 && _livingEntity573.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
								? _livingEntity573.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue() : 0) - (CriticalDamageBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Redstone boots add the fourth 7 to STRENGTH, 28 in all from 0.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("redstoneEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity581 && _livingEntity581.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
					// Guarded write of base plus 7.
					_livingEntity581.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity _livingEntity580 && _livingEntity580.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livingEntity580.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) + (StrenghtBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("redstone");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("redstone"))) {
			// Subtracts the boots' 7; 28 falls to 21.
			if ((entity instanceof LivingEntity _livingEntity588 && _livingEntity588.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))) {
				_livingEntity588.getAttribute(CombatadditionsModAttributes.STRENGTH)
						.setBaseValue((entity instanceof LivingEntity _livingEntity587 && _livingEntity587.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
								? _livingEntity587.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue() : 0) - (StrenghtBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Netherite boots add 25 to MANA_REGENERATION; four pieces take 10 to 110.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("netheriteEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity595 && _livingEntity595.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
					// Guarded write of base plus 25.
					_livingEntity595.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity _livingEntity594 && _livingEntity594.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
									? _livingEntity594.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) + (ManaRegenerationBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("netherite");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("netherite"))) {
			// Removes the boots' 25, so 110 falls to 85.
			if ((entity instanceof LivingEntity _livingEntity602 && _livingEntity602.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))) {
				_livingEntity602.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
						.setBaseValue((entity instanceof LivingEntity _livingEntity601 && _livingEntity601.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
								? _livingEntity601.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue() : 0) - (ManaRegenerationBuff));
			}
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Quartz boots add the fourth 20, taking CombatMasteryMultiplier from 0 to 80 with quartz
		// on every slot.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("quartzEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Sum written through the attachment together with the boots flag and type.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + (CombatWisdomBuff);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("quartz");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("quartz"))) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Subtracts 20; 80 returns to 60.
				_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - (CombatWisdomBuff);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
		// Copper boots are the last block of the method, so a boots swap to copper from any other
		// engraving completes within one call.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)
				.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)
				.copyTag().getBoolean("copperEngraved")) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				if ((entity instanceof LivingEntity _livingEntity616 && _livingEntity616.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
					// Adds 0.01 to movement speed; copper on all four slots takes 0.1 to 0.14.
					_livingEntity616.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity _livingEntity615 && _livingEntity615.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
									? _livingEntity615.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) + (MovementSpeedBuff));
				}
				// Step height changes by 0, so its base stays as it was.
				if ((entity instanceof LivingEntity _livingEntity623 && _livingEntity623.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
					_livingEntity623.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity _livingEntity622 && _livingEntity622.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
									? _livingEntity622.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) + (StepHeightBuff));
				}
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = ("copper");
					_vars.markSyncDirty();
				}
			}
		} else if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("copper"))) {
			// Subtracts the boots' 0.01; 0.14 returns to 0.13.
			if ((entity instanceof LivingEntity _livingEntity629 && _livingEntity629.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))) {
				_livingEntity629.getAttribute(Attributes.MOVEMENT_SPEED)
						.setBaseValue((entity instanceof LivingEntity _livingEntity628 && _livingEntity628.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
								? _livingEntity628.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0) - (MovementSpeedBuff));
			}
			// Mirrors the step-height apply; at 0 nothing moves.
			if ((entity instanceof LivingEntity _livingEntity636 && _livingEntity636.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))) {
				_livingEntity636.getAttribute(Attributes.STEP_HEIGHT)
						.setBaseValue((entity instanceof LivingEntity _livingEntity635 && _livingEntity635.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
								? _livingEntity635.getAttribute(Attributes.STEP_HEIGHT).getBaseValue() : 0) - (StepHeightBuff));
			}
			{
				// Last write of the call: the boots record is cleared and, like every write here,
				// followed by markSyncDirty.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.BuffsAppliedBoots = false;
				_vars.EngravementTypeBoots = ("1");
				_vars.markSyncDirty();
			}
		}
	}
}
