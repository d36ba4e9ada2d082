package com.ralsadex.networkapi.download;

import androidx.annotation.WorkerThread;

/**
 * Called on the download thread: at start, about every 0.5 s, and at completion.
 */
public interface DownloadProgressListener {
    /**
     * @param progress 已经下载的字节数
     * @param total    总字节数
     */
    @WorkerThread
    void onProgress(long progress, long total);
}
