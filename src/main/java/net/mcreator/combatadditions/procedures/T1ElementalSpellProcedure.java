/*
 * Casts a tier-one spell that launches the caster's stored target upward and charges mana. The
 * target is found from the UUID string in SpellTargetEntity. The cast needs a t1staff in the main
 * hand, FoundSpellEntity set, a resolved target, and enough mana. Failures show a red action-bar
 * message to the player, but only on the server side.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T1ElementalSpellProcedure {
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
		// On any level that is not a ServerLevel, the target stays null, so the cast falls to the
		// "No target" branch.
		TargetEntity = world instanceof ServerLevel _serverLevel ? getEntityFromUUID(_serverLevel, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null;
		// Both SPELL_KNOWLEDGE and SPELL_COST use base values, so modifiers do not affect the push
		// or the cost. A missing attribute gives 0.
		SpellKnowledge = (entity instanceof LivingEntity _livingEntity142 && _livingEntity142.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE))
				? _livingEntity142.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
				: 0;
		SpellCost = (entity instanceof LivingEntity _livingEntity147 && _livingEntity147.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST))
				? _livingEntity147.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
				: 0;
		if ((entity instanceof LivingEntity _ent ? _ent.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			// A target that is gone, or any target off a server level, counts as none in sight.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).FoundSpellEntity && TargetEntity != null) {
				// The cost is SpellCostT1Wind × SpellCost / 100. For example, 10 × 50 / 100 = 5
				// mana.
				if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT1Wind * (SpellCost / 100)) {
					// BlockPos.containing floors the coordinates. If the block under the target is
					// empty, nothing happens, no mana is spent and no message is shown.
					if (!(world.isEmptyBlock(BlockPos.containing(TargetEntity.getX(), TargetEntity.getY() - 1, TargetEntity.getZ())))) {
						// The upward push is 1.12 × knowledge / 100. For example, knowledge 200
						// gives 2.24.
						TargetEntity.push(TargetEntity.getDeltaMovement().x(), 1.12 * (SpellKnowledge / 100), TargetEntity.getDeltaMovement().z());
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana - entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT1Wind * (SpellCost / 100);
							_vars.markSyncDirty();
						}
					}
				} else {
					// The true flag shows the text in the action bar instead of chat.
					if (entity instanceof Player _player && !_player.level().isClientSide())
						_player.displayClientMessage(Component.literal(("\u00A7cNot enough Mana!")), (true));
				}
			} else {
				if (entity instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage(Component.literal(("\u00A7cNo target in sight!")), (true));
			}
		} else {
			if (entity instanceof Player _player && !_player.level().isClientSide())
				_player.displayClientMessage(Component.literal(("\u00A7cYou need a Staff!")), (true));
		}
	}

	// Malformed UUID strings yield no entity
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		// A well-formed UUID with no matching entity in this level also gives null, because
		// level.getEntity finds nothing.
		try {
			UUID entityUUID = UUID.fromString(uuid);
			return level.getEntity(entityUUID);
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
