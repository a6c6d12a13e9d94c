// Stand-in for Minecraft's note block instruments.
package net.minecraft.world.level.block.state.properties;

public enum NoteBlockInstrument {
	HARP, BASEDRUM, SNARE, BELL, XYLOPHONE, IRON_XYLOPHONE
}
