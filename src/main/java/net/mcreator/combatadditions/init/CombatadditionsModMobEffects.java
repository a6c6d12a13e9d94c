/*
 * Registers eight mob effects and runs an extra procedure when three of them end. The remove event
 * and the expire event both pass the ending instance to one dispatcher, so the same procedure runs
 * whether the effect timed out or was taken away early. The dispatcher matches the effect against
 * the registered holders and picks at most one procedure; the other five effects end with no extra
 * work.
 */
package net.mcreator.combatadditions.init;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.potion.AdulteratedMobEffect;
import net.mcreator.combatadditions.potion.BrittleEffectMobEffect;
import net.mcreator.combatadditions.potion.CurseOfTheWitherKingMobEffect;
import net.mcreator.combatadditions.potion.ScorchingMobEffect;
import net.mcreator.combatadditions.potion.SinisterMobEffect;
import net.mcreator.combatadditions.potion.StrenghtCustomMobEffect;
import net.mcreator.combatadditions.potion.TimeSinceLastHitMobEffect;
import net.mcreator.combatadditions.potion.UndyingMobEffect;
import net.mcreator.combatadditions.procedures.CurseOfTheWitherKingEffectExpiresProcedure;
import net.mcreator.combatadditions.procedures.ScorchingEffectExpiresProcedure;
import net.mcreator.combatadditions.procedures.StrenghtCustomEffectExpiredProcedure;
import net.minecraft.core.registries.Registries;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.MobEffectEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredRegister;

@EventBusSubscriber
public class CombatadditionsModMobEffects {
	/**
	 * Each supplier creates its effect only when the register fires. The holders are then what the
	 * dispatcher compares against to tell the effects apart.
	 */
	public static final DeferredRegister<MobEffect> REGISTRY = DeferredRegister.create(Registries.MOB_EFFECT, CombatadditionsMod.MODID);
	public static final DeferredHolder<MobEffect, MobEffect> SCORCHING = REGISTRY.register("scorching", () -> new ScorchingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> CURSE_OF_THE_WITHER_KING = REGISTRY.register("curse_of_the_wither_king", () -> new CurseOfTheWitherKingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> SINISTER = REGISTRY.register("sinister", () -> new SinisterMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> STRENGHT_CUSTOM = REGISTRY.register("strenght_custom", () -> new StrenghtCustomMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> TIME_SINCE_LAST_HIT = REGISTRY.register("time_since_last_hit", () -> new TimeSinceLastHitMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> ADULTERATED = REGISTRY.register("adulterated", () -> new AdulteratedMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> UNDYING = REGISTRY.register("undying", () -> new UndyingMobEffect());
	public static final DeferredHolder<MobEffect, MobEffect> BRITTLE_EFFECT = REGISTRY.register("brittle_effect", () -> new BrittleEffectMobEffect());

	@SubscribeEvent
	public static void onEffectRemoved(MobEffectEvent.Remove event) {
		// A remove event can arrive without an instance, so the null check skips those events
		// instead of passing null to the dispatcher.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	@SubscribeEvent
	public static void onEffectExpired(MobEffectEvent.Expired event) {
		// The same null guard as for removal, applied before dispatching.
		MobEffectInstance effectInstance = event.getEffectInstance();
		if (effectInstance != null) {
			expireEffects(event.getEntity(), effectInstance);
		}
	}

	/**
	 * Compares the instance's effect against the registered holders in turn; the first match wins,
	 * and an effect with no match does nothing. The procedures take different inputs: the
	 * scorching one takes none, the curse one takes the level and the entity, and the strength one
	 * takes only the entity.
	 */
	private static void expireEffects(Entity entity, MobEffectInstance effectInstance) {
		if (effectInstance.getEffect().is(SCORCHING)) {
			ScorchingEffectExpiresProcedure.execute();
		} else if (effectInstance.getEffect().is(CURSE_OF_THE_WITHER_KING)) {
			CurseOfTheWitherKingEffectExpiresProcedure.execute(entity.level(), entity);
		} else if (effectInstance.getEffect().is(STRENGHT_CUSTOM)) {
			StrenghtCustomEffectExpiredProcedure.execute(entity);
		}
	}
}
