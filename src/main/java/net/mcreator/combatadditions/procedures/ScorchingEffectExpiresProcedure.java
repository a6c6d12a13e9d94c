/*
 * Empty procedure: calling execute does nothing and takes no arguments.
 */
package net.mcreator.combatadditions.procedures;

public class ScorchingEffectExpiresProcedure {
	public static void execute() {
	}
}
