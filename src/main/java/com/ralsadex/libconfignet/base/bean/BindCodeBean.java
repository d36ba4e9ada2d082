/*
 * Holds a bind code and its expiry as plain strings with getters and setters. Nothing here checks
 * or parses the expiry, so its format is whatever the source supplies.
 */
package com.ralsadex.libconfignet.base.bean;

import androidx.annotation.Keep;

@Keep
public class BindCodeBean {

    private String expiryDate;//有效期

    private String bindCode;

    public String getBindCode() {
        return bindCode;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setBindCode(String bindCode) {
        this.bindCode = bindCode;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @Override
    public String toString() {
        return "BindCodeBean{" +
                "expiryDate='" + expiryDate + '\'' +
                ", bindCode='" + bindCode + '\'' +
                '}';
    }
}
