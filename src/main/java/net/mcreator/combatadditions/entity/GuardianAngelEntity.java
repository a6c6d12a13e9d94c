/*
 * Persistent mob with gravity turned off whose movement is driven every tick by a procedure that
 * is given its level and the entity itself.
 */
package net.mcreator.combatadditions.entity;

import net.mcreator.combatadditions.procedures.MoveAngelProcedure;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.Mob;
import net.minecraft.world.entity.PathfinderMob;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.level.Level;

public class GuardianAngelEntity extends PathfinderMob {
	public GuardianAngelEntity(EntityType<GuardianAngelEntity> type, Level world) {
		super(type, world);
		setPersistenceRequired();
		// With gravity off the mob keeps its height unless the procedure or its own motion moves
		// it.
		setNoGravity(true);
	}

	@Override
	public void baseTick() {
		super.baseTick();
		// baseTick runs early in the entity tick, before the living entity's AI step, so the
		// procedure acts first in each tick.
		MoveAngelProcedure.execute(this.level(), this);
	}

	public static AttributeSupplier.Builder createAttributes() {
		return Mob.createMobAttributes().add(Attributes.MOVEMENT_SPEED, 0.3).add(Attributes.MAX_HEALTH, 20).add(Attributes.ATTACK_DAMAGE, 3);
	}
}
