package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.lowdragmc.photon.client.fx.FXRuntime;
import com.mojang.logging.LogUtils;

import java.util.Iterator;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Utility class for destroying photon effects attached to blocks on the client side.
 * Handles block position-based effect destruction.
 * Must only be called from client execution contexts.
 */
public final class RemoveFXBlockClient {

    private static final Logger LOGGER = LogUtils.getLogger();

    private RemoveFXBlockClient() { /* static utility */ }

    /**
     * Starts building a destruction targeting a block at specific coordinates.
     *
     * @param x The X coordinate of the block.
     * @param y The Y coordinate of the block.
     * @param z The Z coordinate of the block.
     * @return A RemoveBuilder instance to configure the destruction action.
     */
    public static RemoveBuilder destroy(double x, double y, double z) {
        // containing() floors each coordinate, so (1.7, 64.2, -0.5) becomes block (1, 64, -1).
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
            // Negative delays clamp to zero, so the task runs on the next scheduler pass.
            this.delay = Math.max(0, delayTicks);
            return this;
        }

        /**
         * Builds and executes the removal directly on the client.
         * The effect removal will be scheduled on the client-side tick scheduler.
         * The effect name is optional - if not specified, all effects on the target block are removed.
         * If a delay is specified, the removal will be queued accordingly.
         */
        public void send() {
            // Only execute on client
            if (!FMLEnvironment.dist.isClient()) {
                // On a dedicated server this returns silently; client-only classes such as the
                // effect cache are never touched.
                return;
            }

            try {
                // Validation de la position
                if (pos == null) {
                    LOGGER.warn("[RemoveFXBlockClient] Null BlockPos provided for effect removal{}.", describeEffect());
                    return;
                }

                // Validation et construction du ResourceLocation pour le namespace "photon:" si un nom est spécifié
                ResourceLocation location = null;
                if (effectName != null && !effectName.isEmpty()) {
                    try {
                        // Names always resolve in the "photon" namespace; a path with characters
                        // ResourceLocation rejects throws and aborts the removal.
                        location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
                    } catch (Exception e) {
                        LOGGER.error("[RemoveFXBlockClient] Invalid effect name '{}': {}", effectName, e.getMessage(), e);
                        return;
                    }
                }

                // Exécution du retrait sur le lieu
                try {
                    // Exceptions thrown while queuing are caught here; exceptions inside the
                    // queued task surface only in the client scheduler.
                    removeFromBlock(pos, location, force);
                } catch (Exception e) {
                    LOGGER.error("[RemoveFXBlockClient] Critical error while removing effect{} at position {}: {}", describeEffect(), pos, e.getMessage(), e);
                }

            } catch (Exception e) {
                LOGGER.error("[RemoveFXBlockClient] Failed to process removal request{} at position {}. Cause: {}", describeEffect(), pos, e.getMessage(), e);
            }
        }

        /**
         * Schedules the removal of effects attached to a specific block position on the client-side tick scheduler.
         * If a delay has been set via delay(), the removal will be queued accordingly.
         *
         * @param pos The position of the block to remove effects from.
         * @param location The ResourceLocation of the effect to remove (null to remove all effects).
         * @param force Passed to the effect runtime when it is destroyed.
         */
        private void removeFromBlock(BlockPos pos, ResourceLocation location, boolean force) {
            // Utilise le ClientEffectScheduler pour appliquer le délai spécifié
            ClientEffectScheduler.queueClientWork(delay, () -> {
                if (pos == null) return;

                // Utilise BlockEffectExecutor.CACHE pour les effets liés à une position de bloc
                List<BlockEffectExecutor> handlers = BlockEffectExecutor.CACHE.get(pos);
                // There is nothing to do when no effect was ever cached for this position.
                if (handlers == null) return;

                // Détruit tous les handlers associés à cette position
                Iterator<BlockEffectExecutor> it = handlers.iterator();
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
                    // A handler whose runtime is missing or already dead is dropped from the cache
                    // without a destroy call.
                    if (rt != null && rt.isAlive()) {
                        rt.destroy(force);
                    }
                }
            });
        }

        private String describeEffect() {
            return (effectName != null && !effectName.isEmpty()) ? " of effect '" + effectName + "'" : " (all effects)";
        }
    }
}
