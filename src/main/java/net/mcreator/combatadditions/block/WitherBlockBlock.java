/*
 * Defines a bone-sounding block configured only through constructor properties, with nothing
 * overridden.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class WitherBlockBlock extends Block {
	public WitherBlockBlock() {
		// Hardness 0.9 but blast resistance 99, so it breaks quickly yet resists explosions far
		// more; drops need the correct tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.BONE_BLOCK).strength(0.9f, 99f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.XYLOPHONE));
	}
}
