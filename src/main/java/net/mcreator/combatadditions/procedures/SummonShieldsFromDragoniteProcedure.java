/*
 * Builds up and trims a player's dragonite shields on each player tick. While the DRAGONITE_PIECES
 * base value is above 0, DragoniteShieldTimer counts down every tick. One shield is added when
 * mana is within 5 of MAX_MANA, the timer is at most 1, and the shield count is below the piece
 * count; the timer then restarts at 80. After that, any shields beyond the piece count are removed
 * one per tick. NumberOfShields, DragoniteShieldTimer and mana are shared through the player
 * variables.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class SummonShieldsFromDragoniteProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		// Runs after each player's tick and forwards the event's player.
		execute(event, event.getEntity());
	}

	public static void execute(Entity entity) {
		execute(null, entity);
	}

	/**
	 * The event parameter is never read, so both entry points behave the same.
	 */
	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// This uses the base value, so modifiers on DRAGONITE_PIECES do not count toward the
		// shield cap.
		if ((entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES)
				? _livingEntity6.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
				: 0) > 0) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// The timer has no floor. It keeps falling below 1 while mana is short, so a
				// shield comes on the first tick the mana test passes.
				_vars.DragoniteShieldTimer = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DragoniteShieldTimer - 1;
				_vars.markSyncDirty();
			}
			// If MAX_MANA is missing, the threshold is -5, and any mana of at least -5 passes.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= ((entity instanceof LivingEntity _livingEntity11 && _livingEntity11.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA))
					? _livingEntity11.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue()
					: 0) - 5 && entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).DragoniteShieldTimer <= 1) {
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).NumberOfShields < (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES)
						? _livingEntity16.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
						: 0)) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.NumberOfShields = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).NumberOfShields + 1;
						// With full mana, shields arrive 79 ticks apart, since the timer goes from
						// 80 to 1. For example, 3 pieces reach 3 shields after two such gaps.
						_vars.DragoniteShieldTimer = 80;
						_vars.markSyncDirty();
					}
				}
			}
		}
		// Drop excess shields once fewer dragonite pieces are worn
		if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).NumberOfShields > (entity instanceof LivingEntity _livingEntity23 && _livingEntity23.getAttributes().hasAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES)
				? _livingEntity23.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getBaseValue()
				: 0)) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Only one shield is removed per tick. Dropping from 3 shields to 0 pieces takes
				// three ticks, and this check also runs when no pieces are worn.
				_vars.NumberOfShields = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).NumberOfShields - 1;
				_vars.markSyncDirty();
			}
		}
	}
}
