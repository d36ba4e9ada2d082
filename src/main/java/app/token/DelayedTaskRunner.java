/*
 * Runs tasks after a delay on one lazily started background HandlerThread shared by every caller.
 * Both public methods first call ensureStarted, which rebuilds the thread and handler when either
 * is missing or the thread has died, using a double-checked lock on the class.
 */
package app.token;

import android.os.Handler;
import android.os.HandlerThread;
import android.os.Process;

/**
 * 延迟任务执行器
 */
public class DelayedTaskRunner {

    public static volatile HandlerThread thread;
    public static volatile Handler handler;

    private static void ensureStarted() {
        if (thread == null || handler == null || !thread.isAlive()) {
            synchronized (DelayedTaskRunner.class) {
                if (thread == null || handler == null || !thread.isAlive()) {
                    startThread();
                }
            }
        }
    }

    public static void postDelayed(Runnable task, long delayMillis) {
        ensureStarted();
        handler.postDelayed(task, delayMillis);
    }

    public static void cancelAll() {
        ensureStarted();
        // Passing null removes every pending task and message on the shared handler, not only
        // those of one caller.
        handler.removeCallbacksAndMessages(null);
    }

    private static void startThread() {
        thread = new HandlerThread(
                "tokenHandlerThread",
                Process.THREAD_PRIORITY_BACKGROUND
        );
        thread.start();
        handler = new Handler(thread.getLooper());
    }
}
