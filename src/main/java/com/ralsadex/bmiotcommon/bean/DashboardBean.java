/*
 * Energy summary for a set of devices: a device count, a unit, a total and an average, plus the
 * same energy split by date and by device. The class only stores these values and computes
 * nothing, so the total and average need not match the sums of the lists.
 */
package com.ralsadex.bmiotcommon.bean;

import java.util.List;

public class DashboardBean {

    private int deviceCount;
    private String energyUnit;
    private float energyValueAll;
    private float energyValueAvg;
    /**
     * Both lists stay null until set, and getters hand back the stored list itself, so a caller's
     * changes to it show up in this bean.
     */
    private List<EnergyDate> energyListByDate;
    private List<EnergyDevice> energyListByDevice;

    public int getDeviceCount() {
        return deviceCount;
    }

    public List<EnergyDate> getEnergyListByDate() {
        return energyListByDate;
    }

    public List<EnergyDevice> getEnergyListByDevice() {
        return energyListByDevice;
    }

    public String getEnergyUnit() {
        return energyUnit;
    }

    public float getEnergyValueAll() {
        return energyValueAll;
    }

    public float getEnergyValueAvg() {
        return energyValueAvg;
    }

    public void setDeviceCount(int deviceCount) {
        this.deviceCount = deviceCount;
    }

    public void setEnergyListByDate(List<EnergyDate> energyListByDate) {
        this.energyListByDate = energyListByDate;
    }

    public void setEnergyListByDevice(List<EnergyDevice> energyListByDevice) {
        this.energyListByDevice = energyListByDevice;
    }

    public void setEnergyUnit(String energyUnit) {
        this.energyUnit = energyUnit;
    }

    public void setEnergyValueAll(float energyValueAll) {
        this.energyValueAll = energyValueAll;
    }

    public void setEnergyValueAvg(float energyValueAvg) {
        this.energyValueAvg = energyValueAvg;
    }

}
