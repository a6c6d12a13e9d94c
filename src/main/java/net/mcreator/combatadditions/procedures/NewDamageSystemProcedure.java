/*
 * Replaces incoming damage when the attacker wears the bandana helmet. The original hit is
 * canceled, and this code deals its own damage built from the attacker's strength, critical chance
 * and crit damage attributes plus attack damage and Sharpness. It also adds knockback and
 * particles, then layers on extras chosen by the main-hand item. The event handler passes the
 * victim and the attacking entity to the private execute. The public two-argument execute runs the
 * same logic with no event, so nothing is canceled there. The item cooldown gates the main hit,
 * and the scythe effects share a HealTimer kept in the attacker's PLAYER_VARIABLES attachment.
 */
package net.mcreator.combatadditions.procedures;

import javax.annotation.Nullable;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.core.component.DataComponents;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.core.registries.Registries;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.tags.ItemTags;
import net.minecraft.util.Mth;
import net.minecraft.util.RandomSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.minecraft.world.item.enchantment.Enchantments;
import net.minecraft.world.level.LevelAccessor;
import net.minecraft.world.phys.Vec3;
import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.neoforge.event.entity.living.LivingIncomingDamageEvent;

@EventBusSubscriber
public class NewDamageSystemProcedure {
	@SubscribeEvent
	public static void onEntityAttacked(LivingIncomingDamageEvent event) {
		if (event.getEntity() != null) {
			// event.getSource().getEntity() is the entity credited with the hit; damage with no
			// such entity reaches execute with a null source and ends at the check below.
			execute(event, event.getEntity().level(), event.getEntity(), event.getSource().getEntity());
		}
	}

	public static void execute(LevelAccessor world, Entity entity, Entity sourceentity) {
		execute(null, world, entity, sourceentity);
	}

