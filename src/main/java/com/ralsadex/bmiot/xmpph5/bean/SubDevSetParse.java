/*
 * Mutable holder of six string settings for a sub-device: category, device id, gateway id, head
 * image link, hideshared value and title. It has no parsing or checking code, and each getter
 * returns exactly what its setter last stored, or null until then.
 */
package com.ralsadex.bmiot.xmpph5.bean;

/**
 * Every field, hideshared included, is a String, so any flag-like value is kept as text and never
 * converted here.
 */
public class SubDevSetParse {
    private String category;
    private String deviceid;
    private String gatewayid;
    private String headurl;
    private String hideshared;
    private String settitle;

    public String getCategory() {
        return this.category;
    }

    public String getDeviceid() {
        return this.deviceid;
    }

    public String getGatewayid() {
        return this.gatewayid;
    }

    public String getHeadurl() {
        return this.headurl;
    }

    public String getHideshared() {
        return this.hideshared;
    }

    public String getSettitle() {
        return this.settitle;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeviceid(String deviceid) {
        this.deviceid = deviceid;
    }

    public void setGatewayid(String gatewayid) {
        this.gatewayid = gatewayid;
    }

    public void setHeadurl(String headurl) {
        this.headurl = headurl;
    }

    public void setHideshared(String hideshared) {
        this.hideshared = hideshared;
    }

    public void setSettitle(String settitle) {
        this.settitle = settitle;
    }
}
