/*
 * Moves the entity beside the entity named by the BelieverUUID in its attachment, 2.5 blocks above
 * it, by teleporting it there on each call.
 */
package net.mcreator.combatadditions.procedures;

import java.util.UUID;

import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class MoveAngelProcedure {
	public static void execute(LevelAccessor world, Entity entity) {
		if (entity == null)
			return;
		Entity Target = null;
		Entity SourceBeliever = null;
		double closestEntityDistance = 0;
		// Null when the world is not a ServerLevel or the UUID does not resolve; the angel then
		// stays where it is.
		SourceBeliever = world instanceof ServerLevel _level ? getEntityFromUUID(_level, entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).BelieverUUID) : null;
		if (SourceBeliever != null) {
			Entity _ent = entity;
			// The offset (-look.z, +2.5, +look.x) turns the horizontal part of the look vector a
			// quarter turn. A believer facing +Z with a level gaze puts the entity 1 block toward
			// -X and 2.5 up. Looking straight up or down shrinks the side offset to about zero.
			_ent.teleportTo(SourceBeliever.getX() - SourceBeliever.getLookAngle().z, SourceBeliever.getY() + 2.5, SourceBeliever.getZ() + SourceBeliever.getLookAngle().x);
			if (_ent instanceof ServerPlayer _serverPlayer)
				_serverPlayer.connection.teleport(SourceBeliever.getX() - SourceBeliever.getLookAngle().z, SourceBeliever.getY() + 2.5, SourceBeliever.getZ() + SourceBeliever.getLookAngle().x, _ent.getYRot(),
						_ent.getXRot());
		}
	}

	private static Entity getEntityFromUUID(ServerLevel level, String uuidAsString) {
		try {
			return level.getEntity(UUID.fromString(uuidAsString));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
