package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.mojang.logging.LogUtils;

import java.util.Collection;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Static entry point for asking whether Photon block effects are currently playing at a position;
 * it is never instantiated.
 */
public final class CheckFXBlock {
    private static final Logger LOGGER = LogUtils.getLogger();

    private CheckFXBlock() {}

    /**
     * Create a new query builder instance for the specified block position.
     * @param pos The center location of the block effects to check.
     * @return A new QueryBuilder to configure and send the check.
     */
    public static QueryBuilder check(BlockPos pos) {
        return new QueryBuilder(pos);
    }

    /**
     * Convenience method to check effects at specific coordinates.
     * @param x X coordinate
     * @param y Y coordinate
     * @param z Z coordinate
     * @return A new QueryBuilder instance.
     */
    public static QueryBuilder check(double x, double y, double z) {
        // Fractional coordinates are floored to the block that contains them, e.g. (1.7, 64.2,
        // -0.5) becomes block (1, 64, -1).
        return new QueryBuilder(BlockPos.containing(x, y, z));
    }

    /**
     * Fluent builder for validating the existence of block effects.
     */
    public static class QueryBuilder {
        private final BlockPos pos;
        /**
         * A null or empty name means "match any effect" when the check runs.
         */
        private String effectName;

        protected QueryBuilder(BlockPos pos) {
            this.pos = pos;
        }

        /**
         * Specifies the unique name of the effect to check for existence.
         * If not specified, returns true if ANY effect is active at the position.
         * @param name The effect name (without the 'photon:' prefix).
         * @return The builder instance.
         */
        public QueryBuilder name(String name) {
            this.effectName = name;
            return this;
        }

        /**
         * Executes the existence check on the client.
         * Note: Safe to call on dedicated server; simply returns false.
         *
         * @return true if the specified (or any) effect is currently active at the position.
         */
        public boolean send() {
            // Effects only exist on the client
            if (!FMLEnvironment.dist.isClient()) {
                // On a dedicated server this returns before any client-only class is referenced.
                return false;
            }

            // Lookup failures are logged and reported as false, so callers never see an exception
            // from this check.
            try {
                if (pos == null) {
                    LOGGER.warn("[CheckFXBlock] Null BlockPos provided for FX active check.");
                    return false;
                }
                return ClientDispatcher.isActive(pos, effectName);
            } catch (Exception e) {
                LOGGER.error("[CheckFXBlock] Failed to check active FX at position '{}' for effect '{}': {}",
                             pos, effectName, e.getMessage(), e);
                return false;
            }
        }
    }

    /**
     * Isolated inner class to prevent ClassLoading crashes on dedicated servers
     * if accidentally scanned or invoked.
     */
    @OnlyIn(Dist.CLIENT)
    private static final class ClientDispatcher {
        static boolean isActive(BlockPos pos, String effectName) {
            // Effects are looked up by exact block position, so only executors cached under this
            // position are seen.
            Collection<BlockEffectExecutor> activeEffects = BlockEffectExecutor.CACHE.get(pos);

            if (activeEffects == null || activeEffects.isEmpty()) {
                return false;
            }

            boolean nameProvided = effectName != null && !effectName.isEmpty();

            if (!nameProvided) {
                return true; // As long as there is ANY effect active at this location
            }

            // The name is always placed in the "photon" namespace, so "fire" matches
            // "photon:fire"; a name that already has a namespace makes an invalid or different
            // location.
            ResourceLocation targetLocation = ResourceLocation.tryParse("photon:" + effectName);

            if (targetLocation == null) {
                LOGGER.warn("[CheckFXBlock] Invalid effect name '{}' could not be parsed into a ResourceLocation.", effectName);
                return false;
            }

            // Check if any of the active executors match our target ResourceLocation
            for (BlockEffectExecutor executor : activeEffects) {
                // Executors with no effect attached are skipped instead of failing the whole
                // check.
                if (executor != null && executor.getFx() != null) {
                    var currentLocation = executor.getFx().getFxLocation();

                    if (targetLocation.equals(currentLocation)) {
                        return true;
                    }
                }
            }

            return false;
        }
    }
}
