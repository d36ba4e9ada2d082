/*
 * Holds a bind code and its expiry date as plain strings, with no parsing or checks.
 */
package com.ralsadex.tsmart.confignet.model.bean;

public class BindCodeData {
    private String bindCode;
    private String expiryDate;

    public String getBindCode() {
        return this.bindCode;
    }

    public String getExpiryDate() {
        return this.expiryDate;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }
}
