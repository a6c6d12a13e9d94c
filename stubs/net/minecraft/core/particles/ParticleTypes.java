// Stand-in for Minecraft's vanilla particle types that the mod names.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public class ParticleTypes {
	public static final SimpleParticleType DAMAGE_INDICATOR = type("damage_indicator");
	public static final SimpleParticleType DRAGON_BREATH = type("dragon_breath");
	public static final SimpleParticleType DRIPPING_LAVA = type("dripping_lava");
	public static final SimpleParticleType ENCHANTED_HIT = type("enchanted_hit");
	public static final SimpleParticleType FLAME = type("flame");
	public static final SimpleParticleType GLOW_SQUID_INK = type("glow_squid_ink");
	public static final SimpleParticleType SOUL_FIRE_FLAME = type("soul_fire_flame");

	private static SimpleParticleType type(String name) {
		return new SimpleParticleType(ResourceLocation.withDefaultNamespace(name));
	}
}
