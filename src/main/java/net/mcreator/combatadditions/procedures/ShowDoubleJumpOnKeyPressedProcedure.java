/*
 * Flips the player's ShowDoubleJump flag on each call, from true to false or false to true, and
 * marks the attachment for syncing in both branches. A null entity returns early and nothing is
 * changed.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class ShowDoubleJumpOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).ShowDoubleJump) {
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).ShowDoubleJump = false;
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
		} else {
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).ShowDoubleJump = true;
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
