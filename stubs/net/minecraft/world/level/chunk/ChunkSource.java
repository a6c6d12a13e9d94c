// Stand-in for Minecraft's chunk source; the stand-in keeps its whole world loaded.
package net.minecraft.world.level.chunk;

public class ChunkSource {
	/**
	 * In this stub every chunk counts as loaded; Minecraft answers true only for a chunk that is
	 * loaded.
	 */
	public boolean hasChunk(int chunkX, int chunkZ) {
		return true;
	}
}
