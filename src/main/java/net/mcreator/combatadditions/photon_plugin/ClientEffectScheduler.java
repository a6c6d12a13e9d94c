/*
 * Runs Runnables on the client a given number of client ticks later. queueClientWork only appends
 * to a concurrent inbox, so it can be called from any thread. After each client tick, onClientTick
 * advances a counter and moves the inbox into a priority queue ordered by due tick. It then runs
 * every task whose due tick has been reached. The static block registers the handlers on the game
 * event bus when the class is first initialised.
 */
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
import net.neoforged.api.distmarker.Dist;
import net.neoforged.api.distmarker.OnlyIn;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.neoforge.client.event.ClientTickEvent;
import net.neoforged.neoforge.common.NeoForge;

import org.slf4j.Logger;

@OnlyIn(Dist.CLIENT)
public final class ClientEffectScheduler {
    private static final Logger LOGGER = LogUtils.getLogger();
    /**
     * Inbox pairing each delay with its action; it is concurrent because callers may be on other
     * threads.
     */
    private static final Queue<IntObjectPair<Runnable>> workToBeScheduled = new ConcurrentLinkedQueue<>();
    /**
     * Ordered by due tick and used only from onClientTick.
     */
    private static final PriorityQueue<TickTask> workQueue = new PriorityQueue<>(Comparator.comparingInt(TickTask::getTick));
    private static final AtomicLong currentTick = new AtomicLong(0);

    static {
        // Register the static event handlers on the game event bus
        NeoForge.EVENT_BUS.register(ClientEffectScheduler.class);
    }

    private ClientEffectScheduler() {}

    public static void queueClientWork(int delayTicks, Runnable action) {
        // Negative delays are clamped to 0. For example, a task queued with delay 3 and picked up
        // on tick 5 becomes due on tick 8, and a task with delay 0 runs on tick 5 itself.
        workToBeScheduled.add(new IntObjectImmutablePair<>(Math.max(0, delayTicks), action));
    }

    @SubscribeEvent
    public static void onClientTick(ClientTickEvent.Post event) {
        long tick = currentTick.incrementAndGet();

        // Move newly added work into our main priority queue
        IntObjectPair<Runnable> work;
        while ((work = workToBeScheduled.poll()) != null) {
            // The long sum is cast to int to fit TickTask's due tick.
            workQueue.add(new TickTask((int) (tick + work.leftInt()), work.right()));
        }

        // Process all tasks that are ready to run
        while (!workQueue.isEmpty() && tick >= workQueue.peek().getTick()) {
            TickTask task = workQueue.poll();
            // A failing task is logged, and the loop still runs the other due tasks.
            try {
                task.run();
            } catch (Exception e) {
                LOGGER.error("[ClientEffectScheduler] Critical error while executing scheduled client work: {}", e.getMessage(), e);
            }
        }
    }
}
