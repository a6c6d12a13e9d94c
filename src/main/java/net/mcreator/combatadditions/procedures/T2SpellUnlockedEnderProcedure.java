/*
 * Returns true while the player's SpellT2UnlockedEnder flag is still false, meaning not yet
 * unlocked; a null entity gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T2SpellUnlockedEnderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT2UnlockedEnder) {
			return false;
		} else {
			return true;
		}
	}
}
