/*
 * Switches the main-hand item's custom data between two modes each time it is called. Leeching
 * turns into Hurtful, Hurtful turns into Leeching, and a stack with neither flag set starts in
 * Leeching. Every branch writes both booleans, so afterwards exactly one of them is true. Leeching
 * is checked first, so a stack with both flags true goes to Hurtful. A non-living entity is read
 * as an empty stack. Each update looks up the main-hand item again instead of keeping a reference
 * to it.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;

public class EldritchScytheRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Reads a copy of the tag; a missing key counts as false.
		if (((entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Leeching"))) {
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Hurtful", true);
			});
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Leeching", false);
			});
		} else if (((entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Hurtful"))) {
			// The Hurtful-to-Leeching switch sets the new flag before it clears the old one, as
			// the first branch does.
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Leeching", true);
			});
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Hurtful", false);
			});
		} else {
			// The default branch covers a fresh stack and gives it the same state as switching
			// from Hurtful.
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Leeching", true);
			});
			CustomData.update(DataComponents.CUSTOM_DATA, entity instanceof LivingEntity _entGetEquipment ? _entGetEquipment.getMainHandItem() : ItemStack.EMPTY, tag -> {
				tag.putBoolean("Hurtful", false);
			});
		}
	}
}
