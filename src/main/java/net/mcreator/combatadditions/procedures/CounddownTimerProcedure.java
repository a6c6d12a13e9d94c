/*
 * Counts three per-player timers down by one after each player tick and refills a dash from the
 * dash cooldown. ctrlTimer and HealTimer only count down here, and each stops at zero.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class CounddownTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// Only values above zero are decremented, so a timer stops at zero and a value already at
		// or below zero stays as it is.
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).ctrlTimer > 0) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.ctrlTimer = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).ctrlTimer - 1;
				_vars.markSyncDirty();
			}
		}
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer > 0) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.HealTimer = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer - 1;
				_vars.markSyncDirty();
			}
		}
		// The decrement and the refill share one if/else, so the tick that brings DashCooldown to
		// 0 does not refill; the refill comes on the next tick.
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashCooldown > 0) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.DashCooldown = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashCooldown - 1;
				_vars.markSyncDirty();
			}
		} else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashCooldown == 0 && entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashesSavedUp < 1
				&& entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryLVL >= 15) {
			{
				// A dash is added only while fewer than one is stored and CombatMasteryLVL is at
				// least 15. The cooldown restarts at 49, so after the stock later falls below 1
				// again, the next refill waits until 49 has counted down to 0.
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.DashCooldown = 49;
				_vars.DashesSavedUp = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DashesSavedUp + 1;
				_vars.markSyncDirty();
			}
		}
	}
}
