// Stand-in for Minecraft's item stack: an item, a count and data components.
package net.minecraft.world.item;

import java.text.DecimalFormat;
import java.text.DecimalFormatSymbols;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.function.Consumer;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.tags.TagKey;
import net.minecraft.world.entity.EquipmentSlotGroup;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.component.ItemAttributeModifiers;
import net.minecraft.world.item.enchantment.Enchantment;
import net.minecraft.world.item.enchantment.ItemEnchantments;
import net.minecraft.world.level.ItemLike;
import net.neoforged.neoforge.capabilities.ItemCapability;
import net.neoforged.neoforge.common.MutableDataComponentHolder;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.entity.player.ItemTooltipEvent;
import net.neoforged.neoforge.event.entity.player.PlayerDestroyItemEvent;

public final class ItemStack implements MutableDataComponentHolder {
	public static final ItemStack EMPTY = new ItemStack();
	/** How tooltips write attribute amounts. */
	private static final DecimalFormat FORMAT = new DecimalFormat("#.##", DecimalFormatSymbols.getInstance(Locale.ROOT));
	private final Item item;
	private int count;
	/**
	 * Holds only the stack's own components; the game's stack also reads its item's default ones,
	 * such as max damage.
	 */
	private final Map<DataComponentType<?>, Object> components = new LinkedHashMap<>();

	private ItemStack() {
		this.item = null;
	}

	public ItemStack(ItemLike item) {
		this(item, 1);
	}

	public ItemStack(ItemLike item, int count) {
		this.item = item == null ? null : item.asItem();
		this.count = count;
	}

	public boolean isEmpty() {
		return item == null || item == Items.AIR || count <= 0;
	}

	public Item getItem() {
		return isEmpty() ? Items.AIR : item;
	}

	public int getCount() {
		return isEmpty() ? 0 : count;
	}

	public void setCount(int count) {
		if (this != EMPTY)
			this.count = count;
	}

	public void grow(int n) {
		setCount(count + n);
	}

	public void shrink(int n) {
		grow(-n);
	}

	public int getMaxStackSize() {
		return getItem().getDefaultMaxStackSize();
	}

	public boolean is(Item other) {
		return getItem() == other;
	}

	public boolean is(TagKey<Item> tag) {
		return !isEmpty() && BuiltInRegistries.ITEM.isInTag(tag, item);
	}

	public ItemStack copy() {
		if (isEmpty())
			return EMPTY;
		ItemStack c = new ItemStack(item, count);
		c.components.putAll(components);
		return c;
	}

	public ItemStack copyWithCount(int n) {
		ItemStack c = copy();
		c.setCount(n);
		return c;
	}

	/**
	 * Two empty stacks with differing leftover components differ here; the game counts any two
	 * empty stacks as the same.
	 */
	public static boolean isSameItemSameComponents(ItemStack a, ItemStack b) {
		return a.getItem() == b.getItem() && a.components.equals(b.components);
	}

	public static boolean matches(ItemStack a, ItemStack b) {
		return a.getCount() == b.getCount() && isSameItemSameComponents(a, b);
	}

