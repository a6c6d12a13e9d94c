/*
 * Runs after every player tick and moves mana toward the MAX_MANA attribute. While the ADULTERATED
 * effect is active, it drains mana by 2 per tick instead, and there is no regeneration. Otherwise
 * it adds a per-tick amount that grows with MAX_MANA and MANA_REGENERATION until mana reaches the
 * cap, then holds mana at exactly the cap. Every change is marked sync-dirty so the client sees
 * it.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class RegenerateManaOnTickProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity());
	}

	/**
	 * This overload lets other procedures run the same per-tick step without an event.
	 */
	public static void execute(Entity entity) {
		execute(null, entity);
	}

	private static void execute(@Nullable Event event, Entity entity) {
		if (entity == null)
			return;
		// The effect check comes first, so the effect blocks regeneration entirely rather than
		// just offsetting it.
		if (entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CombatadditionsModMobEffects.ADULTERATED) : false) {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana > 0) {
				{
					// The result is rounded to a whole number and can go negative. For example, 1
					// becomes -1, and the next tick's branch below sets it back to 0.
					double _setval = Math.round((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - 2);
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = _setval;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			} else if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana <= 0) {
				{
					double _setval = 0;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = _setval;
					entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				}
			}
		} else {
			// A missing attribute or a non-living entity reads as a cap of 0, so nothing is added.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana != (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes()
					.hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue() : 0 : 0)) {
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana < (entity instanceof LivingEntity _livEnt
						? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue() : 0
						: 0)) {
					{
						// The gain per tick is (0.4 + (max - 100) / 400) * (1 + regen / 100). With
						// max 100 and regen 0 that is 0.4. With max 500 and regen 50 it is 1.4 *
						// 1.5 = 2.1. The step can overshoot the cap, and the else branch clamps it
						// on the next tick.
						double _setval = ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana + (0.4+((entity instanceof LivingEntity _livEnt
								? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA) ? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue() : 0
								: 0)-100)/400)*(1 + (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MANA_REGENERATION)
										? _livEnt.getAttribute(CombatadditionsModAttributes.MANA_REGENERATION).getValue()
										: 0 : 0) / 100));
						entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = _setval;
						entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				} else {
					{
						// This also catches mana left above a cap that has dropped, for example
						// after a max-mana bonus is removed.
						double _setval = (entity instanceof LivingEntity _livEnt ? _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.MAX_MANA)
								? _livEnt.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue()
								: 0 : 0);
						entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = _setval;
						entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
			}
		}
	}
}
