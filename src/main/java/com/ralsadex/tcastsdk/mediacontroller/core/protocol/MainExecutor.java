/*
 * A lazily created singleton executor that runs submitted tasks in order on one dedicated
 * HandlerThread. The holder class delays construction until the first getInstance call, and class
 * initialization makes sure that happens only once.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.protocol;

import android.os.Handler;
import android.os.HandlerThread;

import java.util.concurrent.Executor;

public final class MainExecutor implements Executor {
    private HandlerThread thread;
    private Handler handler = null;

    /*延迟单例*/
    private static class InstanceHolder {
        private static final MainExecutor INSTANCE = new MainExecutor();
    }

    public static MainExecutor getInstance() {
        return MainExecutor.InstanceHolder.INSTANCE;
    }


    private MainExecutor() {
        if (thread == null) {
            thread = new HandlerThread("ProtocolThreadExecutor");
            thread.start();
        }
        // getLooper waits until the started thread has prepared its looper, so the handler is
        // normally created here.
        if (handler == null &&
                thread != null &&
                thread.getLooper() != null) {
            handler = new Handler(thread.getLooper());
        }
    }

    @Override
    public final void execute(Runnable command) {
        // If there is no handler, the task is discarded without running.
        if (handler != null) {
            handler.post(command);
        }
    }
}