	/** A component's value; an empty stack (such as one used up) reads as having none. */
	@Override
	@SuppressWarnings("unchecked")
	public <T> T get(DataComponentType<? extends T> type) {
		return isEmpty() ? null : (T) components.get(type);
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T set(DataComponentType<? super T> type, T value) {
		if (this == EMPTY)
			return null;
		return (T) (value == null ? components.remove(type) : components.put(type, value));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T> T remove(DataComponentType<? extends T> type) {
		return this == EMPTY ? null : (T) components.remove(type);
	}

	/** The stack's capability, or null when its item has none. */
	public <T> T getCapability(ItemCapability<T, Void> capability) {
		return capability.getCapability(this, null);
	}

	public int getEnchantmentLevel(Holder<Enchantment> enchantment) {
		return getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).getLevel(enchantment);
	}

	public void enchant(Holder<Enchantment> enchantment, int level) {
		set(DataComponents.ENCHANTMENTS, getOrDefault(DataComponents.ENCHANTMENTS, ItemEnchantments.EMPTY).with(enchantment, level));
	}

	/**
	 * Ignores an unbreakable component, which in the game makes the stack not damageable.
	 */
	public boolean isDamageableItem() {
		return getItem().getMaxDamage() > 0;
	}

	public int getDamageValue() {
		return getOrDefault(DataComponents.DAMAGE, 0);
	}

	/**
	 * Clamps only from below; the game also caps damage at the stack's max damage.
	 */
	public void setDamageValue(int damage) {
		set(DataComponents.DAMAGE, Math.max(0, damage));
	}

	public int getMaxDamage() {
		return getItem().getMaxDamage();
	}

	/**
	 * Adds wear; a stack worn past its durability breaks: one item is used up, the player's
	 * PlayerDestroyItemEvent is posted and onBreak is told.
	 */
	public void hurtAndBreak(int amount, ServerLevel level, ServerPlayer player, Consumer<Item> onBreak) {
		if (!isDamageableItem() || amount <= 0 || player != null && player.getAbilities().instabuild)
			return;
		// Unbreaking and other enchantments do not lessen the wear here, unlike the game.
		int damage = getDamageValue() + amount;
		setDamageValue(damage);
		if (damage >= getMaxDamage()) {
			Item broken = getItem();
			shrink(1);
			setDamageValue(0);
			if (player != null)
				NeoForge.EVENT_BUS.post(new PlayerDestroyItemEvent(player));
			onBreak.accept(broken);
		}
	}

	public Component getHoverName() {
		Component custom = get(DataComponents.CUSTOM_NAME);
		return custom != null ? custom : getItem().getName(this);
	}

	/** The name in brackets, as chat shows a stack. */
	public Component getDisplayName() {
		// Plain text, without the game's rarity colour and hover text.
		return Component.literal("[" + getHoverName().getString() + "]");
	}

	/** The stack as NBT: id, count and components; an empty stack saves as an empty compound. */
	public Tag saveOptional(HolderLookup.Provider provider) {
		CompoundTag tag = new CompoundTag();
		if (isEmpty())
			return tag;
		tag.putString("id", BuiltInRegistries.ITEM.getKey(item).toString());
		tag.putInt("count", count);
		CompoundTag comps = new CompoundTag();
		components.forEach((type, value) -> comps.put(type.name(), save(provider, type, value)));
		if (!comps.isEmpty())
			tag.put("components", comps);
		return tag;
	}

	@SuppressWarnings("unchecked")
	private static <T> Tag save(HolderLookup.Provider provider, DataComponentType<T> type, Object value) {
		return type.save(provider, (T) value);
	}

	/** Reads a stack saved by saveOptional; a missing, empty or unknown id gives EMPTY. */
	@SuppressWarnings("unchecked")
	public static ItemStack parseOptional(HolderLookup.Provider provider, CompoundTag tag) {
		ResourceLocation id = ResourceLocation.tryParse(tag.getString("id"));
		Item item = id == null ? null : BuiltInRegistries.ITEM.get(id);
		if (item == null || tag.getInt("count") <= 0)
			return EMPTY;
		ItemStack stack = new ItemStack(item, tag.getInt("count"));
		CompoundTag comps = tag.getCompound("components");
		for (String name : comps.getAllKeys()) {
			DataComponentType<Object> type = (DataComponentType<Object>) DataComponents.BY_NAME.get(name);
			if (type != null)
				stack.set(type, type.load(provider, comps.get(name)));
		}
		return stack;
	}

	/**
	 * The tooltip as the game shows it: the name, then for each slot group the item's attribute
	 * modifiers under a blank line and the group's heading, and with advanced tooltips the
	 * durability (when worn), the item id and the component count; then ItemTooltipEvent.
	 */
	public List<Component> getTooltipLines(Player player, TooltipFlag flag) {
		// Lines here are plain text; the game's are translated and coloured and also list
		// enchantments and lore.
		List<Component> lines = new ArrayList<>();
		lines.add(getHoverName());
		for (EquipmentSlotGroup group : EquipmentSlotGroup.values()) {
			List<ItemAttributeModifiers.Entry> entries = getItem().getDefaultAttributeModifiers().modifiers().stream().filter(e -> e.slot() == group && e.modifier().amount() != 0).toList();
			if (entries.isEmpty())
				continue;
			lines.add(Component.literal(""));
			lines.add(Component.translatable("item.modifiers." + group.name().toLowerCase(Locale.ROOT)));
			for (ItemAttributeModifiers.Entry e : entries) {
				AttributeModifier m = e.modifier();
				String name = " " + e.attribute().value().getDescriptionId();
				// the base attack damage and speed show as the holder's totals
				if (player != null && (m.id().equals(SwordItem.BASE_ATTACK_DAMAGE_ID) || m.id().equals(SwordItem.BASE_ATTACK_SPEED_ID)))
					lines.add(Component.literal(" " + FORMAT.format(player.getAttribute(e.attribute()).getBaseValue() + m.amount()) + name));
				else
					lines.add(Component.literal((m.amount() > 0 ? "+" : "-") + FORMAT.format(Math.abs(m.amount())) + name));
			}
		}
		if (flag.isAdvanced()) {
			if (getDamageValue() > 0)
				lines.add(Component.literal("Durability: " + (getMaxDamage() - getDamageValue()) + " / " + getMaxDamage()));
			lines.add(Component.literal(BuiltInRegistries.ITEM.getKey(getItem()).toString()));
			lines.add(Component.literal(components.size() + " component(s)"));
		}
		return NeoForge.EVENT_BUS.post(new ItemTooltipEvent(this, player, lines, flag)).getToolTip();
	}

	@Override
	public String toString() {
		return getCount() + " " + getItem();
	}
}
