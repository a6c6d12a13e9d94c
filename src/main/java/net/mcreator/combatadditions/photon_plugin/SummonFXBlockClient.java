package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.client.fx.BlockEffectExecutor;
import com.lowdragmc.photon.client.fx.FX;
import com.lowdragmc.photon.client.fx.FXHelper;
import com.mojang.logging.LogUtils;

import net.minecraft.client.Minecraft;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.fml.loading.FMLEnvironment;

import org.slf4j.Logger;

/**
 * API PHOTON — BLOCK EFFECT ARGUMENTS (FUNCTIONS + DEFAULTS)
 *
 * This API allows triggering visual Photon effects attached to world positions/blocks on the CLIENT.
 * Effects can be positioned relative to a block position, transformed, and scheduled.
 *
 * --- PARAMETERS (name: type — default — function) ------------------------------------
 *
 * CONTEXT / ENTRY:
 * - pos: BlockPos|x,y,z — REQUIRED — Anchor location of the effect.
 *
 * REQUIRED:
 * - name: String — REQUIRED / "" — Photon effect name (namespace "photon").
 *
 * TRANSFORMS:
 * - offset: Vec3 — Vec3.ZERO — Offset relative to block position.
 * - rotation: Vec3 (X/Y/Z) — Vec3.ZERO — Rotation.
 * - scale: Vec3 (X/Y/Z; negative values become 0) — (1,1,1) — Scale multiplier.
 *
 * TIMING / LIFECYCLE:
 * - delay: int (ticks; negative values become 0) — 0 — Start delay before execution.
 * - forcedDeath: boolean — false — Photon forcedDeath option.
 * - allowMulti: boolean — false — Photon allowMulti option.
 *
 * OPTIONS:
 * - checkState: boolean — false — Photon checkState option.
 *
 * --- USAGE --------------------------------------------------------------------
 *
 * Create an effect at a specific world position:
 *
 * SummonFXBlockClient.create(x, y, z)
 *     .name("fire")
 *     .offset(0.5, 1.0, 0.5)
 *     .rotation(0, 0, 0)
 *     .scale(1.0, 1.0, 1.0)
 *     .delay(5)
 *     .forcedDeath(false)
 *     .allowMulti(false)
 *     .checkState(false)
 *     .send();
 *
 * Or using a BlockPos:
 *
 * BlockPos pos = new BlockPos(10, 64, -5);
 *
 * SummonFXBlockClient.create(pos)
 *     .name("smoke")
 *     .scale(0.8, 0.8, 0.8)
 *     .send();
 *
 * NOTES:
 * - Does nothing outside the client distribution.
 * - If the effect name is missing, a warning is logged and an empty name is used.
 * - Nothing is spawned if the client level is missing or the position is not loaded.
 */
public final class SummonFXBlockClient {

    private static final Logger LOGGER = LogUtils.getLogger();

    private SummonFXBlockClient() {}

    /**
     * BlockPos.containing floors each coordinate, so (10.7, 64.2, -5.3) becomes block (10, 64,
     * -6); the fractional part is lost and must be supplied through offset() if needed.
     */
    public static EffectBuilder create(double x, double y, double z) {
        return new EffectBuilder(BlockPos.containing(x, y, z));
    }

    /**
     * A null pos is accepted here and only rejected later in send(), which logs a warning and
     * spawns nothing.
     */
    public static EffectBuilder create(BlockPos pos) {
        return new EffectBuilder(pos);
    }

    /**
     * Mutable and not thread-safe; each setter overwrites the previous value, so calling a setter
     * twice keeps only the last call.
     */
    public static class EffectBuilder {

        private final BlockPos pos;

        private String effectName;
        private Vec3 offset   = Vec3.ZERO;
        private Vec3 rotation = Vec3.ZERO;
        private Vec3 scale    = new Vec3(1, 1, 1);

        private int delay = 0;
        private boolean forcedDeath     = false;
        private boolean allowMulti      = false;
        private boolean checkState = false;

        protected EffectBuilder(BlockPos pos) { this.pos = pos; }

