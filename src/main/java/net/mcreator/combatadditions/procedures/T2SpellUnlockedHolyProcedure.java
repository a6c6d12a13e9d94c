/*
 * Returns true while the player's SpellT2UnlockedHoly flag is still false, meaning not yet
 * unlocked; a null entity gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T2SpellUnlockedHolyProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT2UnlockedHoly) {
			return false;
		} else {
			return true;
		}
	}
}
