// Stand-in for Minecraft's section position: block coordinates to the 16-block section (and chunk) holding them.
package net.minecraft.core;

public class SectionPos {
	public static int blockToSectionCoord(int blockCoord) {
		return blockCoord >> 4;
	}
}
