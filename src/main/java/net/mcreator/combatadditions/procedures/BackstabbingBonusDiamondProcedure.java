/*
 * Deals 5 extra damage of the combatadditions:generic_player_damage type to the target when the
 * attacker faces within 45 degrees of the way the target faces.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BackstabbingBonusDiamondProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double deltaYaw = 0;
		deltaYaw = (Mth.wrapDegrees(sourceentity.getYRot() - entity.getYRot()));
		// The yaw difference is wrapped into the range -180 to 180 first, so the test holds across
		// the seam: attacker 170 and target -170 give 340, which wraps to -20, inside the range.
		if (deltaYaw >= -45 && deltaYaw <= 45) {
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), (float) 5);
		}
	}
}
