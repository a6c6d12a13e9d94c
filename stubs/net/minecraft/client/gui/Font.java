// Stand-in for Minecraft's font: screens hand it to what they draw; the stand-in draws no pixels.
package net.minecraft.client.gui;

public class Font {
}
