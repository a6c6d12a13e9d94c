// Stand-in for Minecraft's network connection: one end of an in-memory link between the client and
// the integrated server. Custom payloads are encoded to bytes with their registered codec when sent
// and decoded and handled when the receiving side next ticks.
package net.minecraft.network;

import java.util.ArrayDeque;
import java.util.Queue;
import java.util.concurrent.CompletableFuture;
import java.util.function.Consumer;
import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.core.RegistryAccess;
import net.minecraft.network.chat.Component;
import net.minecraft.network.protocol.PacketFlow;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.world.entity.player.Player;
import net.neoforged.neoforge.network.handling.IPayloadContext;
import net.neoforged.neoforge.network.registration.NetworkRegistry;

public class Connection {
	private final PacketFlow receiving;
	private final RegistryAccess registryAccess;
	private Connection peer;
	private Supplier<Player> player = () -> null;
	private final Queue<Runnable> inbound = new ArrayDeque<>();
	private boolean connected = true;
	private Component disconnectReason;

	private Connection(PacketFlow receiving, RegistryAccess registryAccess) {
		this.receiving = receiving;
		this.registryAccess = registryAccess;
	}

	/** A linked pair: [0] the server's end, [1] the client's end. */
	public static Connection[] pair(RegistryAccess registryAccess) {
		Connection server = new Connection(PacketFlow.SERVERBOUND, registryAccess), client = new Connection(PacketFlow.CLIENTBOUND, registryAccess);
		server.peer = client;
		client.peer = server;
		return new Connection[] { server, client };
	}

	/** Who the payloads arriving at this end act for: the server player, or the client's own player. */
	public void setPlayer(Supplier<Player> player) {
		this.player = player;
	}

	/** Encodes the payload and queues it at the other end; a type not registered for that direction is refused. */
	public void send(CustomPacketPayload payload) {
		if (!connected)
			return;
		PacketFlow flow = peer.receiving;
		byte[] bytes = NetworkRegistry.encode(payload, flow, registryAccess);
		peer.inbound.add(() -> peer.receive(bytes));
	}

	/** Queues a game packet for the client: the action it causes there. */
	public void sendGame(Consumer<Minecraft> action) {
		if (connected && peer.receiving == PacketFlow.CLIENTBOUND)
			peer.inbound.add(() -> action.accept(Minecraft.getInstance()));
	}

	/** Queues a game packet for the server: the action it causes there for the sending player. */
	public void sendGameToServer(Consumer<Player> action) {
		if (connected && peer.receiving == PacketFlow.SERVERBOUND)
			peer.inbound.add(() -> action.accept(peer.player.get()));
	}

	private void receive(byte[] bytes) {
		NetworkRegistry.handle(bytes, receiving, registryAccess, new IPayloadContext() {
			@Override
			public Connection connection() {
				return Connection.this;
			}

			@Override
			public PacketFlow flow() {
				return receiving;
			}

			@Override
			public Player player() {
				return player.get();
			}

			@Override
			public CompletableFuture<Void> enqueueWork(Runnable task) {
				try {
					task.run();
					return CompletableFuture.completedFuture(null);
				} catch (RuntimeException e) {
					return CompletableFuture.failedFuture(e);
				}
			}
		});
	}

	/** Handles everything received since the last call, in order. */
	public void handleInbound() {
		for (Runnable r; connected && (r = inbound.poll()) != null;)
			r.run();
	}

	public void disconnect(Component reason) {
		connected = false;
		disconnectReason = reason;
		if (peer.connected)
			peer.disconnect(reason);
	}
}
