// Stand-in for NeoForge's PacketDistributor: sends payloads over the players' connections.
package net.neoforged.neoforge.network;

import net.minecraft.client.Minecraft;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.neoforged.neoforge.server.ServerLifecycleHooks;

public class PacketDistributor {
	public static void sendToServer(CustomPacketPayload payload, CustomPacketPayload... more) {
		Minecraft.getInstance().getConnection().send(payload);
		for (CustomPacketPayload p : more)
			Minecraft.getInstance().getConnection().send(p);
	}

	public static void sendToPlayer(ServerPlayer player, CustomPacketPayload payload, CustomPacketPayload... more) {
		player.connection.send(payload);
		for (CustomPacketPayload p : more)
			player.connection.send(p);
	}

	public static void sendToAllPlayers(CustomPacketPayload payload, CustomPacketPayload... more) {
		MinecraftServer server = ServerLifecycleHooks.getCurrentServer();
		// With no server this sends nothing, where NeoForge's throws for lack of one.
		if (server != null)
			server.getPlayerList().forEach(p -> sendToPlayer(p, payload, more));
	}
}
