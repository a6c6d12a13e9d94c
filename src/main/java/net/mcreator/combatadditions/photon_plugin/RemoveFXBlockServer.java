package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.command.RemoveBlockEffectCommand;
import com.mojang.logging.LogUtils;

import java.lang.reflect.Field;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

/**
 * Utility class for destroying photon effects attached to blocks from the server side.
 * Handles block position-based effect destruction without direct cache access.
 */
public final class RemoveFXBlockServer {

    private static final Logger LOGGER = LogUtils.getLogger();

    /**
     * Null when the static lookup failed; send() checks this and refuses to run, rather than
     * throwing later.
     */
    private static final Field POS_FIELD;

    static {
        Field f = null;
        try {
            // On active l'accès au champ via réflexion.
            f = RemoveBlockEffectCommand.class.getDeclaredField("pos");
            f.setAccessible(true);
        } catch (Exception e) {
            LOGGER.error("[RemoveFXBlockServer] Could not locate/access 'pos' field in RemoveBlockEffectCommand via reflection. Effect removal by block position will be unavailable until this is fixed. Cause: {}", e.getMessage(), e);
            // Laisser POS_FIELD à null permet d'échouer proprement dans la méthode send()
        }
        // Assigned once, after the try, so the final field is set exactly once whether or not
        // reflection succeeded.
        POS_FIELD = f;
    }

    private RemoveFXBlockServer() { /* static utility */ }

    /**
     * Starts building a destruction targeting a block at specific coordinates.
     *
     * @param x The X coordinate of the block.
     * @param y The Y coordinate of the block.
     * @param z The Z coordinate of the block.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(double x, double y, double z) {
        return new RemoveBuilder(BlockPos.containing(x, y, z));
    }

    /**
     * Starts building a destruction targeting a block by position.
     *
     * @param pos The BlockPos of the block.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(BlockPos pos) {
        return new RemoveBuilder(pos);
    }

    /**
     * Builder class for remove operations.
     */
    public static class RemoveBuilder {
        private final BlockPos pos;
        private String effectName;
        private boolean force = false;
        private int delay = 0;

        protected RemoveBuilder(BlockPos pos) {
            this.pos = pos;
        }

        /**
         * Specifies which effect to remove by its name.
         * If not set or empty, all effects on the target block will be removed.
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
         * The effect name is optional - if not specified, all effects on the target block are removed.
         */
        public void send() {
            try {
                // Validation de la position
                if (pos == null) {
                    LOGGER.warn("[RemoveFXBlockServer] Null BlockPos provided for effect removal{}.", describeEffect());
                    return;
                }

                // Vérifier que la réflexion fonctionne
                if (POS_FIELD == null) {
                    LOGGER.error("[RemoveFXBlockServer] Operation canceled: reflective access to 'pos' field in RemoveBlockEffectCommand is unavailable (static initialization failed).");
                    return;
                }

                // Validation et construction du ResourceLocation pour le namespace "photon:" si un nom est spécifié
                ResourceLocation location = null;
                if (effectName != null && !effectName.isEmpty()) {
                    try {
                        location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXBlockServer] Invalid effect name '{}': {}", effectName, e.getMessage(), e);
                        return;
                    }
                }

                // Queue the removal to server tick scheduler
                final ResourceLocation finalLocation = location;
                final BlockPos finalPos = pos;
                final boolean finalForce = force;

                ServerEffectScheduler.queueServerWork(delay, () -> {
                    try {
                        // A fresh command per run, because one instance is mutated reflectively
                        // and then handed to the network layer.
                        RemoveBlockEffectCommand packet = new RemoveBlockEffectCommand();
                        try {
                            POS_FIELD.set(packet, finalPos);
                        } catch (Exception e) {
                            LOGGER.error("[RemoveFXBlockServer] Failed to set block position via reflection for effect{} at {}: {}", describeEffect(), finalPos, e.getMessage(), e);
                            // Without a position the packet would target nothing useful, so it is
                            // not sent at all.
                            return;
                        }
                        packet.setForce(finalForce);
                        if (finalLocation != null) {
                            packet.setLocation(finalLocation);
                        }
                        // Goes to every connected player, whatever their distance from the block.
                        PacketDistributor.sendToAllPlayers(packet);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXBlockServer] Critical error while sending removal packet{} at position {}: {}", describeEffect(), finalPos, e.getMessage(), e);
                    }
                });

            } catch (Exception e) {
                LOGGER.error("[RemoveFXBlockServer] Failed to process removal request{} at position {}. Cause: {}", describeEffect(), pos, e.getMessage(), e);
            }
        }

        private String describeEffect() {
            return (effectName != null && !effectName.isEmpty()) ? " for effect '" + effectName + "'" : " (all effects)";
        }
    }
}
