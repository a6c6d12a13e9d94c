/*
 * Summons a cloud entity above a given position when the caster holds a t2staff-tagged item and
 * has enough mana, then deducts the scaled cost. The cost is computed from SpellCostT2Wind and the
 * SPELL_COST attribute. No target is needed, unlike the targeted spells. A failed staff or mana
 * check shows a player an action-bar message instead.
 */
package net.mcreator.combatadditions.procedures;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModEntities;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;

public class T2ElementalSpellProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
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
		if (entity instanceof LivingEntity _livEnt0 && _livEnt0.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) {
			SpellKnowledge = _livEnt0.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue();
		}
		// SpellCost stays 0 for a non-living caster or one without the attribute, so the spell
		// then costs nothing and the mana check passes whenever mana is at least 0.
		if (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) {
			SpellCost = _livEnt1.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue();
		}
		if ((entity instanceof LivingEntity _livEnt2 ? _livEnt2.getMainHandItem() : ItemStack.EMPTY)
				.is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
			// The required mana is SpellCostT2Wind times SpellCost percent; e.g. 40 at SpellCost
			// 100 needs 40 mana, and at 150 needs 60.
			if (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana >= entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Wind * (SpellCost / 100)) {
				if (world instanceof ServerLevel _level) {
					// The spawn point is the block containing (x, y + 3.2, z); e.g. y = 64.5 gives
					// 67.7, which falls in block row 67. Spawning only happens on a server level.
					Entity entityToSpawn = CombatadditionsModEntities.CLOUD_ENTITY.get().spawn(_level, BlockPos.containing(x, y + 3.2, z), MobSpawnType.MOB_SUMMONED);
					if (entityToSpawn != null) {
						// Zeroing the velocity leaves the spawned cloud in place rather than
						// keeping any initial motion.
						entityToSpawn.setDeltaMovement(0, 0, 0);
					}
				}
				{
					// Mana is deducted even when no cloud was spawned, such as on a non-server
					// level or when spawn returns null.
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.mana = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana
							- entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellCostT2Wind * (SpellCost / 100);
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
