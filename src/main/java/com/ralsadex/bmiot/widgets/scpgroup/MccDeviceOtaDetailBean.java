package com.ralsadex.bmiot.widgets.scpgroup;

import androidx.annotation.Keep;

import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;

@Keep
public class MccDeviceOtaDetailBean {
    private String deviceId;
    private String deviceName;
    /**
     * May be null. DeviceOtaStatusMapper.mapOtaStatus maps a null value to state 6.
     */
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

    public final void setDeviceId(String str) {
        this.deviceId = str;
    }

    public final void setDeviceName(String str) {
        this.deviceName = str;
    }

    public final void setOtaStatus(DeviceMultiOtaInfo otaStatus) {
        this.otaStatus = otaStatus;
    }
}
