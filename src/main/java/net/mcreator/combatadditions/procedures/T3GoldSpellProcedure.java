/*
 * Casts the tier-3 gold spell on the caster itself. It needs a t3staff-tagged item in the main
 * hand and enough mana for SpellCostT3Gold scaled by the SPELL_COST percentage. When both hold,
 * the caster gets the UNDYING effect for a time scaled by the SPELL_KNOWLEDGE percentage, and the
 * mana is deducted. Otherwise a player is told on the action bar whether the staff or the mana was
 * lacking.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class T3GoldSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		double SpellCost = 0;
		double SpellKnowledge = 0;
		// The base SPELL_KNOWLEDGE value, or 0 when the attribute is absent, sets the effect
		// duration below.
		SpellKnowledge = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		SpellCost = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t3staff")))) {
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Gold * (SpellCost / 100))) {
				// Duration in ticks is 400 scaled by knowledge and truncated to int: knowledge 150
				// gives 600 ticks, 55 gives 220, and 0 gives a zero-length effect. Amplifier 0
				// means level I.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.UNDYING, (int) (400 * (SpellKnowledge / 100)), 0));
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					// Only the effect above is guarded by isClientSide; this deduction runs on
					// whichever side calls the method, using the same scaled cost as the check.
					_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana - (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Gold * (SpellCost / 100)));
					_vars.markSyncDirty();
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§cNot enough Mana!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§cYou need a better Staff!"), true);
		}
	}
}
