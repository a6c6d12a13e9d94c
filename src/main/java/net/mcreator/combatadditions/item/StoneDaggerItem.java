/*
 * Stone-tier short blade that swings fast and, after each hit, hands the target and attacker to
 * BackstabbingBonusStoneProcedure for extra effects.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BackstabbingBonusStoneProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;

public class StoneDaggerItem extends SwordItem {
	public StoneDaggerItem() {
		// The 1 is added to the stone tier's damage bonus and -1.6 to the player's base attack
		// speed of 4, giving 2.4 swings per second.
		super(Tiers.STONE, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.STONE, 1f, -1.6f)));
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Runs after the vanilla hit handling, so the procedure sees the target already hit; the
		// target's own level is passed as the world.
		BackstabbingBonusStoneProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
