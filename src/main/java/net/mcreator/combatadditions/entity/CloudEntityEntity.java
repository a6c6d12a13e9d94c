/*
 * Persistent mob with 10 health that hands its death to a procedure. Its constructor and attribute
 * builder follow the same layout as the other mobs here.
 */
package net.mcreator.combatadditions.entity;

import net.mcreator.combatadditions.procedures.CloudEntityEntityDiesProcedure;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class CloudEntityEntity extends PathfinderMob {
	public CloudEntityEntity(EntityType<CloudEntityEntity> type, Level world) {
		super(type, world);
		// Required persistence keeps the mob from despawning when no player is near.
		setPersistenceRequired();
	}

	@Override
	public void die(DamageSource source) {
		// The base death handling runs first, so the procedure is called on an entity the base
		// class has already processed as dying.
		super.die(source);
		CloudEntityEntityDiesProcedure.execute(this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 10).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
