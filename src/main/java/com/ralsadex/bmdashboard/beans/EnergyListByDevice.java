/*
 * Mutable per-device entry holding a device name, a float energy value and a bindTime string, all
 * set through the single constructor and replaceable through setters.
 */
package com.ralsadex.bmdashboard.beans;

public class EnergyListByDevice {

    /**
     * There is no no-argument constructor, so every instance is built with all three values.
     */
    public EnergyListByDevice(String device, float energyValue, String bindTime) {
        this.device = device;
        this.energyValue = energyValue;
        this.bindTime = bindTime;
    }

    private String device;

    private float energyValue;
    private String bindTime;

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
