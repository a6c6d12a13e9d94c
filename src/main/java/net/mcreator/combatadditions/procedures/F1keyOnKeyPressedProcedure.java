/*
 * Toggles the player's f1Pressed flag each time it runs, flipping true to false and false to true,
 * and marks the variables for syncing with markSyncDirty. A null entity leaves the flag unchanged.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class F1keyOnKeyPressedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).f1Pressed) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.f1Pressed = false;
				_vars.markSyncDirty();
			}
		} else {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.f1Pressed = true;
				_vars.markSyncDirty();
			}
		}
	}
}
