// Stand-in for Minecraft's particle type without options.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public record SimpleParticleType(ResourceLocation id) implements ParticleOptions {
}
