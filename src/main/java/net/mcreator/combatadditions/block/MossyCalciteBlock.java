/*
 * Defines a calcite-sounding block configured only through constructor properties, with nothing
 * overridden.
 */
package net.mcreator.combatadditions.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.properties.NoteBlockInstrument;

public class MossyCalciteBlock extends Block {
	public MossyCalciteBlock() {
		// Hardness 0.75 and blast resistance 12; the block drops only when mined with the correct
		// tool.
		super(BlockBehaviour.Properties.of().sound(SoundType.CALCITE).strength(0.75f, 12f).requiresCorrectToolForDrops().instrument(NoteBlockInstrument.BASEDRUM));
	}
}
