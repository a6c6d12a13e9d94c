// Stand-in for Minecraft's widget sprites: the texture a widget shows, and the one it shows while hovered or focused.
package net.minecraft.client.gui.components;

import net.minecraft.resources.ResourceLocation;

public record WidgetSprites(ResourceLocation enabled, ResourceLocation focused) {
	public ResourceLocation get(boolean enabled, boolean focused) {
		// The enabled flag is ignored here. Minecraft shows a disabled sprite for an inactive
		// widget.
		return focused ? this.focused : this.enabled;
	}
}
