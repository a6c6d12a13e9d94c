// Stand-in for Minecraft's explosion: breaks the blocks in its radius that it is strong enough for
// and hurts and pushes the entities within twice its radius, less with distance.
package net.minecraft.world.level;

import net.minecraft.core.BlockPos;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class Explosion {
	private final Level level;
	private final Entity source;
	private final Vec3 center;
	private final float radius;
	private final boolean breaksBlocks;

	public Explosion(Level level, Entity source, double x, double y, double z, float radius, boolean breaksBlocks) {
		this.level = level;
		this.source = source;
		this.center = new Vec3(x, y, z);
		this.radius = radius;
		this.breaksBlocks = breaksBlocks;
	}

	public Vec3 center() {
		return center;
	}

	public void explode() {
		if (breaksBlocks) {
			int r = (int) Math.ceil(radius);
			BlockPos c = BlockPos.containing(center.x, center.y, center.z);
			for (int dx = -r; dx <= r; dx++)
				for (int dy = -r; dy <= r; dy++)
					for (int dz = -r; dz <= r; dz++) {
						BlockPos pos = c.offset(dx, dy, dz);
						double distance = Vec3.atCenterOf(pos).distanceTo(center);
						BlockState state = level.getBlockState(pos);
						// the blast's strength falls off with distance; a block withstands it by its resistance
						if (!state.isAir() && distance <= radius && radius * 1.3 * (1 - distance / radius) > (state.getBlock().getExplosionResistance() + 0.3) * 0.3)
							level.destroyBlock(pos, true);
					}
		}
		double reach = radius * 2;
		DamageSource damage = new DamageSource(level.holderOrThrow(DamageTypes.EXPLOSION), source);
		for (Entity e : level.getEntitiesOfClass(Entity.class, AABB.ofSize(center, reach * 2, reach * 2, reach * 2), e -> true)) {
			double distance = e.position().distanceTo(center);
			if (distance > reach)
				continue;
			// Minecraft also scales this by how much of the entity the blast can see; here walls
			// give no cover.
			double impact = 1 - distance / reach;
			e.hurt(damage, (float) ((impact * impact + impact) / 2 * 7 * reach + 1));
			e.setDeltaMovement(e.getDeltaMovement().add(e.position().subtract(center).normalize().scale(impact)));
		}
	}
}
