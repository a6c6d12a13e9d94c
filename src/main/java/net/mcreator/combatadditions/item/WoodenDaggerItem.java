/*
 * Wooden-tier short blade that swings fast and, after each hit, hands the target and attacker to
 * WoodenDaggerLivingEntityIsHitWithToolProcedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.WoodenDaggerLivingEntityIsHitWithToolProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class WoodenDaggerItem extends SwordItem {
	public WoodenDaggerItem() {
		// 1.5 plus the wood tier's bonus of 0 sets the damage; -1.6 on the base speed of 4 gives
		// 2.4 swings per second.
		super(Tiers.WOOD, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.WOOD, 1.5f, -1.6f)));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs after vanilla hit handling; the target's level is passed as the world and the
		// attacker as the source.
		WoodenDaggerLivingEntityIsHitWithToolProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
