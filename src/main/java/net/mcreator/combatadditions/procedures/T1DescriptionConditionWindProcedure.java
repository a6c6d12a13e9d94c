/*
 * Returns true only when the entity's player variables have SpellT1UnlockedWind set; a null entity
 * gives false.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T1DescriptionConditionWindProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellT1UnlockedWind) {
			return true;
		}
		return false;
	}
}
