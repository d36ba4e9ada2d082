/*
 * Pairs a search key with a list of DeviceClassBean entries. Both fields start null and are set
 * only through the setters, with no checks or copying.
 */
package com.ralsadex.tsmart.confignet.bean;

import com.ralsadex.bmiot_device_search.beans.DeviceClassBean;

import java.util.List;

public class DevSearchRequest {
    private List<DeviceClassBean> originalData;
    private String key;

    public String getKey() {
        return key;
    }

    public List<DeviceClassBean> getOriginalData() {
        return originalData;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setOriginalData(List<DeviceClassBean> originalData) {
        this.originalData = originalData;
    }
}
