/*
 * On every player tick while the main-hand item is in the t1staff tag, this walks probe points out
 * along the look direction to pick a living target. It stores the target's UUID and a found flag
 * in the player's variables and makes the target glow. If the item is also in the t2staff tag, a
 * second walk looks for an occluding block with free space above it. That point is stored as the
 * target block and marked with particles chosen from the spell slots. Both public entry points
 * feed the private execute, which keeps nothing between calls.
 */
package net.mcreator.combatadditions.procedures;

import java.util.Comparator;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.tick.PlayerTickEvent;

@EventBusSubscriber
public class HighlightTargetEntityProcedure {
	@SubscribeEvent
	public static void onPlayerTick(PlayerTickEvent.Post event) {
		execute(event, event.getEntity().level(), event.getEntity().getX(), event.getEntity().getY(), event.getEntity().getZ(), event.getEntity());
	}

	public static void execute(LevelAccessor world, double x, double y, double z, Entity entity) {
		// The event argument is never read by the private method, so passing null changes nothing.
		execute(null, world, x, y, z, entity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, double x, double y, double z, Entity entity) {
		if (entity == null)
			return;
		Entity TargetEntity = null;
		Entity Target = null;
		boolean Found = false;
		boolean FoundBlock = false;
		boolean ScriptFinished = false;
		boolean blockFound = false;
		double zLook = 0;
		double yLook = 0;
		double xLook = 0;
		double Range = 0;
		double Distance = 0;
		double tprange = 0;
		double tpdisstance = 0;
		double SpellKnowledge = 0;
		double SpellCost = 0;
		double rayDistance = 0;
		double closestEntityDistance = 0;
		double numberOfBlocksInWay = 0;
		// Everything below, including the t2staff search, runs only while this holds; a non-living
		// entity tests ItemStack.EMPTY and fails.
		if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
			numberOfBlocksInWay = 0;
			{
				CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
				_vars.SkeletonssTamed = 0;
				_vars.markSyncDirty();
			}
			rayDistance = 0;
			tpdisstance = 1;
			Distance = 4;
			// tprange is 1 + 48 = 49, so the block search probes distances 1 to 48, while the
			// entity search runs from Distance 4 up to Range 24.
			tprange = tpdisstance + 48;
			Range = 24;
			xLook = (entity.getLookAngle()).x;
			yLook = (entity.getLookAngle()).y;
			zLook = (entity.getLookAngle()).z;
			SpellKnowledge = entity instanceof LivingEntity _livingEntity5 && _livingEntity5.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE)
					? _livingEntity5.getAttribute(CombatadditionsModAttributes.SPELL_KNOWLEDGE).getBaseValue()
					: 0;
			SpellCost = entity instanceof LivingEntity _livingEntity6 && _livingEntity6.getAttributes().hasAttribute(CombatadditionsModAttributes.SPELL_COST)
					? _livingEntity6.getAttribute(CombatadditionsModAttributes.SPELL_COST).getBaseValue()
					: 0;
			blockFound = false;
			FoundBlock = false;
			Found = false;
			// Step along the look direction until a living entity is hit or the range runs out
			while (!ScriptFinished) {
				// Each probe is the point inflated by 1.2 each way, a 2.4-block cube; because
				// Distance starts at 4, the first cube does not reach back to the player's own
				// box.
				if (!world.getEntitiesOfClass(LivingEntity.class, new AABB(Vec3.ZERO, Vec3.ZERO).move(new Vec3(x + xLook * Distance, y + yLook * Distance, z + zLook * Distance)).inflate(1.2),
						e -> true).isEmpty()) {
					// A hit counts only if at most 3 occluding blocks were passed, so crossing 4
					// solid blocks ends the search with FoundSpellEntity false.
					if (numberOfBlocksInWay <= 3) {
						Found = true;
						ScriptFinished = true;
						// AABB.ofSize with 2.4 gives the same cube as the test above, and the
						// entity nearest the probe point is taken.
						TargetEntity = findEntityInWorldRange(world, LivingEntity.class, x + xLook * Distance, y + yLook * Distance, z + zLook * Distance, 2.4);
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.SpellTargetEntity = (TargetEntity.getStringUUID());
							_vars.FoundSpellEntity = true;
							_vars.markSyncDirty();
						}
					} else {
						ScriptFinished = true;
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.FoundSpellEntity = false;
							_vars.markSyncDirty();
						}
					}
				} else {
					// Blocks are counted only at steps with no entity, sampled 1.4 above the probe
					// point; non-occluding blocks such as air are not counted.
					if ((world.getBlockState(BlockPos.containing(x + xLook * Distance, y + yLook * Distance + 1.4, z + zLook * Distance))).canOcclude()) {
						numberOfBlocksInWay = numberOfBlocksInWay + 1;
					}
					Found = false;
					ScriptFinished = false;
					Distance = Distance + 1;
				}
				// Checked after every step, so the last probe is at Distance 23, and stepping to
				// 24 ends the search unfound. A hit leaves Distance under 24, so it does not clear
				// a found target.
				if (Range <= Distance) {
					Found = false;
					ScriptFinished = true;
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.FoundSpellEntity = false;
						_vars.markSyncDirty();
					}
				}
			}
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t1staff")))) {
				if (!(entity == TargetEntity)) {
					if (Found) {
						// This is a two-tick glow with no particles or icon, reapplied each tick
						// the target stays found, so it fades within two ticks once the player
						// looks away.
						if (TargetEntity instanceof LivingEntity _entity && !_entity.level().isClientSide()) {
							_entity.addEffect(new MobEffectInstance(MobEffects.GLOWING, 2, 0, false, false));
						}
					}
				}
			}
			// This is nested in the t1staff branch, so it runs only for an item in both tags.
			if ((entity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:t2staff")))) {
				// Search along the look direction for a solid block with free space above it
				while (!FoundBlock) {
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						// Each probe point is written into the player's variables and read back
						// for the tests, so the last point tried stays stored even when no block
						// fits.
						_vars.xTargetBlock = (x + xLook * tpdisstance);
						_vars.markSyncDirty();
					}
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						// The height is rounded up and raised by 0.8. For example, y 64.0, yLook
						// -0.5 and distance 2 give 63.8, which tests block 63 and block 64 above
						// it.
						_vars.yTargetBlock = (Math.ceil(y + yLook * tpdisstance) + 0.8);
						_vars.markSyncDirty();
					}
					{
						CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
						_vars.zTargetBlock = (z + zLook * tpdisstance);
						_vars.markSyncDirty();
					}
					if ((world.getBlockState(BlockPos.containing((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock,
							(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock))).canOcclude()) {
						if (!((world.getBlockState(BlockPos.containing((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock + 1,
								(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock))).canOcclude())) {
							FoundBlock = true;
							{
								CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
								_vars.FoundBlockForSpell = true;
								_vars.markSyncDirty();
							}
							// If any slot holds 15, the particles are dragon breath. Otherwise any
							// 17 gives glow squid ink, and otherwise any 19 gives flame; with none
							// of these, no particles are sent.
							if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 != 15 && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 != 15
									&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 != 15 && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 != 15) {
								if ((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 != 17 && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 != 17
										&& (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 != 17 && (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 != 17) {
									if (((entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot1 == 19 || (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot2 == 19
											|| (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot3 == 19 || (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).SpellSlot4 == 19)) {
										if (world instanceof ServerLevel _level) {
											// The particles sit 0.45 above the stored y, for
											// example 63.8 + 0.45 = 64.25, just over the top face
											// of block 63.
											_level.sendParticles(ParticleTypes.FLAME, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock,
													(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock + 0.45, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock, 5, 0.4, 0,
													0.4, 0);
										}
									}
								} else {
									if (world instanceof ServerLevel _level) {
										_level.sendParticles(ParticleTypes.GLOW_SQUID_INK, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock,
												(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock + 0.45, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock, 1, 0.25, 0, 0.25,
												0);
									}
								}
							} else {
								if (world instanceof ServerLevel _level) {
									_level.sendParticles(ParticleTypes.DRAGON_BREATH, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).xTargetBlock,
											(entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).yTargetBlock + 0.45, (entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES)).zTargetBlock, 2, 0.25, 0, 0.25,
											0);
								}
							}
						} else {
							tpdisstance = tpdisstance + 1;
							FoundBlock = false;
						}
					} else {
						// If either block test fails, the search moves one block further along the
						// look line.
						tpdisstance = tpdisstance + 1;
						FoundBlock = false;
					}
					// Ends the search with no block once the distance reaches 49; this is also
					// checked after a success, where it would set FoundBlockForSpell back to false.
					if (tprange <= tpdisstance) {
						{
							CombatadditionsModVariables.PlayerVariables _vars = entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
							_vars.FoundBlockForSpell = false;
							_vars.markSyncDirty();
						}
						FoundBlock = true;
					}
				}
			}
		}
	}

	/**
	 * Returns the entity of the given class nearest the point within a cube of side range, or null
	 * when the cube holds none; ties keep the order that getEntitiesOfClass returns.
	 */
	private static Entity findEntityInWorldRange(LevelAccessor world, Class<? extends Entity> clazz, double x, double y, double z, double range) {
		return world.getEntitiesOfClass(clazz, AABB.ofSize(new Vec3(x, y, z), range, range, range), e -> true).stream().sorted(Comparator.comparingDouble(e -> e.distanceToSqr(x, y, z))).findFirst()
				.orElse(null);
	}
}
