/*
 * Holds two process-wide schedulers in an eagerly built singleton. Media tasks go to a two-thread
 * pool. Picture tasks go to a single thread, where they run one at a time in submission order.
 * Callers share these instances instead of creating their own executors.
 */
package com.bridavio.p2plib.util;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public class MediaThreadPool {
    private final ScheduledExecutorService mediaScheduler;
    private final ScheduledExecutorService pictureScheduler;

    private MediaThreadPool() {
        mediaScheduler = Executors.newScheduledThreadPool(2);
        pictureScheduler = Executors.newSingleThreadScheduledExecutor();
    }

    private static final MediaThreadPool ourInstance = new MediaThreadPool();

    public static MediaThreadPool getInstance() {
        return ourInstance;
    }

    public ScheduledExecutorService getMediaScheduler() {
        return mediaScheduler;
    }

    public ScheduledExecutorService getPictureScheduler() {
        return pictureScheduler;
    }
}
