// Stand-in for Minecraft's damage source: a damage type and, for an attack, the attacker.
package net.minecraft.world.damagesource;

import net.minecraft.core.Holder;
import net.minecraft.world.entity.Entity;

public class DamageSource {
	private final Holder<DamageType> type;
	private final Entity entity;

	public DamageSource(Holder<DamageType> type) {
		this(type, null);
	}

	public DamageSource(Holder<DamageType> type, Entity entity) {
		this.type = type;
		this.entity = entity;
	}

	public boolean is(net.minecraft.resources.ResourceKey<DamageType> key) {
		return key.equals(type.getKey());
	}

	/** The entity that caused the damage, or null. */
	public Entity getEntity() {
		return entity;
	}
}
