/*
 * Anvil-sounding block with hardness 5 and blast resistance 1200 that needs the correct tool and
 * does not occlude.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class UberAnvilBlock extends Block {
	public UberAnvilBlock() {
		super(BlockBehaviour.Properties.of().sound(SoundType.ANVIL).strength(5f, 1200f).requiresCorrectToolForDrops().noOcclusion());
	}
}
