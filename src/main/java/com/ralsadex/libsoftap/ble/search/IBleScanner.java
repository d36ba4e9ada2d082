package com.ralsadex.libsoftap.ble.search;

import android.bluetooth.le.ScanFilter;
import android.bluetooth.le.ScanSettings;

import java.util.List;

/**
 * 定义BLE扫描
 */
public interface IBleScanner {
    /**
     * 释放所有资源
     */
    void release();

    /**
     * 开始扫描
     *
     * @param callback 回调函数
     * @param filters  过滤器
     * @param settings 扫描配置
     */
    void startScan(final BleScanCallback callback, final List<ScanFilter> filters, final ScanSettings settings);

    /**
     * 是否正在搜索
     */
    boolean isScanning();

    /**
     * 停止扫描
     */
    void stopScan();
}
