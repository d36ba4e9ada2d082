/*
 * Holds two device counts, one for all devices and one for a subset that may be unset.
 */
package com.ralsadex.bmiot.beans;

import androidx.annotation.NonNull;

public class ConsumableValue {
    private int allDeviceCount;
    /**
     * Boxed, so it stays null until setDeviceCount is called; unboxing getDeviceCount before then
     * throws NullPointerException.
     */
    private Integer deviceCount;

    public int getAllDeviceCount() {
        return allDeviceCount;
    }

    public Integer getDeviceCount() {
        return deviceCount;
    }

    public void setAllDeviceCount(int allDeviceCount) {
        this.allDeviceCount = allDeviceCount;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    @NonNull
    @Override
    public String toString() {
        return "deviceCount = " + deviceCount + " ,  totalCount = " + allDeviceCount;
    }
}
