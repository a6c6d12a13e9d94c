/*
 * Defines a fast, fire-resistant eldritch-tier dagger whose every hit also runs the eldritch
 * backstabbing procedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BackstabbingBonusEldritchProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;

public class EldritchDaggerItem extends SwordItem {
	public EldritchDaggerItem() {
		// Damage 4 plus the tier's 0 bonus gives 5 total; speed 4 - 1.6 = 2.4 attacks a second.
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 4f, -1.6f)).fireResistant());
	}

	@Override
	public boolean hurtEnemy(ItemStack itemstack, LivingEntity entity, LivingEntity sourceentity) {
		boolean retval = super.hurtEnemy(itemstack, entity, sourceentity);
		// Gets the victim's level, the victim and the attacker after the default hit, whose result
		// is returned.
		BackstabbingBonusEldritchProcedure.execute(entity.level(), entity, sourceentity);
		return retval;
	}
}
