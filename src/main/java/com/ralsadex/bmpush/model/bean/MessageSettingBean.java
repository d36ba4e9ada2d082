/*
 * Mutable holder of a user's int switches for device, activity and SMS messages. It has setters
 * for all three and getters for all three.
 */
package com.ralsadex.bmpush.model.bean;

public class MessageSettingBean {

    private String userId;

    private int deviceSwitch;

    private int activitySwitch;

    /**
     * Starts at -1, so an unset value can be told apart from an explicit 0.
     */
    private int smsSwitch = -1;

    public int getDeviceSwitch() {
        return deviceSwitch;
    }

    public int getSmsSwitch() {
        return smsSwitch;
    }

    /**
     * Despite the is prefix, it returns the raw int.
     */
    public int isActivitySwitch() {
        return activitySwitch;
    }

    public void setActivitySwitch(int activitySwitch) {
        this.activitySwitch = activitySwitch;
    }

    public void setDeviceSwitch(int deviceSwitch) {
        this.deviceSwitch = deviceSwitch;
    }


    public void setSmsSwitch(int smsSwitch) {
        this.smsSwitch = smsSwitch;
    }
}
