/*
 * Holds a nullable device count. The setter takes an int, so the value is null only before the
 * first call to setDeviceCount.
 */
package com.ralsadex.bmuser.user.model.bean;

public class UseConsumableValue {
    private Integer deviceCount;

    public Integer getDeviceCount() {
        return deviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }
}
