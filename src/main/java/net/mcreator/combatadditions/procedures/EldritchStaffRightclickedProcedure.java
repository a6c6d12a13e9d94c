/*
 * Declares local variables, among them an Entity, and returns without reading or changing any
 * state.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;

public class EldritchStaffRightclickedProcedure {
	public static void execute() {
		boolean Found = false;
		double xLook = 0.0;
		double yLook = 0.0;
		double zLook = 0.0;
		double Range = 0.0;
		double Distance = 0.0;
		Entity TargetEntity = null;
	}
}
