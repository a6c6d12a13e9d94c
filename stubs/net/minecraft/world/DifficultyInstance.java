// Stand-in for Minecraft's local difficulty (the stand-in world is always normal difficulty).
package net.minecraft.world;

public class DifficultyInstance {
}
