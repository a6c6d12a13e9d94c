/*
 * Lantern-sounding block with hardness and resistance 3.5 that gives light level 10 in every state
 * and does not occlude.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class SoulLanternBlock extends Block {
	public SoulLanternBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.LANTERN).strength(3.5f, 3.5f).lightLevel(s -> 10).noOcclusion().requiresCorrectToolForDrops());
	}
}
