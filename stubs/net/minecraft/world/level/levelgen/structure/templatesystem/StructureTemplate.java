// Stand-in for Minecraft's structure template: blocks at offsets from the placing position. A
// structure no data file defines is an empty template, as the game makes one.
package net.minecraft.world.level.levelgen.structure.templatesystem;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.util.RandomSource;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.level.block.state.BlockState;

public class StructureTemplate {
	private final Map<BlockPos, BlockState> blocks = new LinkedHashMap<>();

	public boolean isEmpty() {
		return blocks.isEmpty();
	}

	/** Places the template's blocks (the stand-in applies no rotation or mirror); false when it has none. */
	public boolean placeInWorld(ServerLevelAccessor level, BlockPos pos, BlockPos pivot, StructurePlaceSettings settings, RandomSource random, int flags) {
		blocks.forEach((offset, state) -> level.setBlock(pos.offset(offset.getX(), offset.getY(), offset.getZ()), state, flags));
		return !blocks.isEmpty();
	}
}
