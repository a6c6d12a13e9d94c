/*
 * Grants or withdraws a fixed set of magic attribute bonuses depending on whether the head slot
 * holds exactly the WITCHS_HAT_HELMET item. The WitchesHatBonusApplied flag in the entity's
 * attached player variables remembers whether those bonuses are currently in the base values. The
 * code runs on every equipment change and can also be invoked directly. Either way, the bonuses
 * are added once on equip and reversed once on removal, so repeated calls with unchanged gear
 * leave the values as they are.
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
import net.neoforged.neoforge.event.entity.living.LivingEquipmentChangeEvent;

/**
 * The annotation registers this class's static handler with the event bus automatically.
 */
@EventBusSubscriber
public class ApplyBuffsForWitchesHatProcedure {
	@SubscribeEvent
	public static void whenEntityChangeEquipment(LivingEquipmentChangeEvent event) {
		execute(event, event.getEntity());
	}

	/**
	 * Direct entry for callers without an event; it passes null, which the logic below never
	 * reads.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The match is an identity check on the item itself rather than a tag, so only this one
		// item counts. A non-living entity compares ItemStack.EMPTY's item and falls to the
		// removal branch.
		if ((entity instanceof LivingEntity _livEnt
				? _livEnt.getItemBySlot(EquipmentSlot.HEAD)
				: ItemStack.EMPTY).getItem() == CombatadditionsModItems.WITCHS_HAT_HELMET.get()) {
			// The flag guards against stacking: a second call while still wearing the hat finds
			// the flag set and adds nothing.
			if (!(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).WitchesHatBonusApplied)) {
				// Each attribute is changed only if the entity has it registered. The inner
				// ternary repeats that check, so its 0.0 fallback is not reached once the outer
				// guard has passed.
				if (entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livingEntity6.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity7 && _livingEntity7.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
									? _livingEntity7.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
									: 0.0) + 100);
				if (entity instanceof LivingEntity _livingEntity8 && _livingEntity8.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_livingEntity8.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
									? _livingEntity9.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
									: 0.0) + 15);
				// The spell cost is lowered while the hat is worn. For example, a base of 50
				// becomes 35, and the removal branch adds 15 back.
				if (entity instanceof LivingEntity _livingEntity10 && _livingEntity10.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
					_livingEntity10.getAttribute(CombatadditionsModAttributes.SPELL_COST)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
									? _livingEntity11.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
									: 0.0) - 15);
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.WitchesHatBonusApplied = true;
					_vars.markSyncDirty();
				}
			}
		} else {
			// Reversal only runs if the bonus was recorded as applied, so an entity that never
			// wore the hat keeps its values.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).WitchesHatBonusApplied) {
				// Every adjustment here is the exact inverse of its grant (−100 mana, −15
				// knowledge, +15 cost). Changing one amount without the other would leave a
				// permanent offset after each equip cycle.
				if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					_livingEntity16.getAttribute(CombatadditionsModAttributes.MAX_MANA)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
									? _livingEntity17.getAttribute(CombatadditionsModAttributes.MAX_MANA).getBaseValue()
									: 0.0) - 100);
				if (entity instanceof LivingEntity _livingEntity18 && _livingEntity18.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					_livingEntity18.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity19 && _livingEntity19.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
									? _livingEntity19.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
									: 0.0) - 15);
				if (entity instanceof LivingEntity _livingEntity20 && _livingEntity20.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
					_livingEntity20.getAttribute(CombatadditionsModAttributes.SPELL_COST)
							.setBaseValue(((entity instanceof LivingEntity _livingEntity21 && _livingEntity21.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
									? _livingEntity21.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
									: 0.0) + 15);
				{
					// The flag is cleared only after all three reversals, matching the grant,
					// which sets it after all three additions.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.WitchesHatBonusApplied = false;
					_vars.markSyncDirty();
				}
			}
		}
	}
}
