/*
 * Returns true only when the entity's SpellT3UnlockedGold flag is false, and false when it is set
 * or the entity is null.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class T3SpellUnlockedGoldProcedure {
	public static boolean execute(Entity entity) {
		if (entity == null) {
			return false;
		}
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellT3UnlockedGold) {
			return false;
		}
		return true;
	}
}
