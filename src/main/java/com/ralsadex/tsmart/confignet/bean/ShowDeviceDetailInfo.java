/*
 * Bundles a device's product key, id and display name with its AppInfo; it only stores the values
 * it is given and does no lookup, so each field stays null until it is set.
 */
package com.ralsadex.tsmart.confignet.bean;

import com.ralsadex.bmdb.iot.entities.AppInfo;

public class ShowDeviceDetailInfo {

    private String productKey;
    private String deviceId;
    private String deviceName;
    private AppInfo appInfo;

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }
}
