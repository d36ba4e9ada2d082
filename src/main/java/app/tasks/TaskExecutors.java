/*
 * Supplies executors for the task code. A shared main-thread executor posts work to the main
 * Looper, and a factory builds a new background thread pool, sized from the CPU count, on each
 * call.
 */
package app.tasks;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public final class TaskExecutors {
    private static final TaskExecutors instance = new TaskExecutors();

    private static final int cpuCount = Runtime.getRuntime().availableProcessors();
    /**
     * Example: 4 processors give 5 core threads and 9 maximum threads.
     */
    private final static int corePoolSize = cpuCount + 1;
    private final static int maxPoolSize = cpuCount * 2 + 1;

    private final Executor mainExecutor = new MainThreadExecutor();

    public static ExecutorService newBackgroundExecutor() {
        ExecutorService backgroundExecutor;
        // The LinkedBlockingQueue has no bound, so once the core threads are busy, new work waits
        // in the queue and the pool does not grow toward maxPoolSize.
        ThreadPoolExecutor threadPoolService = new ThreadPoolExecutor(corePoolSize, maxPoolSize,
                1L, TimeUnit.SECONDS,
                new LinkedBlockingQueue<Runnable>()
        );
        // Combined with the 1 s keep-alive, an idle pool shrinks to zero threads.
        threadPoolService.allowCoreThreadTimeOut(true); //允许核心线程销毁
        backgroundExecutor = threadPoolService; //多线程
        return backgroundExecutor;
    }

    public static Executor getMainExecutor() {
        return instance.mainExecutor;
    }

    static final class MainThreadExecutor implements Executor {
        @Override
        public final void execute(Runnable command) {
            // A new Handler is made for each command. Posting always queues, even on the main
            // thread, so the command runs later and never inline.
            new Handler(Looper.getMainLooper())
                    .post(command); //把command推送到主线程消息队列上执行
        }
    }
}
