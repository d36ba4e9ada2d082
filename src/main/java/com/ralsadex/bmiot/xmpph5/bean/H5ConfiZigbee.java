/*
 * Mutable holder that pairs a sub-device's REST info with a gateway device id. Setters store
 * values as given, including null, and getters return them unchanged.
 */
package com.ralsadex.bmiot.xmpph5.bean;

import com.ralsadex.bmiotcommon.bean.SubDevRestInfo;

public class H5ConfiZigbee {
    private SubDevRestInfo deviceInfo;
    private String gwDeviceId;

    public SubDevRestInfo getDeviceInfo() {
        return this.deviceInfo;
    }

    public String getGwDeviceId() {
        return this.gwDeviceId;
    }

    public void setDeviceInfo(SubDevRestInfo subDevRestInfo) {
        this.deviceInfo = subDevRestInfo;
    }

    public void setGwDeviceId(String gwDeviceId) {
        this.gwDeviceId = gwDeviceId;
    }
}
