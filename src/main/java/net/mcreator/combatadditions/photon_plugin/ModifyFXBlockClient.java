package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.Logger;

/**
 * Fluent client-side API for modifying already-spawned Photon FX located in the world based on block positions.
 * <p>
 * The server sends modify requests to the clients via {@link ModifyFXBlockServer#modify}.
 * <p>
 * What modify performs:<br>
 * - If the effect is currently not in the world, it will do nothing
 * - If the effect is currently in the world, it will:
 * - only modify the characteristics specified once it receives the request
 * - won't keep track of the changes - having to reapply the characteristics
 * - stop modifying that instance once it despawns
 * Example: Every 5 seconds I want to check if effect is still in world and modify if so
 * <p>
 * Examples:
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

public final class ModifyFXBlockClient {

	private static final Logger LOGGER = LogUtils.getLogger();

	private ModifyFXBlockClient() {
	}

	public static ModifyBuilder modify(BlockPos pos) {
		// A null position becomes a null list, which send reports as "no valid positions" instead
		// of throwing.
		return new ModifyBuilder(pos != null ? List.of(pos) : null);
	}

	public static ModifyBuilder modify(double x, double y, double z) {
		// Coordinates are floored to the containing block, so 3.7, 64.2, -1.5 maps to block 3, 64,
		// -2.
		return new ModifyBuilder(List.of(BlockPos.containing(x, y, z)));
	}

	public static ModifyBuilder modify(List<BlockPos> positions) {
		return new ModifyBuilder(positions);
	}

	public static class ModifyBuilder {

		private final List<BlockPos> positions;
		private String effectName;
		/**
		 * Boxed doubles so null means "not requested"; only the X component is checked since each
		 * setter assigns all three together.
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
			// Negative scale components are clamped to zero; a scale of -2 becomes 0.
			this.scaleX = Math.max(0, x);
			this.scaleY = Math.max(0, y);
			this.scaleZ = Math.max(0, z);
			return this;
		}

		/**
		 * Returns how many effect instances were changed, or 0 when not on the client, the request
		 * is empty, or an error occurs.
		 */
		public int send() {
			if (!FMLEnvironment.dist.isClient()) {
				return 0;
			}
			try {
				if (positions == null || positions.isEmpty()) {
					LOGGER.warn("[ModifyFXBlockClient] No valid positions provided for effect modification{}.", describeEffect());
					return 0;
				}

				// A name alone changes nothing, so a request with no offset, rotation or scale is
				// rejected.
				if (offsetX == null && rotationX == null && scaleX == null) {
					LOGGER.warn("[ModifyFXBlockClient] No characteristic (offset/rotation/scale) was set to modify{}.", describeEffect());
					return 0;
				}
				List<BlockPos> sanitizedPositions = new ArrayList<>();
				for (BlockPos pos : positions) {
					if (pos != null) {
						sanitizedPositions.add(pos);
					}
				}

				if (sanitizedPositions.isEmpty()) {
					LOGGER.warn("[ModifyFXBlockClient] All provided positions were null for effect modification{}.", describeEffect());
					return 0;
				}

				ResourceLocation targetLocation = null;
				if (effectName != null && !effectName.isEmpty()) {
					// Names are always looked up in the photon namespace, so "fire" targets
					// photon:fire; a name that is not a valid path is rejected.
					targetLocation = ResourceLocation.tryParse("photon:" + effectName);
					if (targetLocation == null) {
						LOGGER.warn("[ModifyFXBlockClient] Invalid effect name '{}' could not be parsed into a ResourceLocation.", effectName);
						return 0;
					}
				}
				int modifiedCount = 0;
				for (BlockPos pos : sanitizedPositions) {
					// A null target location means every effect at each position is modified.
					modifiedCount += ClientDispatcher.applyToPos(pos, targetLocation, offsetX, offsetY, offsetZ, rotationX, rotationY, rotationZ, scaleX, scaleY, scaleZ);
				}

				return modifiedCount;

			} catch (Exception e) {
				LOGGER.error("[ModifyFXBlockClient] Failed to process modification request{}. Cause: {}", describeEffect(), e.getMessage(), e);
			}

			return 0;
		}

		private String describeEffect() {
			return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static final class ClientDispatcher {

		static int applyToPos(BlockPos pos, ResourceLocation targetLocation, Double offsetX, Double offsetY, Double offsetZ, Double rotationX, Double rotationY, Double rotationZ, Double scaleX, Double scaleY, Double scaleZ) {
			if (pos == null) {
				return 0;
			}
			List<BlockEffectExecutor> activeEffects = BlockEffectExecutor.CACHE.get(pos);
			if (activeEffects == null || activeEffects.isEmpty()) {
				return 0;
			}
			int modifiedCount = 0;
			// Iterate over a copy so changes to the cache made while updating an effect cannot
			// invalidate this loop.
			List<BlockEffectExecutor> effectsCopy = new ArrayList<>(activeEffects);

			for (BlockEffectExecutor effect : effectsCopy) {
				if (effect == null || effect.getFx() == null) {
					continue;
				}
				if (targetLocation == null || targetLocation.equals(effect.getFx().getFxLocation())) {
					FXRuntime runtime = effect.getRuntime();
					// Effects whose runtime is gone or invalid are skipped and not counted.
					if (runtime == null || !runtime.isValid()) {
						continue;
					}

					try {
						if (offsetX != null) {
							effect.setOffset(offsetX, offsetY, offsetZ);
							// Offset is applied from the block's center
							Vector3f newPos = new Vector3f(pos.getX(), pos.getY(), pos.getZ())
								.add((float) (offsetX + 0.5),
									(float) (offsetY + 0.5),
									(float) (offsetZ + 0.5));
							runtime.getRoot().updatePos(newPos);
						}

						if (rotationX != null) {
							effect.setRotation(rotationX, rotationY, rotationZ);
							// Angles are given in degrees and converted to radians, applied in X,
							// then Y, then Z order.
							var newRotation = new Quaternionf().rotationXYZ((float) Math.toRadians(rotationX), (float) Math.toRadians(rotationY), (float) Math.toRadians(rotationZ));
							runtime.getRoot().updateRotation(newRotation);
						}

						if (scaleX != null) {
							effect.setScale(scaleX, scaleY, scaleZ);
							runtime.getRoot().updateScale(new Vector3f(scaleX.floatValue(), scaleY.floatValue(), scaleZ.floatValue()));
						}
						// Counted only when every requested update on this effect completed
						// without throwing.
						modifiedCount++;
					} catch (Exception e) {
						// A failure on one effect is logged and the loop continues with the
						// others.
						LOGGER.error("[ModifyFXBlockClient] Failed to modify active FX at position {}: {}", pos, e.getMessage(), e);
					}
				}
			}
			return modifiedCount;
		}
	}
}
