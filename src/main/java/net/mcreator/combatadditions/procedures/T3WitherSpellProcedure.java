/*
 * Casts the tier-3 wither spell at the entity whose UUID string is held in the caster's player
 * variables. After resolving that target, it checks the t3staff-tagged main-hand item, then the
 * FoundSpellEntity flag, then mana against SpellCostT3Wither scaled by the SPELL_COST percentage.
 * A living target receives CURSE_OF_THE_WITHER_KING for a time scaled by SPELL_KNOWLEDGE, and the
 * caster's mana is reduced. Each failed check sends its own action-bar message to a player.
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

public class T3WitherSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null) {
			return;
		}
		double SpellCost = 0;
		double SpellKnowledge = 0;
		Entity TargetEntity = null;
		// Base attribute values without modifiers, each 0 when the attribute is absent: knowledge
		// sets the duration and cost sets the mana percentage.
		SpellKnowledge = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		SpellCost = entity instanceof LivingEntity _livingEntity && _livingEntity.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)
				? _livingEntity.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		// The lookup needs a ServerLevel; on any other level TargetEntity is null, so the effect
		// step is skipped there.
		TargetEntity = world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null;
		if ((entity instanceof LivingEntity _livingEntity ? _livingEntity.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t3staff")))) {
			// The cast is gated on the stored flag rather than on TargetEntity, so a target that
			// cannot be resolved or is not living gets no effect.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FoundSpellEntity) {
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Wither * (SpellCost / 100))) {
					// Duration is 500 ticks times knowledge / 100, truncated to int: knowledge 100
					// gives 500 ticks, 30 gives 150, and 0 gives 0. Amplifier 1 means level II.
					if (TargetEntity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.CURSE_OF_THE_WITHER_KING, (int) (500 * (SpellKnowledge / 100)), 1));
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						// Deducts the same scaled cost that the mana check used; keep both
						// expressions identical.
						_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana - (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT3Wither * (SpellCost / 100)));
						_vars.markSyncDirty();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal("§cNot enough Mana!"), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal("§cNo target in sight!"), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal("§cYou need a better Staff!"), true);
		}
	}

	/**
	 * Invalid UUID text raises IllegalArgumentException in UUID.fromString, which becomes null
	 * here. getEntity also returns null when no entity with that UUID is in this level.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuidString) {
		try {
			return level.getEntity(UUID.fromString(uuidString));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
