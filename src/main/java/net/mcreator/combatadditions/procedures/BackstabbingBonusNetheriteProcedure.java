/*
 * Applies 6 extra damage of the combatadditions:generic_player_damage type to the target whenever
 * the attacker faces at most 45 degrees away from the target's facing.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class BackstabbingBonusNetheriteProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double deltaYaw = 0;
		deltaYaw = (Mth.wrapDegrees(sourceentity.getYRot() - entity.getYRot()));
		// The damage source is built from the damage type alone and names no attacking entity; the
		// damage type key must exist in the registry or holderOrThrow throws.
		if (deltaYaw >= -45 && deltaYaw <= 45) {
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), (float) 6);
		}
	}
}
