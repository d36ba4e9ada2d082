/*
 * Carries a chosen place as three strings with getters and setters, and each field is null until
 * it is set.
 */
package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.Keep;

/**
 * The place chosen on the location screen, handed to the listeners of onChooseLocation.
 */
@Keep
public class LocationEventBusBean {
    /**
     * Latitude and longitude are kept as text, so callers must parse them before computing with
     * them.
     */
    private String latitude;
    private String longitude;
    private String address;

    public String getLatitude() {
        return latitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public String getLongitude() {
        return longitude;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }
}
