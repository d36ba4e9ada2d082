/*
 * A Runnable whose execution through transfer depends on an AutoReleaseNestedHolder keeping it
 * alive. The constructor deposits the runnable into the holder and keeps only a weak reference to
 * itself. transfer wraps the runnable so the wrapper holds just that weak reference. Once the
 * holder and all other strong references are gone, the runnable can be collected and the wrapper
 * skips it; without a holder, the runnable is returned unwrapped.
 */
package com.ralsadex.tsmart.confignet.model.thread;

import android.util.Log;

import java.lang.ref.WeakReference;

public abstract class AutoReleaseRunnable implements Runnable{

    private static final String TAG = "AutoReleaseRunnable";
    /**
     * Null when the runnable was built without a holder; transfer uses this to skip wrapping.
     */
    private final WeakReference<AutoReleaseRunnable> ref;

    public AutoReleaseRunnable (AutoReleaseNestedHolder holder) {
        if (holder == null) {
            ref = null;
            Log.i(TAG, "deposit holder is null");
        } else {
            holder.deposit(this);
            ref = new WeakReference<AutoReleaseRunnable>(this);
        }
    }

    private WeakReference<AutoReleaseRunnable> getRef() {
        return ref;
    }

    static WeakReference getWeakRef(AutoReleaseRunnable runnable) {
        return runnable.getRef();
    }

    /**
     * For example, a runnable built with holder H comes back wrapped, while a plain Runnable, or
     * one built with a null holder, comes back as is.
     */
    static Runnable transfer(Runnable runnable) {
        WeakReference ref = null;
        if (runnable instanceof AutoReleaseRunnable) {
            ref = ((AutoReleaseRunnable)runnable).getRef();
        }

        if (ref != null) {
            return new AutoReleaseRunnableWrapper(runnable);
        }

        return runnable;
    }

    private static final class AutoReleaseRunnableWrapper implements Runnable {
        private final WeakReference<AutoReleaseRunnable> autoReleaseRunnableRef;

        private AutoReleaseRunnableWrapper(Runnable runnable) {
            AutoReleaseRunnable autoReleaseRunnable = null;
            if (runnable instanceof AutoReleaseRunnable) {
                autoReleaseRunnable = (AutoReleaseRunnable)runnable;
            }

            // Reuses the runnable's own weak reference instead of creating a new one. Through
            // transfer this value is never null.
            this.autoReleaseRunnableRef = autoReleaseRunnable != null ? getWeakRef(autoReleaseRunnable) : null;
        }

        @Override
        public void run() {
            if (autoReleaseRunnableRef != null) {
                final Runnable runnable = autoReleaseRunnableRef.get();
                if (runnable != null) {
                    runnable.run();
                } else {
                    Log.i(TAG, "runnable is released");
                }
            }
        }


    }
}
