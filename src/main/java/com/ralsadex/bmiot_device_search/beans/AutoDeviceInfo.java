/*
 * Describes one device offered for auto-configuration: id, name, head image URL, a binding flag
 * kept as a string, and protocol fields, which are the only values with setters here.
 */
package com.ralsadex.bmiot_device_search.beans;

public class AutoDeviceInfo {

    private String deviceId;
    private String deviceName;
    private String headUrl;
    private String isbinded;

    private String protocolType;
    private String protocolParams;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getIsbinded() {
        return isbinded;
    }

    public String getProtocolParams() {
        return protocolParams;
    }

    public String getProtocolType() {
        return protocolType;
    }

    /**
     * Only the exact string "1" counts as bound; null, "0" or "true" all give false.
     */
    public boolean isBind(){
        return "1".equals(isbinded);
    }


    public void setProtocolParams(String protocolParams) {
        this.protocolParams = protocolParams;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }
}
