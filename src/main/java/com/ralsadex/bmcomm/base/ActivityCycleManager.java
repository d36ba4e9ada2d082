/*
 * Keeps at most a set number of live instances per activity class and finishes the oldest when a
 * new one arrives. put files an activity in a container chosen by its simple class name. With
 * capacity 1 the container holds a single element that each put replaces; with a larger capacity
 * it holds a bounded queue that evicts from its head. Each eviction goes through PolledListener,
 * which put binds to Activity::finish. remove drops an instance without finishing it, so a later
 * put never evicts it.
 */
package com.ralsadex.bmcomm.base;

import android.app.Activity;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.LinkedBlockingQueue;

public class ActivityCycleManager {

    /**
     * Keyed by getSimpleName(), so classes with the same simple name in different packages share
     * one container and one capacity.
     */
    private static Map<String, ThrustingContainer<Activity>> map = new HashMap<>();

    public static final int CAPACITY = 1;

    /**
     * The capacity only counts on the first put for a class: later calls reuse the stored
     * container, so put(a, 3) then put(b, 5) of the same class still keeps at most 3.
     */
    public static void put(Activity activity, int capacity) {
        ThrustingContainer<Activity> container = map.get(activity.getClass().getSimpleName());
        if (container == null) {
            container = new ThrustingContainer<>(capacity);
            map.put(activity.getClass().getSimpleName(), container);
        }

        container.thrust(activity, Activity::finish);
    }

    public static void put(Activity activity) {
        ThrustingContainer<Activity> container = map.get(activity.getClass().getSimpleName());
        if (container == null) {
            container = new ThrustingContainer<>(CAPACITY);
            map.put(activity.getClass().getSimpleName(), container);
        }

        container.thrust(activity, Activity::finish);
    }

    public static void remove(Activity activity) {
        ThrustingContainer<Activity> container = map.get(activity.getClass().getSimpleName());
        if (container == null) {
            return;
        }

        container.remove(activity);
    }

    public static class ThrustingContainer<E> {

        private final int capacity;

        private E element;

        private LinkedBlockingQueue<E> queue;

        public ThrustingContainer(int capacity) {
            this.capacity = capacity;
        }

        private void removeE(E e) {
            if (element != null && element.equals(e)) {
                element = null;
            }
        }

        private void removeFromQueue(E e) {
            if (queue != null) {
                queue.remove(e);
            }
        }

        private void replaceE(E e, PolledListener<E> polledListener) {
            if (element != null) {
                polledListener.onPolled(element);
            }
            element = e;
        }

        /**
         * With capacity 2 and queue [A1, A2], thrusting A3 finds no room, polls A1 and finishes
         * it, then recurses and offers A3, leaving [A2, A3]. A capacity of 0 or less makes the
         * LinkedBlockingQueue constructor throw IllegalArgumentException.
         */
        private void thrustIntoQueue(E e, PolledListener<E> polledListener) {
            if (queue == null) {
                queue = new LinkedBlockingQueue<>(capacity);
            }
            if (queue.remainingCapacity() > 0) {
                queue.offer(e);
            } else {
                E pollCache = queue.poll();
                if (polledListener != null) {
                    polledListener.onPolled(pollCache);
                }
                thrustIntoQueue(e, polledListener);
            }
        }

        public void remove(E e) {
            // Both remove and thrust branch on capacity == 1, so remove searches the same store
            // that thrust used.
            if (capacity == 1) {
                removeE(e);
            } else {
                removeFromQueue(e);
            }
        }

        public void thrust(E e, PolledListener<E> polledListener) {
            if (capacity == 1) {
                replaceE(e, polledListener);
            } else {
                thrustIntoQueue(e, polledListener);
            }
        }
    }

    public interface PolledListener<E> {
        void onPolled(E element);
    }
}
