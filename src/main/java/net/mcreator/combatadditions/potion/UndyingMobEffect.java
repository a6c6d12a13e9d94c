/*
 * Beneficial status effect with a fixed colour and no behaviour defined here.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;

public class UndyingMobEffect extends MobEffect {
	public UndyingMobEffect() {
		super(MobEffectCategory.BENEFICIAL, -13312);
	}
}
