/*
 * Mutable aggregate for one energy report: a float total and a float average with a unit string, a
 * device count, and two lists that break the energy down by date and by device. The setters store
 * the values and list references as given, with no check that the lists, count and totals agree.
 */
package com.ralsadex.bmdashboard.beans;

import java.util.List;

public class EnergyDetail {

    private float energyValueAll;

    private float energyValueAvg;

    private String energyUnit;

    private int deviceCount;

    private List<EnergyListByDate> energyListByDate;

    private List<EnergyListByDevice> energyListByDevice;

    public int getDeviceCount() {
        return deviceCount;
    }

    public List<EnergyListByDate> getEnergyListByDate() {
        return energyListByDate;
    }

    public List<EnergyListByDevice> getEnergyListByDevice() {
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

    public void setEnergyListByDate(List<EnergyListByDate> energyListByDate) {
        this.energyListByDate = energyListByDate;
    }

    public void setEnergyListByDevice(List<EnergyListByDevice> energyListByDevice) {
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

    /**
     * Also prints the two lists; their elements use Object's default text, since neither
     * EnergyListByDate nor EnergyListByDevice overrides toString.
     */
    @Override
    public String toString() {
        return "EnergyDetail{" +
                "energyValueAll=" + energyValueAll +
                ", energyValueAvg=" + energyValueAvg +
                ", energyUnit='" + energyUnit + '\'' +
                ", deviceCount=" + deviceCount +
                ", energyListByDate=" + energyListByDate +
                ", energyListByDevice=" + energyListByDevice +
                '}';
    }
}