        public EffectBuilder name(String name) { this.effectName = name; return this; }
        public EffectBuilder offset(double x, double y, double z) { this.offset = new Vec3(x, y, z); return this; }
        public EffectBuilder rotation(double x, double y, double z) { this.rotation = new Vec3(x, y, z); return this; }
        /**
         * Each axis is clamped independently, so scale(-2, 1, 0.5) stores (0, 1, 0.5); a zero axis
         * flattens the effect rather than mirroring it.
         */
        public EffectBuilder scale(double x, double y, double z) { this.scale = new Vec3(Math.max(0, x), Math.max(0, y), Math.max(0, z)); return this; }
        /**
         * Negative delays are clamped to 0, so delay(-5) starts on the same path as delay(0).
         */
        public EffectBuilder delay(int delay) { this.delay = Math.max(0, delay); return this; }
        public EffectBuilder forcedDeath(boolean v) { this.forcedDeath = v; return this; }
        public EffectBuilder allowMulti(boolean v) { this.allowMulti = v; return this; }
        public EffectBuilder checkState(boolean v) { this.checkState = v; return this; }

        public void send() {
            // The distribution check must come before any reference to ClientDispatcher, whose
            // client-only imports would fail to load on a dedicated server.
            if (!FMLEnvironment.dist.isClient()) return;

            try {
                // Normalising null to "" here also mutates the builder, so a later send() on the
                // same builder sees the empty name too.
                if (effectName == null) effectName = "";
                if (effectName.isEmpty())
                    LOGGER.warn("[SummonFXBlockClient] Effect name not defined (use .name()). Continuing with an empty effect name.");

                BlockPos safePos = pos;
                if (safePos == null) {
                    LOGGER.warn("[SummonFXBlockClient] No valid position provided for effect '{}'.", effectName);
                    return;
                }

                // Dispatch runs synchronously on the calling thread; unlike the entity variant it
                // is not posted to the client main thread, so callers must already be on it.
                ClientDispatcher.dispatch(safePos, effectName, offset, rotation, scale, delay, forcedDeath, allowMulti, checkState);

            } catch (Exception e) {
                // Exceptions are logged and swallowed, so a failed effect never propagates to
                // gameplay code.
                LOGGER.error("[SummonFXBlockClient] Failed to start effect '{}'. Cause: {}", effectName, e.getMessage(), e);
            }
        }
    }

    /**
     * Isolated in its own class so Minecraft client types are only resolved when dispatch is
     * actually invoked on a client.
     */
    @OnlyIn(Dist.CLIENT)
    private static final class ClientDispatcher {

        static void dispatch(BlockPos pos, String effectName, Vec3 offset, Vec3 rotation, Vec3 scale,
                             int delay, boolean forcedDeath, boolean allowMulti, boolean checkState) {

            try {
                var mc = Minecraft.getInstance();
                ClientLevel level = mc.level;
                // An unloaded position is treated the same as a missing level; nothing is spawned
                // and only a warning is logged.
                if (level == null || !level.isLoaded(pos)) {
                    LOGGER.warn("[SummonFXBlockClient] Chunk not loaded at the provided position for effect '{}'.", effectName);
                    return;
                }

                // The namespace is fixed to "photon", so "fire" resolves to photon:fire; names
                // containing characters invalid in a resource path make this throw, which the
                // catch below logs.
                ResourceLocation location = ResourceLocation.fromNamespaceAndPath("photon", effectName);
                FX fx = FXHelper.getFX(location);
                // An unknown effect name returns without starting anything instead of throwing.
                if (fx == null) {
                    LOGGER.warn("[SummonFXBlockClient] Effect '{}' not found by FXHelper.", effectName);
                    return;
                }

                var effect = new BlockEffectExecutor(fx, level, pos);
                effect.setOffset(offset.x, offset.y, offset.z);
                effect.setRotation(rotation.x, rotation.y, rotation.z);
                effect.setScale(scale.x, scale.y, scale.z);
                effect.setDelay(delay);
                effect.setForcedDeath(forcedDeath);
                effect.setAllowMulti(allowMulti);
                effect.setCheckState(checkState);
                // All setters are applied before start(), so every option is in place when the
                // executor begins.
                effect.start();

            } catch (Exception e) {
                LOGGER.error("[SummonFXBlockClient] Failed to start effect '{}'. Cause: {}", effectName, e.getMessage(), e);
            }
        }
    }
}
