/*
 * Returns 1 when the stack's custom data holds Hurtful as true, otherwise 0, including when there
 * is no custom data or no Hurtful key.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EldritchScythePropertyValueProviderProcedure {
	public static double execute(ItemStack itemstack) {
		if ((itemstack.getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hurtful"))) {
			return (double) 1;
		}
		return (double) 0;
	}
}
