// Stand-in for Minecraft's lightning bolt: on its first tick it strikes what is near where it
// landed (lightning damage and fire) unless it is only for show, and it is gone soon after.
package net.minecraft.world.entity;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.level.Level;

public class LightningBolt extends Entity {
	private boolean visualOnly;

	public LightningBolt(EntityType<? extends LightningBolt> type, Level level) {
		super(type, level);
	}

	public void setVisualOnly(boolean visualOnly) {
		this.visualOnly = visualOnly;
	}

	@Override
	public void tick() {
		super.tick();
		// Struck entities get no thunderHit call here, unlike Minecraft's bolt.
		if (tickCount == 1 && !visualOnly && !level().isClientSide())
			for (Entity struck : level().getEntitiesOfClass(Entity.class, getBoundingBox().inflate(3), e -> e != this)) {
				struck.igniteForSeconds(8);
				struck.hurt(new DamageSource(level().holderOrThrow(DamageTypes.LIGHTNING_BOLT)), 5);
			}
		if (tickCount >= 3)
			discard();
	}
}
