// Stand-in for Minecraft's (integrated) server: one level, its players, commands and the server tick.
package net.minecraft.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

import com.mojang.authlib.GameProfile;

import net.minecraft.commands.Commands;
import net.minecraft.core.RegistryAccess;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.Connection;
import net.minecraft.server.commands.SummonCommand;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.network.ServerGamePacketListenerImpl;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.RegisterCommandsEvent;
import net.neoforged.neoforge.event.entity.player.PlayerEvent;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class MinecraftServer {
	private final RegistryAccess registryAccess;
	private final Commands commands = new Commands();
	private final ServerAdvancementManager advancements = new ServerAdvancementManager();
	private final ServerLevel overworld;
	private final List<ServerPlayer> players = new ArrayList<>();
	/** Saved player files, by player id. */
	private final Map<UUID, CompoundTag> playerData = new HashMap<>();

	public MinecraftServer(RegistryAccess registryAccess) {
		this.registryAccess = registryAccess;
		this.overworld = new ServerLevel(this);
	}

	/** Builds the command table (posting RegisterCommandsEvent) and makes this the running server. */
	public void start() {
		ServerLifecycleHooks.setCurrentServer(this);
		// Only /summon is registered among the game's own commands.
		commands.registerVanilla("summon", SummonCommand::summon);
		NeoForge.EVENT_BUS.post(new RegisterCommandsEvent(commands.getDispatcher()));
	}

	public RegistryAccess registryAccess() {
		return registryAccess;
	}

	public Commands getCommands() {
		return commands;
	}

	public ServerAdvancementManager getAdvancements() {
		return advancements;
	}

	public List<ServerPlayer> getPlayerList() {
		return List.copyOf(players);
	}

	/** One server tick: packets received from clients, the level, with ServerTickEvent before and after. */
	public void tickServer() {
		EffectiveSide.runAs(LogicalSide.SERVER, () -> {
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Pre(this));
			for (ServerPlayer p : getPlayerList())
				p.connection.connection.handleInbound();
			overworld.tick();
			NeoForge.EVENT_BUS.post(new ServerTickEvent.Post(this));
		});
	}

	/** Logs a player in over the connection: loads its saved file, if any, and tells its client. */
	public ServerPlayer placeNewPlayer(Connection connection, GameProfile profile) {
		ServerPlayer player = new ServerPlayer(this, overworld, profile);
		CompoundTag saved = playerData.get(profile.getId());
		if (saved != null)
			player.load(saved);
		player.connection = new ServerGamePacketListenerImpl(connection, player);
		connection.setPlayer(() -> player.connection.player);
		players.add(player);
		overworld.addFreshEntity(player);
		int id = player.getId();
		connection.sendGame(mc -> mc.handleLogin(id, profile, registryAccess, player.position()));
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedInEvent(player));
		return player;
	}

	/** Logs the player out: posts the event, saves its file and removes it from the level. */
	public void remove(ServerPlayer player) {
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerLoggedOutEvent(player));
		playerData.put(player.getUUID(), player.saveWithoutId(new CompoundTag()));
		players.remove(player);
		overworld.removeEntity(player);
	}

	/**
	 * Replaces the player with a new entity (after death, or on leaving the End when keepAll is
	 * true), posting PlayerEvent.Clone with the old one and then PlayerRespawnEvent.
	 */
	public ServerPlayer respawn(ServerPlayer old, boolean keepAll) {
		ServerPlayer player = new ServerPlayer(this, overworld, old.getGameProfile());
		player.setId(old.getId());
		player.connection = old.connection;
		player.connection.player = player;
		// Unlike the game, nothing else carries over from the old player, and without keepAll no
		// respawn point is sought.
		if (keepAll)
			player.moveTo(old.getX(), old.getY(), old.getZ(), old.getYRot(), old.getXRot());
		NeoForge.EVENT_BUS.post(new PlayerEvent.Clone(player, old, !keepAll));
		overworld.removeEntity(old);
		old.discard();
		players.set(players.indexOf(old), player);
		overworld.addFreshEntity(player);
		player.connection.connection.sendGame(mc -> mc.handleRespawn());
		NeoForge.EVENT_BUS.post(new PlayerEvent.PlayerRespawnEvent(player));
		return player;
	}
}
