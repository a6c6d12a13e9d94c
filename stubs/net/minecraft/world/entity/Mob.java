// Stand-in for Minecraft's mob: a living entity that falls and moves by its motion, spawns
// through finalizeSpawn and can be right clicked.
package net.minecraft.world.entity;

import net.minecraft.world.DifficultyInstance;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.ai.attributes.AttributeSupplier;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.ServerLevelAccessor;
import net.minecraft.world.phys.Vec3;

public abstract class Mob extends LivingEntity {
	protected int xpReward;

	protected Mob(EntityType<? extends Mob> type, Level level) {
		super(type, level);
	}

	public static AttributeSupplier.Builder createMobAttributes() {
		return LivingEntity.createLivingAttributes().add(Attributes.FOLLOW_RANGE, 16).add(Attributes.ATTACK_KNOCKBACK);
	}

	/** Called once when the mob is first spawned, before it joins the level. */
	public SpawnGroupData finalizeSpawn(ServerLevelAccessor level, DifficultyInstance difficulty, MobSpawnType reason, SpawnGroupData spawnData) {
		return spawnData;
	}

	/** Keeps the mob from despawning far from players (the stand-in never despawns mobs). */
	public void setPersistenceRequired() {
	}

	@Override
	public final InteractionResult interact(Player player, InteractionHand hand) {
		// Unlike Minecraft, skips leash handling and goes straight to mobInteract.
		return mobInteract(player, hand);
	}

	protected InteractionResult mobInteract(Player player, InteractionHand hand) {
		return InteractionResult.PASS;
	}

	/** After the entity tick, a living mob falls (unless it has no gravity) and moves by its motion. */
	@Override
	public void tick() {
		super.tick();
		if (isRemoved() || isDeadOrDying())
			return;
		Vec3 motion = getDeltaMovement();
		if (!isNoGravity())
			motion = motion.add(0, -0.08, 0);
		move(motion);
		setDeltaMovement(onGround() ? new Vec3(motion.x * 0.6, 0, motion.z * 0.6) : new Vec3(motion.x * 0.91, motion.y * 0.98, motion.z * 0.91));
	}
}
