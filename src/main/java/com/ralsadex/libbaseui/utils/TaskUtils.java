/*
 * Submits Callable or Runnable work to one shared cached pool and returns a Future for its result
 * or for its completion.
 */
package com.ralsadex.libbaseui.utils;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

/**
 * Runs work off the main thread on a shared pool.
 */
public class TaskUtils {

    /**
     * The pool makes daemon threads, all named TaskUtils, so idle pool threads never keep the JVM
     * from exiting.
     */
    private static final ExecutorService EXECUTOR = Executors.newCachedThreadPool(r -> {
        Thread t = new Thread(r, "TaskUtils");
        t.setDaemon(true);
        return t;
    });

    public static <T> Future<T> run(Callable<T> task) {
        return EXECUTOR.submit(task);
    }

    public static Future<?> run(Runnable task) {
        return EXECUTOR.submit(task);
    }
}
