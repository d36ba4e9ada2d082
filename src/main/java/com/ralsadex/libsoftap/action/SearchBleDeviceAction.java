/*
 * Finds the BLE device named by the request's apSsid and writes its address into the shared
 * request's mac, so that a connect by MAC can follow. If a MAC is already set, the action resolves
 * at once without scanning. Bluetooth is switched on first when needed, and a status callback
 * resumes the check. The scan lasts 20 seconds, the same as the action timeout, and on timeout the
 * last scan error code, or 0, is reported.
 */
package com.ralsadex.libsoftap.action;

import android.text.TextUtils;

import com.ralsadex.libsoftap.api.ConfigRequest;
import com.ralsadex.libsoftap.bean.BleSearchWrapper;
import com.ralsadex.libsoftap.bean.MiddleWare;
import com.ralsadex.libsoftap.ble.BleClient;
import com.ralsadex.libsoftap.ble.search.BleScanCallback;
import com.ralsadex.libsoftap.ble.search.BleSearchManager;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class SearchBleDeviceAction extends BaseAction {
    private String bleDevName;
    private long start;
    private int mDeviceSearchState = 0;
    /**
     * Only a true status resumes the search; dispose unregisters this callback.
     */
    private final BleClient.BleStatusCallback mBleStatusCallback = (status) -> {
        if (status) {
            checkSearchCondition();
        }
    };

    public SearchBleDeviceAction() {
        super("search device");
    }

    /**
     * A non-empty mac resolves with an empty string, so the request is left unchanged.
     */
    private void checkSearchCondition() {
        if (TextUtils.isEmpty(mRequest.mac)) {
            TLogUtils.dTag("softap", "mac is empty, search device");
            scanBleDevice();
        } else {
            TLogUtils.dTag("softap", "mac is not empty, continue");
            resolve("");
        }
    }

    /**
     * Reports 2012 at the start. Only the first result is checked, and its getBleName must equal
     * bleDevName exactly; a match reports 2010, stores the address in mRequest.mac and resolves.
     */
    private void scanBleDevice() {
        TLogUtils.dTag("softap", "search ble by name " + bleDevName);
        mMiddleWare.dispatcher.reportStatus(2012);
        start = System.currentTimeMillis();
        BleSearchManager.getInstance().startSearch(bleDevName, 20 * 1000, new BleScanCallback() {

            @Override
            public void onSearchTimeout() {

            }

            @Override
            public void onLeScan(List<BleSearchWrapper> resultsDev) {
                if (resultsDev != null && resultsDev.size() > 0) {
                    BleSearchWrapper device = resultsDev.get(0);
                    if (null != device) {
                        TLogUtils.dTag("softap", "find device by name " + device.getBluetoothDevice().getName() + ",mac=" + device.getBluetoothDevice().getAddress());
                        if (TextUtils.equals(bleDevName, device.getBleName())) {
                            mMiddleWare.dispatcher.reportStatus(2010);
                            mRequest.mac = device.getBluetoothDevice().getAddress();
                            TLogUtils.dTag("softap", "find device :" + (System.currentTimeMillis() - start) + " ms");
                            resolve("ok");
                        }
                    }
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                TLogUtils.dTag("softap", "onScanFailed: " + errorCode);
                // Kept for onTimeout, which sends it as action_des of 2011; it stays 0 if no scan
                // failed.
                mDeviceSearchState = errorCode;
            }
        });
    }

    @Override
    public void dispose() {
        super.dispose();
        BleClient.getInstance().unregisterBleStatusCallback(mBleStatusCallback);
        BleSearchManager.getInstance().release();
    }

    @Override
    public void doAction() throws InterruptedException {
        if (BleClient.getInstance().blueToothEnabled()) {
            checkSearchCondition();
        } else {
            BleClient.getInstance().registerBleStatusCallback(mBleStatusCallback);
            BleClient.getInstance().openBlueTooth();
        }
        waitActionEnd();
    }

    /**
     * Reports 2011 and posts 203 only when no matching device was found within the limit.
     */
    @Override
    public void onTimeout() {
        if (!isSuccess()) {
            TLogUtils.dTag("softap", "not find device :" + bleDevName);
            Map<String, Object> searchFailMap = new LinkedHashMap<>();
            searchFailMap.put("action_des", String.valueOf(mDeviceSearchState));
            mMiddleWare.dispatcher.reportStatus(searchFailMap, 2011);
            mMiddleWare.dispatcher.postStatus(203);
        }
    }

    @Override
    public void onAttach(ConfigRequest request, MiddleWare middleware) {
        super.onAttach(request, middleware);
        bleDevName = request.apSsid;
    }

    @Override
    public long timeout() {
        return 20000;
    }
}
