// Stand-in for Minecraft's block entity (named only: the mod's blocks have none).
package net.minecraft.world.level.block.entity;

public abstract class BlockEntity {
}
