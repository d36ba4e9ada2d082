/*
 * Carries a location code and an integer test flag; the one-argument constructor sets the flag to
 * 0.
 */
package com.ralsadex.libad.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

/**
 * 广告请求的数据bean类
 */
@Keep
public class AdRequestBean {

    private String locationCode;
    /**
     * Kept as an int rather than a boolean; setIsTest accepts any value, and the no-argument
     * constructor also leaves it 0 by Java default.
     */
    private int isTest;

    public AdRequestBean() {
    }

    public AdRequestBean(String locationCode){
        this.locationCode = locationCode;
        this.isTest = 0;
    }

    public int getIsTest() {
        return isTest;
    }

    public String getLocationCode() {
        return locationCode;
    }

    public void setIsTest(int isTest) {
        this.isTest = isTest;
    }

    public void setLocationCode(String locationCode) {
        this.locationCode = locationCode;
    }

    @Override
    @NonNull
    public String toString() {
        return "AdRequestEntity{" +
                "locationCode='" + locationCode + '\'' +
                ", isTest=" + isTest +
                '}';
    }
}
