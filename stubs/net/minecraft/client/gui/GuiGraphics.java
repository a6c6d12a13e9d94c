// Stand-in for Minecraft's GUI drawing context: records what a frame draws (textures and tooltips, and in its buffer
// source the entities' model boxes), no pixels.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.renderer.MultiBufferSource;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
	/** The stand-in client's GUI size, in scaled pixels. */
	public static final int WIDTH = 427, HEIGHT = 240;

	/** A texture's region from u, v drawn into the rectangle at x, y. */
	public record Blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height) {
	}

	public final List<Blit> blits = new ArrayList<>();
	public final List<Component> tooltips = new ArrayList<>();
	private final MultiBufferSource.BufferSource bufferSource = new MultiBufferSource.BufferSource();

	public MultiBufferSource.BufferSource bufferSource() {
		return bufferSource;
	}

	/** Draws the texture's region (u, v, width, height of a textureWidth x textureHeight texture) at x, y. */
	public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
		// The texture size is dropped here. Minecraft divides u and v by it to sample the region.
		blits.add(new Blit(texture, x, y, u, v, width, height));
	}

	public int guiWidth() {
		return WIDTH;
	}

	public int guiHeight() {
		return HEIGHT;
	}

	public void renderTooltip(Font font, Component text, int mouseX, int mouseY) {
		tooltips.add(text);
	}
}
