/*
 * Stone-sounding block with hardness and resistance 3 whose noOcclusion lets neighbouring faces
 * render through it.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EmptyConduitBlockBlock extends Block {
	public EmptyConduitBlockBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.STONE).strength(3f, 3f).noOcclusion());
	}
}
