// Stand-in for Fabric API's Event.
package net.fabricmc.fabric.api.event;

import java.util.*;
import java.util.function.Function;

public record Event<T>(Function<List<T>, T> factory, List<T> listeners) {
    public Event(Function<List<T>, T> factory) {
        this(factory, new ArrayList<>());
    }

    public void register(T listener) {
        listeners.add(listener);
    }

    /**
     * Rebuilt on every call here; Fabric caches the invoker.
     */
    public T invoker() {
        return factory.apply(listeners);
    }
}
