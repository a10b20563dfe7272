// Stand-in for Forge's EventBus (stubs/): calls the listeners of an event's type in registration order.
package net.minecraftforge.eventbus;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import net.minecraftforge.eventbus.api.Event;
import net.minecraftforge.eventbus.api.IEventBus;
import net.minecraftforge.eventbus.api.SubscribeEvent;

public class EventBus implements IEventBus {
	// type null: a lambda whose event type is learnt by the cast it makes when called
	private record Listener(Class<?> type, Consumer<Object> action) {
	}

	private final List<Listener> listeners = new CopyOnWriteArrayList<>();

	@Override
	public void register(Object target) {
		boolean statics = target instanceof Class<?>;
		for (Class<?> c = statics ? (Class<?>) target : target.getClass(); c != null && c != Object.class; c = c.getSuperclass()) {
			for (Method method : c.getDeclaredMethods()) {
				if (!method.isAnnotationPresent(SubscribeEvent.class) || Modifier.isStatic(method.getModifiers()) != statics)
					continue;
				if (method.getParameterCount() != 1 || !Event.class.isAssignableFrom(method.getParameterTypes()[0]))
					throw new IllegalArgumentException("@SubscribeEvent method " + method + " must take exactly one Event");
				method.setAccessible(true);
				Object receiver = statics ? null : target;
				listeners.add(new Listener(method.getParameterTypes()[0], event -> invoke(method, receiver, event)));
			}
			if (statics)
				break;
		}
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Consumer<T> listener) {
		listeners.add(new Listener(declaredType(listener), (Consumer<Object>) (Consumer<?>) listener));
	}

	@Override
	@SuppressWarnings("unchecked")
	public <T extends Event> void addListener(Class<T> eventType, Consumer<T> listener) {
		listeners.add(new Listener(eventType, (Consumer<Object>) (Consumer<?>) listener));
	}

	@Override
	public boolean post(Event event) {
		// Listeners run in the order they were added, with no priorities, unlike Forge, which
		// orders them by EventPriority.
		for (Listener listener : listeners) {
			if (listener.type() == null)
				callUntyped(listener.action(), event);
			else if (listener.type().isInstance(event))
				listener.action().accept(event);
		}
		// Always false, unlike Forge, whose post returns true when a cancelable event was
		// cancelled.
		return false;
	}

	private void callUntyped(Consumer<Object> action, Event event) {
		try {
			action.accept(event);
		} catch (ClassCastException e) {
			// The lambda's own cast is in a hidden frame, so its failure shows this method on top: not its event.
			StackTraceElement[] trace = e.getStackTrace();
			if (trace.length == 0 || !trace[0].getClassName().equals(EventBus.class.getName()))
				throw e;
		}
	}

	/**
	 * A lambda gets no type here and is tried on every event, skipped when its cast fails; Forge
	 * resolves its event type when it is added.
	 */
	private static Class<?> declaredType(Consumer<?> listener) {
		if (listener.getClass().isHidden())
			return null;
		for (Method method : listener.getClass().getMethods())
			if (method.getName().equals("accept") && !method.isBridge() && method.getParameterCount() == 1)
				return method.getParameterTypes()[0];
		return Event.class;
	}

	private static void invoke(Method method, Object receiver, Object event) {
		try {
			method.invoke(receiver, event);
		} catch (InvocationTargetException e) {
			if (e.getCause() instanceof RuntimeException r)
				throw r;
			if (e.getCause() instanceof Error err)
				throw err;
			throw new IllegalStateException(e.getCause());
		} catch (IllegalAccessException e) {
			throw new IllegalStateException(e);
		}
	}
}