	private static void execute(@Nullable Event event, LevelAccessor world, Entity entity, Entity sourceentity) {
		// Damage dealt below through entity.hurt uses a DamageSource built from a type alone,
		// which carries no attacking entity. The nested incoming-damage event it raises therefore
		// returns here instead of running this logic again.
		if (entity == null || sourceentity == null)
			return;
		double deltaYaw = 0;
		// Difference in facing, wrapped to -180..180; near 0 means the attacker faces the same way
		// as the victim, that is, strikes from behind. 350 and -10 are treated alike.
		deltaYaw = Mth.wrapDegrees(sourceentity.getYRot() - entity.getYRot());
		// Everything after this, weapon extras included, applies only when the attacker's head
		// slot holds the bandana helmet; other attacks pass through untouched.
		if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getItemBySlot(EquipmentSlot.HEAD) : ItemStack.EMPTY).getItem() == CombatadditionsModItems.BANDANA_HELMET.get()) {
			if (event instanceof ICancellableEvent _cancellable) {
				// Canceled even while the item is on cooldown, so a hit during cooldown deals none
				// of the main damage, only a weapon extra from below if one applies.
				_cancellable.setCanceled(true);
			}
			if (!(sourceentity instanceof Player _plrCldRem ? _plrCldRem.getCooldowns().isOnCooldown((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem()) : false)) {
				// Cooldown length is 20 divided by attack speed, truncated to ticks: attack speed
				// 1.6 gives 12.5, so 12 ticks. While it runs, the check above skips the main hit.
				if (sourceentity instanceof Player _player)
					_player.getCooldowns().addCooldown((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem(),
							(int) (20 / (sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_SPEED) ? _livEnt.getAttribute(Attributes.ATTACK_SPEED).getValue() : 0)));
				// Mth.nextInt(random, 1, 100) is inclusive at both ends, so a critical chance of
				// 25 wins on rolls 1 to 25, a 25% chance. A chance of 0 never crits and 100 or
				// more always does; a missing attribute counts as 0.
				if ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE) ? _livEnt.getAttribute(CombatadditionsModAttributes.CRITICAL_CHANCE).getValue() : 0) >= Mth
						.nextInt(RandomSource.create(), 1, 100)) {
					// Crit damage is strength/100 × (1 + critDamage/100) × (attackDamage + 0.6 ×
					// Sharpness level) / 2. With strength 100, crit damage 50, attack damage 7 and
					// Sharpness V: 1 × 1.5 × (7 + 3) / 2 = 7.5. A missing strength attribute makes
					// the hit 0.
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))),
							(float) ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue()
									: 0)
									/ 100
									* (1 + (sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.CRIT_DAMAGE)
											? _livEnt.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).getValue()
											: 0)
											/ 100)
									* (((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
											: 0)
											+ (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
													.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS)) * 0.6)
									/ 2)));
					// Knockback adds 0.4 of the attacker's look X and Z, and 0.4 upward, to the
					// current velocity. It then scales every axis, old velocity included, by 1
					// minus knockback resistance. A victim at rest with resistance 0.5, hit along
					// +X, ends at (0.2, 0.2, 0); resistance 1 leaves it with zero velocity.
					entity.setDeltaMovement(new Vec3(
							(entity.getDeltaMovement().x() + sourceentity.getLookAngle().x * 0.4)
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0)),
							(0.4 + entity.getDeltaMovement().y())
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0)),
							(entity.getDeltaMovement().z() + sourceentity.getLookAngle().z * 0.4)
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0))));
					// Five enchanted-hit particles, one block above the victim's feet, mark a
					// crit; they are sent only from a ServerLevel.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.ENCHANTED_HIT, entity.getX(), (entity.getY() + 1), entity.getZ(), (int) 5, 0.5, 0.5, 0.5, 0.2);
				} else {
					// Same formula without the crit factor: the example above gives 1 × (7 + 3) /
					// 2 = 5.
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))),
							(float) ((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
									? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue()
									: 0)
									/ 100
									* (((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(Attributes.ATTACK_DAMAGE)
											? _livEnt.getAttribute(Attributes.ATTACK_DAMAGE).getValue()
											: 0)
											+ (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY)
													.getEnchantmentLevel(world.registryAccess().lookupOrThrow(Registries.ENCHANTMENT).getOrThrow(Enchantments.SHARPNESS)) * 0.6)
									/ 2)));
					entity.setDeltaMovement(new Vec3(
							(entity.getDeltaMovement().x() + sourceentity.getLookAngle().x * 0.4)
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0)),
							(0.4 + entity.getDeltaMovement().y())
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0)),
							(entity.getDeltaMovement().z() + sourceentity.getLookAngle().z * 0.4)
									* (1 - (entity instanceof LivingEntity _livEnt1 && _livEnt1.getAttributes().hasAttribute(Attributes.KNOCKBACK_RESISTANCE)
											? _livEnt1.getAttribute(Attributes.KNOCKBACK_RESISTANCE).getValue()
											: 0))));
					// Three damage-indicator particles at the victim's feet mark a normal hit.
					if (world instanceof ServerLevel _level)
						_level.sendParticles(ParticleTypes.DAMAGE_INDICATOR, entity.getX(), entity.getY(), entity.getZ(), (int) 3, 0.5, 0.5, 0.5, 0.2);
				}
			}
			// These item checks run whether or not the cooldown allowed the main hit. As an
			// else-if chain, only the first matching held item adds its effect.
			if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.ELDRITCH_SCYTHE.get()) {
				// Leeching is read from the stack's custom data tag; a stack without that data or
				// key reads false, which picks the damage branch.
				if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getOrDefault(DataComponents.CUSTOM_DATA, CustomData.EMPTY).copyTag().getBoolean("Leeching")) {
					// HealTimer is shared by both scythe modes. At 0 or below the effect fires and
					// sets it to 15, so any value above 0 blocks both the healing and the extra
					// damage.
					if (sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer <= 0) {
						// Heals 1 plus 1 per 100 strength above 100: strength 250 heals 1 + 1.5 =
						// 2.5, and below 100 strength it is just 1. setHealth caps the result at
						// max health.
						if (sourceentity instanceof LivingEntity _entity)
							_entity.setHealth((float) ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getHealth() : -1) + 1
									+ Math.max(((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
											? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue()
											: 0)
											- 100)
											/ 100,
											0)));
						sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer = 15;
						sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				} else {
					if (sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer <= 0) {
						// Deals (1 + max((strength - 100)/100, 0)) × (1 - trueDefense/100) as
						// generic-kill damage: strength 300 and true defense 25 give 3 × 0.75 =
						// 2.25.
						entity.hurt(new DamageSource(world.holderOrThrow(DamageTypes.GENERIC_KILL)),
								(float) ((1 + Math.max(((sourceentity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.STRENGTH)
										? _livEnt.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue()
										: 0)
										- 100)
										/ 100,
										0))
										* (1 - (entity instanceof LivingEntity _livEnt && _livEnt.getAttributes().hasAttribute(CombatadditionsModAttributes.TRUE_DEFENSE)
												? _livEnt.getAttribute(CombatadditionsModAttributes.TRUE_DEFENSE).getValue()
												: 0)
												/ 100)));
						sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).HealTimer = 15;
						sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).markSyncDirty();
					}
				}
			} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.WOODEN_DAGGER.get()
					|| (sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.GOLDEN_DAGGER.get()) {
				// Backstab window: the attacker's yaw is within 45 degrees of the victim's,
				// inclusive. Yaws 170 and -170 differ by 340, which wraps to -20, so the bonus
				// applies.
				if (deltaYaw >= -45 && deltaYaw <= 45) {
					// Flat bonus by dagger tier: 2 here, then 3 for stone, 4 for iron, 5 for
					// diamond and 6 for netherite or eldritch, with no attribute scaling.
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 2);
				}
			} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.STONE_DAGGER.get()) {
				if (deltaYaw >= -45 && deltaYaw <= 45) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 3);
				}
			} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.IRON_DAGGER.get()) {
				if (deltaYaw >= -45 && deltaYaw <= 45) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 4);
				}
			} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.DIAMOND_DAGGER.get()) {
				if (deltaYaw >= -45 && deltaYaw <= 45) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 5);
				}
			} else if ((sourceentity instanceof LivingEntity ? ((LivingEntity) sourceentity).getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.NETHERITE_DAGGER.get()
					|| (sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).getItem() == CombatadditionsModItems.ELDRITCH_DAGGER.get()) {
				if (deltaYaw >= -45 && deltaYaw <= 45) {
					entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))), 6);
				}
			} else if ((sourceentity instanceof LivingEntity _livEnt ? _livEnt.getMainHandItem() : ItemStack.EMPTY).is(ItemTags.create(ResourceLocation.parse("minecraft:katanas")))) {
				// Katana bonus is comboCount rounded to a whole number, divided by 10 and capped
				// at 5: a combo of 23 gives 2.3, and any combo of 50 or more gives 5. The tag is
				// looked up under the minecraft namespace.
				entity.hurt(new DamageSource(world.holderOrThrow(ResourceKey.create(Registries.DAMAGE_TYPE, ResourceLocation.parse("combatadditions:generic_player_damage")))),
						(float) Math.min((Math.round(sourceentity.getData(CombatadditionsModVariables.PLAYER_VARIABLES).comboCount) / 10d), 5));
			}
		}
	}
}
