package com.ralsadex.tsmart.confignet.helper;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

import com.ralsadex.liblog.TLog;

import wifi2.WifiUtils;

/**
 * Checks, once a second, whether the phone has joined the given Wi-Fi; reports success as soon as
 * it has, and failure after the given number of checks. Results arrive on the main thread.
 */
public class WifiCheckTask {
    private static final String TAG = "WifiCheckTask";
    private static final long INTERVAL_MILLIS = 1000L;
    private final Context context;
    private final Handler handler = new Handler(Looper.getMainLooper());

    public interface Callback {
        void onSuccess();

        void onFail();
    }

    public WifiCheckTask(Context context) {
        this.context = context.getApplicationContext();
    }

    /**
     * A new check replaces one still running.
     */
    public void checkWifi(String ssid, int times, Callback callback) {
        cancel();
        check(ssid, Math.max(times, 1), callback);
    }

    private void check(String ssid, int timesLeft, Callback callback) {
        String connected = null;
        try {
            connected = WifiUtils.getConnectedSsid(context);
        } catch (Exception e) {
            TLog.e(TAG, "get connected ssid failed", e);
        }
        TLog.d(TAG, "check wifi[" + ssid + "], connected[" + connected + "], times left[" + timesLeft + "]");
        if (!TextUtils.isEmpty(ssid) && TextUtils.equals(ssid, connected)) {
            callback.onSuccess();
        } else if (timesLeft <= 1) {
            callback.onFail();
        } else {
            handler.postDelayed(() -> check(ssid, timesLeft - 1, callback), INTERVAL_MILLIS);
        }
    }

    public void cancel() {
        handler.removeCallbacksAndMessages(null);
    }
}
