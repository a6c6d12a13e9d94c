/*
 * Counts each player's AttackTimer down by one at the end of every player tick until it reaches
 * zero, and resets any negative value to zero. For example, a timer of 3 reads 2, 1 and then 0
 * over three ticks, and then stays at 0.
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
public class TickdownAttackTimerProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Post runs after the player's own tick, so the timer drops once per tick.
		execute(event, event.getEntity());
	}

	/**
	 * Entry point without an event, for callers that want a single countdown step on demand.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// A timer already at 0 is left unchanged and gets no sync mark.
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttackTimer > 0) {
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttackTimer = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttackTimer - 1;
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
		} else if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttackTimer < 0) {
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).AttackTimer = 0;
			entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
		}
	}
}
