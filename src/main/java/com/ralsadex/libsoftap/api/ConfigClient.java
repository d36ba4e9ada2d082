/*
 * Starts and controls one network-configuration run for a device. startConfig checks that a
 * ConfigApiCallback and a state listener are set, records the BLE delay setting, then builds a
 * ConfigHandler from this client, the request and the dispatcher, and runs it on a single
 * background thread. The client holds one cached BLE proxy and lends it to the handler through an
 * IBleConnectManager. A waitNewTry flag decides whether that proxy is destroyed or kept:
 * abandonConfig sets the flag, and stop or resetFlag clears it. Call setConfigStateListener before
 * the RSSI and progress setters, and set the callback and listener before startConfig.
 */
package com.ralsadex.libsoftap.api;

import android.content.Context;

import com.ralsadex.libsoftap.ConfigHandler;
import com.ralsadex.libsoftap.ResultDispatcher;
import com.ralsadex.libsoftap.action.ActionTimeOutParam;
import com.ralsadex.libsoftap.ble.BleDelayManager;
import com.ralsadex.libsoftap.ble.IBleProxy;
import com.ralsadex.libsoftap.callback.IBleConnectManager;
import com.ralsadex.libsoftap.callback.IBleRssiDispatcher;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class ConfigClient {
    /**
     * Uses one worker thread, so handlers from successive startConfig calls run one after another
     * and never in parallel.
     */
    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    public Context mContext;
    public ResultDispatcher mDispatcher;
    public ConfigApiCallback mCallback;
    private ConfigHandler mHandler;
    private IBleProxy mBleConnectCache;
    private boolean isNeedDelay = false;

    /**
     * The running handler reaches the cached proxy through this object, and only this object reads
     * or replaces mBleConnectCache.
     */
    private final IBleConnectManager mBleConnectManager =
            new IBleConnectManager() {
                @Override
                public synchronized void clearConnection() {
                    // After abandonConfig the proxy is kept so a retry can reuse it; stop or
                    // resetFlag must clear the flag before clearConnection will destroy it.
                    if (waitNewTry) {
                        TLogUtils.dTag("softap", "retry config net, keep ble cache. return");
                        return;
                    }

                    if (mBleConnectCache != null) {
                        TLogUtils.dTag("softap", "close ble connection, release cache.");
                        mBleConnectCache.destroy();
                        mBleConnectCache = null;
                    }
                }

                @Override
                public IBleProxy getBleConnectManager() {
                    return mBleConnectCache;
                }

                @Override
                public void setBleConnectManager(IBleProxy bleProxy) {
                    mBleConnectCache = bleProxy;
                }

                @Override
                public void resetFlag() {
                    TLogUtils.dTag("softap", "reset retry flag");
                    waitNewTry = false;
                }

            };

    public ConfigClient(Context context) {
        this.mContext = context;
    }

    public void setConfigApiCallback(ConfigApiCallback callback) {
        this.mCallback = callback;
    }

    /**
     * Stores the value in a process-wide singleton, so it applies to every client; returns this so
     * calls can be chained.
     */
    public ConfigClient setActionTimeOut(int action, long timeOut) {
        ActionTimeOutParam.get().setParam(action, timeOut);
        return this;
    }

    public void setBleRssiCallback(IBleRssiDispatcher rssiCallback) {
        // Has no effect until setConfigStateListener has created the dispatcher.
        if (mDispatcher != null) {
            mDispatcher.setBleRssiCallback(rssiCallback);
        }
    }

    public void setPushFlag(boolean flag) {
        // Has effect only after startConfig has created a handler.
        if (mHandler != null) {
            mHandler.setFlag(flag);
        }
    }

    public void setConfigStateListener(ConfigStateListener mStateListener) {
        // Each call builds a new dispatcher, so set the RSSI and progress callbacks after this
        // call.
        mDispatcher = new ResultDispatcher(mStateListener);
    }

    public void setNeedDelayCloseBle(boolean isNeedDelayCloseBle) {
        this.isNeedDelay = isNeedDelayCloseBle;
    }

    public void setProgressListener(IConfigureNetProcessDispatcher progressDispatcher) {
        if (mDispatcher != null) {
            mDispatcher.setProgressReportCallback(progressDispatcher);
        }
    }

    public synchronized void startConfig(ConfigRequest request) {
        // The static handler state is cleared before the checks run, so it is reset even when the
        // start then throws.
        ConfigHandler.clear();
        if (mCallback == null) {
            throw new IllegalArgumentException(
                    "mCallback == null： 开始配网前请先实现配网过程网络请求结果回调 ConfigApiCallback");
        }
        if (mDispatcher == null) {
            throw new IllegalArgumentException(
                    "ConfigStateListener == null：开始配网前请先添加配网状态监听 ConfigStateListener");
        }
        logConfigParam(request);

        // The setting is read only here, so setNeedDelayCloseBle must be called before startConfig
        // for it to apply.
        BleDelayManager.getInstance().setNeedDelay(isNeedDelay);

        // mHandler is set before the task is queued, so stop, resume and setPushFlag can reach the
        // handler straight away.
        ConfigHandler handler = mHandler = new ConfigHandler(this, request, mDispatcher);

        mExecutorService.execute(handler);
    }

    private void logConfigParam(ConfigRequest request) {
        TLogUtils.iTag("softap", request.toString());
    }

    public void stop() {
        // Clearing the flag first lets a later clearConnection release the cached BLE proxy.
        waitNewTry = false;
        if (mHandler != null) {
            mHandler.dispose();
            mHandler = null;
        }
    }

    public void abandonConfig() {
        TLogUtils.dTag("softap", "abandon config net, wait a new try.");
        ConfigHandler.clear();
        waitNewTry = true;
    }

    /**
     * Declared volatile because the flag is written by stop, abandonConfig and resetFlag and read
     * by clearConnection and isRetry, which may run on different threads.
     */
    private volatile boolean waitNewTry;

    public boolean isRetry() {
        return waitNewTry;
    }

    public void retryConfig(ConfigRequest request) {
        TLogUtils.dTag("softap", "start retry config net");
        // waitNewTry stays set during the retry, so the cached proxy survives until stop or
        // resetFlag is called.
        startConfig(request);
    }

    public IBleConnectManager getBleConnectManager() {
        return mBleConnectManager;
    }

    public void resume() {
        if (mHandler != null) {
            mHandler.recover();
        }
    }
}
