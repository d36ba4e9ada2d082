/*
 * Energy use for one device; the device and its bind time are plain unparsed strings, and the
 * float value stays 0 until set.
 */
package com.ralsadex.bmiotcommon.bean;

public class EnergyDevice {
    private String bindTime;
    private String device;
    private float energyValue;

    public String getBindTime() {
        return bindTime;
    }

    public String getDevice() {
        return device;
    }

    public float getEnergyValue() {
        return energyValue;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setDevice(String device) {
        this.device = device;
    }

    public void setEnergyValue(float energyValue) {
        this.energyValue = energyValue;
    }

}
