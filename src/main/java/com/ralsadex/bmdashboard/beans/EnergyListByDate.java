/*
 * Mutable per-date entry holding two String forms of a date and a float energy value; the fields
 * are null or 0 until their setters run.
 */
package com.ralsadex.bmdashboard.beans;

public class EnergyListByDate {

    private String date;
    private String dateStr;
    private float energyValue;

    public String getDate() {
        return date;
    }

    public String getDateStr() {
        return dateStr;
    }

    public float getEnergyValue() {
        return energyValue;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setDateStr(String dateStr) {
        this.dateStr = dateStr;
    }

    public void setEnergyValue(float energyValue) {
        this.energyValue = energyValue;
    }
}
