/*
 * Keeps a living entity's base attributes in step with which of its four armor slots hold items
 * tagged minecraft:eldritch. On every equipment change, or when the public entry is called
 * directly, it first stores copies of all four worn stacks in the entity's attached player
 * variables. It then checks each slot in turn. A tagged piece whose per-slot flag is clear adds
 * that slot's bonuses and sets the flag. An untagged slot whose flag is set subtracts the same
 * amounts and clears it. The flags are the only record of what was applied, so base values and
 * flags must always change together, or bonuses would stack or be taken away twice.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

/**
 * The annotation registers the static handler below with the event bus, so it runs without any
 * explicit registration call.
 */
@EventBusSubscriber
public class ApplyBuffsForEldritchArmorProcedure {
	/**
	 * The event fires for each slot that changes, but every call re-evaluates all four slots; the
	 * flags keep that repetition from applying a bonus more than once.
	 */
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; it runs the same reconciliation with a null
	 * event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read, so both entry points behave identically. A null entity
	 * returns before any variables are touched.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		{
			// The four snapshots are taken on every call, before the tag checks, so the stored
			// stacks reflect the current gear even when no bonus changes. The copy() keeps later
			// changes to the worn stack out of the stored value.
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.ActiveHelmet = (entity instanceof LivingEntity _living2 ? _living2.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).copy();
			_vars.markSyncDirty();
		}
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.ActiveChestplate = (entity instanceof LivingEntity _living3 ? _living3.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY).copy();
			_vars.markSyncDirty();
		}
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.ActiveLeggings = (entity instanceof LivingEntity _living4 ? _living4.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY).copy();
			_vars.markSyncDirty();
		}
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.ActiveBoots = (entity instanceof LivingEntity _living5 ? _living5.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY).copy();
			_vars.markSyncDirty();
		}
		// For a non-living entity the slot falls back to ItemStack.EMPTY, which carries no tag, so
		// control goes to the removal branch. Its attribute writes are skipped by their instanceof
		// guards, and only the flag is cleared.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			// The flag makes the grant happen once per equip. Swapping one eldritch helmet for
			// another keeps the tag match with the flag already true, so nothing is added again.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchHelmet)) {
				// The outer guard has already confirmed the attribute, so the inner ternary always
				// reads the real base value and its 0.0 fallback is not reached. For example, with
				// no other pieces worn, ELDRITCH_PIECES goes from 0 to 1.
				if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity8.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity9.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) + 1);
				// The helmet alone also raises base max health by 2, so a base of 20 becomes 22
				// and returns to 20 on removal.
				if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity10.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
									? _livingEntity11.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
									: 0.0) + 2);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchHelmet = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Bonuses are removed only when the flag shows they were granted. A slot that was
			// never eldritch therefore never loses health or piece count.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchHelmet) {
				// These subtractions mirror the grant exactly: one piece and 2 max health. This
				// keeps the running piece count equal to the number of flagged slots.
				if (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity23.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity24.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) - 1);
				if (entity instanceof LivingEntity _livingEntity25 && _livingEntity25.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
					_livingEntity25.getAttribute(Attributes.MAX_HEALTH)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity26 && _livingEntity26.getAttributes().hasAttribute(Attributes.MAX_HEALTH))
									? _livingEntity26.getAttribute(Attributes.MAX_HEALTH).getBaseValue()
									: 0.0) - 2);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchHelmet = false;
					_vars.markSyncDirty();
				}
			}
		}
		// The chestplate contributes only to the piece count, with no other attribute bonus.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.CHEST)
				: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			// Its flag is named EldritchChestplateBuffsApplied, unlike the BuffsAppliedEldritch…
			// pattern of the other three slots. Any code that reads these flags must use this
			// exact name.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EldritchChestplateBuffsApplied)) {
				if (entity instanceof LivingEntity _livingEntity41 && _livingEntity41.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity41.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity42 && _livingEntity42.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity42.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) + 1);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.EldritchChestplateBuffsApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Removal decrements ELDRITCH_PIECES by one and clears the flag. With helmet and
			// chestplate both worn, taking off the chestplate moves the count from 2 to 1.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EldritchChestplateBuffsApplied) {
				if (entity instanceof LivingEntity _livingEntity54 && _livingEntity54.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity54.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity55 && _livingEntity55.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity55.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) - 1);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.EldritchChestplateBuffsApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Leggings add one piece plus a small movement speed bonus.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.LEGS)
				: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchLeggings)) {
				if (entity instanceof LivingEntity _livingEntity62 && _livingEntity62.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity62.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity63 && _livingEntity63.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity63.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) + 1);
				// The speed bonus is added to the base value rather than as a modifier, so it
				// compounds with any other base edits. For example, a base of 0.1 becomes 0.11.
				if (entity instanceof LivingEntity _livingEntity64 && _livingEntity64.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity64.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity65 && _livingEntity65.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
									? _livingEntity65.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
									: 0.0) + 0.01);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchLeggings = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// The removal subtracts the same 0.01, returning a base of 0.11 to 0.1. Equal add and
			// subtract amounts are what stop drift over repeated equip cycles.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchLeggings) {
				if (entity instanceof LivingEntity _livingEntity74 && _livingEntity74.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity74.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity75 && _livingEntity75.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity75.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) - 1);
				if (entity instanceof LivingEntity _livingEntity76 && _livingEntity76.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
					_livingEntity76.getAttribute(Attributes.MOVEMENT_SPEED)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity77 && _livingEntity77.getAttributes().hasAttribute(Attributes.MOVEMENT_SPEED))
									? _livingEntity77.getAttribute(Attributes.MOVEMENT_SPEED).getBaseValue()
									: 0.0) - 0.01);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchLeggings = false;
					_vars.markSyncDirty();
				}
			}
		}
		// Boots add one piece and 0.4 sneaking speed.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.FEET)
				: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			// Inside this branch the flag is set before the sneaking speed change rather than
			// after. Both happen within the same call, so the order does not change the result.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchBoots)) {
				if (entity instanceof LivingEntity _livingEntity86 && _livingEntity86.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity86.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity87 && _livingEntity87.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity87.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) + 1);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchBoots = true;
					_vars.markSyncDirty();
				}
				// For example, a base sneaking speed of 0.3 becomes 0.7 while the boots are worn.
				if (entity instanceof LivingEntity _livingEntity91 && _livingEntity91.getAttributes().hasAttribute(Attributes.SNEAKING_SPEED))
					_livingEntity91.getAttribute(Attributes.SNEAKING_SPEED)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity92 && _livingEntity92.getAttributes().hasAttribute(Attributes.SNEAKING_SPEED))
									? _livingEntity92.getAttribute(Attributes.SNEAKING_SPEED).getBaseValue()
									: 0.0) + 0.4);
			}
		} else {
			// The unequip path again flips the flag before subtracting the sneaking speed,
			// mirroring the grant branch.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BuffsAppliedEldritchBoots) {
				if (entity instanceof LivingEntity _livingEntity101 && _livingEntity101.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					_livingEntity101.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity102 && _livingEntity102.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
									? _livingEntity102.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getBaseValue()
									: 0.0) - 1);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.BuffsAppliedEldritchBoots = false;
					_vars.markSyncDirty();
				}
				// Subtracting 0.4 restores the earlier base. For example, 0.7 goes back to 0.3.
				if (entity instanceof LivingEntity _livingEntity107 && _livingEntity107.getAttributes().hasAttribute(Attributes.SNEAKING_SPEED))
					_livingEntity107.getAttribute(Attributes.SNEAKING_SPEED)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity108 && _livingEntity108.getAttributes().hasAttribute(Attributes.SNEAKING_SPEED))
									? _livingEntity108.getAttribute(Attributes.SNEAKING_SPEED).getBaseValue()
									: 0.0) - 0.4);
			}
		}
		// The full-set flag is recomputed from the four slots on every call, independent of the
		// per-slot flags. The && chain stops at the first slot that is not tagged.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))
				&& (entity instanceof LivingEntity _livEnt
						? _livEnt.getItemBySlot(EquipmentSlot.CHEST)
						: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))
				&& (entity instanceof LivingEntity _livEnt
						? _livEnt.getItemBySlot(EquipmentSlot.LEGS)
						: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))
				&& (entity instanceof LivingEntity _livEnt
						? _livEnt.getItemBySlot(EquipmentSlot.FEET)
						: ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:eldritch")))) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.FullEldritchSet = true;
				_vars.markSyncDirty();
			}
		} else {
			{
				// Any missing or untagged piece clears the flag, including the non-living case
				// where every slot reads as empty.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.FullEldritchSet = false;
				_vars.markSyncDirty();
			}
		}
	}
}
