/*
 * Starts LogIsolationUtils' isolated run only when the iot_ble_log MMKV store holds a true upload
 * flag.
 */
package com.example.bmlogplatform.log.utils;

import com.ralsadex.libmmkv.AppMmkv;

public final class BleLogHelper {
    public final void uploadBleLogIfNeeded(String macAddress) {
        // A missing key counts as false.
        boolean needUploadLog = AppMmkv.get("iot_ble_log").getBool("iot_ble_log_need_upload",false);
        if(needUploadLog){
            LogIsolationUtils.Companion.runIsolationAndSubscribe();
        }
    }
}
