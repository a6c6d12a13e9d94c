/*
 * Defines a single-stack, epic-rarity, fire-resistant item. It runs one procedure on right-click
 * and another on each inventory tick in which the stack is reported as selected. Neither procedure
 * receives any argument, so any effect they have can't depend on this stack, world or holder.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.EldritchStaffItemInHandTickProcedure;
import net.mcreator.combatadditions.procedures.EldritchStaffRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class EldritchStaffItem extends Item {
	public EldritchStaffItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.EPIC).fireResistant());
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// Runs after the default use, whose result is returned unchanged.
		EldritchStaffRightclickedProcedure.execute();
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// Runs only on ticks where the game flags this stack as selected.
		if (selected)
			EldritchStaffItemInHandTickProcedure.execute();
	}
}
