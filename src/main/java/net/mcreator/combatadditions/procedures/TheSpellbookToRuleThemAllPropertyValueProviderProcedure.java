/*
 * Returns 1 when the entity holds the eldritch spellbook in either the main hand or the off hand,
 * and 0 otherwise.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class TheSpellbookToRuleThemAllPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A non-living entity is treated as holding an empty stack in both hands, so it always
		// yields 0. The off hand is read only when the main-hand test fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.ELDRITCH_SPELLBOOK.get()
				|| (entity instanceof LivingEntity _livEnt1 ? _livEnt1.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.ELDRITCH_SPELLBOOK.get()) {
			return 1;
		}
		return 0;
	}
}
