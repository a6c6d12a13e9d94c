/*
 * Defines a fire-resistant eldritch sword that the player can hold up with right-click, like a
 * shield, for as long as the button is held.
 */
package net.mcreator.combatadditions.item;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.UseAnim;
import net.minecraft.world.level.Level;

public class EldritchSwordItem extends SwordItem {
	public EldritchSwordItem() {
		// Damage 7 with no tier bonus gives 8 total; speed 4 - 2.4 = 1.6 attacks a second.
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 7f, -2.4f)).fireResistant());
	}

	@Override
	public UseAnim getUseAnimation(ItemStack itemstack) {
		// Gives the shield-style blocking pose while in use.
		return UseAnim.BLOCK;
	}

	@Override
	public int getUseDuration(ItemStack itemstack, LivingEntity livingEntity) {
		// 72000 ticks is an hour at 20 ticks a second, so use effectively lasts until released.
		return 72000;
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// Starts the hold-to-use state directly instead of the default use, then returns the held
		// stack with a consume result.
		entity.startUsingItem(hand);
		return InteractionResultHolder.consume(entity.getItemInHand(hand));
	}
}
