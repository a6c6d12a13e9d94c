/*
 * Keeps a living entity's attribute base values in step with the engraving tags on its four armor
 * pieces, and with a bandana helmet. On each equipment change the handler runs one shared pass
 * twice. The pass walks the head, chest, legs and feet slots in that order, and for each slot it
 * checks ten boolean tags in the item's custom data in a fixed order. A tagged piece adds a fixed
 * amount to an attribute's base value, or to CombatMasteryMultiplier. The slot's BuffsApplied flag
 * and EngravementType string in the entity's PLAYER_VARIABLES attachment record that addition so a
 * later pass can subtract it. The bandana is matched by item and kept apart from the engraving
 * flags by a flag of its own.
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
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

@EventBusSubscriber
public class JadeEngravedForArmorProcedure {
	/**
	 * The event is posted for a living entity whenever any of its equipment slots changes, hands
	 * included. The pass does not look at which slot changed: it re-reads all four armor slots
	 * every time, so a change in the main hand also runs the full check. It alters nothing when
	 * the armor already matches the stored state.
	 */
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		// The event is passed on, but the body never reads it. The second pass applies a new piece
		// whose material is checked before the one it replaced, once the first pass has removed
		// the old bonus.
		execute(event, event.getEntity());
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers outside the event system, with the same two-pass pattern as the
	 * handler. Calling it when the armor already matches the attachment changes nothing. Each
	 * apply needs the slot flag to be false. Each removal needs the tag to be gone while the
	 * stored type still names that material.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
		// Worked swap from an iron-engraved helmet to a jade-engraved one. In the first call, the
		// jade check sees the tag, but BuffsAppliedHelmet is still true from iron, so it adds
		// nothing. The iron check then finds no tag and a stored type of "iron", so it takes 2 off
		// the max-health base and clears the flag. In the second call, jade sees the cleared flag
		// and adds 25 to the max-mana base.
		execute(null, entity);
	}

	/**
	 * Runs one reconciliation pass over the head, chest, legs and feet slots, in that order. For
	 * an entity that is not a LivingEntity, every slot lookup yields ItemStack.EMPTY, whose custom
	 * data falls back to CustomData.EMPTY. So every tag reads false, and only the removal branches
	 * can match. Their attribute writes are still guarded by instanceof LivingEntity.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		// A null entity returns before anything else runs. Every later step dereferences entity,
		// both for the slot lookups and for each getData call on the attachment.
		if (entity == null)
			return;
		boolean buffsApplied = false;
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
		// These amounts are fixed on every call, and each tagged slot adds the same step whichever
		// slot it is in. Four jade pieces add 25 four times, so a max-mana base of 100 becomes
		// 200. Removal subtracts the same constant from the current base. The two stay balanced
		// only while these numbers are not changed between an apply and its removal: with a bonus
		// already added at one value, a new value would subtract a different amount.
		ManaBuffAmount = 25;
		ArmorBuffAmount = 0.5;
		ArmorToughnessBuffAmount = 0.5;
		// Iron adds 2 to the max-health base per piece, so a base of 20 becomes 22 with one iron
		// piece and 28 with all four. Only the maximum is written here; the entity's current
		// health is left as it is.
		healthBuff = 2;
		// Gold adds 0.08 to the attack-speed base per piece, so a base of 4.0 becomes 4.08 with
		// one gold piece and 4.32 with four.
		AttackSpeedBuff = 0.08;
		// Lapis adds 14 to CRIT_DAMAGE and emerald adds 5 to CRITICAL_CHANCE per piece. Redstone
		// adds 7 to STRENGTH, netherite 25 to MANA_REGENERATION, and quartz 20 to
		// CombatMasteryMultiplier, which is a field of the attachment rather than an entity
		// attribute.
		CriticalDamageBuff = 14;
		CriticalChanceBuff = 5;
		StrenghtBuff = 7;
		ManaRegenerationBuff = 25;
		CombatWisdomBuff = 20;
		// Copper adds 0.010 to the movement-speed base per piece, so a base of 0.1 becomes 0.11
		// with one copper piece and 0.14 with four.
		MovementSpeedBuff = 0.010;
		// StepHeightBuff is zero. The copper branches add and subtract it on the step-height base,
		// which leaves that base at the value it already had.
		StepHeightBuff = 0;
		// HELMET
		// JADE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("jadeEngraved"))) {
			// Adds only while no helmet engraving is recorded. A piece may carry several tags. The
			// first one in this order applies and the rest find the flag already set: jade,
			// diamond, iron, gold, emerald, lapis, redstone, netherite, quartz, copper. Swapping
			// one jade helmet for another jade helmet also adds nothing again, because the flag
			// stays true and the tag is still present. The existing bonus simply carries over.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) + ManaBuffAmount);
				{
					// The flag and the type are written together, right after the attribute
					// change. The flag blocks any further helmet apply. The type string is the
					// only record of which constant to subtract later, because the attribute
					// itself holds only the sum.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "jade";
					// markSyncDirty is called once, after all the fields of this group have been
					// written, so one call covers both the flag and the type. The same pattern
					// closes every apply and removal block in this method.
					_vars.markSyncDirty();
				}
			}
		} else {
			// Jade's removal tests both the stored type and BuffsAppliedHelmet. The other
			// materials' removals test the type alone. It runs whenever the helmet no longer
			// carries jadeEngraved, including an empty head slot, because a missing key reads as
			// false. A base of 125 after the bonus goes back to 100 here.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("jade") && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) - ManaBuffAmount);
				{
					// Removal subtracts from the current base instead of restoring a saved
					// original. Any other change made to the max-mana base since the apply is
					// therefore kept, and only the 25 is taken off.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					// "1" is a value that none of the equals checks in this pass compare against.
					// No helmet removal can fire again until a new apply records a material.
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// DIAMOND
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("diamondEngraved"))) {
			// Diamond adds 0.5 to both armor and armor toughness. Each attribute is checked with
			// its own hasAttribute, so an entity that has only one of them still gets that one.
			// With diamond on all four pieces, both bases rise by 2.0.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) + ArmorBuffAmount);
				// This second guard is independent of the first one. The toughness change neither
				// depends on the armor change succeeding nor waits for it.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) + ArmorToughnessBuffAmount);
				{
					// This block sits outside both hasAttribute checks, so the flag and the
					// "diamond" type are recorded even when neither attribute exists. The later
					// removal is guarded the same way, so it subtracts from nothing in that case
					// either.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "diamond";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Unlike jade, this removal does not read BuffsAppliedHelmet. The type is set to
			// "diamond" only together with a true flag, and it is reset to "1" together with a
			// false flag, so the type alone shows that the bonus is in place.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("diamond")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) - ArmorBuffAmount);
				// Toughness is reduced after armor, mirroring the order of the apply. A base of
				// 0.5 after the bonus returns to 0.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) - ArmorToughnessBuffAmount);
				{
					// Clearing the flag lets any tag still on the current helmet apply, either
					// later in this pass if its material comes after diamond, or on the next pass
					// if it comes before.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// IRON
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("ironEngraved"))) {
			// Iron raises only the max-health base, for example from 20 to 22. Whatever current
			// health the entity has is not changed here.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) + healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "iron";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Subtracting 2 brings a max-health base of 22 back to 20. This block reads no current
			// health and sets none.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("iron")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) - healthBuff);
				{
					// After this reset, a jade or diamond helmet that replaced the iron one is
					// picked up only on the next pass, because those checks already ran in this
					// pass.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// GOLD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("goldEngraved"))) {
			// Gold follows the same pair of gates as the other materials: a false flag to add, and
			// a stored type of "gold" with the tag gone to subtract.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) + AttackSpeedBuff);
				{
					// With gold recorded, an attack-speed base of 4.0 stands at 4.08 until the
					// gold removal below takes 0.08 off again.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "gold";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal reads the current attack-speed base and subtracts 0.08, so 4.08 becomes
			// 4.0.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("gold")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) - AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// EMERALD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("emeraldEngraved"))) {
			// Emerald and the three materials after it change attributes registered by this mod
			// rather than vanilla ones. The hasAttribute guard skips the write on an entity that
			// lacks the attribute, but the flag and type below are still set.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) + CriticalChanceBuff);
				{
					// With emerald recorded, a CRITICAL_CHANCE base of 0 reads 5 and falls back to
					// 0 on removal.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "emerald";
					_vars.markSyncDirty();
				}
			}
		} else {
			// When the helmet is swapped from emerald to an unengraved one, this is the only
			// helmet block that acts in the first pass. The second pass then finds nothing to do.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("emerald")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) - CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// LAPIS
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("lapisEngraved"))) {
			// Lapis adds 14 to CRIT_DAMAGE, so a base of 50 becomes 64 and the removal below
			// returns it to 50.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) + CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "lapis";
					_vars.markSyncDirty();
				}
			}
		} else {
			// As with the other single-attribute materials, the subtraction and the reset are
			// separate steps. The reset runs even when the entity has no CRIT_DAMAGE attribute.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("lapis")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) - CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// REDSTONE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("redstoneEngraved"))) {
			// Redstone adds 7 to STRENGTH. Four redstone pieces add 28 in total, one step per
			// slot.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) + StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "redstone";
					_vars.markSyncDirty();
				}
			}
		} else {
			// A redstone helmet swapped for a gold one is handled in a single pass. Gold is
			// checked before redstone and is skipped because the flag is still set. This removal
			// then clears the flag, and the second call applies gold.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("redstone")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) - StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// NETHERITE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("netheriteEngraved"))) {
			// Netherite adds 25 to MANA_REGENERATION. The same amount is used for every slot.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) + ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "netherite";
					_vars.markSyncDirty();
				}
			}
		} else {
			// A netherite helmet swapped for a quartz or copper one changes in the first pass
			// alone. Both of those come after netherite, so they see the flag already cleared by
			// this removal.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("netherite")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) - ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// QUARTZ
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("quartzEngraved"))) {
			// Quartz changes no entity attribute, so there is no LivingEntity or hasAttribute
			// check around it. The apply runs for any entity that reaches this point with the tag.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The bonus is added to CombatMasteryMultiplier in the same block that sets
					// the flag. A stored value of 0 becomes 20 with a quartz helmet, and 80 with
					// quartz on all four pieces.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + CombatWisdomBuff;
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "quartz";
					_vars.markSyncDirty();
				}
			}
		} else {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("quartz")) {
				// Remove Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Subtracts the same 20 from the stored value, so 20 goes back to 0. A value
					// that other code changed in between keeps that change, minus the 20.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - CombatWisdomBuff;
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// COPPER
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("copperEngraved"))) {
			// Copper adds to movement speed and then to step height. Each is behind its own guard,
			// like diamond's two attributes.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedHelmet)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) + MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) + StepHeightBuff);
				{
					// The flag and type are set whether or not either attribute guard passed.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = true;
					_vars.EngravementTypeHelmet = "copper";
					// This value is read back after the additions above, so it holds the new base.
					// For example, 0.1 plus 0.010 is stored as 0.11. The inner check falls back to
					// 0 when the attribute is absent.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Copper is the last helmet material checked. Its removal, followed by the bandana
			// block, finishes the head slot before the chestplate checks begin.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeHelmet.equals("copper")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) - MovementSpeedBuff);
				// Step height is taken down by the same zero that was added, so its base ends
				// where it started.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) - StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedHelmet = false;
					_vars.EngravementTypeHelmet = "1";
					// The stored value is refreshed after the subtraction, so it ends as the
					// reduced base. For example, 0.11 goes back to 0.1.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		}
		// BANDANA
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == CombatadditionsModItems.BANDANA_HELMET.get())) {
			// The bandana is matched by item identity, not by a custom-data tag, and it has its
			// own BandanaBuffsApplied flag. An engraved bandana therefore gets both its engraving
			// bonus and this one.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BandanaBuffsApplied)) {
				// Adds a literal 0.01 to the movement-speed base. With a copper-engraved bandana,
				// copper runs first, so a base of 0.1 becomes 0.11 and then 0.12.
				// AttributeValueMovementSpeed is not updated here, so it keeps the 0.11 that
				// copper stored.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) + 0.01);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BandanaBuffsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// There is no type string for the bandana, so the flag alone decides. Any head item
			// other than the bandana, including an empty slot, triggers the removal while the flag
			// is set.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BandanaBuffsApplied) {
				// Subtracting 0.01 from the current base returns 0.12 to 0.11 while a copper
				// engraving elsewhere stays in place.
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) - 0.01);
				{
					// Clearing the flag lets a bandana put back on later add its 0.01 again on the
					// next pass.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BandanaBuffsApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// CHESTPLATE
		// JADE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("jadeEngraved"))) {
			// The chest slot repeats the head logic with its own BuffsAppliedChestplate flag and
			// EngravementTypeChestplate string. A chest engraving never blocks or removes a helmet
			// one, even of the same material. Jade on both pieces adds 50 to the max-mana base.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) + ManaBuffAmount);
				{
					// The chestplate's flag and type are written in the same order as the
					// helmet's: the flag first, then the type, then the sync mark.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "jade";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Like the helmet's jade removal, this one also requires BuffsAppliedChestplate. The
			// other chest materials test only EngravementTypeChestplate.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("jade") && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) - ManaBuffAmount);
				{
					// Resetting to "1" leaves the chest slot free for any tag still on the current
					// chestplate.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// DIAMOND
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("diamondEngraved"))) {
			// Diamond on both helmet and chestplate adds 1.0 to the armor base and 1.0 to
			// toughness, one 0.5 step per slot.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) + ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) + ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "diamond";
					_vars.markSyncDirty();
				}
			}
		} else {
			// This branch subtracts only the chest slot's 0.5. A diamond helmet's share stays in
			// the base until the helmet's own removal runs.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("diamond")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) - ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) - ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// IRON
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("ironEngraved"))) {
			// Iron on helmet and chestplate together raises a max-health base of 20 to 24.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) + healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "iron";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Taking off the iron chestplate alone brings 24 back to 22, because the helmet's iron
			// bonus is tracked separately.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("iron")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) - healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// GOLD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("goldEngraved"))) {
			// Gold on the chest adds its own 0.08, so gold on helmet and chest gives an
			// attack-speed base of 4.16 from 4.0.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) + AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "gold";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The current base is read at removal time, so the subtraction is correct whichever
			// gold piece comes off first.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("gold")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) - AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// EMERALD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("emeraldEngraved"))) {
			// Emerald on the chest adds a second 5 to CRITICAL_CHANCE when the helmet is emerald
			// too, for 10 in total.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) + CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "emerald";
					_vars.markSyncDirty();
				}
			}
		} else {
			// A chestplate swap from emerald to jade takes two passes. Jade is checked first and
			// skipped while the flag is set. This removal clears the flag, and the second call
			// applies jade.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("emerald")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) - CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// LAPIS
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("lapisEngraved"))) {
			// Lapis on the chest adds another 14 to CRIT_DAMAGE on top of any helmet lapis.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) + CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "lapis";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Only the chestplate's 14 is subtracted here. A lapis helmet keeps its share.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("lapis")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) - CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// REDSTONE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("redstoneEngraved"))) {
			// Redstone on the chest adds 7 to STRENGTH under the chest flag.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) + StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "redstone";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal is keyed on the chest type alone, not on the chest flag.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("redstone")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) - StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// NETHERITE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("netheriteEngraved"))) {
			// Netherite on the chest adds another 25 to MANA_REGENERATION.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) + ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "netherite";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the chest's 25 and resets the chest type to "1".
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("netherite")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) - ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// QUARTZ
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("quartzEngraved"))) {
			// Quartz on the chest adds 20 to the same CombatMasteryMultiplier field that the
			// helmet uses. With both pieces, a stored 0 becomes 40.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The sum is read and written through the attachment, not through an
					// attribute, so no hasAttribute guard applies here.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + CombatWisdomBuff;
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "quartz";
					_vars.markSyncDirty();
				}
			}
		} else {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("quartz")) {
				// Remove Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Removing only the chest quartz leaves 20 in CombatMasteryMultiplier from the
					// helmet.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - CombatWisdomBuff;
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// COPPER
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("copperEngraved"))) {
			// Chest copper adds to the same movement-speed base as helmet copper. With both, 0.1
			// becomes 0.12, helmet first.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedChestplate)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) + MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) + StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = true;
					_vars.EngravementTypeChestplate = "copper";
					// This overwrites any value stored by the helmet's copper branch earlier in
					// the pass. With copper on helmet and chest, the field ends at 0.12, not 0.11.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removing chest copper while helmet copper stays takes 0.12 to 0.11. The field below
			// is refreshed to 0.11.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeChestplate.equals("copper")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) - MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) - StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedChestplate = false;
					_vars.EngravementTypeChestplate = "1";
					// As with the helmet, the field takes the base after the subtraction. It is
					// the last value written for this pass unless the legs or feet copper branches
					// write again.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		}
		// LEG
		// JADE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("jadeEngraved"))) {
			// The legs slot repeats the pattern with BuffsAppliedLeggings and
			// EngravementTypeLeggings. Unlike the head slot, neither the chest nor the legs
			// section ends with a bandana check.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) + ManaBuffAmount);
				{
					// The leggings' flag and type are written together, so no second leggings
					// engraving can add while this one is recorded.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "jade";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Jade is again the only leggings removal that also requires the leggings flag.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("jade") && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) - ManaBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// DIAMOND
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("diamondEngraved"))) {
			// With diamond on helmet, chest and legs, the armor and toughness bases each sit 1.5
			// above their starting values.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) + ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) + ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "diamond";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the leggings' 0.5 from each of the two bases. The other slots'
			// shares stay.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("diamond")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) - ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) - ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// IRON
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("ironEngraved"))) {
			// Iron leggings add a third 2, taking a max-health base of 20 to 26 when helmet and
			// chest are iron too.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) + healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "iron";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Taking the iron leggings off returns 26 to 24 while the other iron pieces stay.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("iron")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) - healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// GOLD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("goldEngraved"))) {
			// Gold leggings add 0.08, so with gold on helmet, chest and legs, a base of 4.0 reads
			// 4.24.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) + AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "gold";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The same constant is taken back from the current base.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("gold")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) - AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// EMERALD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("emeraldEngraved"))) {
			// Emerald leggings add another 5 to CRITICAL_CHANCE.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) + CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "emerald";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal is keyed on the leggings type, so it does not touch the emerald shares
			// of the helmet or chest.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("emerald")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) - CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// LAPIS
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("lapisEngraved"))) {
			// Lapis leggings add another 14 to CRIT_DAMAGE.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) + CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "lapis";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Only the leggings' 14 is subtracted.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("lapis")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) - CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// REDSTONE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("redstoneEngraved"))) {
			// Redstone leggings add another 7 to STRENGTH.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) + StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "redstone";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the leggings' 7 and resets only the leggings fields.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("redstone")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) - StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// NETHERITE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("netheriteEngraved"))) {
			// Netherite leggings add another 25 to MANA_REGENERATION.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) + ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "netherite";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the same 25 and leaves the other slots' shares in place.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("netherite")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) - ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// QUARTZ
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("quartzEngraved"))) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Leggings quartz adds its own 20 to CombatMasteryMultiplier. With helmet,
					// chest and legs all quartz, a stored 0 becomes 60.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + CombatWisdomBuff;
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "quartz";
					_vars.markSyncDirty();
				}
			}
		} else {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("quartz")) {
				// Remove Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// The removal takes 20 off whatever total is stored, for example 60 to 40.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - CombatWisdomBuff;
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// COPPER
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("copperEngraved"))) {
			// Leggings copper adds 0.010 to the same movement-speed base. With all three earlier
			// slots copper, 0.1 becomes 0.13.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedLeggings)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) + MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) + StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = true;
					_vars.EngravementTypeLeggings = "copper";
					// The field is overwritten again here, so with copper on helmet, chest and
					// legs it ends the pass at 0.13.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removing leggings copper alone takes the base from 0.13 to 0.12.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeLeggings.equals("copper")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) - MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) - StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedLeggings = false;
					_vars.EngravementTypeLeggings = "1";
					// After this subtraction the field is refreshed to the reduced base, 0.12 in
					// that example.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		}
		// BOOTS
		// JADE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("jadeEngraved"))) {
			// The feet slot is the last one checked, with BuffsAppliedBoots and
			// EngravementTypeBoots. With jade on every piece, the max-mana base now stands 100
			// above its start.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) + ManaBuffAmount);
				{
					// The boots' flag and type are written in one block right after the mana
					// change.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "jade";
					_vars.markSyncDirty();
				}
			}
		} else {
			// As in the other slots, jade's removal alone also requires the slot flag.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("jade") && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_entity.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
											: 0)
									: 0) - ManaBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// DIAMOND
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("diamondEngraved"))) {
			// Diamond boots complete the set. With diamond on all four pieces, armor and toughness
			// each sit 2.0 above their starting bases.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) + ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) + ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "diamond";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the boots' 0.5 from each base, for example 2.0 to 1.5 when the
			// other three diamond pieces stay.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("diamond")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR))
					_entity.getAttribute(Attributes.ARMOR)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR)
											? _entGetAttr.getAttribute(Attributes.ARMOR).getBaseValue()
											: 0)
									: 0) - ArmorBuffAmount);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS))
					_entity.getAttribute(Attributes.ARMOR_TOUGHNESS)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ARMOR_TOUGHNESS)
											? _entGetAttr.getAttribute(Attributes.ARMOR_TOUGHNESS).getBaseValue()
											: 0)
									: 0) - ArmorToughnessBuffAmount);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// IRON
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("ironEngraved"))) {
			// Iron boots add the fourth 2. A full iron set raises a max-health base of 20 to 28.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) + healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "iron";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Taking off only the iron boots returns 28 to 26.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("iron")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_entity.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MAX_HEALTH)
											? _entGetAttr.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
											: 0)
									: 0) - healthBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// GOLD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("goldEngraved"))) {
			// Gold boots make four 0.08 steps with a full gold set, so 4.0 becomes 4.32.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) + AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "gold";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal takes 0.08 off the current attack-speed base.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("gold")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.ATTACK_SPEED))
					_entity.getAttribute(Attributes.ATTACK_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.ATTACK_SPEED)
											? _entGetAttr.getAttribute(Attributes.ATTACK_SPEED).getBaseValue()
											: 0)
									: 0) - AttackSpeedBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// EMERALD
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("emeraldEngraved"))) {
			// Emerald boots bring a full emerald set to 20 over the CRITICAL_CHANCE base.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) + CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "emerald";
					_vars.markSyncDirty();
				}
			}
		} else {
			// Only the boots' 5 is subtracted, so 20 drops to 15.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("emerald")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE))
					_entity.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getBaseValue()
											: 0)
									: 0) - CriticalChanceBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// LAPIS
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("lapisEngraved"))) {
			// Lapis boots bring a full lapis set to 56 over the CRIT_DAMAGE base.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) + CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "lapis";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the boots' 14.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("lapis")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE))
					_entity.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getBaseValue()
											: 0)
									: 0) - CriticalDamageBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// REDSTONE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("redstoneEngraved"))) {
			// Redstone boots bring a full redstone set to 28 over the STRENGTH base.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) + StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "redstone";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the boots' 7.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("redstone")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
					_entity.getAttribute(CombatadditionsModAttributes.STRENGTH)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
											: 0)
									: 0) - StrenghtBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// NETHERITE
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("netheriteEngraved"))) {
			// Netherite boots bring a full netherite set to 100 over the MANA_REGENERATION base.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) + ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "netherite";
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the boots' 25.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("netherite")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION))
					_entity.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
											? _entGetAttr.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getBaseValue()
											: 0)
									: 0) - ManaRegenerationBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// QUARTZ
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("quartzEngraved"))) {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Quartz boots bring a full quartz set to 80 in CombatMasteryMultiplier from a
					// stored 0.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier + CombatWisdomBuff;
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "quartz";
					_vars.markSyncDirty();
				}
			}
		} else {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("quartz")) {
				// Remove Buff
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Removing only the quartz boots takes 80 to 60.
					_vars.CombatMasteryMultiplier = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryMultiplier - CombatWisdomBuff;
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					_vars.markSyncDirty();
				}
			}
		}
		// COPPER
		if ((((entity instanceof LivingEntity _livEnt ? _livEnt.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY)).copyTag().getBoolean("copperEngraved"))) {
			// Copper boots add the fourth 0.010, so a full copper set takes a movement-speed base
			// of 0.1 to 0.14.
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).BuffsAppliedBoots)) {
				// Apply Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) + MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) + StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = true;
					_vars.EngravementTypeBoots = "copper";
					// This is the last write of the field in a pass. With copper on helmet and
					// boots only, the helmet branch stores 0.11 and this one overwrites it with
					// 0.12.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removing copper boots while the other copper pieces stay takes 0.14 to 0.13. The
			// step-height subtraction below is again zero.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).EngravementTypeBoots.equals("copper")) {
				// Remove Buff
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_entity.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED)
											? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
											: 0)
									: 0) - MovementSpeedBuff);
				if (entity instanceof LivingEntity _entity && _entity.getAttributes().hasAttribute(Attributes.STEP_HEIGHT))
					_entity.getAttribute(Attributes.STEP_HEIGHT)
							.setBaseValue((entity instanceof LivingEntity
									? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.STEP_HEIGHT)
											? _entGetAttr.getAttribute(Attributes.STEP_HEIGHT).getBaseValue()
											: 0)
									: 0) - StepHeightBuff);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedBoots = false;
					_vars.EngravementTypeBoots = "1";
					// The field ends the pass at the reduced base, 0.13 in that example. Because
					// feet come last, this value is the one left in the attachment whenever the
					// boots' copper removal runs.
					_vars.AttributeValueMovementSpeed = entity instanceof LivingEntity
							? (entity instanceof LivingEntity _entGetAttr && _entGetAttr.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED) ? _entGetAttr.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue() : 0)
							: 0;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
