/*
 * Wraps an ArrayList of DevExpandInfoBean entries with a getter and setter; devices stays null
 * until setDevices is called.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast.bean;

import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;

import java.util.ArrayList;

public class DevExpandInfoList {
    private ArrayList<DevExpandInfoBean> devices;

    public ArrayList<DevExpandInfoBean> getDevices() {
        return devices;
    }

    public void setDevices(ArrayList<DevExpandInfoBean> devices) {
        this.devices = devices;
    }
}
