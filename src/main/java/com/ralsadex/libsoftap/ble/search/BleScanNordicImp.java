/*
 * Runs BLE scans through the Nordic scanner-compat library. It converts platform ScanFilter and
 * ScanSettings objects into their Nordic equivalents and wraps each result in a BleSearchWrapper
 * for a single BleScanCallback. Before starting, startScan stores the callback and checks
 * Bluetooth state, location permissions and the isScanning flag. The failure callback calls
 * stopScan, which clears the flag when the stop call returns normally. Single results and batch
 * results both reach the listener as lists. A shared address set limits device logging to the
 * first sighting of each address until the set is next cleared.
 */
package com.ralsadex.libsoftap.ble.search;

import android.Manifest;
import android.app.Application;
import android.bluetooth.BluetoothDevice;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.core.content.ContextCompat;

import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.bean.ParsedAd;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.BleReleaseUtil;
import com.ralsadex.libsoftap.util.BleAdUtils;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import no.nordicsemi.android.support.v18.scanner.BluetoothLeScannerCompat;
import no.nordicsemi.android.support.v18.scanner.ScanCallback;
import no.nordicsemi.android.support.v18.scanner.ScanFilter;
import no.nordicsemi.android.support.v18.scanner.ScanResult;
import no.nordicsemi.android.support.v18.scanner.ScanSettings;

/**
 * @description 蓝牙扫描类
 */
public class BleScanNordicImp implements IBleScanner {

    /**
     * startScan and stopScan write this flag and isScanning reads it; volatile makes a write on
     * one thread visible to reads on another. While it is true, startScan returns without starting
     * a second scan.
     */
    private volatile boolean isScanning = false;
    /**
     * Both location permissions are required; checkPermission returns false at the first one that
     * is not granted.
     */
    private final String[] necessaryPermissions = new String[]{Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION};
    private static final String TAG = "<BleSearch>BleScanner";
    private BleScanCallback mBleScanCallback;

