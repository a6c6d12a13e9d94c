/*
 * Shows a player, on the server side and in the action bar, the DisplayEntityJournal text followed
 * directly by the number stored under that same text as a persistent-data key.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class ShowJournalEntryValueProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// A key with no stored value reads as 0, so the text ends in "0.0".
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component
					.literal((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).DisplayEntityJournal
							+ entity.getPersistentData().getDouble((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).DisplayEntityJournal)),
					true);
	}
}
