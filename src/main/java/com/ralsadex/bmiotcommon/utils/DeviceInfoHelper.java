/*
 * Singleton that persists device records as JSON in MMKV stores: old-device info keyed by device
 * id, one MQTT info record and one safe info record. Saves serialize and write on the RxJava io
 * scheduler and return at once, so a get right after a save may still read the older value. Gets
 * read and parse synchronously on the caller's thread. A missing MQTT record also posts an
 * onMqttInfoEmpty notification through BaseApplication's handler.
 */
package com.ralsadex.bmiotcommon.utils;

import android.annotation.SuppressLint;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import io.reactivex.schedulers.Schedulers;

import io.reactivex.Completable;

import app.appinfo.db.DeviceCache;

public class DeviceInfoHelper {

    private static final String TAG = "DeviceInfoHelper";

    private final String OLD_DEVICE_TAG = "old_device_tag";
    private final String MQTT_INFO_TAG = "mqtt_info_tag";
    private final String SAFE_INFO_TAG = "safe_info_tag";

    /**
     * The holder idiom creates the instance when Holder is first loaded, which the JVM does lazily
     * and thread-safely on the first getInstance call.
     */
    private static class Holder {
        private static final DeviceInfoHelper HOLDER = new DeviceInfoHelper();

        static DeviceInfoHelper get() {
            return HOLDER;
        }
    }

    public static DeviceInfoHelper getInstance() {
        return DeviceInfoHelper.Holder.get();
    }

    @SuppressLint("CheckResult")
    public void saveOldDeviceInfo(OldDeviceInfo deviceInfo) {
        if (null == deviceInfo) return;
        // A null id is rejected because the storage key would otherwise end in the text null.
        if (null == deviceInfo.getDeviceId()) return;

        Completable.fromAction(() -> {
            String string = GsonUtils.toJson(deviceInfo);
            AppMmkv.get("iot_device_info_protected", true).setString(OLD_DEVICE_TAG + deviceInfo.getDeviceId(), string);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    /**
     * The lookup key is the tag plus the argument, so a record is found only when mac equals the
     * device id used when saving.
     */
    public OldDeviceInfo getOldDeviceInfo(String mac) {
        String string = AppMmkv.get("iot_device_info_protected", true).getString(OLD_DEVICE_TAG + mac);
        return GsonUtils.fromJson(string, OldDeviceInfo.class);
    }

    @SuppressLint("CheckResult")
    public void saveMqttInfo(MqttInfo mqttInfo) {
        Completable.fromAction(() -> {
            String string = GsonUtils.toJson(mqttInfo);
            AppMmkv.get("iot_device_info_protected", true).setString(MQTT_INFO_TAG, string);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public MqttInfo getMqttInfo() {
        String string = AppMmkv.get("iot_device_info_protected", true).getString(MQTT_INFO_TAG);
        MqttInfo mqttInfo = GsonUtils.fromJson(string, MqttInfo.class);
        if (null == mqttInfo) {
            TLog.i(TAG, "mqttInfo is empty");
            // Posting defers the listener to the handler's thread, so it runs after this method
            // has already returned null.
            BaseApplication.getHandler().post(IotDeviceEventHelper.getDeviceMsgEvent()::onMqttInfoEmpty);
        }
        return mqttInfo;
    }

    @SuppressLint("CheckResult")
    public void saveSafeInfo(SafeInfo safeInfo) {
        Completable.fromAction(() -> {
            String string = GsonUtils.toJson(safeInfo);
            // Safe info lives in a store separate from the one that holds the old-device and MQTT
            // records.
            AppMmkv.get("iot_safe_info_protected", true).setString(SAFE_INFO_TAG, string);
        }).subscribeOn(Schedulers.io()).subscribe();
    }

    public SafeInfo getSafeInfo() {
        String string = AppMmkv.get("iot_safe_info_protected", true).getString(SAFE_INFO_TAG);
        return GsonUtils.fromJson(string, SafeInfo.class);
    }

    /**
     * Resolves the parent by parentId from the in-memory DeviceCache; the device argument must be
     * non-null.
     */
    public Device getParentDevice(Device device) {
        return DeviceCache.getInstance().findDeviceById(device.getParentId());
    }


}
