/*
 * Summons wither skeletons for an entity holding an item tagged minecraft:t2staff that can pay the
 * Wither spell's mana. It resets the shared SkeletonssTamed counter and spawns skeletons two
 * blocks east of the given point. It then hands a follow-up task to queueServerWork, which joins
 * nearby wither skeletons to the scoreboard team named after the caster and counts each one in
 * SkeletonssTamed until the cap is reached. Mana is deducted right after queuing, before that task
 * runs.
 */
package net.mcreator.combatadditions.procedures;

import java.util.Comparator;
import java.util.List;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.monster.WitherSkeleton;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.scores.PlayerTeam;

public class T2WitherSpellProcedure {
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
		SpellKnowledge = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0;
		SpellCost = (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue() : 0;
		{
			// The counter is reset before the staff and mana checks, so it is zeroed even when the
			// cast fails.
			CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
			_vars.SkeletonssTamed = 0;
			_vars.markSyncDirty();
		}
		if ((entity instanceof LivingEntity _entGetArmor ? _entGetArmor.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
			// Needed mana is SpellCostT2Wither times Spell Cost percent, so a base of 30 at Spell
			// Cost 50 requires 15.
			if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana >= ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT2Wither) * (SpellCost / 100)) {
				// The count is round(2 * knowledge / 100): knowledge 100 spawns 2, 125 spawns 3
				// because Math.round rounds halves up, and anything below 25 spawns none.
				for (int index0 = 0; index0 < Math.round(2 * (SpellKnowledge / 100)); index0++) {
					if (world instanceof ServerLevel _level) {
						// Spawning happens only on a ServerLevel, at x + 2, with velocity cleared;
						// a null result from spawn is skipped.
						Entity entityToSpawn = EntityType.WITHER_SKELETON.spawn(_level, BlockPos.containing(x + 2, y, z), MobSpawnType.MOB_SUMMONED);
						if (entityToSpawn != null) {
							entityToSpawn.setDeltaMovement(0, 0, 0);
						}
					}
				}
				CombatadditionsMod.queueServerWork(1, () -> {
					final Vec3 _center = new Vec3(x, y, z);
					// The search box reaches 3 blocks each way around (x, y, z), which covers the
					// spawn point at x + 2. Hits are sorted nearest first, so closer skeletons are
					// claimed first, including ones that were already there.
					List<Entity> _entfound = world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(6 / 2d), e -> true).stream().sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList();
					for (Entity entityiterator : _entfound) {
						// Knowledge is read again when the task runs, and the cap uses the same
						// rounding as the spawn loop, so with unchanged knowledge no more
						// skeletons are claimed than were spawned.
						if (entityiterator instanceof WitherSkeleton && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SkeletonssTamed < Math.round(2 * ((entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)) ? _livEnt.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue() : 0) / 100)) {
							{
								CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
								_vars.SkeletonssTamed = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SkeletonssTamed + 1;
								_vars.markSyncDirty();
							}
							Entity _entity = entityiterator;
							{
								// The team is looked up by the caster's display name string; with
								// no such team the counter still grows but the skeleton joins
								// nothing.
								PlayerTeam _team = _entity.level().getScoreboard().getPlayerTeam(entity.getDisplayName().getString());
								if (_team != null) {
									if (_entity instanceof Player _player) {
										(_player).level().getScoreboard().addPlayerToTeam((_player).getGameProfile().getName(), _team);
									} else {
										// Non-player entities, which includes every wither
										// skeleton reaching here, are entered by their UUID
										// string.
										_entity.level().getScoreboard().addPlayerToTeam(_entity.getStringUUID(), _team);
									}
								}
							}
						}
					}
				});
				{
					CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
					_vars.mana = (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).mana - (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellCostT2Wither * (SpellCost / 100);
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
