package net.mcreator.combatadditions.photon_plugin;

import com.mojang.logging.LogUtils;

import it.unimi.dsi.fastutil.ints.IntObjectImmutablePair;
import it.unimi.dsi.fastutil.ints.IntObjectPair;

import java.util.Comparator;
import java.util.PriorityQueue;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.atomic.AtomicLong;

import net.minecraft.server.TickTask;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;

import org.slf4j.Logger;

/**
 * Scheduler côté serveur pour appliquer les commandes Photon après un délai en ticks.
 *
 * Usage :
 *   1. Les builders (méthodes send()) stockent la Runnable via queueServerWork(...).
 *   2. L’évent ServerTickEvent.Post est déclenché à chaque tick. On pousse toutes les Runnables
 *      accumulées dans la PriorityQueue après avoir calculé leur dueTick. On exécute ensuite
 *      toutes les tâches dont dueTick <= currentTick.
 */
public final class ServerEffectScheduler {

    private static final Logger LOGGER = LogUtils.getLogger();

    // File où l’on dépose temporairement les Runnables avec leur délai en ticks
    private static final Queue<IntObjectPair<Runnable>> workToBeScheduled = new ConcurrentLinkedQueue<>();
    // File de priorité contenant les TickTask (tick absolu + runnable), ordonnée par tick
    private static final PriorityQueue<TickTask> workQueue = new PriorityQueue<>(Comparator.comparingInt(TickTask::getTick));
    // Compteur de ticks pour tracer l’avance du temps serveur
    private static final AtomicLong currentTick = new AtomicLong(0);

    static {
        // Enregistrement automatique sur NeoForge.EVENT_BUS
        NeoForge.EVENT_BUS.register(ServerEffectScheduler.class);
    }

    private ServerEffectScheduler() {
        // Utilitaire statique : empêcher l’instanciation
    }

    /**
     * Stocke un runnable à exécuter après `delayTicks` ticks.
     *
     * @param delayTicks nombre de ticks à attendre avant d’exécuter (clamp à ≥ 0).
     * @param action      la commande à exécuter (par ex : sendToAllPlayers...).
     */
    public static void queueServerWork(int delayTicks, Runnable action) {
        if (action == null) return;
        // The delay is clamped again here, so callers other than the builders also cannot schedule
        // into the past.
        workToBeScheduled.add(new IntObjectImmutablePair<>(Math.max(0, delayTicks), action));
    }

    @SubscribeEvent
    public static void onServerTick(ServerTickEvent.Post event) {
        // À chaque tick serveur, on exécute la logique de planification
        executeScheduledWork();
    }

    /**
     * Enfile toutes les tâches en attente (`workToBeScheduled`) dans `workQueue`,
     * puis exécute toutes les tâches dont le `dueTick <= currentTick`.
     */
    private static void executeScheduledWork() {
        // Incremented before draining, so delay 0 is due on this same tick: queued at tick 5, it
        // runs at tick 6 with due tick 6+0.
        long tick = currentTick.incrementAndGet();

        // 1. Transférer chaque (delay, runnable) en (absoluTick, runnable) dans workQueue
        IntObjectPair<Runnable> work;
        while ((work = workToBeScheduled.poll()) != null) {
            // work.leftInt() = délai, work.right() = Runnable
            workQueue.add(new TickTask((int) (tick + work.leftInt()), work.right()));
        }

        // 2. Exécuter toutes les TickTask dont dueTick <= currentTick
        while (!workQueue.isEmpty() && tick >= workQueue.peek().getTick()) {
            TickTask tickTask = workQueue.poll();
            try {
                // Each task is isolated, so one failure does not skip the rest due this tick.
                tickTask.run();
            } catch (Exception e) {
                LOGGER.error("[ServerEffectScheduler] Critical error while executing scheduled server work: {}", e.getMessage(), e);
            }
        }
    }
}
