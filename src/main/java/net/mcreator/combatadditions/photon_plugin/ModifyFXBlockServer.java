/*
 * Validates a server-side request to adjust Photon effects at block positions and broadcasts it to
 * all players as a ModifyBlockEffectPacket. The static modify overloads wrap one or more positions
 * in a ModifyBuilder, the chained setters fill nullable fields, and send checks them before
 * handing packet construction to ServerEffectScheduler.
 */
package net.mcreator.combatadditions.photon_plugin;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

/**
 * Fluent server-side API for modifying already-spawned Photon FX located in the world based on block positions or coordinates.
 * Will translate the parameters into a packet/method call which will be sent to the clients.
 * This is important because {@code BlockEffectExecutor.CACHE} is client-side only.
 * <p>
 * You can provide:
 * <pre>{@code
 * // Single position
 * ModifyFXBlockServer.modify(blockPos)
 *     .name("fire")
 *     .offset(0.5, 1.0, 0.5)
 *     .scale(2.0, 2.0, 2.0)
 *     .send();
 *
 * // Convenience overload accepting raw coordinates
 * ModifyFXBlockServer.modify(x, y, z)
 *     .rotation(0, 90, 0)
 *     .send();
 *
 * // Batch of positions
 * List<BlockPos> positions = Arrays.asList(pos1, pos2, pos3);
 * ModifyFXBlockServer.modify(positions)
 *     .scale(0.5, 0.5, 0.5)
 *     .send();
 * }</pre>
 */
public final class ModifyFXBlockServer {

	private static final Logger LOGGER = LogUtils.getLogger();

	private ModifyFXBlockServer() {
	}

	public static ModifyBuilder modify(BlockPos pos) {
		// A null position becomes a null list, which send then rejects with a warning instead of
		// throwing here.
		return new ModifyBuilder(pos != null ? List.of(pos) : null);
	}

	public static ModifyBuilder modify(double x, double y, double z) {
		// BlockPos.containing floors each coordinate, e.g. (2.7, 64.0, -0.3) gives (2, 64, -1).
		return new ModifyBuilder(List.of(BlockPos.containing(x, y, z)));
	}

	public static ModifyBuilder modify(List<BlockPos> positions) {
		return new ModifyBuilder(positions);
	}

	public static class ModifyBuilder {

		private final List<BlockPos> positions;
		private String effectName;
		/**
		 * Null means not set; offset, rotation and scale each set all three axes together, so
		 * checking only the X field tells whether a group is present.
		 */
		private Double offsetX, offsetY, offsetZ;
		private Double rotationX, rotationY, rotationZ;
		private Double scaleX, scaleY, scaleZ;

		protected ModifyBuilder(List<BlockPos> positions) {
			this.positions = positions;
		}

		public ModifyBuilder name(String name) {
			this.effectName = name;
			return this;
		}

		public ModifyBuilder offset(double x, double y, double z) {
			this.offsetX = x;
			this.offsetY = y;
			this.offsetZ = z;
			return this;
		}

		public ModifyBuilder rotation(double x, double y, double z) {
			this.rotationX = x;
			this.rotationY = y;
			this.rotationZ = z;
			return this;
		}

		public ModifyBuilder scale(double x, double y, double z) {
			// Negative scale is clamped to 0, e.g. scale(-1, 2, 0.5) stores 0, 2, 0.5.
			this.scaleX = Math.max(0, x);
			this.scaleY = Math.max(0, y);
			this.scaleZ = Math.max(0, z);
			return this;
		}

		public void send() {
			try {
				if (positions == null || positions.isEmpty()) {
					LOGGER.warn("[ModifyFXBlockServer] No valid positions provided for effect modification{}.", describeEffect());
					return;
				}

				// A name alone is not a change, so at least one of offset, rotation or scale must
				// be set.
				if (offsetX == null && rotationX == null && scaleX == null) {
					LOGGER.warn("[ModifyFXBlockServer] No characteristic (offset/rotation/scale) was set to modify{}.", describeEffect());
					return;
				}

				List<BlockPos> sanitizedPositions = new ArrayList<>();
				for (BlockPos pos : positions) {
					if (pos != null) {
						sanitizedPositions.add(pos);
					}
				}

				if (sanitizedPositions.isEmpty()) {
					LOGGER.warn("[ModifyFXBlockServer] All provided positions were null for effect modification{}.", describeEffect());
					return;
				}

				// The packet is built inside the queued task, so it reads the builder's fields
				// when the task runs, not when send is called; failures there hit the inner
				// handler, while the outer one covers only validation and queueing.
				ServerEffectScheduler.queueServerWork(1, () -> {
					try {
						ModifyBlockEffectPacket packet = new ModifyBlockEffectPacket();
						packet.setPositions(sanitizedPositions);

						// An empty name is not sent, so the packet carries no name filter.
						if (effectName != null && !effectName.isEmpty()) {
							packet.setName(effectName);
						}
						if (offsetX != null) {
							packet.setOffset(offsetX, offsetY, offsetZ);
						}
						if (rotationX != null) {
							packet.setRotation(rotationX, rotationY, rotationZ);
						}
						if (scaleX != null) {
							packet.setScale(scaleX, scaleY, scaleZ);
						}
						// Broadcast to every connected player, not only those near the positions.
						PacketDistributor.sendToAllPlayers(packet);
					} catch (Exception ex) {
						LOGGER.error("[ModifyFXBlockServer] Critical error while sending modify packet{}: {}", describeEffect(), ex.getMessage(), ex);
					}
				});
			} catch (Exception e) {
				LOGGER.error("[ModifyFXBlockServer] Failed to send modify packet{}. Cause: {}", describeEffect(), e.getMessage(), e);
			}
		}

		private String describeEffect() {
			return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
		}
	}
}
