/*
 * Persistent mob that calls one procedure once, when it is first spawned, and another every tick,
 * and passes each of them the level, its position and itself. The spawn hook runs only on spawn
 * paths that call finalizeSpawn, not when the entity is loaded back from a save.
 */
package net.mcreator.combatadditions.entity;

import javax.annotation.Nullable;
import net.mcreator.combatadditions.procedures.MeteoriteEntityOnEntityTickUpdateProcedure;
import net.mcreator.combatadditions.procedures.MeteoriteEntityOnInitialEntitySpawnProcedure;
import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.SpawnGroupData;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;

public class MeteoriteEntityEntity extends PathfinderMob {
	public MeteoriteEntityEntity(EntityType<MeteoriteEntityEntity> type, Level world) {
		super(type, world);
		setPersistenceRequired();
	}

	@Override
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor world, DifficultyInstance difficulty, MobSpawnType reason, @Nullable SpawnGroupData livingdata) {
		// Base setup runs first, so its spawn group data is kept and returned unchanged after the
		// procedure.
		SpawnGroupData retval = super.finalizeSpawn(world, difficulty, reason, livingdata);
		MeteoriteEntityOnInitialEntitySpawnProcedure.execute(world, this.getX(), this.getY(), this.getZ(), this);
		return retval;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Runs every tick after the base tick, with the coordinates read at that moment.
		MeteoriteEntityOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// Adds 50 health, 0.3 speed and 3 attack damage to the default mob attributes.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 50).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
