// Stand-in for NeoForge's EffectiveSide: the logical side whose code is running now. Client and
// integrated server share one thread here, so the host marks which side it is running.
package net.neoforged.fml.util.thread;

import net.neoforged.fml.LogicalSide;

public class EffectiveSide {
	private static LogicalSide current = LogicalSide.SERVER;

	public static LogicalSide get() {
		return current;
	}

	/** Runs the work as the given side and restores the previous one. */
	public static void runAs(LogicalSide side, Runnable work) {
		LogicalSide before = current;
		current = side;
		try {
			work.run();
		} finally {
			current = before;
		}
	}
}
