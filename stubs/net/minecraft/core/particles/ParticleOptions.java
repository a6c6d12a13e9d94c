// Stand-in for Minecraft's particle options.
package net.minecraft.core.particles;

import net.minecraft.resources.ResourceLocation;

public interface ParticleOptions {
	ResourceLocation id();
}
