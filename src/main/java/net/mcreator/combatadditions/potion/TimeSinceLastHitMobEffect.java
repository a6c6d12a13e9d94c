/*
 * Neutral status effect with no behaviour of its own, defined only by its category and colour.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class TimeSinceLastHitMobEffect extends MobEffect {
	public TimeSinceLastHitMobEffect() {
		super(MobEffectCategory.NEUTRAL, -1);
	}
}
