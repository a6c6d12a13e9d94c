/*
 * Beneficial status effect that, when first applied to an entity, runs
 * StrenghtCustomEffectStartedappliedProcedure on that entity.
 */
package net.mcreator.combatadditions.potion;

import net.mcreator.combatadditions.procedures.StrenghtCustomEffectStartedappliedProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class StrenghtCustomMobEffect extends MobEffect {
	public StrenghtCustomMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -3407872);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// Runs once on application rather than every tick; the amplifier is ignored, so all levels
		// trigger the same call.
		StrenghtCustomEffectStartedappliedProcedure.execute(entity);
	}
}
