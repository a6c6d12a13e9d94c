/*
 * Undoes the STRENGTH bonus granted when the custom strength effect started, then clears the
 * stored potion level. It recomputes the bonus from the values snapshotted at activation, so the
 * same amount comes off even if the attributes have changed since.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StrenghtCustomEffectExpiredProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		// The bonus is level × 0.25 × EldritchCountWhenActivated × (SpellKnowledgeWhenUsed / 100).
		// For example, level 2, count 4 and knowledge 150 give 2 × 0.25 × 4 × 1.5 = 3.0 taken from
		// the base value. Entities without STRENGTH skip this step but still get the reset below.
		if (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
			_livingEntity16.getAttribute(CombatadditionsModAttributes.STRENGTH)
					.setBaseValue(((entity instanceof LivingEntity _livingEntity9 && _livingEntity9.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
							? _livingEntity9.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
							: 0) - ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).StrenghtPotionLevel * 0.25) * entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EldritchCountWhenActivated
									* (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellKnowledgeWhenUsed / 100)));

		{
			// This must run after the subtraction, because the bonus formula reads
			// StrenghtPotionLevel and would be 0 once it is reset.
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.StrenghtPotionLevel = 0;
			_vars.markSyncDirty();
		}
	}
}
