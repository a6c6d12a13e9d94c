// Stand-in for NeoForge's entity capability, with the providers registered for each entity type.
package net.neoforged.neoforge.capabilities;

import java.util.IdentityHashMap;
import java.util.Map;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;

public final class EntityCapability<T, C> {
	private final ResourceLocation name;
	private final Map<EntityType<?>, ICapabilityProvider<Entity, C, T>> providers = new IdentityHashMap<>();

	private EntityCapability(ResourceLocation name) {
		this.name = name;
	}

	public static <T, C> EntityCapability<T, C> create(ResourceLocation name, Class<T> type, Class<C> context) {
		return new EntityCapability<>(name);
	}

	public ResourceLocation name() {
		return name;
	}

	@SuppressWarnings("unchecked")
	public void register(EntityType<?> type, ICapabilityProvider<? super Entity, C, T> provider) {
		// Replaces any earlier provider for the type, while NeoForge keeps every one and asks each
		// in order until one returns non-null.
		providers.put(type, (ICapabilityProvider<Entity, C, T>) provider);
	}

	public T getCapability(Entity entity, C context) {
		ICapabilityProvider<Entity, C, T> p = providers.get(entity.getType());
		return p == null ? null : p.getCapability(entity, context);
	}
}
