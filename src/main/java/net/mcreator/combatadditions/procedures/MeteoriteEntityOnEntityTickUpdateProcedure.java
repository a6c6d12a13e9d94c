/*
 * Each call trails dripping-lava particles around the entity; once it touches ground, the server
 * creates a power-5 block-breaking explosion at its position with no source entity and removes it.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.LevelAccessor;

public class MeteoriteEntityOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		if (world instanceof ServerLevel _level)
			_level.sendParticles(ParticleTypes.DRIPPING_LAVA, x, y, z, 5, 0.6, 0.6, 0.6, 0.2);
		if (entity.onGround()) {
			if (world instanceof Level _level) {
				if (!_level.isClientSide()) {
					_level.explode(null, x, y, z, 5, Level.ExplosionInteraction.BLOCK);
				}
			}
			// Removing the entity on the same tick means one landing gives one explosion.
			if (!entity.level().isClientSide())
				entity.discard();
		}
	}
}
