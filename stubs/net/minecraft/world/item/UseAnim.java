// Stand-in for Minecraft's item use animations.
package net.minecraft.world.item;

/**
 * Lacks Minecraft's SPEAR, CROSSBOW, SPYGLASS, TOOT_HORN and BRUSH.
 */
public enum UseAnim {
	NONE, EAT, DRINK, BLOCK, BOW
}
