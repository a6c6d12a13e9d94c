/*
 * Wood-sounding block with hardness and resistance 2.5 that does not occlude neighbouring faces.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class EngravingStationBlock extends Block {
	public EngravingStationBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.WOOD).strength(2.5f, 2.5f).noOcclusion());
	}
}
