// Stand-in for Minecraft's data components that the mod's stacks carry.
package net.minecraft.core.component;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.BiFunction;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.nbt.Tag;
import net.minecraft.network.chat.Component;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.component.ItemContainerContents;
import net.minecraft.world.item.enchantment.ItemEnchantments;

public class DataComponents {
	public static final Map<String, DataComponentType<?>> BY_NAME = new LinkedHashMap<>();
	public static final DataComponentType<CustomData> CUSTOM_DATA = register("custom_data", (p, v) -> v.copyTag(), (p, t) -> CustomData.of((CompoundTag) t));
	/**
	 * Keeps only the plain text under a "text" key, so styling and translations are lost;
	 * Minecraft saves the whole component.
	 */
	public static final DataComponentType<Component> CUSTOM_NAME = register("custom_name", (p, v) -> text(v.getString()), (p, t) -> Component.literal(((CompoundTag) t).getString("text")));
	/**
	 * Saved as a compound with a "value" key, where Minecraft saves the bare integer.
	 */
	public static final DataComponentType<Integer> DAMAGE = register("damage", (p, v) -> number(v), (p, t) -> ((CompoundTag) t).getInt("value"));
	public static final DataComponentType<ItemContainerContents> CONTAINER = register("container", ItemContainerContents::save, ItemContainerContents::load);
	public static final DataComponentType<ItemEnchantments> ENCHANTMENTS = register("enchantments", ItemEnchantments::save, ItemEnchantments::load);

	private static <T> DataComponentType<T> register(String name, BiFunction<HolderLookup.Provider, T, Tag> save, BiFunction<HolderLookup.Provider, Tag, T> load) {
		DataComponentType<T> type = new DataComponentType<>(name, save, load);
		BY_NAME.put(name, type);
		return type;
	}

	private static CompoundTag text(String s) {
		CompoundTag t = new CompoundTag();
		t.putString("text", s);
		return t;
	}

	private static CompoundTag number(int v) {
		CompoundTag t = new CompoundTag();
		t.putInt("value", v);
		return t;
	}
}
