/*
 * Returns the entity's SpellT2UnlockedFire flag from its player variables, or false when no entity
 * is given.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T2DescriptionConditionFireProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellT2UnlockedFire;
	}
}
