/*
 * Process-wide registry that hands out one MessageDispatcher per device id, creating it on first
 * request.
 */
package module;

import java.util.HashMap;
import java.util.Map;

public class DispatcherRegistry {

    private Map<String, MessageDispatcher> handlers = new HashMap<>();

    public static DispatcherRegistry getInstance() {
        return SingletonHolder.instance;
    }

    /**
     * The holder class is loaded on the first getInstance call, so the JVM builds the instance
     * lazily and exactly once.
     */
    private static class SingletonHolder {
        private static final DispatcherRegistry instance = new DispatcherRegistry();
    }

    private DispatcherRegistry() {

    }

    /**
     * Repeated calls with the same id return the same dispatcher.
     */
    public MessageDispatcher getOrCreate(String deviceId) {
        MessageDispatcher dispatcher = handlers.get(deviceId);
        if (dispatcher == null) {
            dispatcher = new MessageDispatcher();
            handlers.put(deviceId, dispatcher);
        }
        return dispatcher;
    }
}
