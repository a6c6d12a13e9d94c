// Stand-in for Minecraft's screen: only the Shift key state, read from the stand-in client.
package net.minecraft.client.gui.screens;

import net.minecraft.client.Minecraft;

public class Screen {
	public static boolean hasShiftDown() {
		return Minecraft.getInstance().shiftDown;
	}
}
