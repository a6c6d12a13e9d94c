/*
 * Declares local variables and returns without reading or changing any state.
 */
package net.mcreator.combatadditions.procedures;

public class EldritchStaffItemInHandTickProcedure {
	public static void execute() {
		boolean Found = false;
		double xLook = 0.0;
		double yLook = 0.0;
		double zLook = 0.0;
		double Range = 0.0;
		double Distance = 0.0;
	}
}
