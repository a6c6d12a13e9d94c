// Stand-in for Minecraft's block.
package net.minecraft.world.level.block;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.LevelReader;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;

public class Block extends BlockBehaviour implements ItemLike {
	/** The item form of each block, filled in as block items are made. */
	public static final Map<Block, Item> BY_BLOCK = new IdentityHashMap<>();
	private final BlockState defaultState;

	public Block(BlockBehaviour.Properties properties) {
		super(properties);
		this.defaultState = new BlockState(this);
	}

	public BlockState defaultBlockState() {
		return defaultState;
	}

	@Override
	public Item asItem() {
		return BY_BLOCK.getOrDefault(this, Items.AIR);
	}

	public float getExplosionResistance() {
		return properties.explosionResistance();
	}

	/** NeoForge: whether the block counts toward a conduit's frame. */
	public boolean isConduitFrame(BlockState state, LevelReader level, BlockPos pos, BlockPos conduitPos) {
		// Always false here; NeoForge counts prismarine and sea lanterns.
		return false;
	}

	/** Drops what the block leaves when broken (its own item) as an item entity; only on the server. */
	public static void dropResources(BlockState state, LevelAccessor level, BlockPos pos, BlockEntity blockEntity) {
		// No loot table is read, unlike Minecraft: a block drops only its own item.
		ItemStack drop = new ItemStack(state.getBlock());
		if (level instanceof ServerLevel serverLevel && !drop.isEmpty())
			serverLevel.addFreshEntity(new ItemEntity(serverLevel, pos.getX() + 0.5, pos.getY() + 0.5, pos.getZ() + 0.5, drop));
	}

	public String getDescriptionId() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "block.unregistered" : "block." + id.getNamespace() + "." + id.getPath();
	}

	@Override
	public String toString() {
		ResourceLocation id = BuiltInRegistries.BLOCK.getKey(this);
		return id == null ? "unregistered block" : id.toString();
	}
}
