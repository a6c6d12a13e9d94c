/*
 * Casts a tier-one fire spell. The living caster needs an item tagged minecraft:t1staff in the
 * main hand, a found spell target that still resolves on the server, and enough mana; the spell
 * then spends the mana and sets the target on fire. Spell knowledge and spell cost are percentages
 * that scale the burn time and the mana price. The target is kept in the caster's player variables
 * as a UUID string, which getEntityFromUUID turns back into an entity.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T1FireSpellProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		Entity TargetEntity = null;
		SpellKnowledge = 0;
		SpellCost = 0;
		// Only the base value is read, so attribute modifiers are not counted. An entity without
		// the attribute gets 0, which gives a burn of 0 seconds.
		SpellKnowledge = (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
				? _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		// SpellCost scales the spell's own cost from player variables. With SpellCostT1Fire 20 and
		// SpellCost 50 the price is 20 * 0.5 = 10 mana, and without the attribute the price is 0.
		SpellCost = (entity instanceof LivingEntity _livEnt2 && _livEnt2.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livEnt2.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		// A non-living entity is checked against ItemStack.EMPTY, which fails the tag test and
		// gets the staff message.
		if (((entity instanceof LivingEntity _livEnt3 ? _livEnt3.getMainHandItem() : ItemStack.EMPTY)).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			// A target that is gone, or any target off a server level, counts as none in sight.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).FoundSpellEntity
					&& (world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity) : null) != null) {
				if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Fire * (SpellCost / 100)) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						// Mana is taken before the target is looked up again; the check above has
						// found it.
						_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana
								- (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT1Fire * (SpellCost / 100);
						_vars.markSyncDirty();
					}
					TargetEntity = (world instanceof ServerLevel _level ? getEntityFromUUID(_level, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity) : null);
					// igniteForSeconds takes whole seconds, so the scaled value is truncated:
					// SpellKnowledge 100 gives 13 seconds, and 50 gives 6.5, which is cut to 6.
					TargetEntity.igniteForSeconds((int) (13 * (SpellKnowledge / 100)));
				} else {
					// Messages are sent only on the server side, and the true flag shows them in
					// the action bar.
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
	 * Turns the stored string into an entity of this level. UUID.fromString throws
	 * IllegalArgumentException on a malformed string, which is caught and returned as null, the
	 * same result as an entity that is not in the level.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
