/*
 * Holds a share code and its expiry date as strings exactly as set; nothing here parses the date
 * or checks whether the code has expired.
 */
package com.ralsadex.tsmart.confignet.bean;

public class DeviceShareQrcode {
    private String shareCode;
    private String expiryDate;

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
