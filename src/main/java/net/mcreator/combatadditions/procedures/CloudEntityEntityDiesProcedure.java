/*
 * When this entity dies it is removed from the world at once, on the server side only.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.world.entity.Entity;

public class CloudEntityEntityDiesProcedure {
	public static void execute(Entity entity) {
		if (entity == null)
			return;
		if (!entity.level().isClientSide())
			entity.discard();
	}
}
