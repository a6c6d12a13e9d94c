package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * API — ENTITY EFFECT ARGUMENTS (FUNCTIONS + DEFAULTS)
 *
 * This API allows triggering visual Photon effects attached to entities.
 * Effects can be applied to one or multiple entities, with configurable rotation, scheduling, and lifecycle options.
 *
 * --- PARAMETERS (name: type — default — function) ------------------------------------
 *
 * CONTEXT / ENTRY:
 * - entities: Entity || List<Entity> — REQUIRED — Target entity or entities.
 *
 * REQUIRED:
 * - name: String — REQUIRED / "" — Photon effect name (namespace "photon").
 *
 * TRANSFORMS:
 * - offset: Vec3(x y z) — Vec3.ZERO — Position offset relative to the entity.
 * - rotation: Vec3 (X/Y/Z) — Vec3.ZERO — Rotation.
 * - scale: Vec3 (X/Y/Z; negative values become 0) — (1 1 1) — Scale multiplier.
 *
 * MOVEMENT / AUTOMATION:
 * - autoRotate: enum AutoRotate {NONE, FORWARD, LOOK, XROT} — NONE (also used for null) — Photon auto-rotation mode.
 *
 * TIMING / LIFECYCLE:
 * - delay: int (ticks; negative values become 0) — 0 — Start delay before execution.
 * - forcedDeath: boolean — false — Photon forcedDeath option.
 * - allowMulti: boolean — false — Photon allowMulti option.
 *
 * --- ENUM AutoRotate VALUES ---------------------------------------------------------
 *
 * Each value maps to the Photon EntityEffectExecutor.AutoRotate value of the same name.
 *
 * USAGE EXAMPLE:
 *
 * SummonFXEntityClient.create(entities)
 *     .name("fire")
 *     .offset(0, 1.2, 0)
 *     .rotation(0, 0, 0)
 *     .scale(1.2, 1.2, 1.2)
 *     .autoRotate(SummonFXEntityClient.AutoRotate.FORWARD)
 *     .delay(5)
 *     .forcedDeath(false)
 *     .allowMulti(false)
 *     .send();
 *
 * NOTES:
 * - Does nothing outside the client distribution.
 * - If the effect name is missing, a warning is logged and an empty name is used.
 * - Supports single or multiple entities.
 * - Null entities are skipped.
 */
public final class SummonFXEntityClient {

    private static final Logger LOGGER = LogUtils.getLogger();

    private SummonFXEntityClient() {}

    public static EffectBuilder create(Entity entity) {
        // A null entity is turned into a null list, which send() rejects with the "no valid
        // entities" warning.
        return new EffectBuilder(entity != null ? List.of(entity) : null);
    }

    /**
     * The list is not copied here, so later changes by the caller are seen when send() filters it.
     */
    public static EffectBuilder create(List<Entity> entities) {
        return new EffectBuilder(entities);
    }

    public static class EffectBuilder {

        private final List<Entity> entities;

        private String effectName;
        private Vec3 offset   = Vec3.ZERO;
        private Vec3 rotation = Vec3.ZERO;
        private Vec3 scale    = new Vec3(1, 1, 1);

        private int delay = 0;
        private boolean forcedDeath     = false;
        private boolean allowMulti      = false;
        private AutoRotate autoRotate   = AutoRotate.NONE;

        /**
         * Holds the caller's list as given; null and empty are only checked in send().
         */
        protected EffectBuilder(List<Entity> entities) { this.entities = entities; }

        public EffectBuilder name(String name) { this.effectName = name; return this; }
        public EffectBuilder offset(double x, double y, double z) { this.offset = new Vec3(x, y, z); return this; }
        public EffectBuilder rotation(double x, double y, double z) { this.rotation = new Vec3(x, y, z); return this; }
        /**
         * Clamping is per axis, so scale(1.2, -1, 1.2) is stored as (1.2, 0, 1.2).
         */
        public EffectBuilder scale(double x, double y, double z) { this.scale = new Vec3(Math.max(0, x), Math.max(0, y), Math.max(0, z)); return this; }
        public EffectBuilder delay(int delay) { this.delay = Math.max(0, delay); return this; }
        public EffectBuilder forcedDeath(boolean v) { this.forcedDeath = v; return this; }
        public EffectBuilder allowMulti(boolean v) { this.allowMulti = v; return this; }
        /**
         * Null maps to NONE, so the switch in toPhotonAutoRotate never receives null from this
         * path.
         */
        public EffectBuilder autoRotate(AutoRotate r) { this.autoRotate = (r != null) ? r : AutoRotate.NONE; return this; }

