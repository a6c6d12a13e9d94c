/*
 * Returns true exactly when the player's SpellT3UnlockedWither flag is set, the opposite sense of
 * the T2 unlock checks; a null entity gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T3DescriptionConditionWitherProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT3UnlockedWither == true) {
			return true;
		} else {
			return false;
		}
	}
}
