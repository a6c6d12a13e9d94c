/*
 * Keeps a living entity's max mana in step with its dragonite armour. Whenever its equipment
 * changes, it checks the head, chest, legs and feet slots in turn against the item tag
 * minecraft:dragonite. A piece that goes on adds 25 to the MAX_MANA base value, and a piece that
 * comes off takes the 25 back. Each slot has its own boolean in the entity's player variables that
 * records whether its bonus is counted, so repeated events never stack. For example, a base of 10
 * with helmet and chestplate worn becomes 60, and taking the helmet off drops it to 35.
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
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

@EventBusSubscriber
public class DragoniteCustomBuffsProcedure {
	/**
	 * Fires for a change in any slot, hands included, but every call re-checks all four armour
	 * slots, so the slot that triggered it does not matter.
	 */
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Entry point for callers that have no event; the event argument is passed as null and the
	 * body never reads it.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		// With a null entity, none of the slot checks or attachment reads below run.
		if (entity == null)
			return;
		// A non-living entity is read as an empty stack, which is never in the tag, so it always
		// takes the removal branch. The tag key is rebuilt from its name on each call.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:dragonite")))) {
			// The flag is what stops stacking: without it, every equipment event while the helmet
			// is worn would add another 25.
			if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitehelmetapplied) {
				// Reads the current base value and writes it back plus 25. If the entity has no
				// MAX_MANA attribute, the write is skipped, but the flag below is still set.
				if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt5.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt4 && _livEnt4.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt4.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + 25);
				{
					// The flag is set and marked for sync in a separate step, even when no
					// attribute was changed.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitehelmetapplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Subtracts only when the flag shows the bonus was counted, so an entity that never
			// wore the piece is not lowered by 25.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitehelmetapplied) {
				if (entity instanceof LivingEntity _livEnt5 && _livEnt5.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt5.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt6 && _livEnt6.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt6.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitehelmetapplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// The chestplate uses the same add-once and remove-once pattern with its own flag, so each
		// piece counts on its own and all four together give 100.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.CHEST) : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:dragonite")))) {
			if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitechestplateapplied) {
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt1.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt0.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitechestplateapplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitechestplateapplied) {
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt1.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt2.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitechestplateapplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// The leggings slot repeats the pattern with dragoniteleggingsapplied.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.LEGS) : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:dragonite")))) {
			if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragoniteleggingsapplied) {
				if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt9.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt8 && _livEnt8.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt8.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragoniteleggingsapplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragoniteleggingsapplied) {
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt1.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt7 && _livEnt7.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt7.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragoniteleggingsapplied = false;
					_vars.markSyncDirty();
				}
			}
		}
		// The boots slot repeats the pattern with the flag dragonitebootssapplied, spelled as it
		// stands.
		if (((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getItemBySlot(EquipmentSlot.FEET) : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:dragonite")))) {
			if (!entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitebootssapplied) {
				if (entity instanceof LivingEntity _livEnt9 && _livEnt9.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt9.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt10 && _livEnt10.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt10.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) + 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitebootssapplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).dragonitebootssapplied) {
				if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livEnt1.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt11 && _livEnt11.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt11.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0) - 25);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.dragonitebootssapplied = false;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
