/*
 * Pooled holder for a download's byte counts or resulting file. obtain pops from a lock-guarded
 * list linked through nextInPool, or creates a new instance when the list is empty. recycle clears
 * the fields and pushes the instance back while fewer than 10 are pooled, and clearPool drops the
 * whole list.
 */
package com.ralsadex.networkapi.download;

import java.io.File;

/**
 * 下载结果，带对象池复用
 */

public class DownloadResult {
    public long bytesDone;
    public long totalBytes;
    public File file;
    private static final Object poolLock = new Object();

    private static DownloadResult poolHead;

    private static int poolSize = 0;

    public static DownloadResult obtain() {
        synchronized (poolLock) {
            if (poolHead != null) {
                DownloadResult m = poolHead;
                poolHead = m.nextInPool;
                m.nextInPool = null;
                poolSize--;
                return m;
            }
        }
        return new DownloadResult();
    }

    public static void clearPool() {
        synchronized (poolLock) {
            poolHead = null;
            poolSize = 0;
        }
    }
    public void recycle() {
        file = null;
        bytesDone = 0;
        totalBytes = 0;
        synchronized (poolLock) {
            if (poolSize < 10) {
                nextInPool = poolHead;
                poolHead = this;
                poolSize++;
            }
        }
    }
    private DownloadResult nextInPool;

}
