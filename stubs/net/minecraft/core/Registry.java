// Stand-in for Minecraft's registry: ids mapped to values, in registration order.
package net.minecraft.core;

import java.util.HashMap;
import java.util.HashSet;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.TagKey;

public class Registry<T> implements HolderLookup.RegistryLookup<T> {
	private final ResourceKey<? extends Registry<T>> key;
	private final Map<ResourceLocation, Holder.Reference<T>> byId = new LinkedHashMap<>();
	private final Map<T, Holder.Reference<T>> byValue = new IdentityHashMap<>();
	private final Map<ResourceLocation, Set<ResourceLocation>> tags = new HashMap<>();

	public Registry(ResourceKey<? extends Registry<T>> key) {
		this.key = key;
	}

	public ResourceKey<? extends Registry<T>> key() {
		return key;
	}

	/**
	 * A frozen registry is never refused here; Minecraft throws on registration once its
	 * registries are frozen.
	 */
	public Holder.Reference<T> register(ResourceLocation id, T value) {
		if (byId.containsKey(id))
			throw new IllegalStateException("Duplicate registration of " + id + " in " + key.location());
		Holder.Reference<T> holder = new Holder.Reference<>(ResourceKey.create(key, id), value);
		byId.put(id, holder);
		byValue.put(value, holder);
		return holder;
	}

	/**
	 * An unknown id gives null in every registry here, whereas Minecraft's defaulted registries,
	 * such as items and blocks, give their default entry.
	 */
	public T get(ResourceLocation id) {
		Holder.Reference<T> h = byId.get(id);
		return h == null ? null : h.value();
	}

	public ResourceLocation getKey(T value) {
		Holder.Reference<T> h = byValue.get(value);
		return h == null ? null : h.key().location();
	}

	public Holder.Reference<T> wrapAsHolder(T value) {
		Holder.Reference<T> h = byValue.get(value);
		if (h == null)
			throw new IllegalStateException("Unregistered value in " + key.location() + ": " + value);
		return h;
	}

	public boolean containsKey(ResourceLocation id) {
		return byId.containsKey(id);
	}

	public Set<ResourceLocation> keySet() {
		return byId.keySet();
	}

	/** Sets the ids of a tag's members, as the loaded tag files give them. */
	public void bindTag(ResourceLocation tag, Set<ResourceLocation> members) {
		tags.put(tag, new HashSet<>(members));
	}

	public boolean isInTag(TagKey<T> tag, T value) {
		ResourceLocation id = getKey(value);
		return id != null && tags.getOrDefault(tag.location(), Set.of()).contains(id);
	}

	@Override
	public Holder.Reference<T> getOrThrow(ResourceKey<T> k) {
		Holder.Reference<T> h = byId.get(k.location());
		if (h == null || !k.registry().equals(key.location()))
			throw new IllegalStateException("Missing element " + k);
		return h;
	}
}
