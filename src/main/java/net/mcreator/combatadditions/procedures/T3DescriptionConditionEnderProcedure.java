/*
 * Returns true exactly when the player's SpellT3UnlockedEnder flag is set, the opposite sense of
 * the T2 unlock checks; a null entity gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T3DescriptionConditionEnderProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT3UnlockedEnder == true) {
			return true;
		} else {
			return false;
		}
	}
}
