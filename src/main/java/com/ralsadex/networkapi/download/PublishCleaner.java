/*
 * Wraps DownloadApi in a controllable stream of DownloadResult items. On subscription,
 * createDownloadObservable only binds a DownloadControlCallback to the controller. The download
 * begins when notifyStart reaches startDownload, which subscribes to DownloadApi and forwards
 * progress, a blank start item and the final file to the emitter. The inner subscription's
 * Disposable sits in a one-element array shared by subscribeDownload and doFinally, so ending the
 * outer stream cancels the save. Results carrying DELETE_FILE trigger deletion of the partial or
 * finished file.
 */
package com.ralsadex.networkapi.download;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import network.callback.BaseObserver;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.Observable;

import java.io.File;

import io.reactivex.disposables.Disposable;

public class PublishCleaner {

    static void startDownload(String path, String subPath, String url, DownloadController controller, Disposable[] subscription, FlowableEmitter<DownloadResult> emitter) {
        subscribeDownload(path, subPath, url, controller, subscription, emitter);
    }

    public static Observable<DownloadResult> createDownloadObservable(@NonNull String path, @NonNull String subPath,
                                                                      @NonNull String url, @NonNull DownloadController controller) {

        // Shared slot, filled by storeDisposable when the inner download subscribes and read by
        // disposeSubscription when the outer stream ends.
        final Disposable[] subscription = new Disposable[1];
        // LATEST keeps only the newest item when the consumer lags, so intermediate progress items
        // can be dropped while the last item still arrives.
        return Flowable.<DownloadResult>create((FlowableEmitter<DownloadResult> emitter) -> {
                    bindController(controller, url, path, subPath, subscription, emitter);
                }, BackpressureStrategy.LATEST
        ).subscribeOn(Schedulers.io()).observeOn(Schedulers.io())
                .doOnNext((DownloadResult result) -> {
                    // Runs on every item before downstream sees it; a failed delete throws and
                    // becomes a stream error.
                    handleDeleteRequest(path, subPath, url, result);
                })
                .doFinally(() -> {
                    disposeSubscription(subscription);
                })
                .toObservable();
    }

    private static void bindController(DownloadController controller, String url, String path,
                                       String subPath, Disposable[] subscription,
                                       FlowableEmitter<DownloadResult> emitter) throws Exception {
        controller.setListener(new DownloadControlCallback(url, controller, path, subPath, subscription, emitter));
    }

    /**
     * Prefers the .temp file and falls back to the finished file, so a delete request removes
     * whichever exists; with neither, only a warning is logged.
     */
    private static void handleDeleteRequest(String path, String subPath, String url, DownloadResult result) throws Exception {
        if (DownloadApi.isDeleteFile(result.file)) {
            File tempFile = DownloadApi.getDownloadTempFile(path, subPath, url);
            if (tempFile == null) {//这种情况是没有开始下载
                tempFile = DownloadApi.getDownloadFile(path, subPath, url);
            }
            if (tempFile != null) {
                if (!tempFile.delete()) {
                    throw new RuntimeException("delete file error! " + url);
                }
            } else {
                Log.w("DownloadApi", "delete file failed, download not started!");
            }
        }
    }

    private static void disposeSubscription(Disposable[] subscription) throws Exception {
        // Empties the DownloadResult pool, which is static and shared by all downloads, then
        // disposes the inner subscription only if it is still live.
        DownloadResult.clearPool();
        if (subscription[0] != null && !subscription[0].isDisposed()) {
            subscription[0].dispose();
            subscription[0] = null;
        }
    }

    private static void emitProgress(FlowableEmitter<DownloadResult> emitter, long progress, long total) {
        DownloadResult result = DownloadResult.obtain();
        result.bytesDone = progress;
        result.totalBytes = total;
        emitter.onNext(result);
    }

    /**
     * Emits a blank result with no file and zero counts; subscribeDownload passes this as the
     * start callback, so subscribers receive it when saving begins.
     */
    private static void emitStop(FlowableEmitter<DownloadResult> emitter) {
        DownloadResult result = DownloadResult.obtain();
        emitter.onNext(result);
    }

    private static void storeDisposable(Disposable[] disposables, Disposable disposable) throws Exception {
        disposables[0] = disposable;
    }

    private static void subscribeDownload(@NonNull String path, @NonNull String subPath,
                                          @NonNull String url, @Nullable DownloadController controller,
                                          Disposable[] disposables, FlowableEmitter<DownloadResult> emitter) {
        // No custom DownloadApi or file name is passed, so the default instance and the
        // url-derived name are used. STOP_FILE and DELETE_FILE arrive through onSuccess like a
        // real file.
        DownloadApi.getDownloadObserver(path, subPath, url, null, null, (bytesDone, totalBytes)
                -> {
                    emitProgress(emitter, bytesDone, totalBytes);
                }, () -> {
                    emitStop(emitter);
                }, controller).doOnSubscribe(disposable
                -> storeDisposable(disposables, disposable)).subscribe(new BaseObserver<File>() {

            @Override
            public void onSuccess(File response) {
                DownloadResult result = DownloadResult.obtain();
                result.file = response;
                emitter.onNext(result);
            }

            @Override
            public void onFailure(Throwable e) {
                emitter.onError(e);
            }
        });
    }
}
