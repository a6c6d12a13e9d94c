// Stand-in for Minecraft's client: its level and player, which change only through what the server
// sends, and the client tick that handles received packets.
package net.minecraft.client;

import java.util.ArrayDeque;
import java.util.Queue;

import com.mojang.authlib.GameProfile;

import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.Connection;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.phys.Vec3;
import net.neoforged.fml.LogicalSide;
import net.neoforged.fml.util.thread.EffectiveSide;

public class Minecraft {
	private static final Minecraft INSTANCE = new Minecraft();
	public LocalPlayer player;
	public ClientLevel level;
	/** Whether a Shift key is held (the stand-in has no keyboard: tests set it). */
	public boolean shiftDown;
	private Connection connection;
	private final Queue<Runnable> tasks = new ArrayDeque<>();

	public static Minecraft getInstance() {
		return INSTANCE;
	}

	public Connection getConnection() {
		return connection;
	}

	public void setConnection(Connection connection) {
		this.connection = connection;
	}

	/** Runs the task on the client's main thread, at its next tick. */
	public void execute(Runnable task) {
		tasks.add(task);
	}

	/** The server accepted the login: a fresh client level with the local player in it. */
	public void handleLogin(int entityId, GameProfile profile, RegistryAccess registryAccess, Vec3 pos) {
		level = new ClientLevel(registryAccess);
		player = new LocalPlayer(level, profile);
		player.setId(entityId);
		player.setPos(pos);
		level.addFreshEntity(player);
	}

	/** The server respawned the player: the client makes a new local player entity with the same id. */
	public void handleRespawn() {
		LocalPlayer old = player;
		level.removeEntity(old);
		player = new LocalPlayer(level, old.getGameProfile());
		player.setId(old.getId());
		level.addFreshEntity(player);
	}

	/** The server opened a menu: the client makes its copy from the menu type and the extra data. */
	public void handleOpenMenu(MenuType<?> type, int containerId, Component title, byte[] extraData) {
		AbstractContainerMenu menu = type.create(containerId, player.getInventory(), new RegistryFriendlyByteBuf(extraData, level.registryAccess()));
		player.containerMenu = menu;
	}

	/** The server closed the menu. */
	public void handleCloseMenu(int containerId) {
		if (player != null && player.containerMenu.containerId == containerId)
			player.containerMenu = player.inventoryMenu;
	}

	/** One client tick: received packets, then queued tasks. */
	public void tick() {
		EffectiveSide.runAs(LogicalSide.CLIENT, () -> {
			if (connection != null)
				connection.handleInbound();
			for (Runnable task; (task = tasks.poll()) != null;)
				task.run();
		});
	}
}
