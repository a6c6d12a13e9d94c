// Stand-in for Minecraft's vanilla effects that the mod gives, registered in the effect registry.
package net.minecraft.world.effect;

import net.minecraft.core.Holder;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.AttributeModifier;
import net.minecraft.world.entity.ai.attributes.Attributes;

/**
 * Registers only eight of Minecraft's effects.
 */
public class MobEffects {
	public static final Holder<MobEffect> MOVEMENT_SLOWDOWN = register("slowness", new MobEffect(MobEffectCategory.HARMFUL, 0x8BAFE0)
			.addAttributeModifier(Attributes.MOVEMENT_SPEED, ResourceLocation.withDefaultNamespace("effect.slowness"), -0.15, AttributeModifier.Operation.ADD_MULTIPLIED_TOTAL));
	public static final Holder<MobEffect> GLOWING = register("glowing", new MobEffect(MobEffectCategory.NEUTRAL, 0x94A061));
	public static final Holder<MobEffect> FIRE_RESISTANCE = register("fire_resistance", new MobEffect(MobEffectCategory.BENEFICIAL, 0xFF9900));
	/**
	 * Does nothing in this stub; Minecraft's absorption grants extra absorption health and raises
	 * the max-absorption attribute.
	 */
	public static final Holder<MobEffect> ABSORPTION = register("absorption", new MobEffect(MobEffectCategory.BENEFICIAL, 0x2552A5));
	/** Poison takes 1 health every 25 ticks (halved per level) but never the last one. */
	public static final Holder<MobEffect> POISON = register("poison", new Periodic(MobEffectCategory.HARMFUL, 0x87A363, 25) {
		@Override
		public boolean applyEffectTick(LivingEntity entity, int amplifier) {
			if (entity.getHealth() > 1)
				entity.hurt(new DamageSource(entity.level().holderOrThrow(DamageTypes.MAGIC)), 1);
			return true;
		}
	});
	/** Wither takes 1 health every 40 ticks (halved per level). */
	public static final Holder<MobEffect> WITHER = register("wither", new Periodic(MobEffectCategory.HARMFUL, 0x736156, 40) {
		@Override
		public boolean applyEffectTick(LivingEntity entity, int amplifier) {
			entity.hurt(new DamageSource(entity.level().holderOrThrow(DamageTypes.WITHER)), 1);
			return true;
		}
	});
	/** Regeneration heals 1 every 50 ticks (halved per level). */
	public static final Holder<MobEffect> REGENERATION = register("regeneration", new Periodic(MobEffectCategory.BENEFICIAL, 0xCD5CAB, 50) {
		@Override
		public boolean applyEffectTick(LivingEntity entity, int amplifier) {
			entity.heal(1);
			return true;
		}
	});
	/**
	 * Does nothing in this stub; Minecraft's saturation instantly restores a player's food and
	 * saturation.
	 */
	public static final Holder<MobEffect> SATURATION = register("saturation", new MobEffect(MobEffectCategory.BENEFICIAL, 0xF82423));

	private static class Periodic extends MobEffect {
		private final int interval;

		Periodic(MobEffectCategory category, int color, int interval) {
			super(category, color);
			this.interval = interval;
		}

		@Override
		public boolean shouldApplyEffectTickThisTick(int remainingDuration, int amplifier) {
			int every = interval >> amplifier;
			return every <= 0 || remainingDuration % every == 0;
		}
	}

	private static Holder<MobEffect> register(String name, MobEffect effect) {
		return BuiltInRegistries.MOB_EFFECT.register(ResourceLocation.withDefaultNamespace(name), effect);
	}
}
