package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.command.RemoveEntityEffectCommand;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

/**
 * Utility class for destroying photon effects attached to entities from the server side.
 * Can target a single entity or multiple entities.
 * Must only be called from server execution contexts.
 */
public final class RemoveFXEntityServer {

    private static final Logger LOGGER = LogUtils.getLogger();

    private RemoveFXEntityServer() { /* static utility */ }

    /**
     * Starts building a destruction targeting a single entity.
     *
     * @param entity The entity to remove effects from.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(Entity entity) {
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
         * @param force The force flag set on the removal packet.
         * @return This builder instance for method chaining.
         */
        public RemoveBuilder force(boolean force) {
            this.force = force;
            return this;
        }

        /**
         * Sets a delay before executing the removal on the server-side tick scheduler.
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
         * Builds and queues the removal packet for networking to all clients.
         * The effect removal will be sent to all players to synchronize the visual state
         * across the server and all connected clients.
         * The effect name is optional - if not specified, all effects on the target entities are removed.
         */
        public void send() {
            try {
                // Validation des entités cibles
                if (entities == null || entities.isEmpty()) {
                    LOGGER.warn("[RemoveFXEntityServer] No valid entities provided for effect removal{}.", describeEffect());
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
                    LOGGER.warn("[RemoveFXEntityServer] All provided entities were null for effect removal{}.", describeEffect());
                    return;
                }

                // Validation et construction du ResourceLocation pour le namespace "photon:" si un nom est spécifié
                ResourceLocation location = null;
                if (effectName != null && !effectName.isEmpty()) {
                    try {
                        location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXEntityServer] Invalid effect name '{}': {}", effectName, e.getMessage(), e);
                        return;
                    }
                }

                // Queue the removal to server tick scheduler
                final ResourceLocation finalLocation = location;
                // The filtered copy is captured, so later changes to the caller's list do not
                // reach the queued packet.
                final List<Entity> finalEntities = sanitizedEntities;
                final boolean finalForce = force;

                ServerEffectScheduler.queueServerWork(delay, () -> {
                    try {
                        RemoveEntityEffectCommand packet = new RemoveEntityEffectCommand();
                        packet.setEntities(finalEntities);
                        packet.setForce(finalForce);
                        if (finalLocation != null) {
                            packet.setLocation(finalLocation);
                        }
                        // Every player receives the removal; clients match the entities
                        // themselves.
                        PacketDistributor.sendToAllPlayers(packet);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXEntityServer] Critical error while sending removal packet{}: {}", describeEffect(), e.getMessage(), e);
                    }
                });

            } catch (Exception e) {
                LOGGER.error("[RemoveFXEntityServer] Failed to process removal request{}. Cause: {}", describeEffect(), e.getMessage(), e);
            }
        }

        private String describeEffect() {
            return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
        }
    }
}
