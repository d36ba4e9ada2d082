/*
 * Plain holder for sn, version, bleMac, productKey and bleName, each with a getter and setter that
 * store and return the value unchanged; @Keep keeps the class and its members through code
 * shrinking.
 */
package com.obratix.repository.bean;

import androidx.annotation.Keep;

@Keep
public class SooundbarNetConfigDataBean {

    private String sn;
    private String version;
    private String bleMac;
    private String productKey;
    private String bleName;

    public String getBleMac() {
        return bleMac;
    }

    public String getBleName() {
        return bleName;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSn() {
        return sn;
    }

    public String getVersion() {
        return version;
    }

    public void setBleMac(String bleMac) {
        this.bleMac = bleMac;
    }

    public void setBleName(String bleName) {
        this.bleName = bleName;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
