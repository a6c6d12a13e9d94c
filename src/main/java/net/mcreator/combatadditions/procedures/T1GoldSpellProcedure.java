/*
 * Casts a tier-one gold spell on the caster itself, with no target. If an item tagged
 * minecraft:t1staff is in the main hand and mana covers the scaled SpellCostT1Gold, it grants
 * Absorption and then deducts that mana. Otherwise the player gets an action-bar message about the
 * staff or the mana.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public class T1GoldSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		SpellKnowledge = 0;
		SpellCost = 0;
		// Only the base value is read, and an entity without the attribute gets 0, so the effect
		// lasts 0 ticks.
		SpellKnowledge = (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
				? _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		// The price is SpellCostT1Gold * SpellCost / 100: a cost of 30 with SpellCost 100 takes 30
		// mana, and without the attribute the cast is free.
		SpellCost = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livEnt2.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Gold * (SpellCost / 100)) {
				// The duration is in ticks: SpellKnowledge 100 gives 600 ticks, which is 30
				// seconds at 20 ticks per second. Amplifier 1 is the effect's second level.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) (600 * (SpellKnowledge / 100)), 1));
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana
							- (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Gold * (SpellCost / 100);
					_vars.markSyncDirty();
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7cNot enough Mana!")), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7cYou need a Staff!")), true);
		}
	}
}
