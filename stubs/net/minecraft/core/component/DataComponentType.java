// Stand-in for Minecraft's data component type, with the NBT form a stack saves it in.
package net.minecraft.core.component;

import java.util.function.BiFunction;

import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.Tag;

public final class DataComponentType<T> {
	private final String name;
	private final BiFunction<HolderLookup.Provider, T, Tag> save;
	private final BiFunction<HolderLookup.Provider, Tag, T> load;

	DataComponentType(String name, BiFunction<HolderLookup.Provider, T, Tag> save, BiFunction<HolderLookup.Provider, Tag, T> load) {
		this.name = name;
		this.save = save;
		this.load = load;
	}

	public String name() {
		return name;
	}

	/**
	 * Converts straight to NBT with the given function; Minecraft's component types carry a codec
	 * instead.
	 */
	public Tag save(HolderLookup.Provider provider, T value) {
		return save.apply(provider, value);
	}

	public T load(HolderLookup.Provider provider, Tag tag) {
		return load.apply(provider, tag);
	}

	@Override
	public String toString() {
		return "minecraft:" + name;
	}
}
