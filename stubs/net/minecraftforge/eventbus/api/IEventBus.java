package net.minecraftforge.eventbus.api;

import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * A stand-in for Forge's event bus.
 */
public interface IEventBus {

    // A Class registers its static @SubscribeEvent methods, an object its instance ones.
    void register(Object target);

    // This calls each registered method whose parameter type the event is an instance of.
    void post(Event event);

    static IEventBus create() {
        List<Map.Entry<Method, Object>> handlers = new ArrayList<>();

        return new IEventBus() {

            @Override
            public void register(Object target) {
                boolean isClass = target instanceof Class;

                Class<?> type = isClass ? (Class<?>) target : target.getClass();

                for (Method method : type.getMethods()) {
                    if (method.isAnnotationPresent(SubscribeEvent.class)
                            && Modifier.isStatic(method.getModifiers()) == isClass) {
                        handlers.add(Map.entry(method, target));
                    }
                }
            }

            @Override
            public void post(Event event) {
                for (Map.Entry<Method, Object> handler : handlers) {
                    if (!handler.getKey().getParameterTypes()[0].isInstance(event)) continue;

                    try {
                        handler.getKey().invoke(handler.getValue(), event);
                    } catch (ReflectiveOperationException e) {
                        throw new RuntimeException(e);
                    }
                }
            }
        };
    }
}
