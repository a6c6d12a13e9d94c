/*
 * Adds a bonus hit when the attacker strikes the target from behind, judged only by comparing the
 * two entities' facing yaws.
 */
package net.mcreator.combatadditions.procedures;

import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.util.Mth;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.LevelAccessor;

public class WoodenDaggerLivingEntityIsHitWithToolProcedure {
	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		if (entity == null || sourceentity == null)
			return;
		double relativeAngle = 0;
		// wrapDegrees folds the difference into -180..180. For example, an attacker at 170 and a
		// target at -170 give 340, which wraps to -20 and counts as behind.
		relativeAngle = Mth.wrapDegrees(sourceentity.getYRot() - entity.getYRot());
		// Extra damage when the attacker faces the same way as the target (hit from behind)
		if (relativeAngle >= -45 && relativeAngle <= 45) {
			// Deals 2 extra damage of the mod's damage type, and holderOrThrow throws if that type
			// isn't registered.
			entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 2);
		}
	}
}
