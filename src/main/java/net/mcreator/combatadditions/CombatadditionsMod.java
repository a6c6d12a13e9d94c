/*
 * Mod entry point: the constructor registers this instance on the game event bus for the server
 * tick handler, adds mod-bus listeners for payload registration and common setup, and attaches
 * each deferred registry and the attachment types to the mod bus. Network messages gather in a
 * static map through addNetworkMessage until the payload registration event copies them into the
 * registrar, after which further additions throw. Server work queued with a tick delay is counted
 * down once per server tick and run when its counter reaches zero.
 */
package net.mcreator.combatadditions;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentLinkedQueue;

import org.slf4j.Logger;

import com.mojang.logging.LogUtils;

import net.mcreator.combatadditions.init.CombatadditionsModAttributes;
import net.mcreator.combatadditions.init.CombatadditionsModBlocks;
import net.mcreator.combatadditions.init.CombatadditionsModEntities;
import net.mcreator.combatadditions.init.CombatadditionsModItems;
import net.mcreator.combatadditions.init.CombatadditionsModMenus;
import net.mcreator.combatadditions.init.CombatadditionsModMobEffects;
import net.mcreator.combatadditions.network.CombatadditionsModVariables;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.network.codec.StreamCodec;
import net.minecraft.network.protocol.common.custom.CustomPacketPayload;
import net.minecraft.util.Tuple;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLCommonSetupEvent;
import net.neoforged.fml.util.thread.EffectiveSide;
import net.neoforged.neoforge.common.NeoForge;
import net.neoforged.neoforge.event.tick.ServerTickEvent;
import net.neoforged.neoforge.network.event.RegisterPayloadHandlersEvent;
import net.neoforged.neoforge.network.handling.IPayloadHandler;
import net.neoforged.neoforge.network.registration.PayloadRegistrar;

@Mod("combatadditions")
public class CombatadditionsMod {
	public static final Logger LOGGER = LogUtils.getLogger();
	public static final String MODID = "combatadditions";

	public CombatadditionsMod(IEventBus modEventBus) {
		// Start of user code block mod constructor
		// End of user code block mod constructor
		NeoForge.EVENT_BUS.register(this);
		// registerNetworking runs when this event fires, so every addNetworkMessage call must come
		// before that point.
		modEventBus.addListener(RegisterPayloadHandlersEvent.class, this::registerNetworking);
		modEventBus.addListener(FMLCommonSetupEvent.class, CombatadditionsModVariables::init);
		CombatadditionsModBlocks.REGISTRY.register(modEventBus);
		CombatadditionsModItems.REGISTRY.register(modEventBus);
		CombatadditionsModEntities.REGISTRY.register(modEventBus);
		CombatadditionsModMobEffects.REGISTRY.register(modEventBus);
		CombatadditionsModMenus.REGISTRY.register(modEventBus);
		CombatadditionsModAttributes.REGISTRY.register(modEventBus);
		CombatadditionsModVariables.ATTACHMENT_TYPES.register(modEventBus);
		// Start of user code block mod init
		// End of user code block mod init
	}

	// Start of user code block mod methods
	// End of user code block mod methods
	private static boolean networkingRegistered = false;
	/**
	 * Keyed by payload type, so adding the same type twice keeps only the last reader and handler.
	 */
	private static final Map<CustomPacketPayload.Type<?>, NetworkMessage<?>> MESSAGES = new HashMap<>();

	private record NetworkMessage<T extends CustomPacketPayload>(StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
	}

	public static <T extends CustomPacketPayload> void addNetworkMessage(CustomPacketPayload.Type<T> id, StreamCodec<? extends FriendlyByteBuf, T> reader, IPayloadHandler<T> handler) {
		// Once the registrar has been filled, a new entry could never reach it, so the call fails
		// loudly instead.
		if (networkingRegistered)
			throw new IllegalStateException("Cannot register new network messages after networking has been registered");
		MESSAGES.put(id, new NetworkMessage<>(reader, handler));
	}

	@SuppressWarnings({"rawtypes", "unchecked"})
	private void registerNetworking(final RegisterPayloadHandlersEvent event) {
		final PayloadRegistrar registrar = event.registrar(MODID);
		// Every message is registered for both directions; the raw casts are needed because the
		// map's wildcard types cannot be matched to the registrar's generic parameters.
		MESSAGES.forEach((id, networkMessage) -> registrar.playBidirectional(id, ((NetworkMessage) networkMessage).reader(), ((NetworkMessage) networkMessage).handler()));
		// Set only after the loop, so each message already added is registered before later
		// additions start to throw.
		networkingRegistered = true;
	}

	/**
	 * Each tuple holds the action and its remaining ticks; the concurrent queue lets work be added
	 * while the tick handler iterates.
	 */
	private static final Collection<Tuple<Runnable, Integer>> workQueue = new ConcurrentLinkedQueue<>();

	public static void queueServerWork(int tick, Runnable action) {
		// On the client side the call does nothing and the action is dropped.
		if (EffectiveSide.get().isServer())
			workQueue.add(new Tuple<>(action, tick));
	}

	@SubscribeEvent
	public void tick(ServerTickEvent.Post event) {
		List<Tuple<Runnable, Integer>> actions = new ArrayList<>();
		workQueue.forEach(work -> {
			// The count drops before the check, so a delay of 3 goes 2, 1, 0 and the action runs
			// at the end of the third server tick.
			work.setB(work.getB() - 1);
			if (work.getB() == 0)
				actions.add(work);
		});
		// Actions run only after the whole pass, so work an action queues now is not counted down
		// until the next tick.
		actions.forEach(e -> e.getA().run());
		// Finished entries leave the queue only after all of them have run.
		workQueue.removeAll(actions);
	}
}
