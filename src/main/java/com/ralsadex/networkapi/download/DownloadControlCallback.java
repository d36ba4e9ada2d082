/*
 * Links a DownloadController to one Flowable emitter. onStart begins a download through
 * PublishCleaner unless the url is already claimed, and onStop either flags the running save to
 * stop or, when nothing is running, emits STOP_FILE directly.
 */
package com.ralsadex.networkapi.download;

import java.io.File;

import io.reactivex.disposables.Disposable;

import io.reactivex.FlowableEmitter;

class DownloadControlCallback implements DownloadController.DownloadControlListener {

    final String url;
    final DownloadController controller;
    final String path;
    final String subPath;
    /**
     * One-slot array shared with PublishCleaner, which stores the running download's Disposable in
     * it for disposal when the stream ends.
     */
    final Disposable[] subscription;
    final FlowableEmitter<DownloadResult> emitter;

    DownloadControlCallback(String url, DownloadController controller, String path, String subPath, Disposable[] subscription, FlowableEmitter<DownloadResult> emitter) {
        this.url = url;
        this.controller = controller;
        this.path = path;
        this.subPath = subPath;
        this.subscription = subscription;
        this.emitter = emitter;
    }

    @Override
    public void onStart() {
        // A fresh download starts only when the url is unclaimed; if it is claimed, the finished
        // file is emitted when one is on disk, otherwise nothing.
        if (!DownloadApi.isDownloading(url)) {
            // Clears flags left from an earlier request, otherwise the new save would end at its
            // first controller check.
            controller.reset();

            PublishCleaner.startDownload(path, subPath, url,
                    controller, subscription, emitter);
        } else {
            //已下载完成的文件
            File file = DownloadApi.getDownloadFile(path, subPath, url);
            if (file != null) {
                DownloadResult result = DownloadResult.obtain();
                result.file = file;
                emitter.onNext(result);
            }
        }
    }

    @Override
    public void onStop() {
        if (!DownloadApi.isDownloading(url)) {
            DownloadResult result = DownloadResult.obtain();
            result.file = DownloadApi.STOP_FILE;
            emitter.onNext(result);
        } else {
            controller.requestStop();
        }
    }

}
