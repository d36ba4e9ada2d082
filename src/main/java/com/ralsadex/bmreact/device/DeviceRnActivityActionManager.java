/*
 * A process-wide singleton that forwards loading-dialog requests to every registered
 * DeviceRnActionListener. It implements the same interface, so callers can treat it as a single
 * listener. Listeners must be registered before a call to receive it and should be unregistered
 * when done.
 */
package com.ralsadex.bmreact.device;

import com.ralsadex.bmreact.interfaces.DeviceRnActionListener;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.concurrent.CopyOnWriteArrayList;

public class DeviceRnActivityActionManager implements DeviceRnActionListener {

    /**
     * A copy-on-write list lets a listener register or unregister during a broadcast without a
     * ConcurrentModificationException. The loop then runs over a snapshot.
     */
    private final CopyOnWriteArrayList<DeviceRnActionListener> listeners = new CopyOnWriteArrayList<>();

    public static DeviceRnActivityActionManager getInstance() {
        return InstanceHolder.getInstance();
    }

    @Override
    public void onLoadingDialog(boolean show, String... text) {
        if (StringCheckUtils.isNotEmptyList(listeners)) {
            for (DeviceRnActionListener listener : listeners) {
                listener.onLoadingDialog(show, text);
            }
        }
    }

    public void registerListener(DeviceRnActionListener listener) {
        // Duplicates are kept. A listener added twice gets each call twice, and one
        // unRegisterListener call removes only one copy.
        listeners.add(listener);
    }

    public void unRegisterListener(DeviceRnActionListener listener) {
        listeners.remove(listener);
    }


    /**
     * Holder idiom: the JVM creates the instance on first access to this class, once and
     * thread-safely.
     */
    public static class InstanceHolder {
        private static final DeviceRnActivityActionManager instance = new DeviceRnActivityActionManager();

        static DeviceRnActivityActionManager getInstance() {
            return instance;
        }

    }

}
