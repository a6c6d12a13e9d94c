/*
 * Rotated pillar block with hardness and resistance 0.8 that needs the correct tool to drop and
 * counts as a conduit frame.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.RotatedPillarBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PrismarineEngravedQuartzPillarBlock extends RotatedPillarBlock {
	public PrismarineEngravedQuartzPillarBlock() {
		super(BlockBehaviour.Properties.of().strength(0.8f, 0.8f).requiresCorrectToolForDrops());
	}

	@Override
	public boolean isConduitFrame(BlockState state, LevelReader world, BlockPos pos, BlockPos conduitPos) {
		// True for every state and position, so each placed pillar qualifies as part of a
		// conduit's frame.
		return true;
	}
}
