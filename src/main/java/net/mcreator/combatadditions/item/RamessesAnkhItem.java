/*
 * Defines a damageable item with 64 uses. On right-click it passes the world, the player and the
 * stack to one procedure. On each inventory tick in either hand it passes the holder to another
 * procedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.RamessesAnkhItemInHandTickProcedure;
import net.mcreator.combatadditions.procedures.RamessesAnkhRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class RamessesAnkhItem extends Item {
	public RamessesAnkhItem() {
		super(new Item.Properties().durability(64));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// The stack handed over comes from the default use result, which is then returned
		// unchanged.
		RamessesAnkhRightclickedProcedure.execute(world, entity, ar.getObject());
		return ar;
	}

	@Override
	public void inventoryTick(ItemStack itemstack, Level world, Entity entity, int slot, boolean selected) {
		super.inventoryTick(itemstack, world, entity, slot, selected);
		// True when the stack is flagged selected, or when a living holder's offhand holds this
		// very stack (a reference compare), so either hand triggers the tick procedure.
		if (selected || entity instanceof LivingEntity _ent && _ent.getOffhandItem() == itemstack)
			RamessesAnkhItemInHandTickProcedure.execute(entity);
	}
}
