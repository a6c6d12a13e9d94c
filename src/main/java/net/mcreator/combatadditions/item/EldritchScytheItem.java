/*
 * Defines a heavy, fire-resistant eldritch-tier sword that runs
 * EldritchScytheRightclickedProcedure on every right-click.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.EldritchScytheRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.level.Level;

public class EldritchScytheItem extends SwordItem {
	public EldritchScytheItem() {
		// Damage 9 with no tier bonus gives 10 total; speed 4 - 3.0 = 1 attack a second.
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(SwordItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 9f, -3.0f)).fireResistant());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Only the player is passed, not the world or hand, and the default use result is returned
		// untouched.
		EldritchScytheRightclickedProcedure.execute(entity);
		return ar;
	}
}
