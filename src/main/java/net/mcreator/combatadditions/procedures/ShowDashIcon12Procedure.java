/*
 * Returns whether this dash icon shows: false for a null entity or a creative player (instabuild),
 * otherwise true only if DashUnlocked is set and either DashCooldown is at most 10 or
 * DashesSavedUp is above 0.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowDashIcon12Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			return false;
		} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashCooldown <= 10 || entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashesSavedUp > 0)
				&& entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashUnlocked) {
			return true;
		} else {
			return false;
		}
	}
}
