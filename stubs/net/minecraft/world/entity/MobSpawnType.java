// Stand-in for Minecraft's spawn reasons.
package net.minecraft.world.entity;

public enum MobSpawnType {
	NATURAL, COMMAND, SPAWN_EGG, MOB_SUMMONED, TRIGGERED
}
