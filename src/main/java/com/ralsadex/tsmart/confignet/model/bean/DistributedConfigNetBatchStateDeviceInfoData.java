/*
 * Describes the state of one device in a batch: names, type, ids, location, product key, bind
 * status, error code, MAC, icon and job id. It is the entry type of
 * DistributedConfigNetBatchStateData.batchInfo. It uses the same field names mac, deviceId,
 * productKey and jobId as the request entry DistributedConfigNetBatchInfoRequestBean. This class
 * only stores and prints values, with no parsing or checks.
 */
package com.ralsadex.tsmart.confignet.model.bean;

import androidx.annotation.NonNull;

public class DistributedConfigNetBatchStateDeviceInfoData {

    private String deviceName;
    private String deviceType;
    private String deviceId;
    private String locationName;
    private String productKey;
    /**
     * A primitive int, so an unset status reads as 0 and cannot be told apart from a real 0. What
     * each value means is not defined in this class.
     */
    private int bindStatus;
    /**
     * Kept as a string, not a number, so it is passed on exactly as received.
     */
    private String errorCode;
    private String mac;
    private String deviceIcon;
    private String productName;
    private String jobId;

    /**
     * Leaves every string null and bindStatus 0 until the setters fill them.
     */
    public DistributedConfigNetBatchStateDeviceInfoData() {
    }

    /**
     * The eleven parameters follow the field declaration order. Ten are strings, and bindStatus,
     * the sixth, is the only int, so the compiler only catches a misplaced int. Reordering any of
     * the strings still compiles and puts values into the wrong fields without warning.
     */
    public DistributedConfigNetBatchStateDeviceInfoData(String deviceName, String deviceType, String deviceId,
                                                        String locationName, String productKey, int bindStatus
            , String errorCode, String mac, String deviceIcon, String productName, String jobId) {
        this.deviceName = deviceName;
        this.deviceType = deviceType;
        this.deviceId = deviceId;
        this.locationName = locationName;
        this.productKey = productKey;
        this.bindStatus = bindStatus;
        this.errorCode = errorCode;
        this.mac = mac;
        this.deviceIcon = deviceIcon;
        this.productName = productName;
        this.jobId = jobId;
    }

    public int getBindStatus() {
        return bindStatus;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getErrorCode() {
        return errorCode;
    }

    public String getJobId() {
        return jobId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMac() {
        return mac;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setBindStatus(int bindStatus) {
        this.bindStatus = bindStatus;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setErrorCode(String errorCode) {
        this.errorCode = errorCode;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints the fields in declaration order, with nulls shown as the text "null" and
        // bindStatus as a bare number. DistributedConfigNetBatchStateData.toString includes this
        // output for each entry of its list.
        return "DistributedConfigNetBatchStateDeviceInfoData{" +
                "deviceName='" + deviceName + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", locationName='" + locationName + '\'' +
                ", productKey='" + productKey + '\'' +
                ", bindStatus=" + bindStatus +
                ", errorCode='" + errorCode + '\'' +
                ", mac='" + mac + '\'' +
                ", deviceIcon='" + deviceIcon + '\'' +
                ", productName='" + productName + '\'' +
                ", jobId='" + jobId + '\'' +
                '}';
    }
}
