/*
 * Mutable holder pairing a device id and display name with that device's multi-OTA info, which is
 * the type DeviceOtaStatusMapper.mapOtaStatus reads.
 */
package com.ralsadex.bmiot.widgets.scpgroup;

import androidx.annotation.Keep;

import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;

/**
 * Keep stops code shrinking from removing or renaming the class and its members, so
 * reflection-based mapping still finds them.
 */
@Keep
public class MccDeviceOtaDetailBean {
    private String deviceId;
    private String deviceName;
    private DeviceMultiOtaInfo otaStatus;

    public final String getDeviceId() {
        return deviceId;
    }

    public final String getDeviceName() {
        return deviceName;
    }

    public final DeviceMultiOtaInfo getOtaStatus() {
        return otaStatus;
    }

    public final void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public final void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public final void setOtaStatus(DeviceMultiOtaInfo otaStatus) {
        this.otaStatus = otaStatus;
    }
}
