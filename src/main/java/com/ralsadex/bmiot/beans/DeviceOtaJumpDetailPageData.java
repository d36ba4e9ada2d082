/*
 * Pairs a Device entity with an upgrading flag; the flag defaults to false and the device stays
 * null until set.
 */
package com.ralsadex.bmiot.beans;

import com.ralsadex.bmdb.iot.entities.Device;

public class DeviceOtaJumpDetailPageData {

    private Device mDevice;

    private boolean isUpgrading;

    public Device getDevice() {
        return mDevice;
    }

    public boolean isUpgrading() {
        return isUpgrading;
    }

    public void setDevice(Device device) {
        this.mDevice = device;
    }

    public void setUpgrading(boolean upgrading) {
        isUpgrading = upgrading;
    }
}
