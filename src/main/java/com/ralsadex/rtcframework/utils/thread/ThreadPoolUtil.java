/*
 * Every public method submits to one static ScheduledThreadPoolExecutor, created when the class is
 * loaded, and wraps the returned Future in a Cancelable. submit is the same as post, and
 * postDelayed is schedule in milliseconds. The pool's threads are daemons named rtc-pool-1,
 * rtc-pool-2 and so on, so they do not hold up JVM exit.
 */
package com.ralsadex.rtcframework.utils.thread;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

/**
 * The RTC modules' shared background pool: one-off jobs (post, postDelayed, submit), delayed jobs
 * (schedule) and timers (scheduleAtFixedRate). Delayed jobs and timers hand back a Cancelable.
 */
public final class ThreadPoolUtil {

    private static final AtomicInteger COUNT = new AtomicInteger();
    private static final ScheduledExecutorService POOL = createPool();

    private ThreadPoolUtil() {
    }

    private static ScheduledExecutorService createPool() {
        ThreadFactory factory = runnable -> {
            Thread thread = new Thread(runnable, "rtc-pool-" + COUNT.incrementAndGet());
            thread.setDaemon(true);
            return thread;
        };
        ScheduledThreadPoolExecutor executor = new ScheduledThreadPoolExecutor(
                Math.max(2, Runtime.getRuntime().availableProcessors()), factory);
        // A cancelled delayed job leaves the queue at once instead of staying there until its time
        // comes.
        executor.setRemoveOnCancelPolicy(true);
        return executor;
    }

    public static Cancelable post(Runnable runnable) {
        return wrap(POOL.submit(runnable));
    }

    public static Cancelable submit(Runnable runnable) {
        return post(runnable);
    }

    public static Cancelable postDelayed(Runnable runnable, long delayMillis) {
        return schedule(runnable, delayMillis, TimeUnit.MILLISECONDS);
    }

    public static Cancelable schedule(Runnable runnable, long delay, TimeUnit unit) {
        return wrap(POOL.schedule(runnable, delay, unit));
    }

    public static Cancelable scheduleAtFixedRate(Runnable runnable, long initialDelay, long period, TimeUnit unit) {
        return wrap(POOL.scheduleAtFixedRate(runnable, initialDelay, period, unit));
    }

    private static Cancelable wrap(final Future<?> future) {
        return new Cancelable() {
            @Override
            public void cancel() {
                // cancel(false) does not interrupt a run already in progress, and a cancelled
                // timer runs no more after that. An exception thrown by a job is held in its
                // Future and reported nowhere.
                future.cancel(false);
            }

            @Override
            public boolean isCanceled() {
                return future.isCancelled();
            }
        };
    }
}
