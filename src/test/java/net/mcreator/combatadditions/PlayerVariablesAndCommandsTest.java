/*
 * JUnit tests that check the mod's attributes and per-player variables by driving a Host: joining
 * players, running chat commands, ticking, leaving and respawning. Each test joins a player under
 * its own name and changes attributes or the PlayerVariables attachment on the server side. It
 * then reads the result from the last chat message, from the player object made by a later join or
 * respawn, or from the client player's copy. The client copy changes only after markSyncDirty (or
 * a respawn) and a tick, so tests set values, mark them, then tick before reading the client.
 */
package net.mcreator.combatadditions;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNotSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import org.junit.jupiter.api.Test;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.mcreator.combatadditions.network.CombatadditionsModVariables.PlayerVariables;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.entity.player.Player;
import standin.Host;

class PlayerVariablesAndCommandsTest {
	/**
	 * Obtained through Host.get(); every test joins its players, runs commands and ticks the game
	 * through it.
	 */
	private final Host host = Host.get();

	/**
	 * Reads the newest chat line the player received, so it expects at least one message to have
	 * arrived.
	 */
	private static String lastChat(Player player) {
		return player.getMessages().get(player.getMessages().size() - 1).text().getString();
	}

	@Test
	void modLoadsAndPlayerHasItsAttributes() {
		assertTrue(host.mod instanceof CombatadditionsMod);
		ServerPlayer player = host.join("Attributes");
		assertEquals(100, player.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue());
		assertEquals(100, player.getAttribute(CombatadditionsModAttributes.STRENGTH).getValue());
		assertEquals(0, player.getAttribute(CombatadditionsModAttributes.DRAGONITE_PIECES).getValue());
		// Each registered attribute must be attached to the player; the attribute id becomes the
		// failure message.
		for (var attribute : CombatadditionsModAttributes.REGISTRY.getEntries())
			assertTrue(player.getAttributes().hasAttribute(attribute), attribute.getId().toString());
		// ranges clamp: max mana stays within 0..2000
		player.getAttribute(CombatadditionsModAttributes.MAX_MANA).setBaseValue(5000);
		assertEquals(2000, player.getAttribute(CombatadditionsModAttributes.MAX_MANA).getValue());
	}

	@Test
	void masteryProgressCommandAnswersFromVariables() {
		ServerPlayer player = host.join("Mastery");
		player.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryProgress = 3;
		// The command answers with doubles: progress 3 prints as 3.0, and the goal, never set
		// here, prints as 5.0.
		host.run("/getmasteryprogress");
		assertEquals("Combat Mastery: 3.0/ 5.0", lastChat(player));
	}

	@Test
	void checkDamageCommandWorksFromAttributes() {
		ServerPlayer player = host.join("Damage");
		host.run("/checkdamage");
		// strength 100, attack damage 1, no sharpness: 1 x 1 / 2; a crit doubles it (crit damage 100)
		assertEquals("Damage: 0.5 (Critical: 1.0)", lastChat(player));
		// Worked numbers: strength 300 gives 1 × 3 / 2 = 1.5, and crit damage 50 gives 1.5 × 1.5 =
		// 2.25, matching the 0.5 and ×2 of the defaults above.
		player.getAttribute(CombatadditionsModAttributes.STRENGTH).setBaseValue(300);
		player.getAttribute(CombatadditionsModAttributes.CRIT_DAMAGE).setBaseValue(50);
		// Given without the leading slash, the command still runs.
		host.run("checkdamage");
		assertEquals("Damage: 1.5 (Critical: 2.25)", lastChat(player));
	}

	@Test
	void variablesSurviveSaveAndLoad() {
		ServerPlayer player = host.join("Saver");
		PlayerVariables vars = player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
		vars.mana = 42;
		vars.SpellSelectedT3Poison = true;
		vars.EngravementType = "Jade";
		// Leaving and joining under the same name gives a new player object (checked next), so the
		// values can only come from saved data.
		host.leave();
		ServerPlayer again = host.join("Saver");
		assertNotSame(player, again);
		PlayerVariables loaded = again.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
		assertEquals(42, loaded.mana);
		assertTrue(loaded.SpellSelectedT3Poison);
		assertEquals("Jade", loaded.EngravementType);
	}

	@Test
	void variablesReachTheClientThroughTheSyncPayload() {
		ServerPlayer player = host.join("Syncer");
		PlayerVariables vars = player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
		vars.CombatMasteryProgress = 4;
		// A tick alone sends nothing.
		host.tick(1);
		// changed without markSyncDirty: the client copy stays as it was
		assertEquals(0, host.client.player.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryProgress);
		vars.markSyncDirty();
		host.tick(1);
		assertEquals(4, host.client.player.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryProgress);
		// The client keeps its own PlayerVariables object, filled from the payload.
		assertNotSame(vars, host.client.player.getData(CombatadditionsModVariables.PLAYER_VARIABLES));
	}

	@Test
	void variablesAreCopiedOnRespawn() {
		ServerPlayer player = host.join("Respawner");
		PlayerVariables vars = player.getData(CombatadditionsModVariables.PLAYER_VARIABLES);
		vars.CombatMasteryGoal = 9;
		vars.mana = 70;
		// With false the respawn resets mana but still copies the mastery goal.
		ServerPlayer afterDeath = host.respawn(false);
		assertEquals(9, afterDeath.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryGoal);
		// mana is kept only when the player did not die; a death resets it to its default
		assertEquals(50, afterDeath.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana);
		// Set on the new player, because the old one is no longer the one in the game.
		afterDeath.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana = 70;
		// With true, mana comes through unchanged, unlike the respawn above.
		ServerPlayer afterEnd = host.respawn(true);
		assertEquals(70, afterEnd.getData(CombatadditionsModVariables.PLAYER_VARIABLES).mana);
		// the respawn sync brings the copied values to the client's new player
		host.tick(1);
		assertEquals(9, host.client.player.getData(CombatadditionsModVariables.PLAYER_VARIABLES).CombatMasteryGoal);
	}
}
