/*
 * Persistent, large mob that refuses all damage passed to hurt and runs a procedure every tick
 * with its level, position and itself.
 */
package net.mcreator.combatadditions.entity;

import net.mcreator.combatadditions.procedures.IcebergOnEntityTickUpdateProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class IcebergEntity extends PathfinderMob {
	public IcebergEntity(EntityType<IcebergEntity> type, Level world) {
		super(type, world);
		setPersistenceRequired();
	}

	/**
	 * The iceberg is a spell's block of ice: its own impact and contact damage reach it too, so it
	 * takes no damage.
	 */
	@Override
	public boolean hurt(DamageSource source, float amount) {
		return false;
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// Coordinates are read at this point and passed by value, so the procedure sees where the
		// entity stood once the base tick had finished.
		IcebergOnEntityTickUpdateProcedure.execute(this.level(), this.getX(), this.getY(), this.getZ(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		// The 50 health is never lowered through hurt, because that override turns every hit away.
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 50).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
