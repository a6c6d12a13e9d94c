package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Utility class for destroying photon effects attached to entities on the client side.
 * Handles single or multiple entity effect destruction.
 * Must only be called from client execution contexts.
 */
public final class RemoveFXEntityClient {

    private static final Logger LOGGER = LogUtils.getLogger();

    private RemoveFXEntityClient() { /* static utility */ }

    /**
     * Starts building a destruction targeting a single entity.
     *
     * @param entity The entity to remove effects from.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(Entity entity) {
        // A null entity becomes a null list, so send() logs "no valid entities" instead of trying
        // to handle a list holding null.
        return new RemoveBuilder(entity != null ? List.of(entity) : null);
    }

    /**
     * Starts building a destruction targeting multiple entities.
     *
     * @param entities The list of entities to remove effects from.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(List<Entity> entities) {
        return new RemoveBuilder(entities);
    }

    /**
     * Builder class for remove operations.
     */
    public static class RemoveBuilder {
        private final List<Entity> entities;
        private String effectName;
        private boolean force = false;
        private int delay = 0;

        protected RemoveBuilder(List<Entity> entities) {
            this.entities = entities;
        }

        /**
         * Specifies which effect to remove by its name.
         * If not set or empty, all effects on the target entities will be removed.
         *
         * @param name The name of the effect to remove (e.g., "my_custom_effect").
         * @return This builder instance for method chaining.
         */
        public RemoveBuilder name(String name) {
            this.effectName = name;
            return this;
        }

        /**
         * Sets whether to force removal of the effect.
         *
         * @param force Passed to the effect runtime when it is destroyed.
         * @return This builder instance for method chaining.
         */
        public RemoveBuilder force(boolean force) {
            this.force = force;
            return this;
        }

        /**
         * Sets a delay before executing the removal on the client-side tick scheduler.
         * The delay is expressed in game ticks (20 ticks = 1 second).
         *
         * @param delayTicks The number of ticks to delay before removal (0 = no delay).
         * @return This builder instance for method chaining.
         */
        public RemoveBuilder delay(int delayTicks) {
            this.delay = Math.max(0, delayTicks);
            return this;
        }

        /**
         * Builds and executes the removal directly on the client.
         * The effect removal will be scheduled on the client-side tick scheduler.
         * The effect name is optional - if not specified, all effects on the target entities are removed.
         * If a delay is specified, the removal will be queued accordingly.
         */
        public void send() {
            // Only execute on client
            if (!FMLEnvironment.dist.isClient()) {
                // Returns silently off the client, because the entity effect cache exists only
                // there.
                return;
            }

            try {
                // Validation des entités cibles
                if (entities == null || entities.isEmpty()) {
                    LOGGER.warn("[RemoveFXEntityClient] No valid entities provided for effect removal{}.", describeEffect());
                    return;
                }

                // Filtrage des entités nulles
                List<Entity> sanitizedEntities = new ArrayList<>();
                for (Entity e : entities) {
                    if (e != null) {
                        sanitizedEntities.add(e);
                    }
                }

                if (sanitizedEntities.isEmpty()) {
                    LOGGER.warn("[RemoveFXEntityClient] All provided entities were null for effect removal{}.", describeEffect());
                    return;
                }

                // Validation et construction du ResourceLocation pour le namespace "photon:" si un nom est spécifié
                ResourceLocation location = null;
                if (effectName != null && !effectName.isEmpty()) {
                    try {
                        // Names always resolve under "photon"; an invalid path aborts the whole
                        // request before any entity is queued.
                        location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXEntityClient] Invalid effect name '{}': {}", effectName, e.getMessage(), e);
                        return;
                    }
                }

                // Queue the removal to client tick scheduler for each entity
                for (Entity entity : sanitizedEntities) {
                    // Each entity is queued separately, so a failure for one entity does not stop
                    // the others.
                    try {
                        removeFromEntity(entity, location, force);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXEntityClient] Critical error while removing effect{} from entity {}: {}", describeEffect(), entity, e.getMessage(), e);
                    }
                }

            } catch (Exception e) {
                LOGGER.error("[RemoveFXEntityClient] Failed to process removal request{}. Cause: {}", describeEffect(), e.getMessage(), e);
            }
        }

        /**
         * Schedules the removal of effects attached to a specific entity on the client-side tick scheduler.
         * If a delay has been set via delay(), the removal will be queued accordingly.
         *
         * @param entity The entity to remove effects from.
         * @param location The ResourceLocation of the effect to remove (null to remove all effects).
         * @param force Passed to the effect runtime when it is destroyed.
         */
        private void removeFromEntity(Entity entity, ResourceLocation location, boolean force) {
            // Utilise le ClientEffectScheduler pour appliquer le délai spécifié
            ClientEffectScheduler.queueClientWork(delay, () -> {
                // Re-checked inside the task even though the entity was filtered earlier; it costs
                // nothing.
                if (entity == null) return;

                // Utilise EntityEffectExecutor.CACHE pour les effets liés à une entité
                List<EntityEffectExecutor> handlers = EntityEffectExecutor.CACHE.get(entity);
                if (handlers == null) return;

                // Détruit tous les handlers associés à cette entité
                Iterator<EntityEffectExecutor> it = handlers.iterator();
                while (it.hasNext()) {
                    var h = it.next();

                    // Si un location est spécifié, vérifie que c'est le bon effet
                    if (location != null && !location.equals(h.getFx().getFxLocation())) {
                        continue;
                    }

                    // Retire de la liste
                    it.remove();

                    // Détruit via runtime si disponible
                    FXRuntime rt = h.getRuntime();
                    if (rt != null && rt.isAlive()) {
                        rt.destroy(force);
                    }
                }

                // Si aucun handler restant, retire l'entité de la cache
                if (handlers.isEmpty()) {
                    // Dropping the empty entry keeps the cache from keeping removed entities
                    // reachable; a name-filtered pass leaves the entry when other effects remain.
                    EntityEffectExecutor.CACHE.remove(entity);
                }
            });
        }

        private String describeEffect() {
            return (effectName != null && !effectName.isEmpty()) ? " of effect '" + effectName + "'" : " (all effects)";
        }
    }
}
