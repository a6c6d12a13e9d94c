package net.mcreator.combatadditions.photon_plugin;

import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.Entity;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

/**
 * Utility class for modifying photon effects attached to entities from the server side.
 * Can target a single entity or multiple entities.
 */
public final class ModifyFXEntityServer {

    private static final Logger LOGGER = LogUtils.getLogger();

    private ModifyFXEntityServer() { /* static utility */ }

    /**
     * Starts building a modification targeting a single entity.
     *
     * @param entity The entity to modify effects on.
     * @return A ModifyBuilder instance to configure the modification action.
     */
    public static ModifyBuilder modify(Entity entity) {
        // A null entity becomes a null list rather than a one-element list holding null, so send()
        // reports it as "no valid entities" instead of "all null".
        return new ModifyBuilder(entity != null ? List.of(entity) : null);
    }

    /**
     * Starts building a modification targeting multiple entities.
     *
     * @param entities The list of entities to modify effects on.
     * @return A ModifyBuilder instance to configure the modification action.
     */
    public static ModifyBuilder modify(List<Entity> entities) {
        return new ModifyBuilder(entities);
    }

    /**
     * Builder class for modify operations.
     */
    public static class ModifyBuilder {
        private final List<Entity> entities;
        private String effectName;

        /**
         * Each axis group is null until its setter is called; only the X field is tested later,
         * which is enough because each setter assigns all three axes together.
         */
        private Double offsetX, offsetY, offsetZ;
        private Double rotationX, rotationY, rotationZ;
        private Double scaleX, scaleY, scaleZ;

        protected ModifyBuilder(List<Entity> entities) {
            this.entities = entities;
        }

        /**
         * Specifies which effect to modify by its name.
         * If not set or empty, all effects on the target entities will be modified.
         *
         * @param name The name of the effect to modify (e.g., "my_custom_effect").
         * @return This builder instance for method chaining.
         */
        public ModifyBuilder name(String name) {
            this.effectName = name;
            return this;
        }

        /**
         * Sets the offset to apply.
         *
         * @param x The X offset.
         * @param y The Y offset.
         * @param z The Z offset.
         * @return This builder instance for method chaining.
         */
        public ModifyBuilder offset(double x, double y, double z) {
            this.offsetX = x;
            this.offsetY = y;
            this.offsetZ = z;
            return this;
        }

        /**
         * Sets the rotation to apply.
         *
         * @param x The X rotation.
         * @param y The Y rotation.
         * @param z The Z rotation.
         * @return This builder instance for method chaining.
         */
        public ModifyBuilder rotation(double x, double y, double z) {
            this.rotationX = x;
            this.rotationY = y;
            this.rotationZ = z;
            return this;
        }

        /**
         * Sets the scale to apply.
         *
         * @param x The X scale.
         * @param y The Y scale.
         * @param z The Z scale.
         * @return This builder instance for method chaining.
         */
        public ModifyBuilder scale(double x, double y, double z) {
            // Negative scales clamp to zero, so scale(-2, 1, 3) stores (0, 1, 3); a zero scale is
            // still sent.
            this.scaleX = Math.max(0, x); // Ensure scale is non-negative
            this.scaleY = Math.max(0, y);
            this.scaleZ = Math.max(0, z);
            return this;
        }

        /**
         * Builds and queues the modify packet for networking to all clients.
         * The effect modification will be sent to all players to synchronize the visual state
         * across the server and all connected clients.
         * The effect name is optional - if not specified, all effects on the target entities are modified.
         */
        public void send() {
            try {
                // Validation des entités cibles
                if (entities == null || entities.isEmpty()) {
                    LOGGER.warn("[ModifyFXEntityServer] No valid entities provided for effect modification{}.", describeEffect());
                    return;
                }

                // Vérifier qu'au moins une caractéristique est modifiée
                if (offsetX == null && rotationX == null && scaleX == null) {
                    LOGGER.warn("[ModifyFXEntityServer] No characteristic (offset/rotation/scale) was set to modify{}.", describeEffect());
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
                    LOGGER.warn("[ModifyFXEntityServer] All provided entities were null for effect modification{}.", describeEffect());
                    return;
                }

                // Queue the modification to server tick scheduler
                ServerEffectScheduler.queueServerWork(1, () -> {
                    try {
                        ModifyEntityEffectPacket packet = new ModifyEntityEffectPacket();
                        List<Integer> entityIds = new ArrayList<>();
                        for (Entity e : sanitizedEntities) {
                            // Only numeric IDs are sent, because entity objects do not cross the
                            // network; clients resolve them on their side.
                            entityIds.add(e.getId());
                        }
                        packet.setEntityIds(entityIds);

                        // An empty name is treated as unset, so the packet carries no name and
                        // targets every effect on the entities.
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

                        PacketDistributor.sendToAllPlayers(packet);
                    } catch (Exception e) {
                        // Failures inside the scheduled task are logged here, because the outer
                        // try has already returned by the time the task runs.
                        LOGGER.error("[ModifyFXEntityServer] Critical error while sending modify packet{}: {}", describeEffect(), e.getMessage(), e);
                    }
                });

            } catch (Exception e) {
                LOGGER.error("[ModifyFXEntityServer] Failed to send modify packet{}. Cause: {}", describeEffect(), e.getMessage(), e);
            }
        }

        private String describeEffect() {
            // Used only to add context to log messages; an empty name prints as "(all effects)",
            // matching how send() treats it.
            return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
        }
    }
}
