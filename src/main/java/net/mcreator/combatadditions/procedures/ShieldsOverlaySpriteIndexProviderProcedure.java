/*
 * Returns the player's stored NumberOfShields as a double for a shield overlay, or 0 when the
 * entity is null.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class ShieldsOverlaySpriteIndexProviderProcedure {
	public static double execute(Entity entity) {
		if (entity == null)
			return 0;
		return entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).NumberOfShields;
	}
}
