/*
 * Returns true only for a non-null, non-creative entity meeting all of: DashesSavedUp at least 1,
 * DashCooldown at or below 0, DashUnlocked set, CombatMasteryLVL at least 15. Cooldown 1 with
 * saved dashes still gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowDashIcon2Procedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity instanceof Player _plr && _plr.getAbilities().instabuild) {
			return false;
		} else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashesSavedUp >= 1 && entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashCooldown <= 0
				&& entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashUnlocked && entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15) {
			return true;
		} else {
			return false;
		}
	}
}
