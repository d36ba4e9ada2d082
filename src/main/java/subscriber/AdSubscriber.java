/*
 * Holds ad listeners grouped by a string key in one shared instance until stop clears them all.
 */
package subscriber;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import callback3.AdListener;

/**
 * Keeps the ad listeners by group until stop.
 */
public class AdSubscriber {

    private static final AdSubscriber INSTANCE = new AdSubscriber();

    /**
     * Guarded by this instance's lock; a listener added twice to one group is stored twice.
     */
    private final Map<String, List<AdListener>> listeners = new HashMap<>();

    public static AdSubscriber getInstance() {
        return INSTANCE;
    }

    public synchronized void addListener(String group, AdListener listener) {
        List<AdListener> list = listeners.get(group);
        if (list == null) {
            list = new ArrayList<>();
            listeners.put(group, list);
        }
        list.add(listener);
    }

    public synchronized void stop() {
        listeners.clear();
    }
}
