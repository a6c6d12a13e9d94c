// Stand-in for Minecraft's enchantment: a data-driven entry with a maximum level.
package net.minecraft.world.item.enchantment;

public record Enchantment(int maxLevel) {
}
