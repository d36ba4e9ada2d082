/*
 * Polls the RSSI of a BleNordicImp about every two seconds and forwards each reading to a
 * ResultDispatcher. read starts a cycle, and each finished read posts the next one to the main
 * looper after 2000 ms. release cancels the pending post and stops further scheduling.
 */
package com.ralsadex.libsoftap.ble.nordic;

import android.os.Handler;
import android.os.Looper;

import com.ralsadex.libsoftap.ResultDispatcher;
import com.ralsadex.libsoftap.callback.IBleRssiCallback;
import com.ralsadex.libsoftap.util.TLogUtils;

@Deprecated
public class BleSignalManager implements IBleRssiCallback {
    private Handler mHandler;
    private ResultDispatcher mDispatcher;
    private final BleNordicImp mBleManager;
    private static final String TAG = "softap" + "->" + "BluetoothSignalManager";

    private final Runnable mReadRssiTask = this::read;

    public BleSignalManager(BleNordicImp bleManager, ResultDispatcher dispatcher) {
        this.mBleManager = bleManager;
        mDispatcher = dispatcher;
        mHandler = new Handler(Looper.getMainLooper());
    }

    @Override
    public void onReadRssiFinish() {
        // Runs after every finished read, so one call to read keeps the loop going. After release
        // the handler is null and the chain ends.
        if (mHandler != null) {
            mHandler.postDelayed(mReadRssiTask, 2000L);
        }
    }

    @Override
    public void onRssiCallback(int rssi) {
        if (mDispatcher != null) {
            mDispatcher.dispatchBleRssi(rssi);
        }
    }

    public void read() {
        if (mBleManager != null) {
            TLogUtils.dTag(TAG, "start read rssi");
            this.mBleManager.getRssi(this);
        }
    }

    public void release() {
        if (mHandler != null) {
            TLogUtils.dTag(TAG, "release");
            mHandler.removeCallbacks(mReadRssiTask);
            mHandler = null;
        }
        mDispatcher = null;
    }
}
