// Stand-in for Minecraft's damage type, a data-driven entry.
package net.minecraft.world.damagesource;

public record DamageType(String msgId, float exhaustion) {
}
