/*
 * Starts downloads through the shared DownloadEngine and reports their outcome to a caller's
 * listener. getInstance lazily creates the helper and fetches the engine. startDownload creates a
 * task for a URL, sets its target path and a DownloadCallback adapter from createListener, starts
 * it and returns what start yields. The helper and engine sit in static fields created without
 * locking, and getInstance must run before startDownload, which otherwise meets a null engine.
 */
package com.ralsadex.bmcomm.utils;

import download.DownloadCallback;
import download.DownloadEngine;
import download.DownloadTask;

/**
 * Wraps the DownloadEngine singleton and forwards completion, error and progress events to a
 * DownloadListener2.
 */
public class DownloadHelper {
    private static DownloadHelper instance;
    //downloader 是下载器实例
    private static DownloadEngine downloader;

    private DownloadHelper() {
    }

    /**
     * A null listener is allowed. Started, paused, pending and warn events are dropped.
     */
    private DownloadCallback createListener(DownloadListener2 listener){
        return new DownloadCallback() {
            @Override
            protected void started(DownloadTask task) {

            }

            @Override
            protected void completed(DownloadTask task) {
                if (listener!=null){
                    listener.onComplete(task);
                }
            }

            @Override
            protected void error(DownloadTask task, Throwable e) {
                if (listener!=null){
                    listener.onError(task,e);
                }
            }

            @Override
            protected void paused(DownloadTask task, int currentOffset, int totalLength) {

            }

            @Override
            protected void pending(DownloadTask task, int currentOffset, int totalLength) {

            }

            @Override
            protected void progress(DownloadTask task, int currentOffset, int totalLength) {
                if (listener!=null){
                    listener.onProgress(task,currentOffset,totalLength);
                }
            }

            @Override
            protected void warn(DownloadTask task) {

            }
        };
    }

    /**
     * Each static is filled only while null, so later calls return the same helper and engine.
     */
    public static DownloadHelper getInstance() {
        if (instance == null) {
            instance = new DownloadHelper();
        }

        if (downloader == null) {
            downloader = DownloadEngine.getInstance();
        }

        return instance;
    }

    /**
     *
     * @param url 下载地址
     * @param dir 下载路径
     * @param listener 下载监听
     */
    public int startDownload(String url, String dir,DownloadListener2 listener) {
        // Every call builds a fresh callback, so each task reports to its own listener.
        return downloader.create(url)
                .setPath(dir)
                .setCallback(createListener(listener))
                .start();
    }

    /**
     * Callers implement this to receive error, completion and progress; the task is passed back
     * with each event.
     */
    public interface DownloadListener2 {
        void onError(DownloadTask task, Throwable e);

        void onComplete(DownloadTask task);

        void onProgress(DownloadTask task, int currentOffset, int totalLength);
    }
}
