package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.EntityEffectExecutor;
import com.lowdragmc.photon.command.EntityEffectCommand;
import com.mojang.logging.LogUtils;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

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
 * SummonFXEntityServer.create(entities)
 *     .name("fire")
 *     .offset(0, 1.2, 0)
 *     .rotation(0, 0, 0)
 *     .scale(1.2, 1.2, 1.2)
 *     .autoRotate(SummonFXEntityServer.AutoRotate.FORWARD)
 *     .delay(5)
 *     .forcedDeath(false)
 *     .allowMulti(false)
 *     .send();
 *
 * NOTES:
 * - Intended for the SERVER SIDE; the packet is queued through ServerEffectScheduler and sent to all players.
 * - If the effect name is missing, a warning is logged and an empty name is used.
 * - Supports single or multiple entities.
 * - Null entities are skipped.
 */
public final class SummonFXEntityServer {

    private static final Logger LOGGER = LogUtils.getLogger();

    private SummonFXEntityServer() {}

    public static EffectBuilder create(Entity entity) {
        // A null entity becomes a null list, which send() rejects with a warning.
        return new EffectBuilder(entity != null ? List.of(entity) : null);
    }

    public static EffectBuilder create(List<Entity> entities) {
        // The caller's list is kept as is and is only filtered when send() runs.
        return new EffectBuilder(entities);
    }

    public static class EffectBuilder {

        private final List<Entity> entities;

        private String effectName;
        private Vec3 offset   = Vec3.ZERO;
        private Vec3 rotation = Vec3.ZERO;
        private Vec3 scale    = new Vec3(1, 1, 1);

        private int delay = 0;
        private boolean forcedDeath   = false;
        private boolean allowMulti    = false;
        private AutoRotate autoRotate = AutoRotate.NONE;

        protected EffectBuilder(List<Entity> entities) { this.entities = entities; }

        public EffectBuilder name(String name) { this.effectName = name; return this; }
        public EffectBuilder offset(double x, double y, double z) { this.offset = new Vec3(x, y, z); return this; }
        public EffectBuilder rotation(double x, double y, double z) { this.rotation = new Vec3(x, y, z); return this; }
        /**
         * Per-axis clamp: scale(-1, 1, 1) is stored as (0, 1, 1).
         */
        public EffectBuilder scale(double x, double y, double z) { this.scale = new Vec3(Math.max(0, x), Math.max(0, y), Math.max(0, z)); return this; }
        public EffectBuilder delay(int delay) { this.delay = Math.max(0, delay); return this; }
        public EffectBuilder forcedDeath(boolean v) { this.forcedDeath = v; return this; }
        public EffectBuilder allowMulti(boolean v) { this.allowMulti = v; return this; }
        /**
         * Null maps to NONE so toPhotonAutoRotate never switches on null from this builder.
         */
        public EffectBuilder autoRotate(AutoRotate r) { this.autoRotate = (r != null) ? r : AutoRotate.NONE; return this; }

        public void send() {
            try {
                if (effectName == null) effectName = "";
                if (effectName.isEmpty()) LOGGER.warn("[SummonFXEntityServer] Effect name not defined (use .name()). Continuing with an empty effect name.");
                // Null and empty lists both abort with a warning before anything is queued.
                if (entities == null || entities.isEmpty()) {
                    LOGGER.warn("[SummonFXEntityServer] No valid entities provided for effect '{}'.", effectName);
                    return;
                }

                // The filtered copy is what the deferred task captures, so later changes to the
                // caller's list do not affect the packet.
                List<Entity> safeEntities = new ArrayList<>();
                for (Entity e : entities) if (e != null) safeEntities.add(e);
                if (safeEntities.isEmpty()) {
                    LOGGER.warn("[SummonFXEntityServer] All entities were null for effect '{}'.", effectName);
                    return;
                }

                // Deferred one scheduler tick; the lambda reads the remaining builder fields at
                // that time, so changes to the builder before then are sent.
                ServerEffectScheduler.queueServerWork(1, () -> {
                    try {
                        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("photon", effectName);

                        EntityEffectCommand effectPacket = new EntityEffectCommand();
                        effectPacket.setLocation(location);
                        effectPacket.setEntities(safeEntities);
                        effectPacket.setOffset(offset);
                        effectPacket.setRotation(rotation);
                        effectPacket.setScale(scale);
                        effectPacket.setDelay(delay);
                        effectPacket.setForcedDeath(forcedDeath);
                        effectPacket.setAllowMulti(allowMulti);
                        // Converted at send time from the value held on the builder when the task
                        // runs.
                        effectPacket.setAutoRotate(toPhotonAutoRotate(autoRotate));

                        // Broadcast to every connected player, not only those near the entities.
                        PacketDistributor.sendToAllPlayers(effectPacket);
                    } catch (Exception e1) {
                        // Required because the outer catch has already returned before the
                        // deferred task runs.
                        LOGGER.error("[SummonFXEntityServer] Critical error while sending packet for effect '{}': {}", effectName, e1.getMessage(), e1);
                    }
                });

            } catch (Exception e) {
                LOGGER.error("[SummonFXEntityServer] Failed to send packet for effect '{}'. Cause: {}", effectName, e.getMessage(), e);
            }
        }
    }

    /**
     * Placed at class level so the server can map the mode without a client-only dispatcher;
     * default covers NONE.
     */
    private static EntityEffectExecutor.AutoRotate toPhotonAutoRotate(AutoRotate m) {
        return switch (m) {
            case FORWARD -> EntityEffectExecutor.AutoRotate.FORWARD;
            case LOOK    -> EntityEffectExecutor.AutoRotate.LOOK;
            case XROT    -> EntityEffectExecutor.AutoRotate.XROT;
            default      -> EntityEffectExecutor.AutoRotate.NONE;
        };
    }

    public enum AutoRotate {
        NONE,     // no automatic rotation
        FORWARD,
        LOOK,
        XROT
    }
}
