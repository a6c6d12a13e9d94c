/*
 * Defines the chiseled quartz variant with the same strength and tool rule, made a conduit frame
 * block by overriding the frame check.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PrismarineEngravedChiseledQuartzBlockBlock extends Block {
	public PrismarineEngravedChiseledQuartzBlockBlock() {
		// Both values 0.8 match the other engraved quartz blocks, so they mine and resist
		// explosions alike.
		super(BlockBehaviour.Properties.of().strength(0.8f, 0.8f).requiresCorrectToolForDrops());
	}

	/**
	 * Ignores every argument and returns true, so any state of this block at any position
	 * satisfies a conduit's frame check.
	 */
	@Override
	public boolean isConduitFrame(BlockState state, LevelReader world, BlockPos pos, BlockPos source) {
		return true;
	}
}
