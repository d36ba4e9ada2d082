package com.ralsadex.bmiotcommon.bean;

import androidx.annotation.Keep;

/**
 * Weather of a city as the weather service returns it: the temperature text and the URL of its
 * static icon.
 */
@Keep
public class WeatherData {
    private String temp;
    private String staticIcon;

    public String getTemp() {
        return temp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public String getStaticIcon() {
        return staticIcon;
    }

    public void setStaticIcon(String staticIcon) {
        this.staticIcon = staticIcon;
    }

    @Override
    public String toString() {
        return "WeatherData{temp='" + temp + "', staticIcon='" + staticIcon + "'}";
    }
}
