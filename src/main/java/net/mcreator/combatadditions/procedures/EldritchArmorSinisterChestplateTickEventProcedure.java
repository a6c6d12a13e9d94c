/*
 * Gives Sinister at amplifier 0 to an entity that has the FullEldritchSet flag and does not
 * already have the effect, with a duration that grows with its base spell knowledge. Base
 * knowledge of 150 gives 200 × 1.5 = 300 ticks. Knowledge of 0, or no such attribute, gives 0
 * ticks, and the effect is only added on the server side.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class EldritchArmorSinisterChestplateTickEventProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// Checking for an existing Sinister effect means the effect is not reapplied on each tick
		// while it lasts.
		if ((!(entity instanceof LivingEntity _livEnt ? _livEnt.hasEffect(CombatadditionsModMobEffects.SINISTER) : false))
				&& entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FullEldritchSet) {
			// Duration scales with spell knowledge: 200 ticks per 100 points
			if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.SINISTER, (int) ((double) 200
						* (((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
								? _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
								: 0) / (double) 100)),
						0));
		}
	}
}
