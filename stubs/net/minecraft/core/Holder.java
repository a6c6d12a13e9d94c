// Stand-in for Minecraft's Holder: a value, possibly reached through its registry key.
package net.minecraft.core;

import net.minecraft.resources.ResourceKey;

public interface Holder<T> {
	T value();

	/** Whether both holders hold the same value. */
	default boolean is(Holder<T> other) {
		return value() == other.value();
	}

	/** The registry key, where the holder has one. */
	default ResourceKey<T> getKey() {
		return null;
	}

	static <T> Holder<T> direct(T value) {
		return () -> value;
	}

	class Reference<T> implements Holder<T> {
		private final ResourceKey<T> key;
		private final T value;

		public Reference(ResourceKey<T> key, T value) {
			this.key = key;
			this.value = value;
		}

		public ResourceKey<T> key() {
			return key;
		}

		@Override
		public ResourceKey<T> getKey() {
			return key;
		}

		@Override
		public T value() {
			return value;
		}

		@Override
		public String toString() {
			return "Reference{" + key.location() + "}";
		}
	}
}
