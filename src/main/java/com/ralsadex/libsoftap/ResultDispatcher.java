/*
 * Delivers configuration outcomes to callers. Results and status codes are posted to a main-looper
 * Handler, so ConfigStateListener is called on the main thread. Progress reports and BLE RSSI
 * values go straight to optional callbacks on the caller's thread, and progress reports get the
 * stored bind code added under "bindcode".
 */
package com.ralsadex.libsoftap;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.ralsadex.libsoftap.api.ConfigResult;
import com.ralsadex.libsoftap.api.ConfigStateListener;
import com.ralsadex.libsoftap.api.IConfigureNetProcessDispatcher;
import com.ralsadex.libsoftap.callback.IBleRssiDispatcher;

import java.util.HashMap;
import java.util.Map;

public class ResultDispatcher implements Handler.Callback {

    private final ConfigStateListener mStateListener;
    private final Handler mHandler;
    private IConfigureNetProcessDispatcher mBiReportCallback;
    private IBleRssiDispatcher mBleRssiCallback;
    private String mBindCode;

    public ResultDispatcher(ConfigStateListener stateListener) {
        mStateListener = stateListener;
        // Bound to the main looper, so handleMessage runs on the main thread whichever thread
        // posts.
        mHandler = new Handler(Looper.getMainLooper(), this);
    }

    public void setProgressReportCallback(IConfigureNetProcessDispatcher progressReportCallback) {
        mBiReportCallback = progressReportCallback;
    }

    public void setBleRssiCallback(IBleRssiDispatcher bleRssiCallback) {
        mBleRssiCallback = bleRssiCallback;
    }

    public void setBindCode(String header) {
        mBindCode = header;
    }

    public void dispatchBleRssi(int rssi) {
        if (mBleRssiCallback != null) {
            mBleRssiCallback.onRssiCallback(rssi);
        }
    }

    /**
     * Does nothing when no progress callback is set; processArray is passed through unchanged.
     */
    public void reportStatus(Map<String, Object> params, int... processArray) {
        if (mBiReportCallback != null) {
            mBiReportCallback.onProcessDispatch(getParamsWithBindCode(params), processArray);
        }
    }

    public void reportStatus(int... processArray) {
        reportStatus(null, processArray);
    }

    /**
     * Creates a new map when params is null, otherwise puts into the caller's own map; with an
     * empty bind code, params is returned as given, possibly null.
     */
    private Map<String, Object> getParamsWithBindCode(Map<String, Object> params) {
        if (!TextUtils.isEmpty(mBindCode)) {
            if (params == null) {
                params = new HashMap<>();
            }
            params.put("bindcode", mBindCode);
        }
        return params;
    }

    @Override
    public boolean handleMessage(Message msg) {
        // Routing by what: 0 is a result, 1 to 99 are dropped, 100 and above are statuses. For
        // example, postStatus(5) is swallowed, while postStatus(120) reaches onConfigStatusChanged
        // with an empty message.
        if (msg.what > 0 && msg.what < 100) {
            return true;
        }
        if (msg.what >= 100) {
            mStateListener.onConfigStatusChanged(msg.what, "");
        } else {
            mStateListener.onConfigFinish((ConfigResult) msg.obj);
        }
        return true;
    }

    public void postResult(ConfigResult result) {
        // Uses what 0, which handleMessage routes to onConfigFinish.
        mHandler.obtainMessage(0, result).sendToTarget();
    }

    public void postStatus(int status) {
        mHandler.obtainMessage(status).sendToTarget();
    }
}
