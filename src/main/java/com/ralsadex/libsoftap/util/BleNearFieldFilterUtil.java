/*
 * Filters BLE scan results by device name and capability bits. For TYPE_CONFIG, getDevices keeps
 * entries whose names mark configuration devices. For TYPE_LOG, it keeps entries with near-field
 * names whose capability data has the log bit set. Scan order is kept, and null entries or empty
 * names are dropped.
 */
package com.ralsadex.libsoftap.util;

import android.text.TextUtils;
import android.util.Log;

import com.ralsadex.libsoftap.bean.BleSearchWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class BleNearFieldFilterUtil {

    private static final String TAG = "BleNearFieldFilterUtil";
    private static final String SSID_MATCH_TAG = "t*ap";
    private static final String NEW_SSID_MATCH_TAG = "tcl_";
    private static final String NEAR_FIELD_SSID_MATCH_TAG = "t*at";
    private static final String NEAR_FIELD_NEW_SSID_MATCH_TAG = "eg_";

    public static final int TYPE_CONFIG = 1;
    public static final int TYPE_LOG = 2;

    /**
     * 判断名称是否是AP配网设备
     * @param stringName 设备蓝牙名称
     * @return 是true 否false
     */
    public static boolean isTclConfigDevice(String stringName) {
        boolean isTcl = false;
        if (TextUtils.isEmpty(stringName)) {
            return false;
        }
        // contains is a plain substring test, so the asterisk is a literal character. Both tests
        // are case-sensitive.
        if (stringName.contains(SSID_MATCH_TAG)) {
            isTcl = true;
        } else if (stringName.startsWith(NEW_SSID_MATCH_TAG)) {
            isTcl = true;
        }
        return isTcl;
    }

    /**
     * 判断名称是否是近场设备
     * @param stringName 设备蓝牙名称
     * @return 是true 否false
     */
    public static boolean isTclNearFieldDevice(String stringName) {
        if (TextUtils.isEmpty(stringName)) {
            return false;
        }
        // Only the name prefix is checked here. The capability check happens separately in
        // getDevices.
        if (stringName.startsWith(NEAR_FIELD_NEW_SSID_MATCH_TAG)) {
            return true;
        }
        return false;
    }

    /**
     * 支持加密
     *
     * @return
     */
    private static boolean isSupportEncryption() {
        return false;
    }

    /**
     * 支持配网
     *
     * @return
     */
    private static boolean isSupportConfigNet() {
        return false;
    }

    /**
     * 支持日志
     *
     * @param capabilityData
     * @return
     */
    private static boolean isSupportLog(byte[] capabilityData) {
        // At least two bytes are required even though only the first is read. With
        // capabilityData[0] = 0x40 the result is true; with 0x3F it is false.
        if (capabilityData == null || capabilityData.length < 2) {
            return false;
        }
        //第0个字节的第7位（从0开始计数为6）
        return getBitFlag(capabilityData[0], 6);
    }

    public static boolean getBitFlag(byte value, int position) {
        if (position < 0 || position >= 8)
            return false;
        // The shift copies the sign bit, but masking with 1 keeps only the wanted bit, so position
        // 7 of 0x80 still reads 1. Out-of-range positions give false.
        return ((byte)((value >> position) & 1)) == 1 ? true : false;
    }

    public static List<BleSearchWrapper> getDevices(int type, List<BleSearchWrapper> scanResults) {
        // A null list gives null, while a list with no matches gives an empty list.
        if (scanResults == null) {
            return null;
        }

        List<BleSearchWrapper> results = new ArrayList<>();

        for (BleSearchWrapper result : scanResults) {
            if (result == null || TextUtils.isEmpty(result.getBleName())) {
                continue;
            }
            Log.d(TAG, "start to file device " + result.getBleName()
                    + ",data =" + Arrays.toString(result.getCapabilityData())
                    + ",ReportData =" + result.getReportData());

            // Any type other than TYPE_CONFIG or TYPE_LOG matches nothing, so the result is empty.
            switch (type) {
                case TYPE_CONFIG:
                    if (isTclConfigDevice(result.getBleName())) {
                        results.add(result);
                    }
                    break;
                case TYPE_LOG:
                    if (isTclNearFieldDevice(result.getBleName())) {
                        Log.d(TAG, "NearFieldDevice =" + result.getBleName() + ",data = "
                                + Arrays.toString(result.getCapabilityData()));
                        if (isSupportLog(result.getCapabilityData())) {
                            results.add(result);
                        }
                    }
                    break;
            }
        }
        return results;

    }
}
