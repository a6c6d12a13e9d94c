/*
 * Stores the entity's current health in its persistent data under the key "Health" on each call,
 * writing -1 when the entity is not living.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;

public class TGETSTTSOnEntityTickUpdateProcedure {
	public static void execute(Entity entity) {
		if (entity == null) {
			return;
		}
		entity.getPersistentData().putDouble("Health", entity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1);
	}
}
