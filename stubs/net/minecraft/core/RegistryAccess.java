// Stand-in for Minecraft's RegistryAccess: the built-in registries plus the data-driven ones a
// server loads (damage types, enchantments).
package net.minecraft.core;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;

public class RegistryAccess implements HolderLookup.Provider {
	private final Map<ResourceLocation, Registry<?>> dynamic = new HashMap<>();

	public void add(Registry<?> registry) {
		dynamic.put(registry.key().location(), registry);
	}

	@SuppressWarnings("unchecked")
	public <T> Registry<T> registryOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
		Registry<?> r = dynamic.get(registryKey.location());
		if (r == null)
			r = BuiltInRegistries.get(registryKey.location());
		if (r == null)
			throw new IllegalStateException("Missing registry: " + registryKey.location());
		return (Registry<T>) r;
	}

	@Override
	public <T> HolderLookup.RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey) {
		return registryOrThrow(registryKey);
	}
}
