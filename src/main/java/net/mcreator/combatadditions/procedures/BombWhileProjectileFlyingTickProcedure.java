/*
 * Does nothing: execute takes no arguments and its body is empty.
 */
package net.mcreator.combatadditions.procedures;

public class BombWhileProjectileFlyingTickProcedure {
	public static void execute() {
	}
}
