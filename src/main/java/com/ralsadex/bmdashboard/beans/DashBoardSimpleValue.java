/*
 * Mutable holder pairing integer water and electricity values with a double total for each. The
 * two-argument constructor fills only the integers, so the totals stay 0.0 until their setters are
 * called.
 */
package com.ralsadex.bmdashboard.beans;

public class DashBoardSimpleValue {

    private int water;

    private int electricity;

    private double waterValueAll;

    private double electricityValueAll;

    public DashBoardSimpleValue() {
    }

    /**
     * Leaves waterValueAll and electricityValueAll at their default 0.0.
     */
    public DashBoardSimpleValue(int water, int electricity) {
        this.water = water;
        this.electricity = electricity;
    }

    public int getElectricity() {
        return electricity;
    }

    public double getElectricityValueAll() {
        return electricityValueAll;
    }

    public int getWater() {
        return water;
    }

    public double getWaterValueAll() {
        return waterValueAll;
    }

    public void setElectricity(int electricity) {
        this.electricity = electricity;
    }

    public void setElectricityValueAll(double electricityValueAll) {
        this.electricityValueAll = electricityValueAll;
    }

    public void setWater(int water) {
        this.water = water;
    }

    public void setWaterValueAll(double waterValueAll) {
        this.waterValueAll = waterValueAll;
    }

    /**
     * Prints only the two integer fields; the double totals are left out of the output.
     */
    @Override
    public String toString() {
        return "DashBoardSimpleValue{" +
                "water=" + water +
                ", electricity=" + electricity +
                '}';
    }
}
