/*
 * Buffs the caster itself with Saturation, Absorption, Regeneration and Fire Resistance, with no
 * target involved. The durations scale with the SPELL_KNOWLEDGE base attribute. The spell requires
 * a t2staff-tagged main-hand item and enough mana for SpellCostT2Gold scaled by the SPELL_COST
 * attribute, and charges that cost on success. A player who fails either check gets an action-bar
 * message on the server side instead.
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

public class T2GoldSpellProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		Entity TargetEntity = null;
		boolean Found = false;
		boolean ScriptFinished = false;
		boolean FoundBlock = false;
		double zLook = 0;
		double xLook = 0;
		double SpellKnowledge = 0;
		double Range = 0;
		double tpdisstance = 0;
		double SpellCost = 0;
		double yLook = 0;
		double TpRange = 0;
		double Distance = 0;
		// Both attributes default to 0 when the caster is not living or lacks them; 0 knowledge
		// gives zero-length effects and 0 cost makes the spell free.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) {
			SpellKnowledge = _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue();
		}
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) {
			SpellCost = _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue();
		}
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
			// The required mana is SpellCostT2Gold times SpellCost percent; e.g. 50 at SpellCost
			// 60 needs 30 mana.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Gold * (SpellCost / 100)) {
				// Each duration is its base in ticks times SpellKnowledge percent, truncated to an
				// int. Saturation's base of 3 means SpellKnowledge 50 gives 1.5, truncated to 1
				// tick, and anything below about 34 gives 0.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.SATURATION, (int) (3 * (SpellKnowledge / 100)), 0));
				// Amplifier 2 gives Absorption III; at SpellKnowledge 100 it lasts 1200 ticks.
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.ABSORPTION, (int) (1200 * (SpellKnowledge / 100)), 2));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.REGENERATION, (int) (200 * (SpellKnowledge / 100)), 1));
				if (entity instanceof LivingEntity _entity && !_entity.level().isClientSide())
					_entity.addEffect(new MobEffectInstance(MobEffects.FIRE_RESISTANCE, (int) (3000 * (SpellKnowledge / 100)), 0));
				{
					// Mana is charged here even when the effects were skipped, as on the client
					// side.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana
							- entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Gold * (SpellCost / 100);
					_vars.markSyncDirty();
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7cNot enough Mana!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cYou need a better Staff!"), true);
		}
	}
}
