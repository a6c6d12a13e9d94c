/*
 * Drives the mod's Photon effect builders. Server builders send summon, modify and remove requests
 * that take two ticks to reach the client. There they land in Photon's caches:
 * EntityEffectExecutor.CACHE keyed by the client entity, and BlockEffectExecutor.CACHE keyed by
 * block position. Client builders and the CheckFX queries act on those caches directly. The marker
 * helper returns a server entity together with its client copy, because effects are looked up on
 * the client. The effect helpers pick an executor by the path of its effect location.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotNull;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.util.List;

import org.joml.Vector3f;
import org.junit.jupiter.api.Test;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.lowdragmc.photon.client.fx.EffectExecutor;
import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FXRuntime;

import net.mcreator.combatadditions.photon_plugin.CheckFXBlock;
import net.mcreator.combatadditions.photon_plugin.CheckFXEntity;
import net.mcreator.combatadditions.photon_plugin.ModifyFXBlockClient;
import net.mcreator.combatadditions.photon_plugin.ModifyFXBlockServer;
import net.mcreator.combatadditions.photon_plugin.ModifyFXEntityClient;
import net.mcreator.combatadditions.photon_plugin.ModifyFXEntityServer;
import net.mcreator.combatadditions.photon_plugin.RemoveFXBlockClient;
import net.mcreator.combatadditions.photon_plugin.RemoveFXBlockServer;
import net.mcreator.combatadditions.photon_plugin.RemoveFXEntityClient;
import net.mcreator.combatadditions.photon_plugin.RemoveFXEntityServer;
import net.mcreator.combatadditions.photon_plugin.SummonFXBlockClient;
import net.mcreator.combatadditions.photon_plugin.SummonFXBlockServer;
import net.mcreator.combatadditions.photon_plugin.SummonFXEntityClient;
import net.mcreator.combatadditions.photon_plugin.SummonFXEntityServer;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.MobCategory;
import net.minecraft.world.level.Level;
import net.minecraft.world.phys.Vec3;
import standin.Host;

class PhotonPluginTest {
	/** A plain entity for the effects to sit on, of a type the client can make its copy of. */
	static class Marker extends Entity {
		Marker(EntityType<Marker> type, Level level) {
			super(type, level);
		}
	}

	/**
	 * One shared type whose factory is Marker::new, used by MARKER.create in the marker helper.
	 */
	private static final EntityType<Marker> MARKER = EntityType.Builder.of(Marker::new, MobCategory.MISC).build("marker");
	private final Host host = Host.get();

	/** A marker added to the server's level, [0], and the client's copy of it, [1]. */
	private Entity[] marker(String player) {
		ServerLevel level = host.join(player).serverLevel();
		Marker marker = MARKER.create(level);
		marker.setPos(3, 64, 5);
		level.addFreshEntity(marker);
		// The tick after addFreshEntity lets the client receive the entity, so looking it up by
		// the server's id finds the copy.
		host.tick(1);
		return new Entity[] { marker, host.client.level.getEntity(marker.getId()) };
	}

	private static EffectExecutor effect(List<? extends EffectExecutor> effects, String name) {
		// Returns null both when nothing is cached for the key and when no executor's location
		// path equals the name.
		return effects == null ? null : effects.stream().filter(e -> e.getFx().getFxLocation().getPath().equals(name)).findFirst().orElse(null);
	}

	private static EffectExecutor effect(Entity entity, String name) {
		return effect(EntityEffectExecutor.CACHE.get(entity), name);
	}

	private static EffectExecutor effect(BlockPos pos, String name) {
		return effect(BlockEffectExecutor.CACHE.get(pos), name);
	}

	/** Summons fire and smoke on the entity and at the block from the server, and lets them reach the client. */
	private void summonFireAndSmoke(Entity entity, BlockPos pos) {
		// Two names on each target let later tests show an action touching one effect and leaving
		// the other.
		for (String name : new String[] { "fire", "smoke" }) {
			SummonFXEntityServer.create(entity).name(name).send();
			SummonFXBlockServer.create(pos).name(name).send();
		}
		// Two ticks: the time a server request takes to reach the client.
		host.tick(2);
	}

	@Test
	void summonFromTheServerReachesTheClientAfterTheSchedulerTick() {
		Entity[] marker = marker("Summoner");
		// The negative scale y of -1 arrives as 0, and the delay of -4 arrives as 0.
		SummonFXEntityServer.create(marker[0]).name("fire").offset(0, 1, 0).rotation(0, 90, 0).scale(2, -1, 2).delay(-4).forcedDeath(true)
				.autoRotate(SummonFXEntityServer.AutoRotate.LOOK).send();
		// 10.7, 64.2, -4.3 falls in block (10, 64, -5). Its centre is (10.5, 64.5, -4.5), and
		// offset y 1 moves the root to 65.5.
		SummonFXBlockServer.create(10.7, 64.2, -4.3).name("smoke").offset(0, 1, 0).delay(5).allowMulti(true).checkState(true).send();
		host.tick(1);
		// Nothing has arrived after the first tick; the second tick delivers it.
		assertNull(effect(marker[1], "fire"));
		host.tick(1);
		EntityEffectExecutor fire = (EntityEffectExecutor) effect(marker[1], "fire");
		assertEquals(new Vec3(0, 1, 0), fire.getOffset());
		assertEquals(new Vec3(0, 90, 0), fire.getRotation());
		assertEquals(new Vec3(2, 0, 2), fire.getScale());
		assertEquals(0, fire.getDelay());
		assertTrue(fire.isForcedDeath() && !fire.isAllowMulti());
		assertEquals(EntityEffectExecutor.AutoRotate.LOOK, fire.autoRotate);
		BlockEffectExecutor smoke = (BlockEffectExecutor) effect(new BlockPos(10, 64, -5), "smoke");
		assertEquals(5, smoke.getDelay());
		assertTrue(smoke.isAllowMulti() && smoke.isCheckState() && !smoke.isForcedDeath());
		assertEquals(new Vector3f(10.5f, 65.5f, -4.5f), smoke.getRuntime().getRoot().pos);
	}

	@Test
	void modifyChangesOnlyTheNamedEffect() {
		Entity[] marker = marker("Modifier");
		BlockPos pos = new BlockPos(20, 64, 20);
		summonFireAndSmoke(marker[0], pos);
		// The scale y of -2 again arrives as 0.
		ModifyFXEntityServer.modify(marker[0]).name("fire").offset(1, 2, 3).rotation(0, 90, 0).scale(2, -2, 2).send();
		ModifyFXBlockServer.modify(pos).name("fire").offset(1, 2, 3).rotation(0, 90, 0).scale(2, -2, 2).send();
		host.tick(2);
		for (EffectExecutor fire : new EffectExecutor[] { effect(marker[1], "fire"), effect(pos, "fire") }) {
			assertEquals(new Vec3(1, 2, 3), fire.getOffset());
			assertEquals(new Vec3(0, 90, 0), fire.getRotation());
			assertEquals(new Vec3(2, 0, 2), fire.getScale());
			assertEquals(new Vector3f(2, 0, 2), fire.getRuntime().getRoot().scale);
		}
		// The block centre (20.5, 64.5, 20.5) plus the offset (1, 2, 3) gives (21.5, 66.5, 23.5).
		assertEquals(new Vector3f(21.5f, 66.5f, 23.5f), effect(pos, "fire").getRuntime().getRoot().pos);
		for (EffectExecutor smoke : new EffectExecutor[] { effect(marker[1], "smoke"), effect(pos, "smoke") }) {
			// Smoke keeps the default zero offset and unit scale.
			assertEquals(Vec3.ZERO, smoke.getOffset());
			assertEquals(new Vec3(1, 1, 1), smoke.getScale());
		}
	}

	@Test
	void removeDeletesTheNamedOrAllEffectsAfterTheDelay() {
		Entity[] marker = marker("Remover");
		BlockPos pos = new BlockPos(30, 64, 30);
		summonFireAndSmoke(marker[0], pos);
		// Keeping the runtime lets the test show it has stopped, not merely left the cache.
		FXRuntime fire = effect(marker[1], "fire").getRuntime();
		// With delay 3, both fires remain after three ticks and are gone after the fourth.
		RemoveFXEntityServer.destroy(marker[0]).name("fire").delay(3).send();
		RemoveFXBlockServer.destroy(pos).name("fire").delay(3).send();
		host.tick(3);
		assertNotNull(effect(marker[1], "fire"));
		assertNotNull(effect(pos, "fire"));
		host.tick(1);
		assertNull(effect(marker[1], "fire"));
		assertNull(effect(pos, "fire"));
		assertFalse(fire.isAlive());
		assertNotNull(effect(marker[1], "smoke"));
		assertNotNull(effect(pos, "smoke"));
		// With no name, remove clears every effect, and the cache entries for the entity and the
		// block go too.
		RemoveFXEntityServer.destroy(marker[0]).send();
		RemoveFXBlockServer.destroy(pos).send();
		host.tick(1);
		assertFalse(EntityEffectExecutor.CACHE.containsKey(marker[1]));
		assertFalse(BlockEffectExecutor.CACHE.containsKey(pos));
	}

	@Test
	void checkAnswersTrueForAPresentNameOnly() {
		Entity[] marker = marker("Checker");
		BlockPos pos = new BlockPos(40, 64, 40);
		SummonFXEntityServer.create(marker[0]).name("fire").send();
		SummonFXBlockServer.create(pos).name("fire").send();
		host.tick(2);
		assertTrue(CheckFXEntity.check(marker[1]).name("fire").send());
		assertFalse(CheckFXEntity.check(marker[1]).name("smoke").send());
		// With no name, check answers whether any effect is present.
		assertTrue(CheckFXEntity.check(marker[1]).send());
		// effects live on the client: the server's entity has none
		assertFalse(CheckFXEntity.check(marker[0]).name("fire").send());
		assertTrue(CheckFXBlock.check(pos).name("fire").send());
		assertFalse(CheckFXBlock.check(pos).name("smoke").send());
		// pos.above() has no cache entry, and check returns false.
		assertFalse(CheckFXBlock.check(pos.above()).send());
	}

	@Test
	void clientBuildersActOnTheClientAlone() {
		host.join("Local");
		Entity player = host.client.player;
		BlockPos pos = new BlockPos(50, 64, 50);
		// Client builders act on the client's own player with no server round trip.
		SummonFXEntityClient.create(player).name("fire").send();
		SummonFXEntityClient.create(player).name("smoke").send();
		SummonFXBlockClient.create(pos).name("fire").send();
		// The block effect is found at once, but the entity effect only after a client tick.
		assertTrue(CheckFXBlock.check(pos).name("fire").send());
		assertFalse(CheckFXEntity.check(player).name("fire").send());
		host.client.tick();
		assertTrue(CheckFXEntity.check(player).name("fire").send());
		// modify returns how many effects it changed. The unnamed block modify changes the block's
		// single effect.
		assertEquals(1, ModifyFXEntityClient.modify(player).name("fire").scale(3, 3, 3).send());
		assertEquals(1, ModifyFXBlockClient.modify(pos).offset(1, 1, 1).send());
		assertEquals(new Vec3(3, 3, 3), effect(player, "fire").getScale());
		// The undelayed block removal shows after one client tick. The delay-2 fire is still
		// present after the second tick and gone after the third.
		RemoveFXEntityClient.destroy(player).name("fire").delay(2).send();
		RemoveFXBlockClient.destroy(pos).send();
		host.client.tick();
		assertFalse(CheckFXBlock.check(pos).send());
		host.client.tick();
		assertTrue(CheckFXEntity.check(player).name("fire").send());
		host.client.tick();
		assertFalse(CheckFXEntity.check(player).name("fire").send());
		assertTrue(CheckFXEntity.check(player).name("smoke").send());
	}

	@Test
	void aBuilderWithNoEntityOrNoNameOnlyWarns() {
		Entity[] marker = marker("Nameless");
		// System.err is swapped to capture the warnings, and the finally block restores it even if
		// a send throws.
		PrintStream err = System.err;
		ByteArrayOutputStream log = new ByteArrayOutputStream();
		System.setErr(new PrintStream(log, true));
		try {
			// Neither call summons anything, so the marker's client cache stays null.
			SummonFXEntityServer.create((Entity) null).name("fire").send();
			SummonFXEntityServer.create(marker[0]).send();
			host.tick(2);
		} finally {
			System.setErr(err);
		}
		assertTrue(log.toString().contains("No valid entities provided for effect 'fire'"));
		assertTrue(log.toString().contains("Effect name not defined"));
		assertNull(EntityEffectExecutor.CACHE.get(marker[1]));
	}
}
