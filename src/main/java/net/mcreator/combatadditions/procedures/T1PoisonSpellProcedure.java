/*
 * Casts a tier-one poison spell at the stored spell target. It needs an item tagged
 * minecraft:t1staff in the main hand, FoundSpellEntity set, and mana at least the scaled
 * SpellCostT1Poison; it then poisons the target and deducts that mana. The target is resolved
 * first from the UUID string in player variables, and is null off a ServerLevel or when the entity
 * is gone.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T1PoisonSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		Entity TargetEntity = null;
		SpellKnowledge = 0;
		SpellCost = 0;
		// Only the base value is read. Without the attribute the value is 0, so the poison lasts 0
		// ticks.
		SpellKnowledge = (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
				? _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		// The price is SpellCostT1Poison * SpellCost / 100: a cost of 25 with SpellCost 80 takes
		// 20 mana.
		SpellCost = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livEnt2.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		TargetEntity = (world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity) : null);
		if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).FoundSpellEntity) {
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Poison * (SpellCost / 100)) {
					// Poison is applied only when the target resolved to a living entity and the
					// code runs off the client. At SpellKnowledge 100 it lasts 240 ticks, which is
					// 12 seconds, and amplifier 0 is the first level.
					if (TargetEntity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.POISON, (int) (240 * (SpellKnowledge / 100)), 0));
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana
								- (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Poison * (SpellCost / 100);
						_vars.markSyncDirty();
					}
				} else {
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7cNot enough Mana!")), true);
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7cNo target in sight!")), true);
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7cYou need a Staff!")), true);
		}
	}

	/**
	 * Returns null when the string is not a valid UUID, because IllegalArgumentException is
	 * caught, or when no entity with that UUID is in this level.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
