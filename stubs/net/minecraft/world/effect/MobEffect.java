// Stand-in for Minecraft's mob effect: what an effect does while it lasts, and the attribute
// modifiers it gives.
package net.minecraft.world.effect;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.Holder;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attribute;
import net.minecraft.world.entity.ai.attributes.AttributeInstance;
import net.minecraft.world.entity.ai.attributes.AttributeMap;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;

public class MobEffect {
	private record Modifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
	}

	private final MobEffectCategory category;
	private final int color;
	private final List<Modifier> modifiers = new ArrayList<>();

	protected MobEffect(MobEffectCategory category, int color) {
		this.category = category;
		this.color = color;
	}

	/** A modifier the effect gives while active; its amount is multiplied by (amplifier + 1). */
	public MobEffect addAttributeModifier(Holder<Attribute> attribute, ResourceLocation id, double amount, AttributeModifier.Operation operation) {
		modifiers.add(new Modifier(attribute, id, amount, operation));
		return this;
	}

	public void addAttributeModifiers(AttributeMap attributes, int amplifier) {
		for (Modifier m : modifiers) {
			AttributeInstance instance = attributes.getInstance(m.attribute());
			if (instance != null)
				instance.addOrUpdateTransientModifier(new AttributeModifier(m.id(), m.amount() * (amplifier + 1), m.operation()));
		}
	}

	public void removeAttributeModifiers(AttributeMap attributes) {
		for (Modifier m : modifiers) {
			AttributeInstance instance = attributes.getInstance(m.attribute());
			if (instance != null)
				instance.removeModifier(m.id());
		}
	}

	/** Called when the effect is added to an entity that did not have it. */
	public void onEffectStarted(LivingEntity entity, int amplifier) {
	}

	public boolean shouldApplyEffectTickThisTick(int remainingDuration, int amplifier) {
		return false;
	}

	/** The effect's work on a tick it applies; false ends the effect. */
	public boolean applyEffectTick(LivingEntity entity, int amplifier) {
		return true;
	}
}
