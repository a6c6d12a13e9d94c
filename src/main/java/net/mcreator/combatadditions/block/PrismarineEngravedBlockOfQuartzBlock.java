/*
 * Defines a quartz block that counts as a conduit frame, configured through constructor properties
 * plus a single override of the conduit-frame check.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PrismarineEngravedBlockOfQuartzBlock extends Block {
	public PrismarineEngravedBlockOfQuartzBlock() {
		// Hardness and blast resistance are both 0.8, and drops need the correct tool.
		super(BlockBehaviour.Properties.of().strength(0.8f, 0.8f).requiresCorrectToolForDrops());
	}

	/**
	 * Answers true regardless of state or positions, so the block counts wherever a conduit looks
	 * for frame blocks.
	 */
	@Override
	public boolean isConduitFrame(BlockState state, LevelReader reader, BlockPos pos, BlockPos conduitPos) {
		return true;
	}
}
