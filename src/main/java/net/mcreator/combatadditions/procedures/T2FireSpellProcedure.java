/*
 * Applies the Scorching effect to a previously chosen target. The target is resolved from the UUID
 * string in the caster's player variables, and the SPELL_KNOWLEDGE and SPELL_COST base attributes
 * scale the spell's duration and cost. Three checks run in order: a t2staff-tagged main-hand item,
 * a set FoundSpellEntity flag, then enough mana for the scaled SpellCostT2Fire. The first failed
 * check shows a player its action-bar message and stops the spell. On success the effect is
 * applied and the cost is subtracted from mana.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T2FireSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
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
		// The lookup runs only on a server level. Elsewhere the target is null, so the effect is
		// skipped, though mana is still charged.
		TargetEntity = world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null;
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) {
			SpellKnowledge = _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue();
		}
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) {
			SpellCost = _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue();
		}
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
			// FoundSpellEntity is a separate stored flag. It is read independently of whether the
			// UUID above resolved to a loaded entity.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FoundSpellEntity) {
				// The cost is SpellCostT2Fire scaled by SpellCost percent; e.g. 30 at SpellCost 80
				// needs and deducts 24 mana.
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Fire * (SpellCost / 100)) {
					// The duration is 300 ticks times SpellKnowledge percent, truncated; e.g.
					// SpellKnowledge 50 gives 150 ticks. A SpellKnowledge of 0 gives a zero-length
					// effect.
					if (TargetEntity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.SCORCHING, (int) (300 * (SpellKnowledge / 100)), 1));
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana
								- entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Fire * (SpellCost / 100);
						_vars.markSyncDirty();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("\u00A7cNot enough Mana!"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("\u00A7cNo target in sight!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("\u00A7cYou need a better Staff!"), true);
		}
	}

	/**
	 * Returns null for a string that UUID.fromString rejects, and also when the level holds no
	 * entity with that UUID.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuidString) {
		try {
			return level.getEntity(UUID.fromString(uuidString));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
