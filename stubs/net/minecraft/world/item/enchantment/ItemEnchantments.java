// Stand-in for Minecraft's enchantments component: enchantment holders with their levels.
package net.minecraft.world.item.enchantment;

import java.util.LinkedHashMap;
import java.util.Map;

import net.minecraft.core.Holder;
import net.minecraft.core.HolderLookup;
import net.minecraft.core.registries.Registries;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

/**
 * Unlike Minecraft's component, levels here have no cap of 255 and there is no show-in-tooltip
 * flag.
 */
public final class ItemEnchantments {
	public static final ItemEnchantments EMPTY = new ItemEnchantments(Map.of());
	private final Map<ResourceLocation, Integer> levels;

	private ItemEnchantments(Map<ResourceLocation, Integer> levels) {
		this.levels = levels;
	}

	public int getLevel(Holder<Enchantment> enchantment) {
		return levels.getOrDefault(enchantment.getKey().location(), 0);
	}

	/** A copy with the level raised to at least the given one; level 0 or less removes it. */
	public ItemEnchantments with(Holder<Enchantment> enchantment, int level) {
		Map<ResourceLocation, Integer> copy = new LinkedHashMap<>(levels);
		ResourceLocation id = enchantment.getKey().location();
		if (level <= 0)
			copy.remove(id);
		else
			copy.merge(id, level, Math::max);
		return new ItemEnchantments(copy);
	}

	public boolean isEmpty() {
		return levels.isEmpty();
	}

	public static Tag save(HolderLookup.Provider provider, ItemEnchantments e) {
		CompoundTag t = new CompoundTag();
		e.levels.forEach((id, level) -> t.putInt(id.toString(), level));
		return t;
	}

	/** Each id must name an enchantment of the provider's registry, as the game requires. */
	public static ItemEnchantments load(HolderLookup.Provider provider, Tag tag) {
		ItemEnchantments e = EMPTY;
		CompoundTag t = (CompoundTag) tag;
		for (String id : t.getAllKeys())
			e = e.with(provider.lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(ResourceKey.create(Registries.ENCHANTMENT, ResourceLocation.parse(id))), t.getInt(id));
		return e;
	}

	@Override
	public boolean equals(Object o) {
		return o instanceof ItemEnchantments e && e.levels.equals(levels);
	}

	@Override
	public int hashCode() {
		return levels.hashCode();
	}
}
