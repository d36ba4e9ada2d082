/*
 * Runs one local HTTP file server for casting, held by a process-wide singleton. Callers register
 * file paths with share, then start the server either directly or through startFileServerAsync,
 * which queues the start on a background thread. Start, stop and getPort synchronize on the
 * instance, so none of them sees a half-built server, while the shared path set is a concurrent
 * set that share adds to without that lock.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.api;

import com.ralsadex.liblog.TLog;
import com.ralsadex.tcastsdk.mediaserver.TCLFileServer;

import java.io.File;
import java.io.IOException;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class FileServerManager {
    private static final String TAG = "FileServerManager";

    private static final FileServerManager INSTANCE = new FileServerManager();

    private FileServerManager() {
    }

    public static FileServerManager getInstance() {
        return INSTANCE;
    }

    private final int HTTP_SERVER_PORT = 9527;

    /**
     * Null while stopped; a successful start sets it, and stop or a failed attempt clears it.
     */
    private TCLFileServer mFileServer;

    /** The local paths that were cast: the only files the server answers. */
    private final Set<String> mSharedPaths = Collections.newSetFromMap(new ConcurrentHashMap<String, Boolean>());

    /**
     * A single worker thread, so queued async starts run one after another.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();

    /**
     * Returns the port actually bound while running; otherwise returns the base port 9527, even if
     * an earlier run had bound a higher one.
     */
    public synchronized int getPort() {
        if (mFileServer != null) {
            return mFileServer.getListeningPort();
        }
        return HTTP_SERVER_PORT;
    }

    /**
     * Lets the server answer the file at this absolute path, as a cast URL names it.
     */
    public void share(String path) {
        mSharedPaths.add(path);
    }

    /**
     * start httpServer
     */
    public synchronized void startFileServer() {
        if (null != mFileServer) {
            TLog.d(TAG, "http server not null");
            return;
        }
        TLog.d(TAG, "start fileServer");
        int port = HTTP_SERVER_PORT;

        // Cast paths are absolute, so they are served from the file system root
        File file = new File("/").getAbsoluteFile();

        // Try Port range from port --> port + 20.
        while (true) {
            try {
                mFileServer = new TCLFileServer(null, port, file, false, mSharedPaths);
                mFileServer.start();
                TLog.d(TAG, "start fileServer success");
                break;
            } catch (IOException e) {
                e.printStackTrace();
                mFileServer = null;
                TLog.d(TAG, "start fileServer failed :" + e.getMessage());
            }

            // Ports 9527 through 9547 are tried, which is 21 attempts. After the last failure
            // mFileServer stays null and the method returns without throwing.
            if (port - HTTP_SERVER_PORT < 20) {
                port++;
            } else {
                TLog.d(TAG, " try 20 times to start fileServer failed...");
                break;
            }
        }
    }

    /**
     * 初始化文件服务在子线程。
     */
    public void startFileServerAsync() {
        mExecutorService.execute(new Runnable() {
            @Override
            public void run() {
                startFileServer();
            }
        });
    }

    /**
     * Stop tclFileServer
     */
    public synchronized void stopFileServer() {
        if (mFileServer != null) {
            TLog.d(TAG, "stop file server");
            mFileServer.stop();
            mFileServer = null;
        }
    }
}
