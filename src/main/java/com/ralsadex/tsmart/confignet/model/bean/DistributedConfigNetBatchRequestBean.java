/*
 * Holds one batch request.
 */
package com.ralsadex.tsmart.confignet.model.bean;

import androidx.annotation.NonNull;

import java.util.List;

/**
 * 分布式配网请求批次信息实体
 */
public class DistributedConfigNetBatchRequestBean {

    /**
     * These fields have no access modifier, so any class in this package can read or change them
     * directly, bypassing the setters.
     */
    String addSource;
    String batchId;
    /**
     * An int, so it is 0 unless set, while the string fields default to null.
     */
    int channelType;
    String cloudType;
    String networkingType;
    String thirdCloudLabel;
    String entranceId;
    List<DistributedConfigNetBatchInfoRequestBean> deviceInfos;

    public DistributedConfigNetBatchRequestBean(){

    }

    /**
     * Sets only addSource, batchId and deviceInfos. channelType stays 0, and the other strings
     * stay null until their setters run. The list is stored as the same reference, so later
     * changes to the caller's list show up here.
     */
    public DistributedConfigNetBatchRequestBean(String addSource, String batchId, List<DistributedConfigNetBatchInfoRequestBean> deviceInfos) {
        this.addSource = addSource;
        this.batchId = batchId;
        this.deviceInfos = deviceInfos;
    }

    public String getAddSource() {
        return addSource;
    }

    public String getBatchId() {
        return batchId;
    }

    public int getChannelType() {
        return channelType;
    }

    public String getCloudType() {
        return cloudType;
    }

    public List<DistributedConfigNetBatchInfoRequestBean> getDeviceInfos() {
        return deviceInfos;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public String getNetworkingType() {
        return networkingType;
    }

    public String getThirdCloudLabel() {
        return thirdCloudLabel;
    }

    public void setAddSource(String addSource) {
        this.addSource = addSource;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setChannelType(int channelType) {
        this.channelType = channelType;
    }

    public void setCloudType(String cloudType) {
        this.cloudType = cloudType;
    }

    public void setDeviceInfos(List<DistributedConfigNetBatchInfoRequestBean> deviceInfos) {
        this.deviceInfos = deviceInfos;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }

    public void setNetworkingType(String networkingType) {
        this.networkingType = networkingType;
    }

    public void setThirdCloudLabel(String thirdCloudLabel) {
        this.thirdCloudLabel = thirdCloudLabel;
    }

    @NonNull
    @Override
    public String toString() {
        // deviceInfos is printed through List.toString, which calls each entry's own toString, so
        // the output grows with the number of devices.
        return "DistributedConfigNetBatchRequestBean{" +
                "networkingType='" + networkingType + '\'' +
                ", thirdCloudLabel='" + thirdCloudLabel + '\'' +
                ", addSource='" + addSource + '\'' +
                ", cloudType='" + cloudType + '\'' +
                ", entranceId='" + entranceId + '\'' +
                ", channelType=" + channelType +
                ", deviceInfos=" + deviceInfos +
                ", batchId='" + batchId + '\'' +
                '}';
    }
}
