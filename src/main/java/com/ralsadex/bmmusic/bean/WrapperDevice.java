/*
 * Pairs a Device with a selection flag and a playState string. The no-argument constructor leaves
 * device and playState null and selected false. The three-argument constructor stores the given
 * values as they are, with no null checks.
 */
package com.ralsadex.bmmusic.bean;

import com.ralsadex.bmdb.iot.entities.Device;

public class WrapperDevice {

    private Device device;

    private boolean selected;

    private String playState;

    public WrapperDevice() {
    }

    public WrapperDevice(Device device, boolean selected, String playState) {
        this.device = device;
        this.selected = selected;
        this.playState = playState;
    }

    public Device getDevice() {
        return device;
    }

    public String getPlayState() {
        return playState;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setPlayState(String playState) {
        this.playState = playState;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
