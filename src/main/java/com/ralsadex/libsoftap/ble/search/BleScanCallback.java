/*
 * Listener for a BLE search: found devices arrive as lists of wrappers, failures as a code.
 */
package com.ralsadex.libsoftap.ble.search;

import com.ralsadex.libsoftap.bean.BleSearchWrapper;

import java.util.List;

/**
 * Results of a BLE search.
 */
public interface BleScanCallback {

    void onLeScan(List<BleSearchWrapper> bleSearchWrappers);

    void onScanFailed(int errorCode);

    void onSearchTimeout();
}
