/*
 * Downloads a url to disk as an RxJava stream of File results, resuming a partial .temp file
 * through an HTTP Range header. Every public getDownloadObserver overload ends in the
 * eight-argument one. That one rejects a url already in downloadingSet, returns an existing
 * finished file at once, or else fetches the body through DownloadService and saves it via
 * applyDownloadSchedulers, download and downloadFile on io threads. Save failures, stops and
 * deletes come back as the sentinel files ERROR_FILE, STOP_FILE and DELETE_FILE, compared by
 * identity, and a DownloadController is polled between chunks.
 */
package com.ralsadex.networkapi.download;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import io.reactivex.functions.Function;

import com.ralsadex.networkapi.BuildConfig;
import com.ralsadex.networkapi.base.BaseNetworkApi;
import com.ralsadex.networkapi.errorhandler.HttpErrorHandler;

import io.reactivex.schedulers.Schedulers;

import hashutil.Md5Util2;

import io.reactivex.Observable;
import io.reactivex.ObservableTransformer;

import java.io.File;
import java.io.IOException;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.ResponseBody;

import okio.Buffer;
import okio.Okio;
import okio.Sink;
import okio.Source;

public class DownloadApi extends BaseNetworkApi {
    private static final String TAG = "DownloadApi";
    private static final int MAX_PERHOST_REQUEST = 3;//并发数=同时连接到一个host（如CDN）的最大请求数
    private static final int MAX_REQUEST = 9;//并发数=同时连接的最大请求数
    final static File ERROR_FILE = new File("$e$1");//表示下载异常
    final static File STOP_FILE = new File("$e$2");//表示下载被主动停止
    final static File DELETE_FILE = new File("$e$3");//表示删除文件请求
    /**
     * Urls with a download in flight, shared by all callers and threads. An add that returns false
     * marks a duplicate request, download() treats a missing url as a save to abandon, and entries
     * are removed when the save emits or the stream ends.
     */
    private final static Set<String> downloadingSet = new CopyOnWriteArraySet<>();

    /**
     * Returns the finished file at the url-derived path, or null if it is not on disk yet or any
     * argument is null.
     */
    public static File getDownloadFile(String path, String subPath, String url) {
        return getDownloadFile(DownloadApi.getDownloadFilePath(path, subPath, url));
    }

    public static Observable<File> getDownloadObserver(@NonNull String path, @NonNull String subPath, @NonNull String url) {

        return getDownloadObserver(path, subPath, url, null);
    }

