/*
 * Returns the DisplayEntityJournal string stored in the entity's attached player variables, or an
 * empty string for a null entity.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;

public class EntityDisplayNameProviderJournalProcedure {
	public static String execute(Entity entity) {
		if (entity == null)
			return "";
		return (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DisplayEntityJournal);
	}
}