    /**
     * One shared callback instance is kept because stopScan identifies the scan to stop by this
     * same object.
     */
    private final ScanCallback scanCallback = new ScanCallback() {
        @Override
        public void onBatchScanResults(List<ScanResult> results) {
            super.onBatchScanResults(results);
            ArrayList<BleSearchWrapper> bleSearchWrappers = new ArrayList<>();
            // Batches arrive when the scan settings carry a report delay greater than zero; an
            // empty batch builds nothing and the listener is not called.
            if (!results.isEmpty()) {
                TLogUtils.dTag(TAG, "onBatchScanResults " + results.size());

                // Batch entries are not passed through transferDevReportMac, so this path leaves
                // their report and capability data unset.
                for (ScanResult result : results) {
                    BluetoothDevice bleDevice = result.getDevice();
                    BleSearchWrapper wrapper = new BleSearchWrapper();
                    wrapper.setBluetoothDevice(bleDevice);
                    wrapper.setBleName(bleDevice.getName());
                    wrapper.setBleRssi(result.getRssi());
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
            // The listener hears the failure first; the scan is then stopped so isScanning drops
            // to false and a later startScan can proceed.
            stopScan();
            // A registration failure additionally calls release, which asks BleReleaseUtil to
            // release all scan clients.
            if (errorCode == ScanCallback.SCAN_FAILED_APPLICATION_REGISTRATION_FAILED) {
                TLogUtils.dTag(TAG, "Fails to start scan as app cannot be registered.");
                //注册失败 需要注销资源
                release();
            }
        }

        @Override
        public void onScanResult(int callbackType, ScanResult result) {
            super.onScanResult(callbackType, result);
            // With no listener set, the result is dropped and not even logged.
            if (mBleScanCallback != null) {
                BluetoothDevice bleDevice = result.getDevice();
                BleSearchWrapper bleSearchWrapper = new BleSearchWrapper();
                bleSearchWrapper.setBleRssi(result.getRssi());
                bleSearchWrapper.setBluetoothDevice(bleDevice);
                bleSearchWrapper.setBleName(bleDevice.getName());
                //处理获取mac
                transferDevReportMac(result, bleSearchWrapper);
                // Single results go out as a one-element list so the listener handles both paths
                // through one method; device logging happens after delivery.
                mBleScanCallback.onLeScan(Collections.singletonList(bleSearchWrapper));
                printTclDevice(bleSearchWrapper);
            }
        }
    };

    /**
     * A null application context counts as missing permission. Example: fine location granted and
     * coarse denied returns false on the second loop pass.
     */
    private synchronized boolean checkPermission() {
        BleClient bleClient = BleClient.getInstance();
        Application context = bleClient.getContext();
        if (context == null) {
            TLogUtils.wTag(TAG, "don't have permission");
            return false;
        }

        for (String permission : necessaryPermissions) {
            if (ContextCompat.checkSelfPermission(context, permission) != PackageManager.PERMISSION_GRANTED) {
                TLogUtils.wTag(TAG, "don't have permission");
                return false;
            }
        }
        TLogUtils.dTag(TAG, "has permission");
        return true;
    }

    /**
     * Copies each field of a platform filter into a Nordic builder. Each setter sits in its own
     * try block, so a setter that throws on a null or rejected value drops only that field. The
     * masked variants of manufacturer data, service data and service UUID run after the unmasked
     * ones, so when both succeed the masked call is the last one the builder receives.
     */
    private ScanFilter getNordicScanFilter(android.bluetooth.le.ScanFilter filter) {
        ScanFilter.Builder scanFilterBuilder = new ScanFilter.Builder();
        try {
            scanFilterBuilder.setDeviceAddress(filter.getDeviceAddress());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The device name is copied only when the platform filter has one.
        if (filter.getDeviceName() != null) {
            scanFilterBuilder.setDeviceName(filter.getDeviceName());
        }

        try {
            scanFilterBuilder.setManufacturerData(filter.getManufacturerId(), filter.getManufacturerData());
        } catch (Exception e) {
            e.printStackTrace();
        }

        try {
            scanFilterBuilder.setManufacturerData(filter.getManufacturerId(), filter.getManufacturerData(), filter.getManufacturerDataMask());
        } catch (Exception e) {
        }

        try {
            scanFilterBuilder.setServiceData(filter.getServiceDataUuid(), filter.getServiceData());
        } catch (Exception e) {
        }

        try {
            scanFilterBuilder.setServiceData(filter.getServiceDataUuid(), filter.getServiceData(), filter.getServiceDataMask());
        } catch (Exception e) {
        }

        try {
            scanFilterBuilder.setServiceUuid(filter.getServiceUuid());
        } catch (Exception e) {
        }
        try {
            scanFilterBuilder.setServiceUuid(filter.getServiceUuid(), filter.getServiceUuidMask());
        } catch (Exception e) {
        }
        return scanFilterBuilder.build();
    }

    private List<ScanFilter> getNordicScanFilterList(List<android.bluetooth.le.ScanFilter> filters) {
        // Null or empty input yields an empty list, which means no filtering; otherwise there is
        // one Nordic filter per input, in the same order.
        if (filters == null || filters.isEmpty()) {
            return new ArrayList<>();
        }
        List<ScanFilter> result = new ArrayList<>();
        for (android.bluetooth.le.ScanFilter filter : filters) {
            result.add(getNordicScanFilter(filter));
        }
        return result;
    }

    private ScanSettings getNordicScanSettings(android.bluetooth.le.ScanSettings settings) {
        // The settings must not be null. Because startScan calls this inside its try block, a null
        // reaches the listener as SCAN_FAILED_INTERNAL_ERROR.
        ScanSettings.Builder builder = new ScanSettings.Builder()
                .setScanMode(settings.getScanMode())
                .setCallbackType(settings.getCallbackType())
                .setReportDelay(settings.getReportDelayMillis());

        builder.setPhy(settings.getPhy());
        builder.setLegacy(settings.getLegacy());
        return builder.build();
    }

    private long lastPrintTime = 0L;

    /**
     * Logs only names starting with tcl_ or eg_, and only the first time an address appears since
     * the cache was last cleared. Any exception, such as a null device, is printed and swallowed.
     */
    private void printTclDevice(BleSearchWrapper wrapper) {
        try {
            BluetoothDevice bleDevice = wrapper.getBluetoothDevice();
            String name = wrapper.getBleName();
            if (!TextUtils.isEmpty(name)) {
                if ((name.startsWith("tcl_") || name.startsWith("eg_"))) {
                    String address = bleDevice.getAddress();
                    if (mAddressCache.contains(address)) {
                        return;
                    }
                    mAddressCache.add(address);
                    TLogUtils.dTag(TAG, "find device " + name + ", mac =" + address + ", rssi =" + wrapper.getBleRssi() + ", dev report mac =" + wrapper.getReportData());
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Holds the addresses already logged; startScan and stopScan both clear it.
     */
    private Set<String> mAddressCache = new HashSet<>();

    /**
     * 处理服务数据，用于获取mac
     */
    private void transferDevReportMac(ScanResult result, BleSearchWrapper wrapper) {
        String name = wrapper.getBleName();
        try {
            if (TextUtils.isEmpty(name)) {
                return;
            }
            // Only names starting with eg_ are parsed: the raw advertisement bytes yield
            // capability data and the manufacturer data, which is stored as the report data.
            if (name.startsWith("eg_")) {

                ParsedAd ad = BleAdUtils.parseData(result.getScanRecord().getBytes());
                wrapper.setCapabilityData(ad.getCapabilityData());
                // The bytes are decoded with the platform default charset. A null scan record or a
                // parse failure throws inside the try and is only logged, leaving the wrapper's
                // fields unset.
                String reportMac = new String(ad.getManufacturerData());
                wrapper.setReportData(reportMac);
            }
        } catch (Exception e) {
            TLogUtils.dTag(TAG, "transfer exception " + name);
        }
    }

    @Override
    public boolean isScanning() {
        return isScanning;
    }

    @Override
    public void release() {
        TLogUtils.dTag(TAG, "release, refresh search");
        // The release result is logged; isScanning is not changed here.
        TLogUtils.dTag(TAG, "release result =" + BleReleaseUtil.releaseAllScanClient());
    }

    @Override
    public void startScan(BleScanCallback callback, List<android.bluetooth.le.ScanFilter> filters, android.bluetooth.le.ScanSettings scanSettings) {
        // The callback is replaced before any check, so even a refused call redirects later
        // results and failures to the new listener.
        mBleScanCallback = callback;
        BleClient bleClient = BleClient.getInstance();
        if (!bleClient.blueToothEnabled()) {
            TLogUtils.dTag(TAG, "ble is close,return.");
            if (mBleScanCallback != null) {
                // 1000 is reported when Bluetooth is disabled and 2000 when location permission is
                // missing; neither case starts a scan.
                mBleScanCallback.onScanFailed(1000);
            }
            return;
        }
        if (!checkPermission()) {
            //未授权 直接透传错误码
            if (mBleScanCallback != null) {
                mBleScanCallback.onScanFailed(2000);
            }
            return;
        }

        // An active scan is not restarted and keeps its original filters and settings.
        if (isScanning) {
            TLogUtils.dTag(TAG, " is scanning return.");
            return;
        }
        try {
            BluetoothLeScannerCompat.getScanner().startScan(getNordicScanFilterList(filters), getNordicScanSettings(scanSettings), scanCallback);
            // Set only when the start call did not throw; a thrown exception is logged and
            // reported to the listener.
            isScanning = true;
            TLogUtils.dTag(TAG, "startScan");
        } catch (Exception ex) {
            ex.printStackTrace();
            TLogUtils.dTag(TAG, "exception =" + ex);
            if (mBleScanCallback != null) {
                mBleScanCallback.onScanFailed(ScanCallback.SCAN_FAILED_INTERNAL_ERROR);
            }
        }
        // The logged-address cache is cleared after every call that gets past the isScanning
        // check, whether the start succeeded or threw.
        mAddressCache.clear();
    }

    @Override
    public void stopScan() {
        TLogUtils.iTag(TAG, "stop scan");
        try {
            BluetoothLeScannerCompat.getScanner().stopScan(scanCallback);
            // The flag drops only when the stop call returns normally; if it throws, isScanning
            // stays true and startScan keeps returning early.
            isScanning = false;
        } catch (Exception e) {
            TLogUtils.dTag(TAG, "stop scan fail : " + e);
        }
        mAddressCache.clear();
    }
}
