package net.mcreator.combatadditions.photon_plugin;

import com.lowdragmc.photon.command.BlockEffectCommand;
import com.mojang.logging.LogUtils;

import net.minecraft.core.BlockPos;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.phys.Vec3;
import net.neoforged.neoforge.network.PacketDistributor;

import org.slf4j.Logger;

/**
 * API PHOTON — BLOCK EFFECT ARGUMENTS (FUNCTIONS + DEFAULTS)
 *
 * This API allows triggering visual Photon effects attached to world positions/blocks.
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
 * SummonFXBlockServer.create(x, y, z)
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
 * SummonFXBlockServer.create(pos)
 *     .name("smoke")
 *     .scale(0.8, 0.8, 0.8)
 *     .send();
 *
 * NOTES:
 * - Intended for the SERVER SIDE; the packet is queued through ServerEffectScheduler and sent to all players.
 * - If the effect name is missing, a warning is logged and an empty name is used.
 * - The position is assumed to exist — no chunk safety checks are applied.
 */
public final class SummonFXBlockServer {

    private static final Logger LOGGER = LogUtils.getLogger();

    private SummonFXBlockServer() {}

    public static EffectBuilder create(double x, double y, double z) {
        // Coordinates are floored to the containing block, e.g. (10.7, 64.2, -5.3) becomes (10,
        // 64, -6).
        return new EffectBuilder(BlockPos.containing(x, y, z));
    }

    public static EffectBuilder create(BlockPos pos) {
        return new EffectBuilder(pos);
    }

    public static class EffectBuilder {

        private final BlockPos pos;

        private String effectName;
        private Vec3 offset   = Vec3.ZERO;
        private Vec3 rotation = Vec3.ZERO;
        private Vec3 scale    = new Vec3(1, 1, 1);

        private int delay        = 0;
        private boolean forcedDeath     = false;
        private boolean allowMulti      = false;
        private boolean checkState = false;

        protected EffectBuilder(BlockPos pos) { this.pos = pos; }

        public EffectBuilder name(String name) { this.effectName = name; return this; }
        public EffectBuilder offset(double x, double y, double z) { this.offset = new Vec3(x, y, z); return this; }
        public EffectBuilder rotation(double x, double y, double z) { this.rotation = new Vec3(x, y, z); return this; }
        /**
         * Clamping is per axis, so scale(-1, 2, 3) is stored as (0, 2, 3).
         */
        public EffectBuilder scale(double x, double y, double z) { this.scale = new Vec3(Math.max(0, x), Math.max(0, y), Math.max(0, z)); return this; }
        /**
         * Negative delays become 0 before being written into the packet.
         */
        public EffectBuilder delay(int delay) { this.delay = Math.max(0, delay); return this; }
        public EffectBuilder forcedDeath(boolean v) { this.forcedDeath = v; return this; }
        public EffectBuilder allowMulti(boolean v) { this.allowMulti = v; return this; }
        public EffectBuilder checkState(boolean v) { this.checkState = v; return this; }

        public void send() {
            try {
                // Null is normalised to "" on the builder itself, and the empty name is still sent
                // rather than aborting.
                if (effectName == null) effectName = "";
                if (effectName.isEmpty())
                    LOGGER.warn("[SummonFXBlockServer] Effect name not defined (use .name()). Continuing with an empty effect name.");

                BlockPos safePos = pos;
                // Only a null position aborts; no loaded-chunk check is made on this side.
                if (safePos == null) {
                    LOGGER.warn("[SummonFXBlockServer] No valid position provided for effect '{}'.", effectName);
                    return;
                }

                // The packet is built one scheduler tick later, and the lambda reads the builder
                // fields at that time, so changing the builder between send() and the next tick
                // alters what is sent.
                ServerEffectScheduler.queueServerWork(1, () -> {
                    try {
                        // The namespace is fixed to "photon"; an invalid path throws here inside
                        // the deferred task and is logged by the inner catch.
                        ResourceLocation location = ResourceLocation.fromNamespaceAndPath("photon", effectName);

                        BlockEffectCommand effectPacket = new BlockEffectCommand();
                        effectPacket.setLocation(location);
                        effectPacket.setPos(safePos);
                        effectPacket.setOffset(offset);
                        effectPacket.setRotation(rotation);
                        effectPacket.setScale(scale);
                        effectPacket.setDelay(delay);
                        effectPacket.setForcedDeath(forcedDeath);
                        effectPacket.setAllowMulti(allowMulti);
                        effectPacket.setCheckState(checkState);

                        // Sent to every connected player regardless of distance to the position.
                        PacketDistributor.sendToAllPlayers(effectPacket);
                    } catch (Exception e) {
                        // This catch is needed because the outer one has already returned before
                        // the task runs; without it a failure would escape into the scheduler.
                        LOGGER.error("[SummonFXBlockServer] Critical error while sending packet for effect '{}': {}", effectName, e.getMessage(), e);
                    }
                });

            } catch (Exception e) {
                LOGGER.error("[SummonFXBlockServer] Failed to send packet for effect '{}'. Cause: {}", effectName, e.getMessage(), e);
            }
        }
    }
}
