/*
 * Static helpers for the safety-code feature. They pick cached devices whose security record is in
 * use, read and write per-user fingerprint and reset-code preferences, and report device and app
 * state. Preference keys join a fixed prefix with the current user id from IotCommonUtils, so each
 * signed-in user gets separate values inside the same two MMKV stores. initDevice builds on
 * getDevices: it enables three security options on each matching device and writes them back to
 * DeviceCache. checkHasSc combines the cached safety info and MQTT info into one yes-or-no answer
 * about whether a safety code exists.
 */
package com.ralsadex.bmreact.utils;

import android.app.ActivityManager;
import android.content.Context;
import android.hardware.fingerprint.FingerprintManager;
import android.os.Build;
import android.text.TextUtils;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import app.appinfo.db.DeviceCache;

public class SafeHelper {
    private static final String SAFE_USER_ID = "safeUserId";
    public static final String RESET_CODE = "resetCode";
    /**
     * Matched exactly against Build.MODEL, so any model string not in this list makes
     * checkIsHUAWEI return false.
     */
    public static final List<String> phoneList = new ArrayList<>(Arrays.asList("ELS-AN00"));

    public static boolean checkIsHUAWEI() {
        return phoneList.contains(Build.MODEL);
    }

    /**
     * 获取有安全锁权限的设备
     */
    public static List<Device> getDevices() {
        List<Device> s = new ArrayList<>();
        List<Device> deviceEntities = DeviceCache.getInstance().getAllDevices();
        for (Device d : deviceEntities) {
            // Devices with no security record are skipped rather than dereferenced, so every
            // device returned by getDevices has a non-null getSecurity().
            if (d.getSecurity() == null) continue;
            if (d.getSecurity().isUsed()) {
                s.add(d);
            }
        }
        return s;
    }

    public static boolean getFingerChoose() {
        // Returns false when this user has never stored a choice; the key is the safeUserId prefix
        // plus the user id.
        return AppMmkv.get("safeFingerChoose", true).getBool(SAFE_USER_ID + IotCommonUtils.getUserId(), false);
    }

    public static void setResetCode(String resetCode) {
        AppMmkv.get("safeResetCode", true).setString(RESET_CODE + IotCommonUtils.getUserId(), resetCode);
    }

    public static String getResetCode() {
        // Reads the same store and per-user key that setResetCode writes.
        String resetCode = AppMmkv.get("safeResetCode", true).getString(RESET_CODE + IotCommonUtils.getUserId());
        return resetCode;
    }

    public static void setFingerChoose(boolean chooseFinger) {
        AppMmkv.get("safeFingerChoose", true).setBool(SAFE_USER_ID + IotCommonUtils.getUserId(), chooseFinger);
    }

    /**
     * 将这些设备的安全权限统一置为开启并保存
     */
    public static void initDevice() {
        List<Device> devices = getDevices();
        for (Device d : devices) {
            d.getSecurity().setOpenDoorEnabled(true);
            d.getSecurity().setRemoteOpenEnabled(true);
            d.getSecurity().setCodeFreeOpenEnabled(true);
        }
        // Only the filtered devices are written back, so devices without an in-use security record
        // are left as they are in the cache.
        DeviceCache.getInstance().insertAllDevices(devices);
    }

    /**
     * 当前前台界面是否为安全码相关页面
     */
    public static boolean isActivityTop() {
        ActivityManager activityManager = (ActivityManager) BaseApplication.getInstance().getBaseContext().
                getSystemService(Context.ACTIVITY_SERVICE);
        // Asks for one running task and reads the class name of its top activity, which is then
        // compared with four fully qualified safety-code screen names.
        String topActivity = activityManager.getRunningTasks(1).get(0).topActivity.getClassName();
        return topActivity.equals("com.ralsadex.bmiot.views.safeset.SafeEnterCheckActivity")
                || topActivity.equals("com.ralsadex.bmiot.views.safeset.SafeTipActivity")
                || topActivity.equals("com.ralsadex.bmiot.views.safeset.SetSafeCodeActivity")
                || topActivity.equals("com.ralsadex.bmiot.views.safeset.ResetCodeActivity");
    }

    public static boolean checkFingerprint(Context context) {
        FingerprintManager fingerprintManager = (FingerprintManager) context.getSystemService(Context.FINGERPRINT_SERVICE);
        // No fingerprint service means no fingerprint support; otherwise both the hardware and at
        // least one enrolled fingerprint are required.
        if (fingerprintManager == null) return false;
        return fingerprintManager.isHardwareDetected() && fingerprintManager.hasEnrolledFingerprints();
    }

    public static boolean checkHasSc() {
        SafeInfo safeInfo = DeviceInfoHelper.getInstance().getSafeInfo();
        MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
        if (safeInfo != null) {
            // Returns true only when the safety info has securityFlag 1, the MQTT info is present
            // and its haveSC value is exactly "1"; any missing piece gives false.
            if (safeInfo.getSecurityFlag() == 1 && mqttInfo != null) {
                return TextUtils.equals(mqttInfo.getHaveSC(), "1");
            }
        }
        return false;
    }
}
