/*
 * Stair block with deepslate-brick sounds, hardness 3.5 and resistance 6, which drops only with
 * the correct tool.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.StairBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrackedDeepstlateBrickStairsBlock extends StairBlock {
	public CrackedDeepstlateBrickStairsBlock() {
		// The stair's base state is air rather than a full block.
		super(Blocks.AIR.defaultBlockState(), BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_BRICKS).strength(3.5f, 6f).requiresCorrectToolForDrops());
	}

	@Override
	public float getExplosionResistance() {
		// Returns 6 directly, the same value the properties set.
		return 6f;
	}
}
