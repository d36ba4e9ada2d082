/*
 * A Runnable tied to an androidx Lifecycle so that, once passed through transfer, it runs only
 * until that lifecycle is destroyed. Each instance built with a lifecycle gets a unique id, is
 * stored in a static id-keyed cache, and registers an observer that removes that id on ON_DESTROY.
 * transfer swaps the runnable for a wrapper that holds only the id, looks the runnable up at run
 * time and skips it if it has been removed.
 */
package com.ralsadex.tsmart.confignet.model.thread;

import android.util.Log;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.atomic.AtomicLong;

public abstract class LifecycleRunnable implements Runnable
{
    private static final String TAG = "LifecycleRunnable";
    /**
     * Starts at 0; getAndIncrement hands out 0, 1, 2 and so on without duplicates across threads.
     */
    private static final AtomicLong RUNNABLE_ID_COUNTER = new AtomicLong(0);
    /**
     * Holds strong references; an entry is removed when its lifecycle reports ON_DESTROY.
     */
    private static final ConcurrentHashMap<Long, LifecycleRunnable> RUNNABLE_CACHE = new ConcurrentHashMap<>();

    private final long runnableId;
    private final boolean isValid;

    public LifecycleRunnable(Lifecycle lifecycle)
    {
        if (lifecycle != null) {
            isValid = true;

            // The id is taken before the observer is created so that the observer removes exactly
            // this instance's entry.
            runnableId = RUNNABLE_ID_COUNTER.getAndIncrement();
            lifecycle.addObserver(new InnerLifecycleObserver(runnableId));

            RUNNABLE_CACHE.put(runnableId, this);
            Log.i(TAG, "register runnable:" + runnableId);
        } else {
            isValid = false;
            // Marks the instance as not registered; transfer returns such runnables unwrapped, so
            // they run with no lifecycle check.
            runnableId = -1;

            Log.i(TAG, "lifecycle is null");
        }
    }

    static ConcurrentHashMap getRunnableCache()
    {
        return RUNNABLE_CACHE;
    }

    /**
     * For example, an instance with id 3 becomes a wrapper holding 3. After that lifecycle's
     * ON_DESTROY removes key 3, running the wrapper only logs a message.
     */
    static Runnable transfer(Runnable runnable)
    {
        LifecycleRunnable r  = null;
        if (runnable instanceof LifecycleRunnable) {
            r = (LifecycleRunnable)runnable;
        }

        if (r != null) {
            if (r.isValid) {
                return new LifecycleRunnableWrapper(r.runnableId);
            }
        }

        return runnable;
    }

    public static class InnerLifecycleObserver implements LifecycleObserver
    {
        private final long runnableId;

        InnerLifecycleObserver(long runnableId)
        {
            this.runnableId = runnableId;
        }

        @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        public void onDestroy()
        {
            Log.i(TAG, "remove runnable id:" + runnableId);
            RUNNABLE_CACHE.remove(runnableId);
        }
    }

    private static class LifecycleRunnableWrapper implements Runnable
    {
        private final long runnableId;

        LifecycleRunnableWrapper(long runnableId)
        {
            this.runnableId = runnableId;
        }

        @Override
        public void run() {
            // Looks the runnable up by id at run time so that the wrapper itself never keeps the
            // runnable reachable.
            final Runnable runnable = (Runnable) RUNNABLE_CACHE.get(runnableId);
            if (runnable != null) {
                runnable.run();
            }
            else {
                Log.i(TAG, "runnable is released");
            }
        }
    }
}
