/*
 * Sends a player, on the server side, a chat line of "Combat Mastery: " followed by
 * CombatMasteryProgress, "/ " and CombatMasteryGoal.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;

public class MessageProgressProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Non-player entities and client-side calls show nothing.
		if (entity instanceof Player _player && !_player.level().isClientSide())
			_player.displayClientMessage(Component.literal("Combat Mastery: " + (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryProgress + "/ "
					+ (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).CombatMasteryGoal), false);
	}
}
