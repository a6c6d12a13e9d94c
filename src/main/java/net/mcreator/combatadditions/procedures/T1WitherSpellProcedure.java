/*
 * Casts Wither on a previously chosen target. It reads the caster's SPELL_KNOWLEDGE and SPELL_COST
 * base attributes and resolves the target from the UUID string in the caster's player variables.
 * It then checks, in order, that the main-hand item has the t1staff tag, that FoundSpellEntity is
 * set, and that mana covers the scaled cost. On success the target gets Wither and the cost is
 * taken from mana. Each failed check instead shows a player an action-bar message, on the server
 * side only.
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

public class T1WitherSpellProcedure {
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
		// Both values stay 0 if the entity is not living or lacks the attribute, which makes the
		// cost 0 and the effect last 0 ticks.
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) {
			SpellKnowledge = _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue();
		}
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) {
			SpellCost = _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue();
		}
		// The target is only looked up on a server level. Elsewhere it stays null, so no effect
		// lands, but mana is still spent below.
		TargetEntity = world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null;
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FoundSpellEntity) {
				// SpellCost acts as a percentage of the spell's base cost: SpellCostT1Wither 20
				// with SpellCost 50 needs and deducts 20 * 0.5 = 10 mana.
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT1Wither * (SpellCost / 100)) {
					// The duration is 240 ticks scaled by SpellKnowledge percent and truncated to
					// an int, e.g. 75 gives 180 ticks. Amplifier 1 means Wither II.
					if (TargetEntity instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.WITHER, (int) (240 * (SpellKnowledge / 100)), 1));
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana
								- entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT1Wither * (SpellCost / 100);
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
				_player.displayClientMessage(Component.literal("\u00A7cYou need a Staff!"), true);
		}
	}

	/**
	 * A malformed UUID string gives null instead of throwing. A UUID with no loaded entity in this
	 * level also gives null.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuidString) {
		try {
			return level.getEntity(UUID.fromString(uuidString));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
