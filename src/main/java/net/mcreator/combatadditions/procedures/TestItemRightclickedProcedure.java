/*
 * Right-click action that fills combat mastery progress up to its goal.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class TestItemRightclickedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Progress is set equal to the current goal, not increased by it, then flagged for
		// syncing.
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryProgress = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryGoal;
		entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
	}
}
