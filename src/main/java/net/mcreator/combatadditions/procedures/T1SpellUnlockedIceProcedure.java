/*
 * Reports whether the tier-one ice spell is still locked. It returns true while SpellT1UnlockedIce
 * is false, and false for a null entity.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T1SpellUnlockedIceProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT1UnlockedIce;
	}
}
