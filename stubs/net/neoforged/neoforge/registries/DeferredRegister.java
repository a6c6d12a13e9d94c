// Stand-in for NeoForge's DeferredRegister: entries are created and bound when the mod bus fires
// the RegisterEvent of their registry.
package net.neoforged.neoforge.registries;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.core.Registry;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
	private final ResourceKey<? extends Registry<T>> registryKey;
	private final String namespace;
	private final Map<DeferredHolder<T, ? extends T>, Supplier<? extends T>> entries = new LinkedHashMap<>();
	private boolean attached;

	protected DeferredRegister(ResourceKey<? extends Registry<T>> registryKey, String namespace) {
		this.registryKey = registryKey;
		this.namespace = namespace;
	}

	public static <T> DeferredRegister<T> create(Registry<T> registry, String namespace) {
		return new DeferredRegister<>(registry.key(), namespace);
	}

	public static <T> DeferredRegister<T> create(ResourceKey<? extends Registry<T>> key, String namespace) {
		return new DeferredRegister<>(key, namespace);
	}

	public static Blocks createBlocks(String namespace) {
		return new Blocks(namespace);
	}

	public static Items createItems(String namespace) {
		return new Items(namespace);
	}

	/**
	 * Only this Supplier form exists here; NeoForge also has one taking a Function of the id.
	 */
	public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
		// Refuses once attached to a bus; NeoForge's refuses only after the RegisterEvent has
		// fired, so entries may still be added in between.
		if (attached)
			throw new IllegalStateException("Cannot register new entries to DeferredRegister after it was attached to the mod bus");
		DeferredHolder<T, I> holder = createHolder(registryKey, ResourceLocation.fromNamespaceAndPath(namespace, name));
		if (entries.putIfAbsent(holder, supplier) != null)
			throw new IllegalArgumentException("Duplicate registration " + name);
		return holder;
	}

	protected <I extends T> DeferredHolder<T, I> createHolder(ResourceKey<? extends Registry<T>> key, ResourceLocation id) {
		return DeferredHolder.create(key, id);
	}

	public Collection<DeferredHolder<T, ? extends T>> getEntries() {
		return Collections.unmodifiableCollection(new ArrayList<>(entries.keySet()));
	}

	/** Attaches this register to the mod bus; its entries are created when their registry fires. */
	public void register(IEventBus bus) {
		if (attached)
			throw new IllegalStateException("Cannot register DeferredRegister to more than one event bus.");
		attached = true;
		bus.addListener(RegisterEvent.class, this::addEntries);
	}

	@SuppressWarnings("unchecked")
	private void addEntries(RegisterEvent event) {
		if (!event.getRegistryKey().equals(registryKey))
			return;
		Registry<T> registry = (Registry<T>) event.getRegistry();
		entries.forEach((holder, supplier) -> {
			T value = supplier.get();
			registry.register(holder.getId(), value);
			((DeferredHolder<T, T>) holder).bind(value);
		});
	}

	/**
	 * Lacks NeoForge's registerBlock and registerSimpleBlock helpers.
	 */
	public static class Blocks extends DeferredRegister<net.minecraft.world.level.block.Block> {
		protected Blocks(String namespace) {
			super(Registries.BLOCK, namespace);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <B extends net.minecraft.world.level.block.Block> DeferredBlock<B> register(String name, Supplier<? extends B> supplier) {
			return (DeferredBlock<B>) super.register(name, supplier);
		}

		@Override
		protected <B extends net.minecraft.world.level.block.Block> DeferredHolder<net.minecraft.world.level.block.Block, B> createHolder(ResourceKey<? extends Registry<net.minecraft.world.level.block.Block>> key, ResourceLocation id) {
			return new DeferredBlock<>(ResourceKey.create(key, id));
		}
	}

	/**
	 * Lacks NeoForge's registerItem, registerSimpleItem and registerSimpleBlockItem helpers.
	 */
	public static class Items extends DeferredRegister<net.minecraft.world.item.Item> {
		protected Items(String namespace) {
			super(Registries.ITEM, namespace);
		}

		@Override
		@SuppressWarnings("unchecked")
		public <I extends net.minecraft.world.item.Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
			return (DeferredItem<I>) super.register(name, supplier);
		}

		@Override
		protected <I extends net.minecraft.world.item.Item> DeferredHolder<net.minecraft.world.item.Item, I> createHolder(ResourceKey<? extends Registry<net.minecraft.world.item.Item>> key, ResourceLocation id) {
			return new DeferredItem<>(ResourceKey.create(key, id));
		}
	}
}
