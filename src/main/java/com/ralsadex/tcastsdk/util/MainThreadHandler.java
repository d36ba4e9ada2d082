/*
 * Lazily creates one Handler bound to the main Looper, so anything posted through getInstance runs
 * on the UI thread. Creation uses double-checked locking, and the volatile field makes the
 * finished instance visible to other threads.
 */
package com.ralsadex.tcastsdk.util;

import android.os.Handler;
import android.os.Looper;

public class MainThreadHandler extends Handler {
    private static volatile MainThreadHandler instance;

    private MainThreadHandler() {
        super(Looper.getMainLooper());
    }

    public static MainThreadHandler getInstance()
    {
        if(instance == null)
        {
            synchronized (MainThreadHandler.class)
            {
                if (instance == null)
                {
                    instance = new MainThreadHandler();
                }
            }
        }
        return instance;
    }
}
