/*
 * Describes one download and runs it. start registers it with DownloadEngine, whose pool thread
 * calls run, and run streams the HTTP body into the target file in 16 KiB chunks. Every callback
 * is posted to the main thread through one shared handler, and only when a callback is set. pause
 * sets a volatile flag that the worker checks between chunks. Set path, and a callback if wanted,
 * before start, since getId and run read them.
 */
package download;

import android.os.Handler;
import android.os.Looper;
import android.os.StatFs;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

import downloaderror.ResourceNotFoundException;
import downloaderror.StorageFullException;
import okhttp3.Request;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * One download: the url, the file it is written to (a directory path takes the url's file name)
 * and the callback told of its progress.
 */
public final class DownloadTask {
    /**
     * One handler bound to the main looper, shared by every task, so callbacks never run on the
     * pool thread.
     */
    private static final Handler MAIN = new Handler(Looper.getMainLooper());

    private final DownloadEngine engine;
    private final String url;
    private String path;
    private DownloadCallback callback;
    /**
     * Volatile because start and pause write it on the caller's thread while the pool thread reads
     * it in the copy loop.
     */
    private volatile boolean paused;

    DownloadTask(DownloadEngine engine, String url) {
        this.engine = engine;
        this.url = url;
    }

    public DownloadTask setPath(String path) {
        this.path = path;
        return this;
    }

    public DownloadTask setCallback(DownloadCallback callback) {
        this.callback = callback;
        return this;
    }

    public String getUrl() {
        return url;
    }

    public String getPath() {
        return path;
    }

    /**
     * The same url and path give the same id.
     */
    public int getId() {
        return (url + "|" + path).hashCode();
    }

    /**
     * Queues the download and returns its id; a download already running is not started again
     * (its callback gets warn).
     */
    public int start() {
        // Clearing the flag lets a task that was paused be started again.
        paused = false;
        if (!engine.submit(this)) {
            post(() -> callback.warn(this));
            return getId();
        }
        // A queued task reports no bytes yet and a total of -1, meaning the size isn't known.
        post(() -> callback.pending(this, 0, -1));
        return getId();
    }

    void pause() {
        paused = true;
    }

    File targetFile() {
        File file = new File(path);
        if (file.isDirectory()) {
            String name = url.substring(url.lastIndexOf('/') + 1);
            int query = name.indexOf('?');
            file = new File(file, query >= 0 ? name.substring(0, query) : name);
        }
        return file;
    }

    void run() {
        post(() -> callback.started(this));
        File file = targetFile();
        Request request = new Request.Builder().url(url).build();
        try (Response response = engine.client().newCall(request).execute()) {
            // Checked before the general success test so that a missing file gets its own
            // exception type.
            if (response.code() == 404) {
                throw new ResourceNotFoundException("not found: " + url);
            }
            if (!response.isSuccessful() || response.body() == null) {
                throw new IOException("HTTP " + response.code() + " for " + url);
            }
            ResponseBody body = response.body();
            long total = body.contentLength();
            File dir = file.getAbsoluteFile().getParentFile();
            if (dir != null && !dir.exists() && !dir.mkdirs()) {
                throw new IOException("can't create " + dir);
            }
            // Runs only when the length is known: contentLength is -1 without a Content-Length
            // header, so the free-space check is skipped then.
            if (dir != null && total > 0 && new StatFs(dir.getPath()).getAvailableBytes() < total) {
                throw new StorageFullException("no room for " + total + " bytes in " + dir);
            }
            // The callbacks take ints, so larger totals are held at Integer.MAX_VALUE.
            int totalInt = total > Integer.MAX_VALUE ? Integer.MAX_VALUE : (int) total;
            long soFar = 0;
            try (InputStream in = body.byteStream(); OutputStream out = new FileOutputStream(file)) {
                byte[] buffer = new byte[16 * 1024];
                int read;
                while ((read = in.read(buffer)) != -1) {
                    // Checked after each read and before its write, so the chunk just read is
                    // dropped; paused reports the bytes already written.
                    if (paused) {
                        final int done = (int) soFar;
                        post(() -> callback.paused(this, done, totalInt));
                        return;
                    }
                    out.write(buffer, 0, read);
                    soFar += read;
                    final int done = (int) soFar;
                    post(() -> callback.progress(this, done, totalInt));
                }
            } catch (IOException e) {
                // A write that fails with the system's out-of-space error is reported as
                // StorageFullException, like the pre-check above.
                if (e.getMessage() != null && e.getMessage().contains("ENOSPC")) {
                    throw new StorageFullException(e.getMessage());
                }
                throw e;
            }
            post(() -> callback.completed(this));
        } catch (Exception e) {
            post(() -> callback.error(this, e));
        }
    }

    private void post(Runnable runnable) {
        // With no callback set, nothing is posted at all.
        if (callback != null) {
            MAIN.post(runnable);
        }
    }
}
