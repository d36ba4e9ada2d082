package com.ralsadex.rtcframework.utils.thread;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs RTC room calls off the caller's thread, one after another in the order they were given.
 */
public final class ThreadHelper {

    private static final ExecutorService SERIAL = Executors.newSingleThreadExecutor(runnable -> {
        Thread thread = new Thread(runnable, "rtc-serial");
        thread.setDaemon(true);
        return thread;
    });

    private ThreadHelper() {
    }

    public static void execute(Runnable runnable) {
        SERIAL.execute(runnable);
    }
}
