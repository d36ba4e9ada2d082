/*
 * Keeps the latest ping to the host from HostUrlConfig.getIoBaseUrl() for configuration reports.
 * startPing discards any earlier run and posts a single ping on a fresh HandlerThread, and
 * getPingValue turns the stored result into a number. ConfigNetReporter2 starts it when a report
 * session begins or resumes, and releases it when the session stops. The host is read once, when
 * the single instance is created.
 */
package confignet2;

import android.os.Handler;
import android.os.HandlerThread;
import android.text.TextUtils;

import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.liblog.TLog;

/**
 * 配网上报时使用的 ping 工具
 * @see NetWorkPingHelper
 */
public class PingHelper {

    private static final String TAG = "<ConfigNetReport>PingHelper";

    private static volatile PingHelper instance;
    private Handler pingHandler;
    private HandlerThread pingThread;

    private final PingTask pingTask;

    private PingHelper() {
        String host = HostUrlConfig.getIoBaseUrl();
        if (host.startsWith("https://")) {
            host = host.substring(8);
        }
        pingTask = new PingTask(host, 2, 5, new StringBuffer());
    }

    public static PingHelper getInstance() {
        if (instance == null) {
            synchronized (PingHelper.class) {
                if (instance == null) {
                    instance = new PingHelper();
                }
            }
        }
        return instance;
    }

    private int remainingCount = 2;

    private String pingResult;
    private final Runnable pingRunnable = new Runnable() {
        @Override
        public void run() {
            TLog.d(TAG, "thread =" + Thread.currentThread().getName());
            savePingResult();
        }
    };

    private void savePingResult() {
        PingResultUpdater.ping(pingTask);
        TLog.d(TAG, "update lasted ping =" + pingTask.getResult());
        // Written on the ping thread and read by getPingValue on whichever thread calls it.
        pingResult = pingTask.getResult();
    }


    public Float getPingValue() {
        try {
            // Returns null for an empty result, for one that does not parse as a float, and after
            // release has cleared it; "12.5" would give 12.5.
            return !TextUtils.isEmpty(pingResult) ? Float.parseFloat(pingResult) : null;
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        return null;
    }

    public void release() {
        TLog.d(TAG, "release");
        stopPing();
    }

    public void startPing() {
        stopPing();
        remainingCount = 2;
        TLog.d(TAG, "start ping " + pingTask.getHost());
        pingThread = new HandlerThread("pingThread");
        pingThread.start();
        pingHandler = new Handler(pingThread.getLooper());
        pingHandler.post(pingRunnable);
    }

    /**
     * Quits the thread and drops any pending run; clearing the result makes getPingValue return
     * null until a new ping completes.
     */
    private void stopPing() {
        if (pingThread != null) {
            pingThread.quit();
        }
        if (pingHandler != null) {
            pingHandler.removeCallbacks(pingRunnable);
        }
        remainingCount = 0;
        pingResult = null;
    }

}
