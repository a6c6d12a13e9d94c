/*
 * Exercises the mod's entities and mob effects on a live server level from the shared Host. Each
 * test spawns, equips or summons something, advances the world with host.tick, then checks
 * position, health, effects, attributes and the PlayerVariables attachment read through vars.
 * Targets come from the target helper, a crucifix whose health is raised to 100, so any damage
 * shows as health below 100. Tests write attachment fields such as SpellTargetEntity,
 * BelieverUUID, mana and SkullDestroyed to steer the tick logic, so each field is set before the
 * tick that should react to it.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.UUID;

import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.entity.CrucifixEntity;
import net.mcreator.combatadditions.entity.MeteoriteEntityEntity;
import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModBlocks;
import net.mcreator.combatadditions.init.CombatadditionsModEntities;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EquipmentSlot;
import net.minecraft.world.entity.MobSpawnType;
import net.minecraft.world.entity.ai.attributes.Attributes;
import net.minecraft.world.item.ItemStack;
import standin.Host;

class EntitiesAndEffectsTest {
	private final Host host = Host.get();

	/**
	 * Reads the PLAYER_VARIABLES attachment from any entity, not only players; the iceberg,
	 * meteorite and angel are steered through the same fields.
	 */
	private static PlayerVariables vars(Entity entity) {
		return entity.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
	}

	/**
	 * The base maximum must be raised before setHealth, because LivingEntity clamps health to its
	 * current maximum. Spawning at a BlockPos centres the crucifix on that block, for example x 12
	 * becomes 12.5.
	 */
	private static CrucifixEntity target(ServerLevel level, int x, int z) {
		CrucifixEntity target = CombatadditionsModEntities.CRUCIFIX.get().spawn(level, new BlockPos(x, 0, z), MobSpawnType.MOB_SUMMONED);
		target.getAttribute(Attributes.MAX_HEALTH).setBaseValue(100);
		target.setHealth(100);
		return target;
	}

	@Test
	void icebergHoversOverItsTargetThenLandsAndHits() {
		ServerLevel level = host.join("Frozen").serverLevel();
		CrucifixEntity target = target(level, 12, 14);
		Entity iceberg = CombatadditionsModEntities.ICEBERG.get().spawn(level, new BlockPos(30, 10, 30), MobSpawnType.MOB_SUMMONED);
		// Three ticks take this from 155 to 152, so the value counts down by one each tick.
		iceberg.getPersistentData().putDouble("TimeActive", 155);
		// Without gravity, y stays at exactly 10 while the hover is checked.
		iceberg.setNoGravity(true);
		vars(iceberg).SpellTargetEntity = target.getStringUUID();
		host.tick(3);
		// still hovering at its height, moved over the target
		assertEquals(10, iceberg.getY(), 1e-9);
		// 12.5 is the crucifix's x, the centre of block 12.
		assertEquals(12.5, iceberg.getX(), 1e-9);
		assertEquals(152, iceberg.getPersistentData().getDouble("TimeActive"));
		// a target that is gone leaves it where it is
		vars(iceberg).SpellTargetEntity = UUID.randomUUID().toString();
		host.tick(1);
		assertEquals(12.5, iceberg.getX(), 1e-9);
		vars(iceberg).SpellTargetEntity = target.getStringUUID();
		// The wait is capped at 60 ticks and stops as soon as the iceberg is removed, so the
		// checks see the state just after the hit.
		for (int i = 0; i < 60 && !iceberg.isRemoved(); i++)
			host.tick(1);
		assertTrue(iceberg.isRemoved());
		// A hit shows up three ways on the target: lost health, slowness, and frozen ticks.
		assertTrue(target.getHealth() < 100);
		assertTrue(target.hasEffect(MobEffects.MOVEMENT_SLOWDOWN));
		assertTrue(target.getTicksFrozen() > 0);
	}

	@Test
	void summonedMeteoriteFindsItsTargetAndExplodesOnLanding() {
		ServerPlayer player = host.join("Astronomer");
		CrucifixEntity target = target(player.serverLevel(), 20, 20);
		// The command summons at y 30, yet the meteorite is then found at y 38 with the crucifix
		// already set as its target.
		host.run("/summon combatadditions:meteorite_entity 20.5 30 20.5");
		// The command does not return the entity, so the level is scanned for the first meteorite.
		MeteoriteEntityEntity meteorite = (MeteoriteEntityEntity) player.level().getAllEntities().stream().filter(e -> e instanceof MeteoriteEntityEntity).findFirst().orElseThrow();
		assertEquals(target.getStringUUID(), vars(meteorite).SpellTargetEntity);
		assertEquals(38, meteorite.getY(), 1e-9);
		host.tick(5);
		// it hovers without gravity; dropped, it falls and explodes where it lands
		assertEquals(38, meteorite.getY(), 1e-9);
		// Restoring gravity lets it fall. The loop allows up to 100 ticks for the landing to
		// remove it.
		meteorite.setNoGravity(false);
		for (int i = 0; i < 100 && !meteorite.isRemoved(); i++)
			host.tick(1);
		assertTrue(meteorite.isRemoved());
		assertTrue(target.getHealth() < 100);
		// The block under the target's column is air after the landing.
		assertTrue(player.level().getBlockState(new BlockPos(20, -1, 20)).isAir());
		// level.shown records displayed effects. An explosion at x 20.5 puts the blast on the
		// target's column.
		assertTrue(player.level().shown.stream().anyMatch(s -> s.kind().equals("explosion") && Math.abs(s.x() - 20.5) < 1e-9));
	}

	@Test
	void cloudIsDiscardedWhenItDies() {
		ServerLevel level = host.join("Storm").serverLevel();
		Entity cloud = CombatadditionsModEntities.CLOUD_ENTITY.get().spawn(level, new BlockPos(0, 5, 0), MobSpawnType.MOB_SUMMONED);
		Entity plain = target(level, 3, 3);
		// 1000 GENERIC_KILL damage kills both entities. Only the cloud leaves the world at once,
		// so its removal does not come from ordinary death handling.
		DamageSource kill = new DamageSource(level.holderOrThrow(DamageTypes.GENERIC_KILL));
		cloud.hurt(kill, 1000);
		plain.hurt(kill, 1000);
		assertTrue(cloud.isRemoved());
		assertFalse(plain.isRemoved());
	}

	@Test
	void angelFollowsItsBeliever() {
		ServerPlayer player = host.join("Believer");
		// Yaw 0 faces +z, so the expected x of 4 is one block to the player's side.
		player.moveTo(5, 0, 5, 0, 0);
		Entity angel = CombatadditionsModEntities.GUARDIAN_ANGEL.get().spawn(player.serverLevel(), new BlockPos(-20, 0, -20), MobSpawnType.MOB_SUMMONED);
		vars(angel).BelieverUUID = player.getStringUUID();
		host.tick(20);
		// beside the believer (on its left when it looks along +z) and 2.5 above it, with no fall
		assertEquals(4, angel.getX(), 1e-6);
		assertEquals(5, angel.getZ(), 1e-6);
		assertEquals(player.getY() + 2.5, angel.getY(), 1e-6);
		// with its believer gone it stays where it is
		vars(angel).BelieverUUID = "";
		host.tick(1);
		assertEquals(4, angel.getX(), 1e-6);
	}

	@Test
	void sinisterFromTheChestplateGivesStrengthUntilItExpires() {
		ServerPlayer player = host.join("Sinister");
		// After the tick this mana has been spent down to 0.
		vars(player).mana = 50;
		// the full set: its equipment handler counts the four pieces and sets FullEldritchSet
		player.setItemSlot(EquipmentSlot.HEAD, new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_SINISTER_HELMET.get()));
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_SINISTER_CHESTPLATE.get()));
		player.setItemSlot(EquipmentSlot.LEGS, new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_SINISTER_LEGGINGS.get()));
		player.setItemSlot(EquipmentSlot.FEET, new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_SINISTER_BOOTS.get()));
		// One tick lets all four pieces be counted and Sinister applied.
		host.tick(1);
		// 50 mana at cost 100 makes five levels: 5 x 0.25 x 4 pieces x knowledge 100 / 100
		assertTrue(player.hasEffect(CombatadditionsModMobEffects.SINISTER));
		assertEquals(200, player.getEffect(CombatadditionsModMobEffects.STRENGHT_CUSTOM).getDuration(), 1);
		assertEquals(0, vars(player).mana, 1);
		// Strength base goes from 100 to 105, one for each of the five levels.
		assertEquals(105, player.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue());
		// With the chestplate removed, the test waits out the 200-tick strength effect.
		player.setItemSlot(EquipmentSlot.CHEST, ItemStack.EMPTY);
		host.tick(200);
		assertFalse(player.hasEffect(CombatadditionsModMobEffects.STRENGHT_CUSTOM));
		// Expiry restores strength to 100 and resets StrenghtPotionLevel to 0.
		assertEquals(100, player.getAttribute(CombatadditionsModAttributes.STRENGTH).getBaseValue());
		assertEquals(0, vars(player).StrenghtPotionLevel);
	}

	@Test
	void curseOfTheWitherKingExpiresIntoItsDamage() {
		ServerPlayer player = host.join("Cursed");
		BlockPos witherBlock = new BlockPos(3, 1, -2);
		// Flag 3 updates neighbours and sends the change to clients.
		player.level().setBlock(witherBlock, CombatadditionsModBlocks.WITHER_BLOCK.get().defaultBlockState(), 3);
		player.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.CURSE_OF_THE_WITHER_KING, 5));
		host.tick(5);
		// When the five-tick curse runs out, health drops from 20 to 8 and the wither block is
		// removed.
		assertEquals(8, player.getHealth());
		assertTrue(player.level().getBlockState(witherBlock).isAir());
		// with the skull destroyed it expires harmlessly, once
		vars(player).SkullDestroyed = true;
		// With SkullDestroyed set, the same curse leaves health at 8 and clears the flag, so only
		// one expiry is spared.
		player.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.CURSE_OF_THE_WITHER_KING, 5));
		host.tick(5);
		assertEquals(8, player.getHealth());
		assertFalse(vars(player).SkullDestroyed);
	}

	@Test
	void brittleLowersArmourWhileItLasts() {
		ServerPlayer player = host.join("Brittle");
		player.setItemSlot(EquipmentSlot.CHEST, new ItemStack(CombatadditionsModItems.ELDRITCH_ARMOR_CHESTPLATE.get()));
		// One tick applies the chestplate's armour of 8.
		host.tick(1);
		assertEquals(8, player.getAttribute(Attributes.ARMOR).getValue());
		// The attributes change as soon as the effect is added, before any tick: armour 8 becomes
		// 7.5 and toughness becomes 2.5.
		player.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.BRITTLE_EFFECT, 3));
		assertEquals(7.5, player.getAttribute(Attributes.ARMOR).getValue());
		assertEquals(2.5, player.getAttribute(Attributes.ARMOR_TOUGHNESS).getValue());
		// Once its 3 ticks pass, the effect ends and armour returns to 8.
		host.tick(3);
		assertEquals(8, player.getAttribute(Attributes.ARMOR).getValue());
	}

	@Test
	void manaRegeneratesToItsMaximumAndDrainsWhenAdulterated() {
		ServerPlayer player = host.join("Mage");
		vars(player).mana = 50;
		host.tick(1);
		// 0.4 a tick at max mana 100 and no regeneration bonus
		assertEquals(50.4, vars(player).mana, 1e-9);
		// 99.9 plus two ticks of 0.4 would be 100.7, but mana is held at the maximum of 100.
		vars(player).mana = 99.9;
		host.tick(2);
		assertEquals(100, vars(player).mana, 1e-9);
		// Adulterated reverses the flow: one tick takes mana from 100 to 98, a drain of 2.
		player.addEffect(new MobEffectInstance(CombatadditionsModMobEffects.ADULTERATED, 100));
		host.tick(1);
		assertEquals(98, vars(player).mana, 1e-9);
		// From 1, two ticks of drain would reach -3, but mana stops at 0.
		vars(player).mana = 1;
		host.tick(2);
		assertEquals(0, vars(player).mana, 1e-9);
	}
}
