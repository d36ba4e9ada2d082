/*
 * Holds the state of one batch: its id, a list of per-device states and a retry count.
 */
package com.ralsadex.tsmart.confignet.model.bean;

import androidx.annotation.NonNull;

import java.util.List;

public class DistributedConfigNetBatchStateData {

    private String batchId;
    /**
     * Package-private, unlike the other two fields, so classes in this package can set it without
     * calling setBatchInfo.
     */
    List<DistributedConfigNetBatchStateDeviceInfoData> batchInfo;
    /**
     * An int that defaults to 0 when never set.
     */
    private int retry;

    public String getBatchId() {
        return batchId;
    }

    public List<DistributedConfigNetBatchStateDeviceInfoData> getBatchInfo() {
        return batchInfo;
    }

    public int getRetry() {
        return retry;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setBatchInfo(List<DistributedConfigNetBatchStateDeviceInfoData> batchInfo) {
        this.batchInfo = batchInfo;
    }

    public void setRetry(int retry) {
        this.retry = retry;
    }

    @NonNull
    @Override
    public String toString() {
        return "DistributedConfigNetBatchStateData{" +
                "retry=" + retry +
                ", batchId='" + batchId + '\'' +
                ", batchInfo=" + batchInfo +
                '}';
    }
}
