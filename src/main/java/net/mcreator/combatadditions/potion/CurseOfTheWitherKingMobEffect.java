/*
 * Harmful status effect with only a category and a fixed colour, and no tick logic here.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class CurseOfTheWitherKingMobEffect extends MobEffect {
	public CurseOfTheWitherKingMobEffect() {
		super(MobEffectCategory.HARMFUL, -13421773);
	}
}
