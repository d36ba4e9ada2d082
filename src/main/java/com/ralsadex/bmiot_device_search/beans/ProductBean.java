/*
 * Plain holder pairing a device id with a product key, with getters and setters and no validation
 * or other behavior.
 */
package com.ralsadex.bmiot_device_search.beans;

public class ProductBean {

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
