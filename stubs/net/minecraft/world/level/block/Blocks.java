// Stand-in for Minecraft's vanilla blocks that the mod and the stand-in world use.
package net.minecraft.world.level.block;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class Blocks {
	public static final Block AIR = register("air", new Block(BlockBehaviour.Properties.of().air()));
	public static final Block STONE = register("stone", new Block(BlockBehaviour.Properties.of().strength(1.5f, 6f).requiresCorrectToolForDrops()));
	public static final Block OAK_LOG = register("oak_log", new RotatedPillarBlock(BlockBehaviour.Properties.of().strength(2f).sound(SoundType.WOOD)));
	public static final Block BARRIER = register("barrier", new Block(BlockBehaviour.Properties.of().strength(-1f, 3600000f)));
	/**
	 * Minecraft's emerald block also requires the correct tool for drops; this one leaves that
	 * out.
	 */
	public static final Block EMERALD_BLOCK = register("emerald_block", new Block(BlockBehaviour.Properties.of().strength(5f, 6f).sound(SoundType.METAL)));

	private static Block register(String name, Block block) {
		BuiltInRegistries.BLOCK.register(ResourceLocation.withDefaultNamespace(name), block);
		return block;
	}
}