    /**
     * A null url yields ERROR_FILE instead of an exception, and any error from the download,
     * including a duplicate-url rejection, is replaced by ERROR_FILE.
     */
    public static Observable<File> getDownloadObserverIgnoreError(@NonNull String path, @NonNull String subPath, @Nullable String url) {
        if (url == null) {
            return Observable.just(ERROR_FILE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
        return getDownloadObserver(path, subPath, url).onErrorReturnItem(ERROR_FILE);
    }

    public static Observable<File> getDownloadObserver(@NonNull String path, @NonNull String subPath,
                                                       @NonNull String url, @Nullable DownloadProgressListener progressListener) {

        return getDownloadObserver(path, subPath, url, null, null, progressListener, null, null);
    }

    public static File getDownloadFile(String filePath) {
        if (filePath == null) {
            return null;
        }
        File file = new File(filePath);
        if (file.exists()) {
            return file;
        }
        return null;
    }

    /**
     * 避免默认的文件名，采用自定义的
     */
    public static Observable<File> getDownloadObserver(@NonNull String path, @NonNull String subPath,
                                                       @NonNull String url, String fileName, @Nullable DownloadProgressListener progressListener) {

        return getDownloadObserver(path, subPath, url, null, fileName, progressListener, null, null);
    }

    public static Observable<File> getDownloadObserver(@NonNull String path, @NonNull String subPath,
                                                       @NonNull String url,
                                                       @Nullable DownloadProgressListener progressListener, @Nullable DownloadStartListener startListener, @Nullable DownloadController controller) {
        return getDownloadObserver(path, subPath, url, null, null, progressListener, startListener, controller);
    }

    public static Observable<File> getDownloadObserver(@NonNull String path, @NonNull String subPath,
                                                       @NonNull String url, @Nullable DownloadApi downloadApi, String fileName,
                                                       @Nullable DownloadProgressListener progressListener, @Nullable DownloadStartListener startListener, @Nullable DownloadController controller) {
        // Claims the url before anything else, so a second request for a url already being saved
        // gets an error instead of writing into the same temp file.
        if (!downloadingSet.add(url)) {
            return Observable.<File>error(new RuntimeException("it's downloading url:" + url)).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
        // Already finished: the claim is released and the existing file is emitted without any
        // network request. This check uses the name derived from the url, not a custom fileName.
        File file = getDownloadFile(path, subPath, url);
        if (file != null) {
            downloadingSet.remove(url);
            return Observable.just(file).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
        downloadingSet.add(url);
        // filePath is the directory, and the saved name is the url-derived one unless fileName
        // overrides it. The same name feeds both the Range lookup and the save, so a resumed temp
        // file lines up with its header.
        String filePath = String.format("%s/%s", path, subPath);
        String name = getFileName(url);
        downloadApi = downloadApi == null ? DownloadApi.getInstance() : downloadApi;
        if (fileName != null) {
            name = fileName;
        }
        // getRange turns an existing temp file's length into a Range header, so the body starts
        // where the last attempt stopped; applyDownloadSchedulers then writes it and releases the
        // url.
        return downloadApi.getRetrofit(downloadApi.getClass())
                .create(DownloadService.class)
                .download(getRange(filePath, name), url)
                .compose(downloadApi.applyDownloadSchedulers(filePath, name, url, progressListener, startListener, controller))
                .doOnNext(file1 -> {//处理下载出错
                    // ERROR_FILE from the save step becomes an exception here, so subscribers see
                    // an error, while STOP_FILE and DELETE_FILE still pass through as items.
                    boolean errorFile = isErrorFile(file1);
                    if (errorFile) {
                        throw new RuntimeException("download savefile error:" + url);
                    }
                });
    }

    //可指定文件名，出错时返回 ERROR_FILE 而不是抛出异常
    public static Observable<File> getDownloadObserverIgnoreError(@NonNull String path,
                                                                  @NonNull String subPath,
                                                                  @Nullable String url, String fileName) {
        if (url == null) {
            return Observable.just(ERROR_FILE).subscribeOn(Schedulers.io()).observeOn(Schedulers.io());
        }
        return getDownloadObserver(path, subPath, url, fileName, null).onErrorReturnItem(ERROR_FILE);
    }

    /**
     * 将响应体保存到 baseDirName/fileName，先写入 .temp 文件，完成后再重命名
     *
     * @param baseDirName 保存目录
     * @param fileName    文件名
     * @param url         下载地址
     */
    private static File download(final ResponseBody responseBody, String baseDirName, String fileName, String url, @Nullable DownloadProgressListener progressListener, @Nullable DownloadStartListener downloadStartListener, @Nullable DownloadController controller) {
        if (BuildConfig.LOG_DEBUG) {
            Log.i(TAG, "download thread: " + Thread.currentThread().getName());
        }

        // An existing target is returned unread and the body is closed, so the connection is
        // released without writing anything.
        File fileTarget = new File(baseDirName, fileName);
        if (fileTarget.exists()) {
            Log.w(TAG, "file exits, check the file before download !!!!!!!!!!!!!!!! " + url);
            responseBody.close();
            return fileTarget;
        }
        if (fileTarget.getParentFile() != null && !fileTarget.getParentFile().exists()) {
            fileTarget.getParentFile().mkdirs();
        }

        // If the url is no longer in downloadingSet, the body is dropped and ERROR_FILE is
        // returned, so nothing is written for a request that is no longer tracked.
        if (!isDownloading(url)) {
            if (BuildConfig.LOG_DEBUG) {
                Log.i(TAG, "download cancel in download");
            }
            responseBody.close();
            return ERROR_FILE;
        }
        // Data goes to name.temp first and only a complete body is renamed to the target, so the
        // target appears only after a full download and a leftover temp file is a resume point.
        File fileTemp = new File(baseDirName, fileName + ".temp");
        return downloadFile(responseBody, fileTarget, fileTemp, url, progressListener, downloadStartListener, controller);
    }

    /**
     * Streams the body into fileTemp in reads of up to 8 KiB and checks the controller before and
     * after the loop and before each write. It returns fileTarget after a full body and rename,
     * STOP_FILE or DELETE_FILE when the controller asks, or ERROR_FILE on a short body, a failed
     * rename or any exception. Both streams are closed in finally on every path. The temp file
     * stays in place unless renamed, so a later call can resume it.
     */
    @SuppressWarnings({"ResultOfMethodCallIgnored", "ComparatorResultComparison"})
    private static File downloadFile(final ResponseBody responseBody, File fileTarget, File fileTemp, String url
            , @Nullable DownloadProgressListener progressListener, @Nullable DownloadStartListener downloadStartListener, @Nullable DownloadController controller) {
        //以下代码是保存文件的关键操作
        Source source = null;
        Sink sink = null;
        try {
            // contentLength counts only this response's bytes, which after a Range request is the
            // remaining part. A value of -1 means unknown, and then read can never match it, so
            // the result is ERROR_FILE.
            long contentLength = responseBody.contentLength();
            source = responseBody.source();
            long size = 0;
            // A non-empty temp file means the request carried a Range header built from its
            // length, so new bytes go after the existing size; an empty or missing one is opened
            // fresh.
            if (fileTemp.length() > 0) {
                size = fileTemp.length();
                //不追加则读取reposebody中的inputstream都是第一段内容
                sink = Okio.buffer(Okio.appendingSink(fileTemp));
            } else {
                sink = Okio.buffer(Okio.sink(fileTemp));
            }

            //避免开始就要求stop
            File file = interceptFile(controller);
            if (file != null) {
                return file;
            }

            // The start callback fires only once the sink is open and no stop or delete is
            // pending, before any progress report.
            if (downloadStartListener != null) {
                downloadStartListener.onStart();
            }
            long read = 0;
            // Progress is reported against the whole file. With 400 bytes already in the temp file
            // and a 600-byte response, the first call is onProgress(400, 1000).
            if (progressListener != null) {
                progressListener.onProgress(size + read, size + contentLength);
            }

            long len = 0;
            Buffer sinkBuffer = new Buffer();
            //没有下载完就调用[sink]的[write]方法将内存中的数据写入文件 防止过多占用内存
            long timeStart = System.currentTimeMillis();

            file = interceptFile(controller);
            if (file != null) {
                return file;
            }

            // Each read fills sinkBuffer with up to 8192 bytes, and sink.write moves those bytes
            // out so the buffer is empty for the next read; -1 ends the body.
            while ((len = source.read(sinkBuffer, 8 * 1024)) != -1) {
                // Checked before writing, so after a stop or delete the temp file holds only the
                // chunks written earlier.
                file = interceptFile(controller);
                if (file != null) {
                    return file;
                }

                read += len;
                //这里是将下载好的数据写入文件
                sink.write(sinkBuffer, len);
                // timeStart resets on each report, so progress calls are at least 500 ms apart,
                // and a body that finishes sooner gets only the opening and closing reports.
                if (progressListener != null && System.currentTimeMillis() - timeStart > 500) {//每半秒回调一次
                    timeStart = System.currentTimeMillis();
                    progressListener.onProgress(size + read, size + contentLength);
                }
            }

            file = interceptFile(controller);
            if (file != null) {
                return file;
            }

            // Only a body read to exactly contentLength counts as complete, and the final progress
            // call then reports equal values, such as (1000, 1000).
            if (read == contentLength) {
                if (progressListener != null) {
                    progressListener.onProgress(size + read, size + contentLength);
                }

                // A failed rename leaves the full temp file in place and returns ERROR_FILE.
                if (fileTemp.renameTo(fileTarget)) {
                    return fileTarget;
                } else {
                    Log.e(TAG, "error fileTemp renameTo file: " + fileTemp.getAbsolutePath());
                    return ERROR_FILE;
                }
            } else {
                Log.e(TAG, "error: " + contentLength + "-" + read);
            }
            return ERROR_FILE;
        } catch (Exception e) {
            // Any read, write or listener exception ends the save as ERROR_FILE instead of
            // propagating, and the temp file keeps what was already written.
            Log.e(TAG, "downloadFile: " + url, e);
            return ERROR_FILE;
        } finally {
            if (sink != null) {
                try {
                    sink.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
            if (source != null) {
                try {
                    source.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
    }

    /**
     * Builds path/subPath/name, or null if any part is null; the name here always comes from
     * getFileName(url).
     */
    public static String getDownloadFilePath(String path, String subPath, String url) {
        if (url == null || subPath == null || path == null) {
            return null;
        }
        return String.format("%s/%s/%s", path, subPath, getFileName(url));
    }

    public static String getDownloadPath(String path, String subPath) {
        if (subPath == null || path == null) {
            return null;
        }
        return String.format("%s/%s", path, subPath);
    }

    static File getDownloadTempFile(String path, String subPath, String url) {
        return DownloadApi.getDownloadFile(DownloadApi.getDownloadFilePath(path, subPath, url) + ".temp");
    }

    /**
     * @return 如果下载完了，返回总大小，否则返回临时文件的长度，都不存在则返回0
     */
    public static long getDownloadedSize(String path, String subPath, String url) {
        File file = getDownloadFile(path, subPath, url);
        if (file != null) {
            return file.length();
        }
        file = new File(String.format("%s/%s", path, subPath), getFileName(url) + ".temp");
        if (file.exists()) {
            return file.length();
        }

        return 0L;
    }

    /**
     * Names the file with Md5Util2.md5 of the whole url plus the extension of the last path
     * segment. A url ending in /video.mp4 gives the hash plus ".mp4", and a segment without a dot,
     * or a url without a slash, gives the bare hash. Everything from the last dot on is kept,
     * including any query text after it.
     */
    public static String getFileName(@NonNull String url) {
        if (!url.contains("/")) {
            return Md5Util2.md5(url);
        }
        String fileName = url.substring(url.lastIndexOf("/"));
        if (!fileName.contains(".")) {
            return Md5Util2.md5(url);
        }

        String str = fileName.substring(fileName.lastIndexOf("."));
        return Md5Util2.md5(url) + str;
    }

    public static DownloadApi getInstance() {
        return InstanceHolder.get();
    }

    /**
     * Returns an open-ended value such as bytes=2048- for a 2048-byte temp file. It returns null
     * when no temp file exists, so the header is left out and the whole body is requested.
     */
    private static String getRange(String filePath, String fileName) {
        File fileTemp = new File(filePath, fileName + ".temp");
        if (fileTemp.exists()) {
            return "bytes=" + fileTemp.length() + "-";
        }
        return null;
    }

    /**
     * Stop is checked before delete, so when both are requested the save ends as STOP_FILE; null
     * means the save continues.
     */
    private static File interceptFile(@Nullable DownloadController controller) {
        if (controller != null && controller.isStopRequested()) {
            return STOP_FILE;
        } else if (controller != null && controller.isDeleteRequested()) {
            return DELETE_FILE;
        }
        return null;
    }

    /**
     * Sentinels are compared by identity, so only the shared constants count as sentinels, and a
     * real file must also exist on disk to pass.
     */
    public static boolean isCorrectFile(File file) {
        return file != null && file != ERROR_FILE && file != STOP_FILE
                && file != DELETE_FILE && file.exists();
    }

    public static boolean isDeleteFile(File file) {
        return file == DELETE_FILE;
    }

    public static boolean isDownloading(String url) {
        if (url == null) {
            return false;
        }
        return downloadingSet.contains(url);
    }

    public static boolean isErrorFile(File file) {
        return file == ERROR_FILE;
    }

    public static boolean isStopFile(File file) {
        return file == STOP_FILE;
    }

    /**
     * Leaves the builder unchanged, so no logging interceptor is added for download traffic.
     */
    @Override
    protected void addLogInterceptor(OkHttpClient.Builder builder) {
    }

    /**
     * Runs the request and the save on io threads and releases the url claim in two places.
     * doOnNext drops it as soon as a file is produced, before the caller's ERROR_FILE check runs,
     * and doFinally drops it on error or disposal as well. HTTP errors are routed to
     * HttpErrorHandler.
     */
    protected ObservableTransformer<ResponseBody, File> applyDownloadSchedulers(
            @NonNull String filePath, @NonNull String fileName
            , @NonNull String url, @Nullable DownloadProgressListener progressListener, @Nullable DownloadStartListener startListener, @Nullable DownloadController controller) {
        return observable -> {
            return observable.subscribeOn(Schedulers.io())
                    .observeOn(Schedulers.io())
                    .map(getAppErrorHandler())
                    .map(responseBody -> download(responseBody, filePath, fileName, url, progressListener, startListener, controller))
                    .doOnNext(file -> downloadingSet.remove(url))
                    .doFinally(() -> downloadingSet.remove(url))
                    .onErrorResumeNext(new HttpErrorHandler(DownloadApi.this));//用于处理http异常
        };
    }

    @Override
    public Observable<Object> createHttpErrorObservable(Throwable e) {
        return null;
    }

    /**
     * Passes each value through unchanged and only logs the current thread in debug builds.
     */
    @Override
    @NonNull
    public <T> Function<T, T> getAppErrorHandler() {
        return t -> {
            if (BuildConfig.LOG_DEBUG) {
                Log.i(TAG, "response: " + " " + " thread:" + Thread.currentThread().getName());
            }
            return t;
        };
    }

    @Override
    public String getDevelop() {
        return "http://a";
    }

    @Override
    public String getFormal() {
        return "http://a";
    }

    @Override
    protected int getMaxRequest() {
        return MAX_REQUEST;
    }

    @Override
    protected int getMaxRequestsPerHost() {
        return MAX_PERHOST_REQUEST;
    }

    @Override
    public String getPreRelease() {
        return "http://a";
    }

    /**
     * Rebuilds each request without changes, so headers such as Range pass through as set.
     */
    @Override
    protected Interceptor getRequestInterceptor() {
        return chain -> chain.proceed(chain.request().newBuilder().build());
    }

    @Override
    public String getTest() {
        return "http://a";
    }

    @Override
    protected boolean logBody() {
        return false;
    }

    /**
     * The single DownloadApi is created when get() is first called, and class initialization makes
     * that happen once.
     */
    private static class InstanceHolder {

        private static DownloadApi downloadApi = new DownloadApi();

        static DownloadApi get() {
            return downloadApi;
        }
    }
}
