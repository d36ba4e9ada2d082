/*
 * Holds one DeviceClassBean together with a chosen flag and an anchor, which is the
 * AddDeviceContentCover row tied to that class. The type only stores these values; it derives none
 * of them and checks none of them.
 */
package com.ralsadex.tsmart.confignet.bean;

import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;

public class AddDeviceTitleCover {
    private AddDeviceContentCover anchor;

    public AddDeviceContentCover getAnchor() {
        return anchor;
    }

    private DeviceClassBean data;
    private boolean isChose;

    public DeviceClassBean getData() {
        return data;
    }

    public boolean isChose() {
        return isChose;
    }

    public void setAnchor(AddDeviceContentCover anchor) {
        this.anchor = anchor;
    }

    public void setChose(boolean chose) {
        isChose = chose;
    }

    public void setData(DeviceClassBean data) {
        this.data = data;
    }
}
