/*
 * Wraps an ArrayList of DevExpandInfoBean records behind a getter and setter, storing and
 * returning the list reference as given.
 */
package com.ralsadex.bmiot_device_search.beans;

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
