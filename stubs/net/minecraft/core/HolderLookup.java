// Stand-in for Minecraft's HolderLookup: finds registry entries by key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface HolderLookup<T> {
	interface Provider {
		<T> RegistryLookup<T> lookupOrThrow(ResourceKey<? extends Registry<? extends T>> registryKey);
	}

	interface RegistryLookup<T> {
		/** Throws IllegalStateException for a key the registry does not hold. */
		Holder.Reference<T> getOrThrow(ResourceKey<T> key);
	}
}
