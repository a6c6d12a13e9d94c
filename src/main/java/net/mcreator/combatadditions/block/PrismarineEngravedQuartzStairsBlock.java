/*
 * Defines quartz stairs that count as conduit frame blocks, built on StairBlock with air as the
 * base state, so explosion resistance is overridden to keep the configured value.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PrismarineEngravedQuartzStairsBlock extends StairBlock {
	public PrismarineEngravedQuartzStairsBlock() {
		// StairBlock requires a base block state; air's default state is passed here.
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().strength(0.8f, 0.8f).requiresCorrectToolForDrops());
	}

	/**
	 * StairBlock reports its base block's explosion resistance, which here would be air's;
	 * returning 0.8 keeps it equal to the value set in the properties.
	 */
	@Override
	public float getExplosionResistance() {
		return 0.8f;
	}

	/**
	 * True for every facing, half and shape, since the state is ignored.
	 */
	@Override
	public boolean isConduitFrame(BlockState state, LevelReader world, BlockPos pos, BlockPos conduitPos) {
		return true;
	}
}
