/*
 * Single-stack item whose right-click runs TestingitemRightclickedProcedure on the using player
 * while keeping the vanilla use result.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.TestingitemRightclickedProcedure;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Rarity;
import net.minecraft.world.level.Level;

public class TestingitemItem extends Item {
	public TestingitemItem() {
		super(new Item.Properties().stacksTo(1).rarity(Rarity.COMMON));
	}

	@Override
	public InteractionResultHolder<ItemStack> use(Level world, Player entity, InteractionHand hand) {
		// The vanilla result is captured before the procedure runs and is returned untouched, so
		// the procedure has no say in it.
		InteractionResultHolder<ItemStack> ar = super.use(world, entity, hand);
		// No side check here: the procedure runs for every use call, client or server.
		TestingitemRightclickedProcedure.execute(entity);
		return ar;
	}
}
