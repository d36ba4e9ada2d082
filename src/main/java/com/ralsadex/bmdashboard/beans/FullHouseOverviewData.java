package com.ralsadex.bmdashboard.beans;

import java.util.List;

/**
 * The whole-house overview: the house's temperature and TVOC (with its level text) and the devices that can
 * supply each of them as data source.
 */
public class FullHouseOverviewData {

    private String temperature;
    private String tvoc;
    private String tvocLevel;
    private List<String> temperatureDeviceIds;
    private List<String> tvocDeviceIds;

    public String getTemperature() {
        return temperature;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public String getTvoc() {
        return tvoc;
    }

    public void setTvoc(String tvoc) {
        this.tvoc = tvoc;
    }

    public String getTvocLevel() {
        return tvocLevel;
    }

    public void setTvocLevel(String tvocLevel) {
        this.tvocLevel = tvocLevel;
    }

    public List<String> getTemperatureDeviceIds() {
        return temperatureDeviceIds;
    }

    public void setTemperatureDeviceIds(List<String> temperatureDeviceIds) {
        this.temperatureDeviceIds = temperatureDeviceIds;
    }

    public List<String> getTvocDeviceIds() {
        return tvocDeviceIds;
    }

    public void setTvocDeviceIds(List<String> tvocDeviceIds) {
        this.tvocDeviceIds = tvocDeviceIds;
    }
}
