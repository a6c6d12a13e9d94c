/*
 * Clears logs upward from a broken block, one block at a time, and stops at the first block that
 * is not in minecraft:logs. Only the straight column above is followed, so logs beside or diagonal
 * to it are left in place.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.BlockTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Block;

public class EldritchAxeBlockDestroyedWithToolProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, ItemStack itemstack) {
		boolean Found = false;
		double offset_x = 0;
		double offset_y = 0;
		double offset_z = 0;
		Found = true;
		// Starting at 1 skips the block that was just broken.
		offset_y = 1;
		// Break the column of logs straight above the broken block, damaging the tool once per log
		while (Found) {
			if (world.getBlockState(BlockPos.containing(x, y + offset_y, z)).is(BlockTags.create(ResourceLocation.parse("minecraft:logs")))) {
				{
					BlockPos _pos = BlockPos.containing(x, y + offset_y, z);
					// Drops are spawned here with no block entity or breaker, and destroyBlock is
					// then told not to drop, so each log drops once.
					Block.dropResources(world.getBlockState(_pos), world, BlockPos.containing(x, y + offset_y, z), null);
					world.destroyBlock(_pos, false);
				}
				offset_y = offset_y + 1;
				// Tool damage is applied only on a server level, so on a client the logs still go
				// but the stack is not worn down.
				if (world instanceof ServerLevel _level) {
					itemstack.hurtAndBreak(1, _level, null, _stkprov -> {
					});
				}
			} else {
				Found = false;
			}
		}
	}
}
