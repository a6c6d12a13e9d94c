/*
 * Beneficial status effect that, when first applied to an entity, runs
 * SinisterEffectStartedappliedProcedure on it.
 */
package net.mcreator.combatadditions.potion;

import net.mcreator.combatadditions.procedures.SinisterEffectStartedappliedProcedure;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class SinisterMobEffect extends MobEffect {
	public SinisterMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -6750157);
	}

	@Override
	public void onEffectStarted(LivingEntity entity, int amplifier) {
		// Called once when the effect starts, not every tick; the amplifier is not passed on, so
		// every level acts the same.
		SinisterEffectStartedappliedProcedure.execute(entity);
	}
}
