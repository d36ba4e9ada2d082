/*
 * Carries a device id, its product key and an int wake-up-nearby switch value as plain fields.
 */
package com.ralsadex.tsmart.confignet.bean;

public class DeviceCommentConfigBean {
    /**
     * 唤醒支持状态
     */
    public static final int WAKE_UP_SUPPORT = 1;
    private String deviceId;
    private String productKey;
    /**
     * Holds whatever int is set and defaults to 0; this class never compares it with
     * WAKE_UP_SUPPORT itself.
     */
    private int wakeUpNearbySwitch;

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public int getWakeUpNearbySwitch() {
        return wakeUpNearbySwitch;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setWakeUpNearbySwitch(int wakeUpNearbySwitch) {
        this.wakeUpNearbySwitch = wakeUpNearbySwitch;
    }
}
