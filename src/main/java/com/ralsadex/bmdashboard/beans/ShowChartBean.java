/*
 * Mutable chart point holding an x-axis label, a double rate and an Android Drawable icon. The
 * one-argument constructor sets only the label, leaving rate at 0.0 and icon null; the no-argument
 * constructor sets nothing.
 */
package com.ralsadex.bmdashboard.beans;

import android.graphics.drawable.Drawable;

public  class ShowChartBean {

    public ShowChartBean(String xAxisName){
        this.xAxisName = xAxisName;
    }

    public ShowChartBean(){

    }



    public Drawable getIcon() {
        return icon;
    }

    public double getRate() {
        return rate;
    }

    public String getxAxisName() {
        return xAxisName;
    }

    public void setIcon(Drawable icon) {
        this.icon = icon;
    }

    public void setRate(double rate) {
        this.rate = rate;
    }

    public void setxAxisName(String xAxisName) {
        this.xAxisName = xAxisName;
    }

    private Drawable icon;

    private double rate;
    private String xAxisName;


}
