package com.ralsadex.bmiot.xmpph5.bean;

/**
 * The time picked for the H5 page ("setAirTimer"): which operation asked, how the picker closed,
 * and the time chosen.
 */
public class TimeChooseBean {
    private String operation;
    private String type;
    private String value;

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setValue(String value) {
        this.value = value;
    }
}
