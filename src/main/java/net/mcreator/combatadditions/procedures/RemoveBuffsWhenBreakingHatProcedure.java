/*
 * Checks the bonus against what is in the head slot, and only runs when a player's item is
 * destroyed or when another procedure calls the public overload. When the hat is worn and the flag
 * is clear, the bonus is added to the base values; when it is not worn and the flag is set, the
 * same amounts are taken back. Because only base values change, modifiers from other sources stay
 * untouched, and the flag pairs every add with exactly one later removal.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;

/**
 * Toggles the witch's hat bonus of +100 max mana, +15 spell knowledge and -15 spell cost (as
 * ApplyBuffsForWitchesHat gives it) on the base attribute values, using WitchesHatBonusApplied so
 * each change is applied or undone once.
 */
@EventBusSubscriber
public class RemoveBuffsWhenBreakingHatProcedure {
	@SubscribeEvent
	public static void onItemDestroyed(PlayerDestroyItemEvent event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The head slot is checked rather than the destroyed item, so any item breaking triggers
		// this check.
		if ((entity instanceof LivingEntity _ent ? _ent.getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get()) {
			// The flag guards against stacking the bonus; applying twice would add 200 mana and
			// subtract 30 cost.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).WitchesHatBonusApplied) {
				// For example, a base max mana of 100 becomes 200 while the hat is worn. A missing
				// attribute is skipped silently, but the flag is still set below.
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_living.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0
							: 0)
							+ 100);
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_living.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0
							: 0)
							+ 15);
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
					_living.getAttribute(CombatadditionsModAttributes.SPELL_COST).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue() : 0
							: 0)
							- 15);
				{
					// Setting the flag after all three changes makes the removal branch undo the
					// same set of changes.
					boolean _setval = true;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).WitchesHatBonusApplied = _setval;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		} else {
			// The bonus is only taken back when the flag shows it was applied, so a player who
			// never wore the hat loses nothing.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).WitchesHatBonusApplied) {
				// Subtracting the same 100 restores the earlier base. For example, 200 goes back
				// to 100, provided nothing else set the base in between.
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_living.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue() : 0
							: 0)
							- 100);
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_living.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0
							: 0)
							- 15);
				// Spell cost goes back up by 15, reversing the earlier reduction. For example, -15
				// returns to 0.
				if (entity instanceof LivingEntity _living && _living.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
					_living.getAttribute(CombatadditionsModAttributes.SPELL_COST).setBaseValue((entity instanceof LivingEntity _livEnt
							? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue() : 0
							: 0)
							+ 15);
				{
					// Clearing the flag lets the next time the hat is worn apply the bonus again.
					boolean _setval = false;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).WitchesHatBonusApplied = _setval;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		}
	}
}
