/*
 * Defines a fire-resistant eldritch-tier axe. After each mined block, it passes that block's
 * position and the tool stack to EldritchAxeBlockDestroyedWithToolProcedure.
 */
package net.mcreator.combatadditions.item;

import net.mcreator.combatadditions.procedures.EldritchAxeBlockDestroyedWithToolProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.AxeItem;
import net.minecraft.world.item.DiggerItem;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class EldritchAxeItem extends AxeItem {
	public EldritchAxeItem() {
		// Damage 8 with no tier bonus gives 9 total; speed 4 - 3.0 = 1 swing a second.
		super(EldritchAlloyItem.TOOL_TIER, new Item.Properties().attributes(DiggerItem.createAttributes(EldritchAlloyItem.TOOL_TIER, 8f, -3.0f)).fireResistant());
	}

	@Override
	public boolean mineBlock(ItemStack itemstack, Level world, BlockState blockstate, BlockPos pos, LivingEntity entity) {
		boolean retval = super.mineBlock(itemstack, world, blockstate, pos, entity);
		// Called after the default mining step; that step's result, not anything from the
		// procedure, is returned.
		EldritchAxeBlockDestroyedWithToolProcedure.execute(world, pos.getX(), pos.getY(), pos.getZ(), itemstack);
		return retval;
	}
}
