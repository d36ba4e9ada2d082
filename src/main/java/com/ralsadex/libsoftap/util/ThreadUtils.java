/*
 * Runs tasks on one shared fixed pool with a thread per available processor, all named
 * ConfigNetThread; extra tasks queue until a thread is free.
 */
package com.ralsadex.libsoftap.util;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ThreadUtils {
    private static final int CPU_COUNT = Runtime.getRuntime().availableProcessors();


    static ExecutorService sExecutorService = Executors.newFixedThreadPool(CPU_COUNT, r -> {
        Thread t = new Thread(r);
        t.setName("ConfigNetThread");
        return t;
    });

    public static void execute(Runnable r) {
        sExecutorService.execute(r);
    }


}
