/*
 * Serializable record of one device's home-status settings for a user: distance, set temperature,
 * wind speed, work mode, the back-home and leave-home switches, power state, online status and a
 * latitude/longitude pair. It holds no logic beyond field access, so what each int flag value
 * means is decided by the code that fills and reads it. Because it implements Serializable, every
 * field below goes into its Java serialized form, and renaming or retyping a field changes that
 * form.
 */
package com.ralsadex.bmiotcommon.bean;

import java.io.Serializable;

public class HomeStatusBean implements Serializable {

    /**
     * 设备Id
     */
    private String deviceId;
    /**
     * 用户Id
     */
    private int userId;
    /**
     * 距离
     */
    private int distance;
    /**
     * 设置温度
     */
    private String temperature;
    /**
     * 风速
     */
    private int windSpeed;
    /**
     * 工作模式
     */
    private int workMode;
    /**
     * 回家模式是否开启
     */
    private int backHomeEnable;
    /**
     * 离家模式是否开启
     */
    private int leaveHomeEnable;
    /**
     * 设备是否开启
     */
    private int turnOn;
    /**
     * 设备是否在线
     */
    private String status;
    /**
     * 纬度
     */
    private String latitude;
    /**
     * 经度
     */
    private String longitude;

    /**
     * Leaves every int at 0 and every String at null until the setters fill them.
     */
    public HomeStatusBean() {
    }

    /**
     * Parameter order differs from field order: distance is second and userId tenth, after status,
     * so positional calls must follow this signature. Adjacent ints such as windSpeed and
     * workMode, or backHomeEnable and leaveHomeEnable, still compile if swapped but store each
     * other's values.
     */
    public HomeStatusBean(String deviceId, int distance, String temperature, int windSpeed, int workMode, int backHomeEnable, int leaveHomeEnable, int turnOn, String status, int userId, String latitude, String longitude) {
        this.deviceId = deviceId;
        this.distance = distance;
        this.temperature = temperature;
        this.windSpeed = windSpeed;
        this.workMode = workMode;
        this.backHomeEnable = backHomeEnable;
        this.leaveHomeEnable = leaveHomeEnable;
        this.turnOn = turnOn;
        this.status = status;
        this.userId = userId;
        this.latitude = latitude;
        this.longitude = longitude;
    }

    public int getBackHomeEnable() {
        return backHomeEnable;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public int getDistance() {
        return distance;
    }

    /**
     * Returned as the stored text; no numeric parsing or range check is done here, and the same
     * holds for longitude.
     */
    public String getLatitude() {
        return latitude;
    }

    public int getLeaveHomeEnable() {
        return leaveHomeEnable;
    }

    public String getLongitude() {
        return longitude;
    }

    public String getStatus() {
        return status;
    }

    public String getTemperature() {
        return temperature;
    }

    public int getTurnOn() {
        return turnOn;
    }

    public int getUserId() {
        return userId;
    }

    public int getWindSpeed() {
        return windSpeed;
    }

    public int getWorkMode() {
        return workMode;
    }

    public void setBackHomeEnable(int backHomeEnable) {
        this.backHomeEnable = backHomeEnable;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDistance(int distance) {
        this.distance = distance;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    public void setLeaveHomeEnable(int leaveHomeEnable) {
        this.leaveHomeEnable = leaveHomeEnable;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public void setTemperature(String temperature) {
        this.temperature = temperature;
    }

    public void setTurnOn(int turnOn) {
        this.turnOn = turnOn;
    }

    public void setUserId(int userId) {
        this.userId = userId;
    }

    public void setWindSpeed(int windSpeed) {
        this.windSpeed = windSpeed;
    }

    public void setWorkMode(int workMode) {
        this.workMode = workMode;
    }
}
