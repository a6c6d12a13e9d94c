/*
 * Defines a damageable item with 32 uses whose right-click passes the world, the player and the
 * held stack to BrokenAnkhRightclickedProcedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.BrokenAnkhRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class BrokenAnkhItem extends Item {
	public BrokenAnkhItem() {
		super(new Item.Properties().durability(32));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Runs after the default use, so the procedure gets the stack from that result, and the
		// result is returned unchanged.
		BrokenAnkhRightclickedProcedure.execute(world, entity, ar.getObject());
		return ar;
	}
}
