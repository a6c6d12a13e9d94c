/*
 * Returns 1 when the villager's spellbook item is in either hand of a living entity, else 0; a
 * null or non-living entity gives 0, because both of its hands then read as an empty stack.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class BasicSpelbookPropertyValueProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		if (!((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()
				|| (entity instanceof LivingEntity _livEnt2 ? _livEnt2.getOffhandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.VILLAGERS_SPELLBOOK.get()))
			return 0;
		return 1;
	}
}
