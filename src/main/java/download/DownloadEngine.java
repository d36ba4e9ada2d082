package download;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import okhttp3.OkHttpClient;

/**
 * Downloads files over HTTP on a small thread pool, one task per url and path at a time.
 */
public final class DownloadEngine {
    private static volatile DownloadEngine instance;

    private final OkHttpClient client = new OkHttpClient();
    private final ExecutorService executor = Executors.newFixedThreadPool(3);
    private final Map<Integer, DownloadTask> running = new ConcurrentHashMap<>();

    private DownloadEngine() {
    }

    public static DownloadEngine getInstance() {
        if (instance == null) {
            synchronized (DownloadEngine.class) {
                if (instance == null) {
                    instance = new DownloadEngine();
                }
            }
        }
        return instance;
    }

    public DownloadTask create(String url) {
        return new DownloadTask(this, url);
    }

    /**
     * Pauses a running download; its callback gets paused and the partial file is kept.
     */
    public void pause(int id) {
        DownloadTask task = running.get(id);
        if (task != null) {
            task.pause();
        }
    }

    OkHttpClient client() {
        return client;
    }

    /**
     * False when a task with the same id is already running.
     */
    boolean submit(DownloadTask task) {
        if (running.putIfAbsent(task.getId(), task) != null) {
            return false;
        }
        executor.execute(() -> {
            try {
                task.run();
            } finally {
                running.remove(task.getId());
            }
        });
        return true;
    }
}
