/*
 * Scans for BLE devices with the platform BluetoothLeScanner obtained from BleClient's adapter.
 * Each result is wrapped in a BleSearchWrapper with parsed report data and passed to the most
 * recent BleScanCallback. startScan checks that Bluetooth is enabled and no scan is running, then
 * fills in low-latency defaults for null filters and settings. It sets isScanning only when the
 * platform call returns normally. No location permission check is made before starting, and a
 * registration failure also triggers release.
 */
package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanResult;
import android.bluetooth.le.ScanSettings;
import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.bean.ParsedAd;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleReleaseUtil;
import com.ralsadex.libsoftap.util.BleAdUtils;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class BleScannerTclImp implements IBleScanner {
    /**
     * Set after a successful platform start and cleared by stopScan; startScan returns early while
     * it is true.
     */
    private volatile boolean isScanning = false;

    private static final String TAG = "<BleSearch>BleScanner";

    private static volatile BleScannerTclImp INSTANCE;


    /**
     * Double-checked locking on the volatile field; the instance is returned as the IBleScanner
     * interface type.
     */
    public static IBleScanner getInstance() {
        if (INSTANCE == null) {
            synchronized (BleScannerTclImp.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleScannerTclImp();
                }
            }
        }
        return INSTANCE;
    }

    private BleScannerTclImp() {
    }

    private List<ScanFilter> getDefaultFilter() {
        return Collections.singletonList(new ScanFilter.Builder().build());
    }

    private ScanSettings getDefaultSettings() {
        return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
    }

    /**
     * stopScan passes this same instance, which is how the platform finds the scan to stop.
     */
    private final ScanCallback mScanCallback = new ScanCallback() {

        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            ArrayList<BleSearchWrapper> bleSearchWrappers = new ArrayList<>();
            if (!results.isEmpty()) {
                TLogUtils.dTag(TAG, "onBatchScanResults " + results.size());
                for (ScanResult result : results) {
                    BluetoothDevice bleDevice = result.getDevice();
                    BleSearchWrapper wrapper = new BleSearchWrapper();
                    wrapper.setBluetoothDevice(bleDevice);
                    wrapper.setBleName(bleDevice.getName());
                    wrapper.setBleRssi(result.getRssi());
                    // Batch entries get the same report-data parsing as single results before
                    // delivery.
                    transferDevReportMac(result, wrapper);
                    bleSearchWrappers.add(wrapper);
                    printTclDevice(wrapper);
                }
            }

            if (mBleScanCallback != null && !bleSearchWrappers.isEmpty()) {
                mBleScanCallback.onLeScan(bleSearchWrappers);
            }
        }

        @Override
        public void onScanFailed(int errorCode) {
            super.onScanFailed(errorCode);
            TLogUtils.dTag(TAG, "onScanFailed:" + errorCode);
            if (mBleScanCallback != null) {
                mBleScanCallback.onScanFailed(errorCode);
            }
            // Stopping clears isScanning so a later startScan is not refused.
            stopScan();
            if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                TLogUtils.dTag(TAG, "Fails to start scan as app cannot be registered.");
                //注册失败 需要注销资源
                release();
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            if (mBleScanCallback != null) {
                BluetoothDevice bleDevice = result.getDevice();
                BleSearchWrapper bleSearchWrapper = new BleSearchWrapper();
                bleSearchWrapper.setBleRssi(result.getRssi());
                bleSearchWrapper.setBluetoothDevice(bleDevice);
                bleSearchWrapper.setBleName(bleDevice.getName());
                transferDevReportMac(result, bleSearchWrapper);
                mBleScanCallback.onLeScan(Collections.singletonList(bleSearchWrapper));
                printTclDevice(bleSearchWrapper);
            }
        }
    };

    private long lastPrintTime = 0L;

    private void printTclDevice(BleSearchWrapper wrapper) {
        // The throttle applies across all devices. lastPrintTime is updated before the name check,
        // so any result, even one that is not logged, starts a new 500 ms window. Example: a
        // result at t=0 and another at t=400 ms means the second is skipped; one at t=501 ms is
        // considered.
        if (System.currentTimeMillis() - lastPrintTime <= 500) {
            return;
        }
        lastPrintTime = System.currentTimeMillis();
        try {
            BluetoothDevice bleDevice = wrapper.getBluetoothDevice();
            String name = wrapper.getBleName();

            if (!TextUtils.isEmpty(name)) {
                // Only names starting with tcl_ are logged here.
                if (name.startsWith("tcl_")) {
                    TLogUtils.dTag(TAG, "find device " + name + ", mac =" + bleDevice.getAddress() + ", dev report data =" + wrapper.getReportData());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private boolean stringIsMac(String str) {
        String pattern = "([A-Fa-f0-9]{2}){5}[A-Fa-f0-9]{2}";
        // String.matches must match the whole string, so exactly twelve hex digits with no
        // separators pass. Example: "a1B2c3D4e5F6" is true, and a colon-separated form is false. A
        // null argument throws NullPointerException.
        if (str.matches(pattern)) {
            return true;
        }
        return false;
    }

    /**
     * 处理服务数据，获取mac
     */
    private void transferDevReportMac(ScanResult result, BleSearchWrapper wrapper) {
        String name = wrapper.getBleName();

        Log.d("taxi", "device name =" + name);

        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Every non-empty name is parsed except those starting with eg_. Example: "tcl_x" and
            // "abc" are parsed, "eg_1" is not.
            if (name.startsWith("tcl_") || !name.startsWith("eg_")) {
                ParsedAd ad = BleAdUtils.parseData(result.getScanRecord().getBytes());
                wrapper.setCapabilityData(ad.getCapabilityData());
                // Manufacturer bytes are decoded with the platform default charset. A null scan
                // record or a parse failure is only logged, leaving the wrapper's fields unset.
                String reportMac = new String(ad.getManufacturerData());
                wrapper.setReportData(reportMac);
            }
        } catch (Exception e) {
            TLogUtils.dTag(TAG, "transfer exception " + name);
        }
    }

    /**
     * Package-private; replaced on every startScan call, including refused ones.
     */
    BleScanCallback mBleScanCallback;


    @Override
    public synchronized boolean isScanning() {
        return isScanning;
    }

    @Override
    public void release() {
        TLogUtils.dTag(TAG, "release, refresh search");
        TLogUtils.dTag(TAG, "release result =" + BleReleaseUtil.releaseAllScanClient());
    }

    @Override
    public synchronized void startScan(BleScanCallback callback, List<ScanFilter> filters, ScanSettings scanSettings) {
        mBleScanCallback = callback;
        BleClient bleClient = BleClient.getInstance();
        if (!bleClient.blueToothEnabled()) {
            TLogUtils.dTag(TAG, "ble is close,return.");
            if (mBleScanCallback != null) {
                // 1000 signals that Bluetooth is disabled; no scan is attempted.
                mBleScanCallback.onScanFailed(1000);
            }
            return;
        }
        if (isScanning) {
            TLogUtils.dTag(TAG, " is scanning return.");
            return;
        }

        filters = filters == null ? getDefaultFilter() : filters;
        scanSettings = scanSettings == null ? getDefaultSettings() : scanSettings;

        TLogUtils.iTag(TAG, "startScan");
        BluetoothAdapter bluetoothAdapter = bleClient.getBluetoothAdapter();
        BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

        // getBluetoothLeScanner can return null, for example while Bluetooth is turning off. In
        // that case startScan returns without starting, without setting isScanning and without
        // notifying the listener.
        if (bluetoothLeScanner != null) {
            try {
                bluetoothLeScanner.startScan(filters, scanSettings, mScanCallback);
                isScanning = true;
            } catch (Exception ex) {
                Log.e(TAG, ", startScan ex " + ex);
                if (mBleScanCallback != null) {
                    // A thrown start is reported as SCAN_FAILED_INTERNAL_ERROR, and isScanning
                    // stays false.
                    mBleScanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
                }
            }
        }
    }

    @Override
    public synchronized void stopScan() {
        try {
            BleClient bleClient = BleClient.getInstance();
            BluetoothAdapter bluetoothAdapter = bleClient.getBluetoothAdapter();
            BluetoothLeScanner bluetoothLeScanner = bluetoothAdapter.getBluetoothLeScanner();

            if (bluetoothLeScanner != null) {
                TLogUtils.iTag(TAG, "stop scan");
                bluetoothLeScanner.stopScan(mScanCallback);
            }
            // The flag is cleared even when no scanner is available. If fetching the adapter or
            // stopping throws, the flag keeps its previous value.
            isScanning = false;
        } catch (Exception e) {
            TLogUtils.dTag(TAG, "stop scan fail : " + e);
        }
    }
}
