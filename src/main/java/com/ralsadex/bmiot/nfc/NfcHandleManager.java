/*
 * Turns an SN into at most one listener call. queryDeviceBySn asks the view model for the SN's
 * device info. On success it checks the local DeviceCache by device id, then the bind flag, and
 * only then makes a second call for the product's manual-network info. A failure of either call is
 * only logged, and the listener is not called. The listener runs inside the view model's
 * callbacks, with no thread switch made here.
 */
package com.ralsadex.bmiot.nfc;

import android.text.TextUtils;

import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.liblog.TLog;

import app.appinfo.db.DeviceCache;

/**
 * Handles an SN read from an NFC tag: a device already in the home opens its page; an unbound
 * device goes to network setup with its product's setup info; a device bound elsewhere is left.
 */
public class NfcHandleManager {

    private static final String TAG = "NfcHandleManager";
    private final NfcHandleViewModel viewModel;
    private final NfcHandleListener listener;

    /**
     * onOpenPage receives the device id found for the SN. onResetDevice receives the
     * manual-network info of the device's product.
     */
    public interface NfcHandleListener {
        void onOpenPage(String page);

        void onResetDevice(ManualNetwork manualNetwork);
    }

    public NfcHandleManager(NfcHandleViewModel viewModel, NfcHandleListener listener) {
        this.viewModel = viewModel;
        this.listener = listener;
    }

    public void queryDeviceBySn(String sn) {
        // An empty or null SN sends no request and never reaches the listener.
        if (TextUtils.isEmpty(sn)) {
            return;
        }
        viewModel.getDeviceInfoWithSn(sn, new CallBack<DeviceSnInfo>() {
            @Override
            public void onSuccess(DeviceSnInfo deviceSnInfo) {
                if (deviceSnInfo == null) {
                    return;
                }
                String deviceId = deviceSnInfo.getDeviceId();
                // With no device id, the cache and bind checks are skipped and the flow goes
                // straight to the product key; for example, an empty id with product key "pk" ends
                // in getManualWork("pk").
                if (!TextUtils.isEmpty(deviceId)) {
                    // The cache is checked before isBind, so a device found in the cache opens its
                    // page even when it is marked as bound.
                    if (DeviceCache.getInstance().findDeviceById(deviceId) != null) {
                        listener.onOpenPage(deviceId);
                        return;
                    }
                    if (deviceSnInfo.isBind()) {
                        TLog.d(TAG, "device bound by another account, sn=" + sn);
                        return;
                    }
                }
                String productKey = deviceSnInfo.getProductKey();
                // Without a product key there is nothing to look up, so the SN is dropped without
                // a listener call.
                if (TextUtils.isEmpty(productKey)) {
                    return;
                }
                viewModel.getManualWork(productKey, new CallBack<ManualNetwork>() {
                    @Override
                    public void onSuccess(ManualNetwork manualNetwork) {
                        listener.onResetDevice(manualNetwork);
                    }

                    @Override
                    public void onFail(int errorCode, String msg) {
                        TLog.d(TAG, "manual network info failed: " + errorCode + " " + msg);
                    }
                });
            }

            @Override
            public void onFail(int errorCode, String msg) {
                TLog.d(TAG, "query by sn failed: " + errorCode + " " + msg);
            }
        });
    }
}
