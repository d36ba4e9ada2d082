/*
 * Plain mutable holder for three String values (device name, expandNum, room location), read and
 * written through getters and setters that do no checking; each field is null until its setter
 * runs.
 */
package com.ralsadex.bmdashboard.beans;

public class DashBoardProgressBean {

    private String deviceName;
    private String expandNum;
    private String roomLocation;

    public String getDeviceName() {
        return deviceName;
    }

    public String getExpandNum() {
        return expandNum;
    }

    public String getRoomLocation() {
        return roomLocation;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setExpandNum(String expandNum) {
        this.expandNum = expandNum;
    }

    public void setRoomLocation(String roomLocation) {
        this.roomLocation = roomLocation;
    }
}
