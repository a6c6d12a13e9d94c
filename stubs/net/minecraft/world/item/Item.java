// Stand-in for Minecraft's item: the shared behaviour of every stack of one kind.
package net.minecraft.world.item;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;
	private final boolean fireResistant;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
	}

	@Override
	public Item asItem() {
		return this;
	}

	public int getDefaultMaxStackSize() {
		return maxStackSize;
	}

	public int getMaxDamage() {
		return maxDamage;
	}

	public boolean isFireResistant() {
		return fireResistant;
	}

	public ItemStack getDefaultInstance() {
		return new ItemStack(this);
	}

	public ResourceLocation getId() {
		return BuiltInRegistries.ITEM.getKey(this);
	}

	public String getDescriptionId() {
		ResourceLocation id = getId();
		return id == null ? "item.unregistered" : "item." + id.getNamespace() + "." + id.getPath().replace('/', '.');
	}

	public Component getName(ItemStack stack) {
		return Component.translatable(getDescriptionId());
	}

	/** Right click with the item in hand; plain items do nothing. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		return InteractionResultHolder.pass(player.getItemInHand(hand));
	}

	/** Called each tick for each stack in a player's inventory. */
	public void inventoryTick(ItemStack stack, Level level, Entity entity, int slot, boolean selected) {
	}

	/** Called after the holder hit a living entity with this item. */
	public boolean hurtEnemy(ItemStack stack, LivingEntity target, LivingEntity attacker) {
		return false;
	}

	@Override
	public String toString() {
		ResourceLocation id = getId();
		return id == null ? "unregistered item" : id.toString();
	}

	public static class Properties {
		int maxStackSize = 64;
		int maxDamage;
		boolean fireResistant;

		public Properties() {
		}

		public Properties stacksTo(int size) {
			this.maxStackSize = size;
			return this;
		}

		public Properties durability(int damage) {
			this.maxDamage = damage;
			this.maxStackSize = 1;
			return this;
		}

		public Properties fireResistant() {
			this.fireResistant = true;
			return this;
		}
	}
}
