/*
 * Defines a fast, fire-resistant netherite-tier dagger whose every hit also runs the netherite
 * backstabbing procedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BackstabbingBonusNetheriteProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class NetheriteDaggerItem extends SwordItem {
	public NetheriteDaggerItem() {
		// Damage -0.5 plus netherite's bonus of 4 gives 4.5 total; speed 4 - 1.6 = 2.4 attacks a
		// second.
		super(Tiers.NETHERITE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.NETHERITE, -0.5f, -1.6f)).fireResistant());
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs after the default hit, whose result is returned unchanged.
		BackstabbingBonusNetheriteProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
