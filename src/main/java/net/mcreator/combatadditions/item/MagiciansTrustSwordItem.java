/*
 * Defines a diamond-tier sword with damage 2 plus the tier bonus 3, for 6 total, at 1.6 attacks a
 * second. It drives two procedures: one on right-click, and one on every inventory tick while the
 * stack is selected. Both get the world, the holder's coordinates, the holder and a stack.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.MagiciansTrustSwordToolInHandTickProcedure;
import net.mcreator.combatadditions.procedures.MagiciansTrustSwordToolRightClickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.SwordItem;
import net.minecraft.world.item.Tiers;
import net.minecraft.world.level.Level;

public class MagiciansTrustSwordItem extends SwordItem {
	public MagiciansTrustSwordItem() {
		super(Tiers.DIAMOND, new Item.Properties().attributes(SwordItem.createAttributes(Tiers.DIAMOND, 2f, -2.4f)));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The stack passed on is taken from the default use result, so the procedure runs after
		// that default step.
		MagiciansTrustSwordToolRightClickedProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, ar.getObject());
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Coordinates are read from the holder on each tick, so the procedure always sees the
		// current position.
		if (selected)
			MagiciansTrustSwordToolInHandTickProcedure.execute(world, entity.getX(), entity.getY(), entity.getZ(), entity, itemstack);
	}
}
