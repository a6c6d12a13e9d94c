// Stand-in for Minecraft's render type, kept as the texture it draws with.
package net.minecraft.client.renderer;

import net.minecraft.resources.ResourceLocation;

public record RenderType(ResourceLocation texture) {
	public static RenderType entityCutout(ResourceLocation texture) {
		return new RenderType(texture);
	}
}
