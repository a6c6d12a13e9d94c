/*
 * Wall block with deepslate-brick sounds, hardness 3.5, blast resistance 6, dropping only when
 * mined with the correct tool.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.WallBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CrackedDeepstlateBrickWallBlock extends WallBlock {
	public CrackedDeepstlateBrickWallBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.DEEPSLATE_BRICKS).strength(3.5f, 6f).requiresCorrectToolForDrops());
	}
}
