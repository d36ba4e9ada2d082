package handler;

import java.util.HashMap;
import java.util.Map;

/**
 * Holds the handlers of one session, keyed by the interface they are put under. After clear, every
 * lookup returns null and isReleased is true until a handler is put again.
 */
public class ComponentProvider {
    private final Map<String, MessageHandler> components = new HashMap<>();
    private volatile boolean released;

    public synchronized void putComponent(Class<?> clazz, MessageHandler component) {
        components.put(clazz.getName(), component);
        released = false;
    }

    public void register(Class<?> clazz, MessageHandler component) {
        putComponent(clazz, component);
    }

    @SuppressWarnings("unchecked")
    public synchronized <T> T getComponent(Class<T> clazz) {
        if (clazz == null) {
            return null;
        }
        return (T) components.get(clazz.getName());
    }

    public <T> T get(Class<T> clazz) {
        return getComponent(clazz);
    }

    public synchronized boolean isEmpty() {
        return components.isEmpty();
    }

    public synchronized void clear() {
        components.clear();
        released = true;
    }

    public boolean isReleased() {
        return released;
    }
}
