/*
 * Resets the player's PageNumber to 1 and flags the change with markSyncDirty. A null entity
 * leaves the page number as it was.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class GuidebookGUIThisGUIIsOpenedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.PageNumber = 1;
			_vars.markSyncDirty();
		}
	}
}
