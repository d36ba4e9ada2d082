/*
 * Shared instance that sends TV diagnostic events through DiagonisLogKt.trackEvent. init caches a
 * Device from DeviceCache and a MAC. Each report builds a fresh map of its own fields and adds
 * deviceId, deviceType and productKey from that cached device, then tracks it under its event
 * name.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.liblog.DiagonisLogKt;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import java.util.HashMap;
import java.util.Map;

import app.appinfo.db.DeviceCache;

public class TvDiagnosisRecorder {
    private Device mDevice;
    private String mMac;

    private static final TvDiagnosisRecorder sInstance = new TvDiagnosisRecorder();

    public static TvDiagnosisRecorder getInstance() {
        return sInstance;
    }

    /**
     * Leaves the map unchanged when mDevice is null, for example before init has run.
     */
    private void generateNormalParams(Map<String, Object> paramsMap) {
        if (mDevice != null) {
            paramsMap.put("deviceId", mDevice.getDeviceId());
            paramsMap.put("deviceType", mDevice.getDeviceType());
            paramsMap.put("productKey", mDevice.getProductKey());
        }
    }

    /**
     * Overwrites the previous device and MAC; later reports use whatever was set last.
     */
    public void init(String deviceId,String mac) {
        mDevice = DeviceCache.getInstance().findDeviceById(deviceId);
        mMac = mac;
    }

    /**
     * 上报操作
     *
     */
    public void logReportTvControl(String action) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("value", action);
        generateNormalParams(paramsMap);
        DiagonisLogKt.trackEvent("tv_control", paramsMap);
    }

    /**
     * 上报镜像状态
     *
     */
    public void logReportTvMirror(String type,String state) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("type", type);
        paramsMap.put("state", state);
        generateNormalParams(paramsMap);
        DiagonisLogKt.trackEvent("tv_mirror_state", paramsMap);
    }

    /**
     * info must be non-null, since its name and MAC are read directly; deviceMac is null if init
     * has not run.
     */
    public void logReportTvState(TCLDeviceInfo info, String state) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("state", state);
        paramsMap.put("foundDeviceName", info.getName());
        paramsMap.put("foundDeviceMac", info.getMac());
        paramsMap.put("deviceMac", mMac);
        generateNormalParams(paramsMap);
        DiagonisLogKt.trackEvent("tv_connect_state", paramsMap);
    }

    /**
     * Only 3 and 12 produce a mirror report, as Video/Success and Video/Error; any other state is
     * ignored.
     */
    public void logVideoState(int state) {
        if (state == 3) {
            logReportTvMirror("Video","Success");
        } else if (state == 12) {
            logReportTvMirror("Video","Error");
        }
    }
}
