/*
 * Pairs a device id with a single string of log values.
 */
package com.ralsadex.bmiot.beans;

public class DeviceLogBean {
    private String deviceId;

    /**
     * The field is named values but is exposed through getValue and setValue, and toString prints
     * it before the device id.
     */
    private String values;

    public String getDeviceId() {
        return deviceId;
    }

    public String getValue() {
        return values;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setValue(String values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "DeviceLogBean{" +
                "values='" + values + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
