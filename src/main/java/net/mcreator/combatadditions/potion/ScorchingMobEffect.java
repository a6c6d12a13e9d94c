/*
 * Harmful status effect with a fixed colour and no behaviour defined in this class.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class ScorchingMobEffect extends MobEffect {
	public ScorchingMobEffect() {
		super(MobEffectCategory.HARMFUL, -39424);
	}
}
