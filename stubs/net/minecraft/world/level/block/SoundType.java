// Stand-in for Minecraft's block sound sets.
package net.minecraft.world.level.block;

/**
 * Only a name; Minecraft's sound types also carry volume, pitch and the block's sounds.
 */
public record SoundType(String name) {
	public static final SoundType STONE = new SoundType("stone");
	public static final SoundType WOOD = new SoundType("wood");
	public static final SoundType METAL = new SoundType("metal");
	public static final SoundType CALCITE = new SoundType("calcite");
	public static final SoundType BONE_BLOCK = new SoundType("bone_block");
	public static final SoundType LANTERN = new SoundType("lantern");
	public static final SoundType ANVIL = new SoundType("anvil");
	public static final SoundType DEEPSLATE_BRICKS = new SoundType("deepslate_bricks");
	public static final SoundType AMETHYST = new SoundType("amethyst");
}
