/*
 * Defines a harmful status effect that lowers both armor and armor toughness by a flat 0.5 each
 * while active, through two attribute modifiers with separate ids.
 */
package net.mcreator.combatadditions.potion;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectCategory;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

public class BrittleEffectMobEffect extends MobEffect {
	public BrittleEffectMobEffect() {
		super(MobEffectCategory.HARMFUL, -13739157);
		// Separate ids keep the two modifiers from replacing each other. A modifier of -0.5 turns
		// an armor value of 10 into 9.5.
		this.addAttributeModifier(Attributes.ARMOR, ResourceLocation.fromNamespaceAndPath("combatadditions", "effect.brittle_effect_0"), -0.5,
				AttributeModifier.Operation.ADD_VALUE);
		this.addAttributeModifier(Attributes.ARMOR_TOUGHNESS, ResourceLocation.fromNamespaceAndPath("combatadditions", "effect.brittle_effect_1"), -0.5,
				AttributeModifier.Operation.ADD_VALUE);
	}
}
