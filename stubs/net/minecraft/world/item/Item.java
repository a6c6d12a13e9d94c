// Stand-in for Minecraft's item: the shared behaviour of every stack of one kind.
package net.minecraft.world.item;

import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;

public class Item implements ItemLike {
	private final int maxStackSize;
	private final int maxDamage;
	private final boolean fireResistant;
	private final Rarity rarity;
	private final FoodProperties food;
	private final ItemAttributeModifiers attributes;

	public Item(Properties properties) {
		this.maxStackSize = properties.maxStackSize;
		this.maxDamage = properties.maxDamage;
		this.fireResistant = properties.fireResistant;
		this.rarity = properties.rarity;
		this.food = properties.food;
		this.attributes = properties.attributes;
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

	/** The attribute modifiers the item gives while in a slot of their group. */
	public ItemAttributeModifiers getDefaultAttributeModifiers() {
		return attributes;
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

	/** Right click with the item in hand: food is eaten (at once: the stand-in has no use time); other items do nothing. */
	public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
		ItemStack stack = player.getItemInHand(hand);
		if (food != null && (food.canAlwaysEat() || player.getFoodData().getFoodLevel() < 20))
			return InteractionResultHolder.consume(finishUsingItem(stack, level, player));
		// Food that cannot be eaten passes here; the game returns a fail for it.
		return InteractionResultHolder.pass(stack);
	}

	/** Ends using the item: food feeds a player and one is used up. */
	public ItemStack finishUsingItem(ItemStack stack, Level level, LivingEntity entity) {
		// Only a player's stack shrinks here; in the game any living entity that eats uses one up,
		// and effects and sounds apply.
		if (food != null && entity instanceof Player player) {
			player.getFoodData().eat(food.nutrition(), food.saturation());
			if (!player.getAbilities().instabuild)
				stack.shrink(1);
		}
		return stack;
	}

	public UseAnim getUseAnimation(ItemStack stack) {
		return food != null ? UseAnim.EAT : UseAnim.NONE;
	}

	/** How many ticks the item can be used for while right click is held. */
	public int getUseDuration(ItemStack stack, LivingEntity entity) {
		return food != null ? 32 : 0;
	}

	/** Called after the holder broke a block with this item. */
	public boolean mineBlock(ItemStack stack, Level level, BlockState state, BlockPos pos, LivingEntity miner) {
		return false;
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
		Rarity rarity = Rarity.COMMON;
		FoodProperties food;
		ItemAttributeModifiers attributes = ItemAttributeModifiers.EMPTY;

		public Properties() {
		}

		public Properties rarity(Rarity rarity) {
			this.rarity = rarity;
			return this;
		}

		public Properties food(FoodProperties food) {
			this.food = food;
			return this;
		}

		public Properties attributes(ItemAttributeModifiers attributes) {
			this.attributes = attributes;
			return this;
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
