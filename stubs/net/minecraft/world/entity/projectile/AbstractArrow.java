// Stand-in for Minecraft's arrow-like projectile: flies by its motion under gravity until it
// sticks in the ground.
package net.minecraft.world.entity.projectile;

import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;

public abstract class AbstractArrow extends Entity {
	protected boolean inGround;

	protected AbstractArrow(EntityType<? extends AbstractArrow> type, Level level) {
		super(type, level);
	}

	/** The item the projectile gives back when picked up. */
	protected abstract ItemStack getDefaultPickupItem();

	@Override
	public void tick() {
		super.tick();
		if (inGround || isRemoved())
			return;
		Vec3 motion = getDeltaMovement();
		if (!isNoGravity())
			motion = motion.add(0, -0.05, 0);
		// Never hits entities, unlike the game's arrow.
		move(motion);
		inGround = onGround();
		setDeltaMovement(inGround ? Vec3.ZERO : motion.scale(0.99));
	}
}
