/*
 * Singleton wrapper around the platform BLE scanner that runs one low-latency scan at a time and
 * forwards only devices with a non-empty name to a single listener. startScan stores the listener
 * and starts the scan through the shared scanCallback, which checks every batch or single result
 * with isNamedDevice before calling the listener. A failure is passed to the listener and then
 * stopScan clears the scanning flag. startScan and stopScan are synchronized on the instance and
 * share the flag and the adapter fetched in the constructor.
 */
package ble2;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothManager;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.libbaseui.utils.AppContextHolder;
import log.LogUtil2;

import java.util.Collections;
import java.util.List;

public class BleScanner2 {

    /**
     * Set only after the platform startScan call returns without throwing, and cleared by
     * stopScan; while true, further startScan calls only replace the listener.
     */
    private volatile boolean scanning = false;
    /**
     * Read on every result, so a later startScan call redirects results even while a scan is
     * already running.
     */
    private BleScanListener listener;

    private BluetoothAdapter adapter;

    private static volatile BleScanner2 instance;

    /**
     * The same callback object is passed to both start and stop, because the platform identifies
     * which scan to stop by this object.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        // 批量搜索扫描结果回调在这里处理
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            // An empty batch is skipped without logging; other batches go through the same name
            // filter as single results.
            if (!results.isEmpty()) {
                LogUtil2.debug("BleScanner", "onBatchScanResults " + results.size());
                for (ScanResult result : results) {
                    if (isNamedDevice(result)) {
                        if (listener != null) {
                            BluetoothDevice device = result.getDevice();
                            LogUtil2.debug("BleScanner", "onBatchScanResults " + device.getAddress() + " " + device.getName());
                            listener.onDeviceFound(device);
                        }
                    }
                }
            }
        }

        @Override
        //扫描失败返回错误码，对不同的故障进行处理
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            LogUtil2.debug("BleScanner", "onScanFailed:" + errorCode);
            if (listener != null) {
                listener.onScanFailed(errorCode);
            }
            // Clearing the scanning flag here lets the next startScan try again instead of
            // returning early.
            stopScan();
            // Only the app-registration failure code leads to release; other codes just stop the
            // scan.
            if (errorCode == SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                //Fails to start scan as app cannot be registered.
                LogUtil2.debug("BleScanner", "Fails to start scan as app cannot be registered.");
                release();
            }
        }


        @Override
        //每扫描到一个设备，都会调用这个回调方法
        public void onScanResult(int callbackType, ScanResult result) {
            if (!isNamedDevice(result)) return;
            if (listener != null) {
                BluetoothDevice device = result.getDevice();
                LogUtil2.debug("BleScanner", "onScanResult " + device.getAddress() + " " + device.getName());
                listener.onDeviceFound(device);
            }
        }
    };

    /**
     * True only when the result, its device and a non-empty name are all present;
     * TextUtils.isEmpty treats a null name as empty.
     */
    private boolean isNamedDevice(ScanResult result) {
        return result != null && result.getDevice() != null && !TextUtils.isEmpty(result.getDevice().getName());
    }

    private BleScanner2() {
        BluetoothManager manager = (BluetoothManager) AppContextHolder.get().getSystemService(Context.BLUETOOTH_SERVICE);
        adapter = manager.getAdapter();
    }

    /**
     * 初始化ScanFilter
     */
    private List<ScanFilter> buildFilters() {
        // A single filter with no criteria, so the platform excludes no device; the name check
        // happens later in the callback.
        return Collections.singletonList(new ScanFilter.Builder().build());
    }

    /**
     * 初始化ScanSettings
     */
    private ScanSettings buildSettings() {
        ScanSettings.Builder builder = new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY);
        return builder.build();
    }

    public static BleScanner2 getInstance() {
        // Double-checked locking: the volatile field lets the unlocked check see a fully built
        // instance, and the second check inside the lock stops two threads from each constructing
        // one.
        if (instance == null) {
            synchronized (BleScanner2.class) {
                if (instance == null) {
                    instance = new BleScanner2();
                }
            }
        }
        return instance;
    }

    public void release() {

        LogUtil2.debug("BleScanner", "release, refresh search");

        LogUtil2.debug("BleScanner", "release result =" + BluetoothReleaser.release());
    }

    public synchronized void startScan(BleScanListener listener) {
        this.listener = listener;
        if (scanning) {
            LogUtil2.debug("BleScanner", " is scanning return.");
            return;
        }
        LogUtil2.debug("BleScanner", "startScan");
        // If no LE scanner is available the call ends quietly and scanning stays false, so a later
        // call can retry.
        BluetoothLeScanner scanner = adapter.getBluetoothLeScanner(); //获取一个LE scanner
        if (scanner != null) {
            try {
                scanner.startScan(buildFilters(), buildSettings(), scanCallback);
                scanning = true;
            } catch (Exception ex) {
                // The exception is only logged, and scanning stays false.
                LogUtil2.warn("BleScanner", ", startScan ex " + ex);
            }
        }
    }


    public synchronized void stopScan() {
        try {
            BluetoothLeScanner scanner = adapter.getBluetoothLeScanner(); //获取一个LE scanner
            if (scanner != null) {
                LogUtil2.debug("BleScanner", "stop scan");
                scanner.stopScan(scanCallback);
            }
            // Cleared even when no scanner is available, so a completed stop always allows a fresh
            // start.
            scanning = false;
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
