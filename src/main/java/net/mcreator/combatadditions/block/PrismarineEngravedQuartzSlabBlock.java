/*
 * SlabBlock supplies the half and double placement; this class only sets its properties and makes
 * every slab state count as a conduit frame.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.core.BlockPos;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.SlabBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class PrismarineEngravedQuartzSlabBlock extends SlabBlock {
	public PrismarineEngravedQuartzSlabBlock() {
		// Same 0.8 hardness and resistance and correct-tool rule as the full engraved quartz
		// blocks.
		super(BlockBehaviour.Properties.of().strength(0.8f, 0.8f).requiresCorrectToolForDrops());
	}

	/**
	 * Returns true for bottom, top and double slab states alike, since the state argument is
	 * ignored.
	 */
	@Override
	public boolean isConduitFrame(BlockState state, LevelReader world, BlockPos pos, BlockPos conduitPos) {
		return true;
	}
}
