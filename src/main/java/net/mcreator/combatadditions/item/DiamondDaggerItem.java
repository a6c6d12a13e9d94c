/*
 * Defines a fast diamond-tier sword whose every hit also runs the diamond backstabbing procedure
 * on the victim and attacker.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BackstabbingBonusDiamondProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class DiamondDaggerItem extends SwordItem {
	public DiamondDaggerItem() {
		// Damage modifier 0 plus diamond's bonus of 3 gives 4 total with the player's base 1;
		// speed 4 - 1.6 gives 2.4 attacks a second.
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 0f, -1.6f)));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// The level comes from the victim, and the default hit's return value is kept.
		BackstabbingBonusDiamondProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
