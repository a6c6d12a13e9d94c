// Stand-in for Minecraft's server end of a player's connection.
package net.minecraft.server.network;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.server.level.ServerPlayer;

public class ServerGamePacketListenerImpl {
	public final Connection connection;
	/** The player entity this connection serves; a respawn puts the new entity here. */
	public ServerPlayer player;

	public ServerGamePacketListenerImpl(Connection connection, ServerPlayer player) {
		this.connection = connection;
		this.player = player;
	}

	public void send(CustomPacketPayload payload) {
		connection.send(payload);
	}

	/** Moves the player on the server and tells the client where it now is. */
	public void teleport(double x, double y, double z, float yRot, float xRot) {
		player.moveTo(x, y, z, yRot, xRot);
		connection.sendGame(client -> {
			if (client.player != null)
				client.player.moveTo(x, y, z, yRot, xRot);
		});
	}
}
