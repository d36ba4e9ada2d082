/*
 * Holds a share code and its expiry date, both stored and returned as unparsed strings.
 */
package com.ralsadex.bmiot.beans;

public class DeviceShareQrcodeBean {

    private String expiryDate;
    private String shareCode;

    public String getExpiryDate() {
        return expiryDate;
    }

    public String getShareCode() {
        return shareCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    public void setShareCode(String shareCode) {
        this.shareCode = shareCode;
    }
}
