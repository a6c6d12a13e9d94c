// Stand-in for Minecraft's math helpers.
package net.minecraft.util;

public class Mth {
	public static double clamp(double v, double min, double max) {
		return v < min ? min : Math.min(v, max);
	}

	public static int clamp(int v, int min, int max) {
		return Math.min(Math.max(v, min), max);
	}

	public static float lerp(float delta, float start, float end) {
		return start + delta * (end - start);
	}

	public static float cos(float rad) {
		return (float) Math.cos(rad);
	}

	/** A random int from min to max, both included; min when max is not above it. */
	public static int nextInt(RandomSource random, int min, int max) {
		return min >= max ? min : random.nextInt(max - min + 1) + min;
	}

	/** The angle brought into [-180, 180). */
	public static float wrapDegrees(float deg) {
		float f = deg % 360;
		if (f >= 180)
			f -= 360;
		if (f < -180)
			f += 360;
		return f;
	}
}
