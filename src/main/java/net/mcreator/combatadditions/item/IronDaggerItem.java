/*
 * Defines a fast iron-tier dagger whose every hit also runs the iron backstabbing procedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BackstabbingBonusIronProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class IronDaggerItem extends SwordItem {
	public IronDaggerItem() {
		// Damage 0.5 plus iron's bonus of 2 gives 3.5 total; speed 4 - 1.6 = 2.4 attacks a second.
		super(Tiers.IRON, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.IRON, 0.5f, -1.6f)));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs after the default hit, whose result is returned unchanged.
		BackstabbingBonusIronProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
