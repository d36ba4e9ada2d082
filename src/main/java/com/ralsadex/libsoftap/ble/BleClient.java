/*
 * Application-wide singleton over the Android Bluetooth adapter: it starts and stops BLE scans,
 * reports adapter on/off changes to listeners, answers connection-state and permission queries,
 * and releases scan and delayed-connection resources on memory trim. init must run first, since
 * these paths use the stored context and adapter. A scan flows from startScan into scanLeDevice,
 * which arms an optional main-thread timeout and hands the platform scan to a background thread.
 */
package com.ralsadex.libsoftap.ble;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;
import android.content.BroadcastReceiver;
import android.content.ComponentCallbacks2;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.core.content.ContextCompat;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.ble.search.BleScanner;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.libsoftap.util.BlePermissionUtils;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class BleClient {

    private static final String TAG = "BleClient";
    /**
     * volatile so that the double-checked locking in getInstance never hands a partly built
     * instance to another thread.
     */
    private static volatile BleClient INSTANCE;
    /**
     * A copy-on-write list, so the receiver can iterate while other threads register or unregister
     * listeners without ConcurrentModificationException.
     */
    private final List<BleStatusCallback> statusCallbacks = new CopyOnWriteArrayList<>();
    /**
     * True while mStatusReceiver is registered. It makes registration happen once for the first
     * listener and unregistration happen once the list empties.
     */
    private volatile boolean isListenBleStatus = false;


    public interface BleStatusCallback {
        /**
         * 蓝牙状态
         * true 打开
         * false 关闭
         *
         * @param status 蓝牙是否打开
         */
        void onStatusChange(boolean status);
    }

    public static final int CODE_BLE_CLOSE = 1000;
    public static final int CODE_LOCATION_PERMISSION_LOST = 2000;
    public static final int SCAN_TIMEOUT = 10010;

    private BluetoothManager mBluetoothManager;
    private BluetoothAdapter mBluetoothAdapter;


    private final ExecutorService mExecutorService = Executors.newSingleThreadExecutor();
    //scan
    private boolean mScanning;
    private static final long DEF_SCAN_TIME = 10 * 1000;
    /**
     * Milliseconds before a scan is stopped and reported as SCAN_TIMEOUT. A value of -1 disables
     * the timeout, which is what startScanFree uses.
     */
    private long mScanTime;
    private ScanFilter mScanFilter;
    private ScanCallback mLeScanCallback;
    /**
     * Bound to the main looper and used only for the scan timeout, which lets stopScanInternal
     * clear it with removeCallbacksAndMessages(null).
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());


    private Application mContext;

    private BleClient() {

    }


    public static BleClient getInstance() {
        if (null == INSTANCE) {
            synchronized (BleClient.class) {
                if (null == INSTANCE) {
                    INSTANCE = new BleClient();
                }
            }
        }
        return INSTANCE;
    }


    /**
     * Synchronized on the instance, the same lock the background task below takes, so starting a
     * scan and the task's check of mScanning do not interleave.
     */
    private synchronized void scanLeDevice(final boolean enable) {
        if (enable) {
            // With the default 10000 ms, a scan started now is stopped after ten seconds and its
            // callback receives onScanFailed(SCAN_TIMEOUT). With -1, no timeout is posted and the
            // scan runs until stopScan.
            if (mScanTime != -1) {
                mHandler.postDelayed(() -> {
                    stopScanInternal();
                    mLeScanCallback.onScanFailed(SCAN_TIMEOUT);
                }, mScanTime);
            }
            TLogUtils.dTag(TAG, "start scanLeDevice: ");
            mScanning = true;

            // 启动一个新线程作为background thread
            mExecutorService.execute(() -> {
                // mScanning is rechecked under the lock because a stop may run after this task was
                // queued, and then the platform scan is never started. It also silently does not
                // start when the scanner is null or the permission check fails; no callback
                // reports that.
                synchronized (BleClient.this) {
                if (mBluetoothAdapter != null && mScanning) {
                    BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
                    if (bluetoothLeScanner != null && BlePermissionUtils.checkBluetoothPermission(mContext))
                        bluetoothLeScanner.startScan(Collections.singletonList(mScanFilter),
                                new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build(),
                                mLeScanCallback);

                }
                }

            });

        } else {
            stopScanInternal();
        }
    }

    /**
     * Reached from stopScan or from the timeout runnable. Both follow a started scan, which
     * required blueToothEnabled and therefore a non-null adapter.
     */
    private void stopScanInternal() {
        TLogUtils.dTag(TAG, "stopScanInternal: ");
        mScanning = false;
        BluetoothLeScanner bluetoothLeScanner = mBluetoothAdapter.getBluetoothLeScanner();
        if (bluetoothLeScanner != null && BlePermissionUtils.checkBluetoothPermission(mContext)) {
            bluetoothLeScanner.stopScan(mLeScanCallback);
        }
        // Cancels the pending timeout so that a scan stopped by hand does not later report
        // SCAN_TIMEOUT.
        mHandler.removeCallbacksAndMessages(null);
    }

    public boolean blueToothEnabled() {
        if (mBluetoothAdapter == null) {
            return false;
        }
        return mBluetoothAdapter.isEnabled() && mBluetoothAdapter.getState() == BluetoothAdapter.STATE_ON;
    }

    public boolean blueToothPermissionGrant() {
        return ContextCompat.checkSelfPermission(mContext, Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED;
    }

    @SuppressLint("MissingPermission")
    public BluetoothDevice findDevice(String macAddress) {
        return mBluetoothAdapter.getRemoteDevice(macAddress);
    }

    public BluetoothAdapter getBluetoothAdapter() {
        return mBluetoothAdapter;
    }

    @SuppressLint("MissingPermission")
    public int getConnectState(BluetoothDevice mDevice) {
        // A null device or a missing permission is reported as disconnected rather than as an
        // error, so isConnected is false in both cases.
        if (mDevice == null || !BlePermissionUtils.checkBluetoothPermission(mContext))
            return BluetoothGatt.STATE_DISCONNECTED;
        return mBluetoothManager.getConnectionState(mDevice, BluetoothProfile.GATT);
    }


    public Application getContext() {
        return mContext;
    }

    /**
     * Only the first call with a non-null Application takes effect. Later calls and null are
     * ignored, so the adapter and the memory callback are set up once.
     */
    public void init(Application context) {
        if (null != mContext) {
            return;
        }
        if (context == null) {
            return;
        }
        mContext = context;
        mBluetoothManager = (BluetoothManager) mContext.getSystemService(Context.BLUETOOTH_SERVICE);
        mBluetoothAdapter = mBluetoothManager.getAdapter();
        mContext.registerComponentCallbacks(new ComponentCallbacks2() {

            @Override
            public void onConfigurationChanged(Configuration newConfig) {
                TLogUtils.dTag(TAG, "onConfigurationChanged");
            }

            @Override
            public void onLowMemory() {
                TLogUtils.dTag(TAG, "onLowMemory");
            }

            @Override
            public void onTrimMemory(int level) {
                TLogUtils.dTag(TAG, "onTrimMemory =" + level);
                // The two strongest trim levels release the search manager, the scanner and any
                // delayed connection at once. Hiding the UI releases only the search manager, and
                // other levels are just logged.
                if (level == TRIM_MEMORY_MODERATE || level == TRIM_MEMORY_COMPLETE) {
                    TLogUtils.dTag(TAG, "low memory, stop scan.");
                    BleSearchManager.getInstance().release();
                    BleScanner.getInstance().release();
                    BleDelayManager.getInstance().releaseNow("low memory");
                } else if (level == TRIM_MEMORY_UI_HIDDEN) {
                    TLogUtils.dTag(TAG, "UI_HIDE, stop scan.");
                    BleSearchManager.getInstance().release();
                }
            }
        });
    }


    public boolean isConnected(BluetoothDevice device) {
        return getConnectState(device) == BluetoothGatt.STATE_CONNECTED;
    }

    /**
     * Null listeners and duplicates are ignored. The receiver is registered only for the first
     * listener and uses the stored context, so init must have run.
     */
    public void registerBleStatusCallback(BleStatusCallback callback) {
        if (callback == null) {
            return;
        }
        if (!statusCallbacks.contains(callback)) {
            statusCallbacks.add(callback);
        }
        if (!isListenBleStatus) {
            //注册广播监听蓝牙变化
            IntentFilter intentFilter = new IntentFilter(BluetoothAdapter.ACTION_STATE_CHANGED);
            mContext.registerReceiver(mStatusReceiver, intentFilter);
            isListenBleStatus = true;
        }
    }

    public void unregisterBleStatusCallback(BleStatusCallback callback) {
        statusCallbacks.remove(callback);
        // The receiver stays registered while any listener remains. If unregistering throws, the
        // flag stays true, so a later call tries again.
        if (isListenBleStatus && statusCallbacks.isEmpty()) {
            try {
                mContext.unregisterReceiver(mStatusReceiver);
                isListenBleStatus = false;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    private final BroadcastReceiver mStatusReceiver = new BroadcastReceiver() {

        @Override
        public void onReceive(Context context, Intent intent) {
        	PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            if (!statusCallbacks.isEmpty()) {
                // Defaults to 0 when the extra is missing. That value, like the turning-on and
                // turning-off states, matches neither case and is ignored.
                final int status = intent.getIntExtra(BluetoothAdapter.EXTRA_STATE, 0);
                for (BleStatusCallback callback : statusCallbacks) {
                    switch (status) {
                        case BluetoothAdapter.STATE_OFF:
                            if (callback != null) {
                                callback.onStatusChange(false);
                            }
                            break;
                        case BluetoothAdapter.STATE_ON:
                            if (callback != null) {
                                callback.onStatusChange(true);
                            }
                            break;
                        default:
                            break;
                    }
                }
            }
        }
    };

    /**
     * 启动一个新线程作为background thread
     * 后台扫描
     *
     * @param scanCallback 扫描回调
     * @param filter       扫描过滤器
     * @param timeout      超时时间
     */
    @Deprecated
    public void startScan(ScanCallback scanCallback, ScanFilter filter, long timeout) {
        // Returns without any callback when Bluetooth is off or a scan is already running, so the
        // second caller's ScanCallback is never used.
        if (!blueToothEnabled()) {
            return;
        }
        if (mScanning) {
            Log.d(TAG, "is Scanning, return");
            return;
        }
        mLeScanCallback = scanCallback;
        mScanTime = timeout;
        mScanFilter = filter;
        scanLeDevice(true);
    }


    /**
     * 如果蓝牙未开启，调用系统开启蓝牙对话框开启蓝牙
     *
     * @param activity    activity
     * @param requestCode requestCode
     */
    public void openBlueTooth(Activity activity, int requestCode) {
        if (BlePermissionUtils.checkBluetoothPermission(activity)) {
            Intent intent = new Intent(BluetoothAdapter.ACTION_REQUEST_ENABLE);
            activity.startActivityForResult(intent, requestCode);
        }
    }

    public void openBlueTooth() {
        if (BlePermissionUtils.checkBluetoothPermission(mContext) && mBluetoothAdapter != null) {
            if (!blueToothEnabled()) {
                // Asks the adapter to turn on directly, without a dialog. The call returns before
                // the adapter reaches STATE_ON.
                mBluetoothAdapter.enable();
            }
        }
    }


    public void startScanFree(ScanCallback scanCallback) {
        // An empty ScanFilter matches all advertisements, and the -1 timeout keeps the scan
        // running until stopScan.
        startScan(scanCallback, new ScanFilter.Builder().build(), -1);
    }



    @Deprecated
    public void startScan(ScanFilter mScanFilter,ScanCallback scanCallback) {
        startScan(scanCallback, mScanFilter, DEF_SCAN_TIME);
    }


    @Deprecated
    public void release() {
        stopScan();
    }

    @Deprecated
    public void stopScan() {
        if (mScanning) {
            scanLeDevice(false);
        }
    }
}
