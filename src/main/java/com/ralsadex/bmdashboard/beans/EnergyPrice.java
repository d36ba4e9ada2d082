/*
 * Mutable pair of integer water and electricity prices, each 0 until its setter is called.
 */
package com.ralsadex.bmdashboard.beans;

public class EnergyPrice {

    private int waterPrice;

    private int electricityPrice;


    public int getElectricityPrice() {
        return electricityPrice;
    }

    public int getWaterPrice() {
        return waterPrice;
    }

    public void setElectricityPrice(int electricityPrice) {
        this.electricityPrice = electricityPrice;
    }

    public void setWaterPrice(int waterPrice) {
        this.waterPrice = waterPrice;
    }
}
