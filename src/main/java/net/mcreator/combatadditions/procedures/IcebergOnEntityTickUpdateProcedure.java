/*
 * Drives an iceberg entity each tick: a persisted TimeActive counter counts down and removes the
 * entity at zero, and at 150 or below gravity is turned on so it falls. Landing removes it, places
 * the icebergspawn structure around it and strikes everything within 4 blocks; every tick it also
 * strikes whatever is within 1.8 blocks. Both strikes skip living entities that carry
 * TIME_SINCE_LAST_HIT and then grant it, so that effect is the shared hit cooldown. One tick after
 * each call, a hovering iceberg is moved on x and z to the entity named by the stored
 * SpellTargetEntity UUID.
 */
package net.mcreator.combatadditions.procedures;

import java.util.Comparator;
import java.util.List;
import java.util.UUID;

import net.mcreator.combatadditions.CombatadditionsMod;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.level.block.Mirror;
import net.minecraft.world.level.block.Rotation;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructurePlaceSettings;
import net.minecraft.world.level.levelgen.structure.templatesystem.StructureTemplate;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class IcebergOnEntityTickUpdateProcedure {
	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		boolean Raycast = false;
		double Raycastx = 0;
		double Raycasty = 0;
		double Raycastz = 0;
		double Xd1 = 0;
		// A missing counter reads as 0, so an entity without TimeActive is discarded on its first
		// server tick; discard does not end this call, so the steps below still run.
		if (entity.getPersistentData().getDouble("TimeActive") > 0) {
			entity.getPersistentData().putDouble("TimeActive", (entity.getPersistentData().getDouble("TimeActive") - 1));
		} else if (!entity.level().isClientSide()) {
			entity.discard();
		}
		// Example: a counter of 151 drops to 150 just above, and gravity turns on in this same
		// call; nothing in this method turns it off again.
		if (entity.getPersistentData().getDouble("TimeActive") <= 150) {
			entity.setNoGravity(false);
		}
		// Only an entity that has started falling and touched ground takes this branch, so a
		// hovering iceberg resting on a block does nothing here.
		if (!entity.isNoGravity() && entity.onGround()) {
			if (!entity.level().isClientSide())
				entity.discard();
			if (world instanceof ServerLevel _level) {
				StructureTemplate template = _level.getStructureManager()
						.getOrCreate(ResourceLocation.fromNamespaceAndPath("combatadditions", "icebergspawn"));
				if (template != null) {
					// The template's origin sits 6 blocks back on x and z and 1 block below the
					// entity; flag 3 both updates neighbours and sends the block changes to
					// clients.
					template.placeInWorld(_level, BlockPos.containing(x - 6, y - 1, z - 6), BlockPos.containing(x - 6, y - 1, z - 6),
							new StructurePlaceSettings().setRotation(Rotation.NONE).setMirror(Mirror.NONE).setIgnoreEntities(false), _level.getRandom(), 3);
				}
			}
			{
				// Both strike areas are centred 1.8 blocks above the entity position; this one
				// reaches 4 blocks each way and visits the closest entities first.
				final Vec3 _center = new Vec3(x, y + 1.8, z);
				for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(4), e -> true).stream()
						.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
					if (!(entityiterator instanceof LivingEntity _livEnt103 && _livEnt103.hasEffect(CombatadditionsModMobEffects.TIME_SINCE_LAST_HIT))) {
						entityiterator.hurt(new DamageSource(

								world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 12);
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 100, 1));
						entityiterator.setTicksFrozen((int) 100);
						// The 2-tick cooldown added after the hit also makes the contact strike
						// below skip this entity in the same call.
						if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
							_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.TIME_SINCE_LAST_HIT, 2, 0, false, false));
					}
				}
			}
		}
		// Deferred by one tick; while the iceberg still hovers and a target UUID string other than
		// "0" is stored whose entity is loaded here, it follows the target on x and z and keeps its
		// own y.
		CombatadditionsMod.queueServerWork(1, () -> {
			if (!((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity).equals("0") && entity.isNoGravity()
					&& (world instanceof ServerLevel _serverLevel ? getEntityFromUUID(_serverLevel, ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity)) : null) != null) {
				{
					Entity _ent = entity;
					// The target is looked up again for each coordinate; the check above has
					// found it.
					_ent.teleportTo((world instanceof ServerLevel _serverLevel
							? getEntityFromUUID(_serverLevel, ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity))
							: null).getX(),
							y,
							(world instanceof ServerLevel _serverLevel
									? getEntityFromUUID(_serverLevel, ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity))
									: null).getZ());
					if (_ent instanceof ServerPlayer _serverPlayer) {
						_serverPlayer.connection.teleport((world instanceof ServerLevel _serverLevel
								? getEntityFromUUID(_serverLevel, ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity))
								: null).getX(),
								y,
								(world instanceof ServerLevel _serverLevel
										? getEntityFromUUID(_serverLevel, ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellTargetEntity))
										: null).getZ(),
								_ent.getYRot(), _ent.getXRot());
					}
				}
			}
		});
		{
			final Vec3 _center = new Vec3(x, y + 1.8, z);
			for (Entity entityiterator : world.getEntitiesOfClass(Entity.class, new AABB(_center, _center).inflate(1.8), e -> true).stream()
					.sorted(Comparator.comparingDouble(_entcnd -> _entcnd.distanceToSqr(_center))).toList()) {
				if (!(entityiterator instanceof LivingEntity _livEnt154 && _livEnt154.hasEffect(CombatadditionsModMobEffects.TIME_SINCE_LAST_HIT))) {
					// The 5-tick cooldown is granted before the damage, so an entity staying
					// inside the box is hit at most about once every 5 ticks rather than on every
					// tick.
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.TIME_SINCE_LAST_HIT, 5, 0, false, false));
					entityiterator.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))),
							24);
					if (entityiterator instanceof LivingEntity _entity && !_entity.level().isClientSide())
						_entity.addEffect(new MobEffectInstance(MobEffects.MOVEMENT_SLOWDOWN, 200, 1));
					entityiterator.setTicksFrozen((int) 200);
				}
			}
		}
	}

	/**
	 * Returns null both for a string that is not a UUID, such as "0", and for a UUID with no
	 * loaded entity in this level.
	 */
	private static Entity getEntityFromUUID(ServerLevel level, String uuid) {
		try {
			return level.getEntity(UUID.fromString(uuid));
		} catch (IllegalArgumentException e) {
			return null;
		}
	}
}