        public void send() {
            // Must stay ahead of any ClientDispatcher reference so client-only classes are not
            // loaded off the client.
            if (!FMLEnvironment.dist.isClient()) return;
            try {
                if (effectName == null) effectName = "";
                if (effectName.isEmpty()) LOGGER.warn("[SummonFXEntityClient] Effect name not defined (use .name()). Continuing with an empty effect name.");
                // An empty list and a null list are treated alike: warning logged, nothing
                // spawned.
                if (entities == null || entities.isEmpty()) {
                    LOGGER.warn("[SummonFXEntityClient] No valid entities provided for effect '{}'.", effectName);
                    return;
                }

                // Filtering into a new list lets a list like [a, null, b] still run for a and b,
                // and gives the dispatcher a list the caller cannot change afterwards.
                List<Entity> safeEntities = new ArrayList<>();
                for (Entity e : entities) if (e != null) safeEntities.add(e);
                if (safeEntities.isEmpty()) {
                    LOGGER.warn("[SummonFXEntityClient] All entities were null for effect '{}'.", effectName);
                    return;
                }

                ClientDispatcher.dispatch(safeEntities, effectName, offset, rotation, scale, delay, forcedDeath, allowMulti, autoRotate);

            } catch (Exception e) {
                LOGGER.error("[SummonFXEntityClient] Failed to execute effect '{}'. Cause: {}", effectName, e.getMessage(), e);
            }
        }
    }

    @OnlyIn(Dist.CLIENT)
    private static final class ClientDispatcher {

        static void dispatch(List<Entity> entities, String effectName, Vec3 offset, Vec3 rotation, Vec3 scale,
                             int delay, boolean forcedDeath, boolean allowMulti, AutoRotate autoRotateMode) {

            // Built eagerly on the calling thread, so an invalid name throws here and is caught by
            // send() rather than inside the task.
            ResourceLocation location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
            Minecraft mc = Minecraft.getInstance();

            // Spawning happens on the client main thread.
            mc.execute(() -> {
                // The task runs later on the main thread, so this catch is the only one that
                // covers failures during spawning.
                try {
                    ClientLevel level = mc.level;
                    // The level is read inside the task, because it may have changed between the
                    // call and execution.
                    if (level == null) {
                        LOGGER.warn("[SummonFXEntityClient] Client level unavailable for effect '{}'.", effectName);
                        return;
                    }

                    FX fx = FXHelper.getFX(location);
                    if (fx == null) {
                        LOGGER.warn("[SummonFXEntityClient] FX '{}' not found.", location);
                        return;
                    }

                    EntityEffectExecutor.AutoRotate mode = toPhotonAutoRotate(autoRotateMode);

                    // One executor is created per entity, so N entities start N independent
                    // instances of the same FX.
                    for (Entity entity : entities) {
                        var effect = new EntityEffectExecutor(fx, level, entity, mode);
                        effect.setOffset(offset.x, offset.y, offset.z);
                        effect.setRotation(rotation.x, rotation.y, rotation.z);
                        effect.setScale(scale.x, scale.y, scale.z);
                        effect.setDelay(delay);
                        effect.setForcedDeath(forcedDeath);
                        effect.setAllowMulti(allowMulti);
                        effect.start();
                    }

                } catch (Exception e) {
                    LOGGER.error("[SummonFXEntityClient] Critical error while executing effect '{}': {}", effectName, e.getMessage(), e);
                }
            });
        }

        /**
         * The default branch also covers NONE; a null argument would throw, but autoRotate() never
         * stores null.
         */
        private static EntityEffectExecutor.AutoRotate toPhotonAutoRotate(AutoRotate m) {
            return switch (m) {
                case FORWARD -> EntityEffectExecutor.AutoRotate.FORWARD;
                case LOOK    -> EntityEffectExecutor.AutoRotate.LOOK;
                case XROT    -> EntityEffectExecutor.AutoRotate.XROT;
                default      -> EntityEffectExecutor.AutoRotate.NONE;
            };
        }
    }

    public enum AutoRotate {
        /**
         * NONE is also the value used when null is passed to autoRotate().
         */
        NONE,     // no automatic rotation
        FORWARD,
        LOOK,
        XROT
    }
}
