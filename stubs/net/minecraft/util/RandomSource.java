// Stand-in for Minecraft's random source.
package net.minecraft.util;

import java.util.Random;

/**
 * Only four draws here; Minecraft's RandomSource also has seeding, forking and nextLong.
 */
public interface RandomSource {
	int nextInt(int bound);

	double nextDouble();

	float nextFloat();

	boolean nextBoolean();

	static RandomSource create() {
		Random r = new Random();
		return new RandomSource() {
			public int nextInt(int bound) {
				return r.nextInt(bound);
			}

			public double nextDouble() {
				return r.nextDouble();
			}

			public float nextFloat() {
				return r.nextFloat();
			}

			public boolean nextBoolean() {
				return r.nextBoolean();
			}
		};
	}
}
