/*
 * Returns 1 when the entity holds the evoker's spellbook in either hand and 0 otherwise.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class GoodSpelbookPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		// A non-living entity is tested against ItemStack.EMPTY for both hands, so it always
		// yields 0.
		if (((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.EVOKERS_SPELLBOOK.get())
				|| ((entity instanceof LivingEntity _livEnt ? _livEnt.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.EVOKERS_SPELLBOOK.get())) {
			return 1;
		}
		return 0;
	}
}
