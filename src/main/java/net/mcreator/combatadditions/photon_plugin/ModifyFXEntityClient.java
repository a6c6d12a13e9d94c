package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.joml.Quaternionf;
import org.joml.Vector3f;
import org.slf4j.Logger;

/**
 * Fluent client-side API for modifying already-spawned Photon FX located in the world.
 * <p>
 * The server sends modify requests to the clients via {@link ModifyFXEntityServer#modify}.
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
 * // Single entity
 * ModifyFXEntityServer.modify(entity)
 *     .name("fire")
 *     .offset(0.5, 1.0, 0.5)
 *     .scale(2.0, 2.0, 2.0)
 *     .send();
 *
 * // Multiple entities at once
 * List<Entity> entities = Arrays.asList(entity1, entity2);
 * ModifyFXEntityServer.modify(entities)
 *     .rotation(0, 90, 0)
 *     .send();
 * }</pre>
 */

public final class ModifyFXEntityClient {

	private static final Logger LOGGER = LogUtils.getLogger();

	private ModifyFXEntityClient() {
	}

	/**
	 * A null entity becomes a null list, which send reports as "no valid entities" instead of
	 * throwing.
	 */
	public static ModifyBuilder modify(Entity entity) {
		return new ModifyBuilder(entity != null ? List.of(entity) : null);
	}

	public static ModifyBuilder modify(List<Entity> entities) {
		return new ModifyBuilder(entities);
	}

	public static class ModifyBuilder {

		private final List<Entity> entities;
		private String effectName;
		private Double offsetX, offsetY, offsetZ;
		private Double rotationX, rotationY, rotationZ;
		private Double scaleX, scaleY, scaleZ;

		protected ModifyBuilder(List<Entity> entities) {
			this.entities = entities;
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
			// Negative scale components are clamped to zero; a scale of -1 becomes 0.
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
				if (entities == null || entities.isEmpty()) {
					LOGGER.warn("[ModifyFXEntityClient] No valid entities provided for effect modification{}.", describeEffect());
					return 0;
				}

				// A name alone changes nothing, so a request with no offset, rotation or scale is
				// rejected.
				if (offsetX == null && rotationX == null && scaleX == null) {
					LOGGER.warn("[ModifyFXEntityClient] No characteristic (offset/rotation/scale) was set to modify{}.", describeEffect());
					return 0;
				}

				List<Entity> sanitizedEntities = new ArrayList<>();
				for (Entity entity : entities) {
					if (entity != null) {
						sanitizedEntities.add(entity);
					}
				}

				if (sanitizedEntities.isEmpty()) {
					LOGGER.warn("[ModifyFXEntityClient] All provided entities were null for effect modification{}.", describeEffect());
					return 0;
				}

				ResourceLocation targetLocation = null;
				if (effectName != null && !effectName.isEmpty()) {
					// Names are always looked up in the photon namespace, so "fire" targets
					// photon:fire.
					targetLocation = ResourceLocation.tryParse("photon:" + effectName);
					if (targetLocation == null) {
						LOGGER.warn("[ModifyFXEntityClient] Invalid effect name '{}' could not be parsed into a ResourceLocation.", effectName);
						return 0;
					}
				}
				int modifiedCount = 0;
				for (Entity entity : sanitizedEntities) {
					modifiedCount += ClientDispatcher.applyToEntity(entity, targetLocation, offsetX, offsetY, offsetZ, rotationX, rotationY, rotationZ, scaleX, scaleY, scaleZ);
				}

				return modifiedCount;

			} catch (Exception e) {
				LOGGER.error("[ModifyFXEntityClient] Failed to process modification request{}. Cause: {}", describeEffect(), e.getMessage(), e);
			}

			return 0;
		}

		private String describeEffect() {
			return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
		}
	}

	@OnlyIn(Dist.CLIENT)
	private static final class ClientDispatcher {

		static int applyToEntity(Entity entity, ResourceLocation targetLocation, Double offsetX, Double offsetY, Double offsetZ, Double rotationX, Double rotationY, Double rotationZ, Double scaleX, Double scaleY, Double scaleZ) {
			if (entity == null) {
				return 0;
			}
			List<EntityEffectExecutor> activeEffects = EntityEffectExecutor.CACHE.get(entity);
			if (activeEffects == null || activeEffects.isEmpty()) {
				return 0;
			}
			int modifiedCount = 0;
			// Iterate over a copy so changes to the cache made while updating an effect cannot
			// invalidate this loop.
			List<EntityEffectExecutor> effectsCopy = new ArrayList<>(activeEffects);

			for (EntityEffectExecutor effect : effectsCopy) {
				if (effect == null || effect.getFx() == null) {
					continue;
				}
				if (targetLocation == null || targetLocation.equals(effect.getFx().getFxLocation())) {
					FXRuntime runtime = effect.getRuntime();
					if (runtime == null || !runtime.isValid()) {
						continue;
					}

					try {
						if (offsetX != null) {
							// Unlike block effects, only the executor's stored offset is set; the
							// root position is not pushed here.
							effect.setOffset(offsetX, offsetY, offsetZ);
						}

						if (rotationX != null) {
							effect.setRotation(rotationX, rotationY, rotationZ);
							// Only push the rotation directly when the executor doesn't rotate the effect itself
							if (effect.autoRotate == EntityEffectExecutor.AutoRotate.NONE) {
								var newRotation = new Quaternionf().rotationXYZ((float) Math.toRadians(rotationX), (float) Math.toRadians(rotationY), (float) Math.toRadians(rotationZ));
								runtime.getRoot().updateRotation(newRotation);
							}
						}

						if (scaleX != null) {
							effect.setScale(scaleX, scaleY, scaleZ);
							// Scale is pushed to the runtime root at once as well as stored on the
							// executor.
							runtime.getRoot().updateScale(new Vector3f(scaleX.floatValue(), scaleY.floatValue(), scaleZ.floatValue()));
						}
						// Counted even when the rotation was only stored because auto-rotation is
						// on.
						modifiedCount++;
					} catch (Exception e) {
						LOGGER.error("[ModifyFXEntityClient] Failed to modify active FX on entity {}: {}", entity, e.getMessage(), e);
					}
				}
			}
			return modifiedCount;
		}
	}
}
