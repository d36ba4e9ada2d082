/*
 * Passes activity-result and destroy callbacks from BaseRnActivity to registered
 * RnLifecycleListener objects through one process-wide instance. Listeners live in a copy-on-write
 * list, so adding or removing one during a dispatch does not disturb the loop in progress.
 */
package com.ralsadex.libreact.base;

import android.content.Intent;

import androidx.annotation.Nullable;

import com.ralsadex.libreact.listeners.RnLifecycleListener;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 生命周期分发实现
 */
public class LifecycleDispatcher implements RnLifecycleListener {

    /**
     * Each loop iterates over a snapshot. Duplicates are kept, so a listener added twice is called
     * twice, and remove drops one occurrence.
     */
    private final CopyOnWriteArrayList<RnLifecycleListener> listeners =
            new CopyOnWriteArrayList<RnLifecycleListener>();

    public static LifecycleDispatcher getInstance() {
        return SingletonHolder.getInstance();
    }

    public void addListener(RnLifecycleListener listener) {
        listeners.add(listener);
    }

    public void removeListener(RnLifecycleListener listener) {
        listeners.remove(listener);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (listeners.isEmpty()) {
            return;
        }
        for (RnLifecycleListener listener : listeners) {
            try {
                // An exception from one listener is printed, and the remaining listeners are still
                // called.
                listener.onActivityResult(requestCode, resultCode, data);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    @Override
    public void onDestroy() {
        if (listeners.isEmpty()) {
            return;
        }
        for (RnLifecycleListener listener : listeners) {
            try {
                listener.onDestroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * The single instance is created once, when this holder class is first initialized through
     * getInstance.
     */
    public static class SingletonHolder {
        private static final LifecycleDispatcher INSTANCE = new LifecycleDispatcher();

        static LifecycleDispatcher getInstance() {
            return INSTANCE;
        }
    }


}
