/*
 * Groups seven text attributes of one device: identifier, company, two category levels, device
 * type, client type and brand. The constructor sets them together, and setters can change them one
 * by one. The class implements Serializable, so instances can be written with Java object
 * serialization; no value is checked or derived.
 */
package com.ralsadex.bmiotcommon.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so the runtime derives one from the class structure. Adding,
 * removing or retyping a field changes that value and makes previously serialized instances fail
 * to load with InvalidClassException.
 */
public class OldDeviceInfo implements Serializable {

    private String deviceId;
    private String company;
    private String bigCategory;
    private String smallCategory;
    private String deviceType;
    private String clientType;
    private String brand;

    /**
     * All seven parameters are Strings, so passing them in the wrong order still compiles; brand
     * comes last, after clientType.
     */
    public OldDeviceInfo(String deviceId, String company, String bigCategory,
                         String smallCategory, String deviceType, String clientType,String brand) {
        this.deviceId = deviceId;
        this.company = company;
        this.bigCategory = bigCategory;
        this.smallCategory = smallCategory;
        this.deviceType = deviceType;
        this.clientType = clientType;
        this.brand = brand;
    }

    public String getBigCategory() {
        return bigCategory;
    }

    public String getBrand() {
        return brand;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCompany() {
        return company;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getSmallCategory() {
        return smallCategory;
    }

    public void setBigCategory(String bigCategory) {
        this.bigCategory = bigCategory;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setSmallCategory(String smallCategory) {
        this.smallCategory = smallCategory;
    }
}
