/*
 * Returns true while the player's SpellT2UnlockedFire flag is still false, meaning not yet
 * unlocked; a null entity gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T2SpellUnlockedFireProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT2UnlockedFire) {
			return false;
		} else {
			return true;
		}
	}
}
