package com.ralsadex.liblocation.bean;

import androidx.annotation.Keep;

/**
 * The area the location service gives for a longitude and latitude: province, city and district
 * names, and the township's area code (its first six digits are the district's code).
 */
@Keep
public class LocationResponse {
    private String province;
    private String city;
    private String district;
    private String townshipCode;

    public String getProvince() {
        return province;
    }

    public String getCity() {
        return city;
    }

    public String getDistrict() {
        return district;
    }

    public String getTownshipCode() {
        return townshipCode;
    }

    @Override
    public String toString() {
        return "LocationResponse{province='" + province + "', city='" + city + "', district='" + district
                + "', townshipCode='" + townshipCode + "'}";
    }
}
