/*
 * Holds one BLE connection proxy and destroys it after a delay instead of at once, but only while
 * delay mode is on. A caller enables delay mode, hands over the proxy with setBleManager, then
 * starts the countdown. After 120000 ms (2 × 60 × 1000) the handler calls release, which destroys
 * the proxy, unless releaseNow ran first. With delay mode off, setBleManager, startCountDown and
 * release do nothing.
 */
package com.ralsadex.libsoftap.ble;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.ralsadex.libsoftap.util.TLogUtils;

/**
 * 用于管理延时释放连接的BLE
 */
public class BleDelayManager {
    private static final String TAG = "softap->BleDelayManager";
    private static volatile BleDelayManager INSTANCE;

    public static BleDelayManager getInstance() {
        if (null == INSTANCE) {
            synchronized (BleDelayManager.class) {
                if (null == INSTANCE) {
                    INSTANCE = new BleDelayManager();
                }
            }
        }
        return INSTANCE;
    }


    private final Handler mHandler;
    private static final int MSG_RELEASE = 1;
    private static final int TIME_INTERVAL = 2 * 60 * 1000;// 延时2分钟

    private BleDelayManager() {
        // Bound to the looper of the thread that first calls getInstance, so that thread must have
        // a Looper, and the delayed release runs on it.
        mHandler = new Handler(Looper.myLooper(), (Message msg) -> {
            if (msg.what == MSG_RELEASE) {
                TLogUtils.dTag(TAG, "after 120 seconds, release ble connection");
                release();
            }
            return false;
        });
    }

    private boolean isNeedDelay = false;

    public boolean isNeedDelay() {
        if (!isNeedDelay) {
            return false;
        }
        // True only when delay mode is on, a proxy is held and a release is still pending.
        return mIBleProxy != null && mHandler.hasMessages(MSG_RELEASE);
    }

    private volatile IBleProxy mIBleProxy;

    public void setBleManager(IBleProxy manager) {
        TLogUtils.dTag(TAG, "isNeedDelay: " + isNeedDelay);
        if (isNeedDelay) {
            this.mIBleProxy = manager;
        }
    }

    public void setNeedDelay(boolean isDelay) {
        TLogUtils.dTag(TAG, "set need delay: " + isDelay);
        isNeedDelay = isDelay;
    }

    public void startCountDown() {
        if (isNeedDelay) {
            TLogUtils.dTag(TAG, "start count down");
            // Any earlier pending release message is replaced by this one.
            mHandler.removeMessages(MSG_RELEASE);
            mHandler.sendEmptyMessageDelayed(MSG_RELEASE, TIME_INTERVAL);
        }
    }

    public void release() {
        if (isNeedDelay) {
            TLogUtils.dTag(TAG, "release");
            if (mIBleProxy != null) {
                mIBleProxy.destroy();
                mIBleProxy = null;
            }
        }
    }

    public void releaseNow(String info) {
        TLogUtils.dTag(TAG, info);
        release();
        // Also cancels the pending release so the timer cannot fire later on a newly handed-over
        // proxy.
        mHandler.removeMessages(MSG_RELEASE);
    }
}
