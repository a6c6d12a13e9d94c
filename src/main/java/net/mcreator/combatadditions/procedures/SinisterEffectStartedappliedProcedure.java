/*
 * Turns the caster's mana into strength levels when the sinister effect starts, then gives a
 * hidden strength effect that lasts as long as the sinister effect. Each pass of the loop spends
 * mana and raises a level stored in the player variables. The effect itself is added only on the
 * server.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;

public class SinisterEffectStartedappliedProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		ItemStack Helmet = ItemStack.EMPTY;
		ItemStack Leggings = ItemStack.EMPTY;
		ItemStack Boots = ItemStack.EMPTY;
		ItemStack Chestplate = ItemStack.EMPTY;
		double slotID = 0;
		double potionlevel = 0;
		slotID = 0;
		// Converts mana into strength levels; a zero cost would never use up any mana
		while (((entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0) > 0
				&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= 10
						* (((entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
								? _livEnt2.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
								: 0) / 100)) {
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				// Each level costs 10 × (SPELL_COST base / 100) mana. With a base of 100 and 35
				// mana, the loop runs three times (35→25→15→5) and stops once 5 is below 10. An
				// entity without the attribute gets a cost of 0, so the loop never starts.
				_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - 10
						* (((entity instanceof LivingEntity _livEnt16 && _livEnt16.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
								? _livEnt16.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
								: 0) / 100);
				// The gained level is kept only in the player variables; the effect added below
				// always uses amplifier 0.
				_vars.StrenghtPotionLevel = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).StrenghtPotionLevel + 1;
				_vars.markSyncDirty();
			}
		}
		// The duration copies the remaining SINISTER duration, or 0 when the entity lacks that
		// effect. The two false flags make the effect non-ambient and hide its particles.
		if (entity instanceof LivingEntity _entity)
			if (!_entity.level().isClientSide())
				_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.STRENGHT_CUSTOM,
						entity instanceof LivingEntity _livEnt39 && _livEnt39.hasEffect(CombatadditionsModMobEffects.SINISTER) ? _livEnt39.getEffect(CombatadditionsModMobEffects.SINISTER).getDuration() : 0, 0, false, false));
	}
}
