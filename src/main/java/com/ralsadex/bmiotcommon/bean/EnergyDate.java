/*
 * One point in an energy series: a date label kept as an unparsed string and a float value that
 * defaults to 0.
 */
package com.ralsadex.bmiotcommon.bean;

public class EnergyDate {
    private String dateStr;
    private float energyValue;

    public String getDateStr() {
        return dateStr;
    }

    public float getEnergyValue() {
        return energyValue;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setEnergyValue(float energyValue) {
        this.energyValue = energyValue;
    }

}
