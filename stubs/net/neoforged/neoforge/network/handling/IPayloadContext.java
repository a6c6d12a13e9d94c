// Stand-in for NeoForge's payload context: where a received payload came from.
package net.neoforged.neoforge.network.handling;

import java.util.concurrent.CompletableFuture;

import net.minecraft.network.Connection;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.world.entity.player.Player;

public interface IPayloadContext {
	Connection connection();

	PacketFlow flow();

	/** The receiving side's player: the sender on the server, the local player on the client. */
	Player player();

	CompletableFuture<Void> enqueueWork(Runnable task);
}
