package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.mojang.logging.LogUtils;

import java.util.Collection;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * Static entry point for asking whether Photon effects are currently attached to an entity; it is
 * never instantiated.
 */
public final class CheckFXEntity {
    private static final Logger LOGGER = LogUtils.getLogger();

    private CheckFXEntity() {}

    /**
     * Create a new query builder instance for the specified entity.
     * @param entity The entity to check for effects.
     * @return A new QueryBuilder to configure and send the check.
     */
    public static QueryBuilder check(Entity entity) {
        return new QueryBuilder(entity);
    }

    /**
     * Fluent builder for validating the existence of active entity effects.
     */
    public static class QueryBuilder {
        private final Entity entity;
        /**
         * A null or empty name means "match any effect" when the check runs.
         */
        private String effectName;

        protected QueryBuilder(Entity entity) {
            this.entity = entity;
        }

        /**
         * Specifies the unique name of the effect to check for existence.
         * If not specified, returns true if ANY effect is active on the entity.
         * @param name The effect name (without the 'photon:' prefix).
         * @return The builder instance.
         */
        public QueryBuilder name(String name) {
            this.effectName = name;
            return this;
        }

        /**
         * Executes the existence check on the client.
         * Note: Safe to call on dedicated server; simply returns false as effects only live on client.
         *
         * @return true if the specified (or any) effect is currently active.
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
                if (entity == null) {
                    LOGGER.warn("[CheckFXEntity] Null entity provided for FX active check.");
                    return false;
                }
                return ClientDispatcher.isActive(entity, effectName);
            } catch (Exception e) {
                LOGGER.error("[CheckFXEntity] Failed to check active FX for effect '{}': {}",
                             effectName, e.getMessage(), e);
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
        static boolean isActive(Entity entity, String effectName) {
            // Effects are looked up by the entity object itself, so only executors cached for this
            // instance are found.
            Collection<EntityEffectExecutor> activeEffects = EntityEffectExecutor.CACHE.get(entity);

            if (activeEffects == null || activeEffects.isEmpty()) {
                return false;
            }

            boolean nameProvided = effectName != null && !effectName.isEmpty();

            if (!nameProvided) {
                return true; // As long as there is ANY effect active on this entity
            }

            // The name is always placed in the "photon" namespace; a name that already contains a
            // namespace yields an invalid or different location.
            ResourceLocation targetLocation = ResourceLocation.tryParse("photon:" + effectName);

            if (targetLocation == null) {
                LOGGER.warn("[CheckFXEntity] Invalid effect name '{}' could not be parsed into a ResourceLocation.", effectName);
                return false;
            }

            // Check if any of the active executors match our target ResourceLocation
            for (EntityEffectExecutor executor : activeEffects) {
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
