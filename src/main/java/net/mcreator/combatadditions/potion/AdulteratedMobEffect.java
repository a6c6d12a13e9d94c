/*
 * Harmful status effect with a fixed display colour and no per-tick behaviour of its own.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class AdulteratedMobEffect extends MobEffect {
	public AdulteratedMobEffect() {
		super(MobEffectCategory.HARMFUL, -10092340);
	}
}
