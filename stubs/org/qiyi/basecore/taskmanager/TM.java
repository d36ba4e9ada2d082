// Stand-in for iQIYI TaskManager (com.iqiyi.taskmanager:taskmanager, not served): TM, its static
// facade. UI work goes to the main looper, background work to a shared thread pool, and each serial
// group runs its tasks one after another on a thread of its own.
package org.qiyi.basecore.taskmanager;

import android.os.Handler;
import android.os.Looper;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;

public class TM {

    private static final Handler MAIN = new Handler(Looper.getMainLooper());
    static final ScheduledExecutorService WORKERS = Executors.newScheduledThreadPool(4);
    private static final Map<String, ExecutorService> SERIAL = new HashMap<>();

    public static void postUI(Runnable runnable) {
        MAIN.post(runnable);
    }

    public static void postUIDelay(Runnable runnable, int delay) {
        MAIN.postDelayed(runnable, delay);
    }

    public static void postAsyncDelay(Runnable runnable, int delay) {
        WORKERS.schedule(runnable, delay, TimeUnit.MILLISECONDS);
    }

    public static void postAsync(Runnable runnable) {
        WORKERS.execute(runnable);
    }

    public static void postSerial(Runnable runnable, String groupName) {
        if (runnable != null) {
            ExecutorService group;
            synchronized (SERIAL) {
                group = SERIAL.get(groupName);
                if (group == null) {
                    group = Executors.newSingleThreadExecutor();
                    SERIAL.put(groupName, group);
                }
            }
            group.execute(runnable);
        }
    }
}
