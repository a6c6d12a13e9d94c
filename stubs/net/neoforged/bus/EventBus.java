// Stand-in for NeoForge's event bus: dispatches posted events to listeners by type and priority.
package net.neoforged.bus;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;
import java.util.function.Consumer;

import net.neoforged.bus.api.Event;
import net.neoforged.bus.api.EventPriority;
import net.neoforged.bus.api.ICancellableEvent;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.event.IModBusEvent;

public class EventBus implements IEventBus {
	private record Listener(Class<?> type, EventPriority priority, Consumer<Event> action) {
	}

	private final boolean modBus;
	private final List<Listener> listeners = new ArrayList<>();

	public EventBus(boolean modBus) {
		this.modBus = modBus;
	}

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		Class<?> cls = statics ? (Class<?>) target : target.getClass();
		for (Method m : cls.getDeclaredMethods()) {
			SubscribeEvent sub = m.getAnnotation(SubscribeEvent.class);
			if (sub == null || Modifier.isStatic(m.getModifiers()) != statics)
				continue;
			addMethod(m, statics ? null : target, sub.priority());
		}
	}

	/** Adds one @SubscribeEvent method; the mod loader also uses this to route a method to its bus. */
	public void addMethod(Method m, Object owner, EventPriority priority) {
		if (m.getParameterCount() != 1 || !Event.class.isAssignableFrom(m.getParameterTypes()[0]))
			throw new IllegalArgumentException("Listener " + m + " must take exactly one Event");
		Class<?> type = m.getParameterTypes()[0];
		check(type);
		m.setAccessible(true);
		add(type, priority, e -> {
			try {
				m.invoke(owner, e);
			} catch (java.lang.reflect.InvocationTargetException ex) {
				if (ex.getCause() instanceof RuntimeException re)
					throw re;
				throw new RuntimeException(ex.getCause());
			} catch (IllegalAccessException ex) {
				throw new IllegalStateException(ex);
			}
		});
	}

	@Override
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		check(eventType);
		add(eventType, EventPriority.NORMAL, listener);
	}

	@SuppressWarnings("unchecked")
	private void add(Class<?> type, EventPriority priority, Consumer<?> action) {
		listeners.add(new Listener(type, priority, (Consumer<Event>) action));
		listeners.sort(Comparator.comparing(Listener::priority));
	}

	private void check(Class<?> type) {
		if (IModBusEvent.class.isAssignableFrom(type) != modBus)
			throw new IllegalArgumentException(type.getName() + (modBus ? " is not a mod bus event" : " is a mod bus event and belongs on the mod bus"));
	}

	@Override
	public <T extends Event> T post(T event) {
		for (Listener l : List.copyOf(listeners)) {
			if (!l.type().isInstance(event))
				continue;
			// The first cancellation ends the loop, so no later listener runs, unlike NeoForge,
			// which still calls listeners that ask to receive cancelled events.
			if (event instanceof ICancellableEvent c && c.isCanceled())
				break;
			l.action().accept(event);
		}
		return event;
	}
}
