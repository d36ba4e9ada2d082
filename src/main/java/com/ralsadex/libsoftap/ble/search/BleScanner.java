/*
 * Gives the library one lazily created scanner. It replaces null filters and settings with
 * defaults and forwards every call to a BleScanNordicImp instance. Start, stop and isScanning are
 * serialized on the singleton's monitor, while release is forwarded without locking.
 */
package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.Collections;
import java.util.List;

/**
 * @description 蓝牙扫描类
 */
public class BleScanner implements IBleScanner {
    private static volatile BleScanner INSTANCE;

    private BleScanner() {
    }

    public static BleScanner getInstance() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (INSTANCE == null) {
            synchronized (BleScanner.class) {
                if (INSTANCE == null) {
                    INSTANCE = new BleScanner();
                }
            }
        }
        return INSTANCE;
    }

    private List<ScanFilter> getDefaultFilter() {
        // A single empty filter matches every advertisement.
        return Collections.singletonList(new ScanFilter.Builder().build());
    }

    private ScanSettings getDefaultSettings() {
        return new ScanSettings.Builder().setScanMode(ScanSettings.SCAN_MODE_LOW_LATENCY).build();
    }

    private IBleScanner mIBleScanner = new BleScanNordicImp();

    @Override
    public synchronized boolean isScanning() {
        return mIBleScanner.isScanning();
    }

    @Override
    public void release() {
        mIBleScanner.release();
    }

    @Override
    public synchronized void startScan(BleScanCallback callback, List<ScanFilter> filters, ScanSettings scanSettings) {
        filters = filters == null ? getDefaultFilter() : filters;
        scanSettings = scanSettings == null ? getDefaultSettings() : scanSettings;
        mIBleScanner.startScan(callback, filters, scanSettings);
    }

    @Override
    public synchronized void stopScan() {
        mIBleScanner.stopScan();
    }
}
