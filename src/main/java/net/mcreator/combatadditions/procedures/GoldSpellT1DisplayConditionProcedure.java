/*
 * Returns true while the player has not unlocked the gold tier-one spell, and false for a null
 * entity.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class GoldSpellT1DisplayConditionProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null)
			return false;
		return !(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellT1UnlockedGold;
	}
}
