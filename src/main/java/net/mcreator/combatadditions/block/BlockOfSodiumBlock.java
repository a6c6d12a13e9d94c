/*
 * Defines a plain metal-sounding block whose behaviour comes entirely from the properties passed
 * to the Block constructor.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class BlockOfSodiumBlock extends Block {
	public BlockOfSodiumBlock() {
		// Hardness 2.25 and blast resistance 10; with no correct-tool requirement, drops are not
		// tied to the tool used.
		super(BlockBehaviour.Properties.of().sound(SoundType.METAL).strength(2.25f, 10f).instrument(NoteBlockInstrument.IRON_XYLOPHONE));
	}
}
