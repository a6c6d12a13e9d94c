/*
 * Aims a newly spawned meteorite entity. It writes a deltaY of 8 and a TimeActive of 200 into the
 * entity's persistent data and turns off its gravity. It then moves a 16-block search cube down
 * from the spawn point one block at a time. The first cube that holds any living entity decides
 * the target: the nearest one's UUID string goes into the SpellTargetEntity attachment field, and
 * the meteorite moves over it. Each empty step writes "0" to that field instead.
 */
package net.mcreator.combatadditions.procedures;

import java.util.Comparator;
import java.util.UUID;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class MeteoriteEntityOnInitialEntitySpawnProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean TargetFound = false;
		double YValue = 0;
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("deltaY", 8);
		}
		{
			Entity _ent = entity;
			_ent.getPersistentData().putDouble("TimeActive", 200);
		}
		YValue = 0;
		TargetFound = false;
		entity.setNoGravity(true);
		// Scan downward from the spawn point until a living entity is found or the scan limit is reached
		while (!TargetFound && YValue > -100) {
			// inflate(8) on a zero-size box gives a cube reaching 8 blocks each way from the probe
			// point. So a mob 20 blocks under the spawn is first caught near offset -12. Offsets
			// run from 0 down to -99 at most.
			if (!world.getEntitiesOfClass(LivingEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x, y + YValue, z)).inflate(8), e -> true).isEmpty()) {
				// AABB.ofSize with range 16 spans the same cube as the check above, so the nearest
				// entity is picked from the mobs that check saw.
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity = (findEntityInWorldRange(world, LivingEntity.class, x, y + YValue, z, 16)).getStringUUID();
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				if ((world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null) instanceof Player _player && !_player.level().isClientSide())
					_player.displayClientMessage((Component.literal("Message")), false);
				{
					Entity _ent = entity;
					// X and Z come from the target, but the height is the spawn y plus 8, not the
					// target's own height.
					_ent.teleportTo((world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null).getX(), y + 8,
							(world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null).getZ());
					if (_ent instanceof ServerPlayer _serverPlayer)
						_serverPlayer.connection.teleport((world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null).getX(), y + 8,
								(world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity) : null).getZ(), _ent.getYRot(), _ent.getXRot());
				}
				TargetFound = true;
			} else {
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).SpellTargetEntity = "0";
				entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
				YValue = YValue - 1;
				TargetFound = false;
			}
		}
	}

	private static <T extends Entity> T findEntityInWorldRange(LevelAccessor world, Class<T> entityClass, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(entityClass, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(
				e -> e.distanceToSqr(x, y, z))).findFirst().orElse(null);
	}

	private static Entity getEntityFromUUID(ServerLevel level, String uuidAsString) {
		try {
			// Text that is not a UUID, such as the "0" written when no target is found, throws
			// IllegalArgumentException and yields null.
			return level.getEntity(UUID.fromString(uuidAsString));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
