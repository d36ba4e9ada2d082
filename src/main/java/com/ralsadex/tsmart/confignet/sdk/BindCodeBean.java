/*
 * Plain data holder pairing a bind code with its expiry date, both kept as strings and set and
 * read through getters and setters; toString prints both fields for logging.
 */
package com.ralsadex.tsmart.confignet.sdk;

public class BindCodeBean extends BaseBean {

    private String expiryDate;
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
