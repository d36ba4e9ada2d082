/*
 * Pairs a device id with a product key as a plain mutable holder, with no checks on either value.
 */
package com.ralsadex.bmiot_device_search.beans;

public class CombineResult {
    private String deviceId;
    private String productKey;

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }
}
