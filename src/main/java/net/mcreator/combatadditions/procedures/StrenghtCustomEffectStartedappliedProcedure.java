/*
 * Grants the custom strength effect's bonus. It first snapshots the current ELDRITCH_PIECES and
 * SPELL_KNOWLEDGE values into player variables, then adds the bonus to the STRENGTH base value.
 * The expiry procedure reuses these snapshots to subtract the same amount. StrenghtPotionLevel is
 * only read here, so it must already hold the level, or the bonus is 0.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class StrenghtCustomEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		{
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			// getValue includes attribute modifiers. A missing attribute stores 0, which makes the
			// whole bonus 0.
			_vars.EldritchCountWhenActivated = (entity instanceof LivingEntity _livingEntity12 && _livingEntity12.getAttributes().hasAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES))
					? _livingEntity12.getAttribute(CombatadditionsModAttributes.ELDRITCH_PIECES).getValue()
					: 0;
			_vars.SpellKnowledgeWhenUsed = (entity instanceof LivingEntity _livingEntity16 && _livingEntity16.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
					? _livingEntity16.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getValue()
					: 0;
			_vars.markSyncDirty();
		}
		// This runs after the snapshot block because the formula reads EldritchCountWhenActivated
		// and SpellKnowledgeWhenUsed back through getData. For example, level 1, count 2 and
		// knowledge 100 add 1 × 0.25 × 2 × 1.0 = 0.5.
		if (entity instanceof LivingEntity _livingEntity24 && _livingEntity24.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
			_livingEntity24.getAttribute(CombatadditionsModAttributes.STRENGTH)
					.setBaseValue(((entity instanceof LivingEntity _livingEntity17 && _livingEntity17.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH))
							? _livingEntity17.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue()
							: 0) + ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).StrenghtPotionLevel * 0.25) * entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).EldritchCountWhenActivated
									* (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellKnowledgeWhenUsed / 100)));
	}
}
