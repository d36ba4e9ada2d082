/*
 * Runs one bounded ping to a caller-given address on its own HandlerThread and reports the outcome
 * once through PingCallback. startPing tears down any earlier run, builds a PingTask and posts
 * pingRunnable. The runnable pings, stores the result, and then either reschedules itself one
 * second later or finishes. finishPing measures the time since startPing, calls back with whether
 * a non-empty result arrived, then stops the thread and clears the state. Checks against
 * pingThread under the instance lock keep a superseded thread from storing results or
 * rescheduling.
 */
package confignet2;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ralsadex.liblog.TLog;

/**
 * 配网上报用的 ping 工具
 * @see PingHelper
 */
public class NetWorkPingHelper {

    private static final String TAG = "<ConfigNetReport>NetWorkPingHelper";

    private static volatile NetWorkPingHelper instance;
    private Handler pingHandler;
    private HandlerThread pingThread;
    private long startTime;

    private NetWorkPingHelper() {

    }

    public static NetWorkPingHelper getInstance() {
        if (instance == null) {
            synchronized (NetWorkPingHelper.class) {
                if (instance == null) {
                    instance = new NetWorkPingHelper();
                }
            }
        }
        return instance;
    }

    private int remainingCount = 2;

    private String lastPingResult;
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            TLog.d(TAG, "thread =" + Thread.currentThread().getName());
            recordPingResult();
            synchronized (NetWorkPingHelper.this) {
                // A thread left over from an earlier startPing returns here without touching the
                // count or the callback.
                if (Thread.currentThread() != pingThread) {
                    return;
                }
                // The value before the decrement decides what happens. Starting from 5, the runs
                // see 5, 4, 3, 2 and 1 and repost while no result is set, and the sixth sees 0 and
                // finishes. So at most six pings run, each one second after the last.
                int c = remainingCount--;
                if (c > 0) {
                    if (!isPingResultSet()) {
                        pingHandler.postDelayed(this, 1000);
                    } else {
                        finishPing();
                    }
                } else {
                    finishPing();
                }
            }
        }
    };


    public interface PingCallback {
        void onPingFinished(boolean success, long duration);
    }

    private PingCallback callback;

    private void finishPing() {
        long duration = System.currentTimeMillis() - startTime;
        // Runs before releasePing, because releasePing clears lastPingResult, which sets the
        // success flag.
        if (callback != null) {
            callback.onPingFinished(isPingResultSet(), duration);
        }
        releasePing();
    }

    private  PingTask pingTask;

    private void createPingTask(String host) {
        String url = host;
        if (host.startsWith("https://")) {
            url = host.substring(8);
        }
        pingTask = new PingTask(url, 2, 1000, new StringBuffer());
    }

    private boolean isPingResultSet() {
        return !TextUtils.isEmpty(lastPingResult);
    }

    private void recordPingResult() {
        // A local copy keeps the pinged task and the task read the same, even if startPing
        // replaces the field meanwhile.
        PingTask task = pingTask;
        PingResultUpdater.ping(task);
        TLog.d(TAG, "update lasted ping =" + task.getResult());
        synchronized (this) {
            if (Thread.currentThread() == pingThread) {
                lastPingResult = task.getResult();
            }
        }
    }

    private void releasePing() {
        if (pingThread != null) {
            pingThread.quit();
        }
        if (pingHandler != null) {
            pingHandler.removeCallbacks(pingRunnable);
        }
        remainingCount = 0;
        lastPingResult = null;
    }

    public synchronized void startPing(String pingAddress, PingCallback callback) {
        lastPingResult = null;
        this.callback = callback;
        releasePing();
        createPingTask(pingAddress);
        remainingCount = 5; // 限制轮询次数，避免没有结果时一直不结束ping
        TLog.d(TAG, "start ping " + pingTask.getHost());
        pingThread = new HandlerThread("NetWorkPingThread");
        pingThread.start();
        pingHandler = new Handler(pingThread.getLooper());
        pingHandler.post(pingRunnable);
        startTime = System.currentTimeMillis();
    }
}
