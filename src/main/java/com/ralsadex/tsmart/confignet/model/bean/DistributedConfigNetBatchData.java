/*
 * Holds one distributed network-configuration batch: its id, a device MQTT endpoint and an expiry
 * date, all kept as unparsed strings. The no-argument constructor leaves every field null until
 * the setters fill it.
 */
package com.ralsadex.tsmart.confignet.model.bean;

import androidx.annotation.NonNull;

public class DistributedConfigNetBatchData {

    private String batchId;
    private String deviceMqttEndpoint;
    private String expiryDate;

    public DistributedConfigNetBatchData() {

    }

    /**
     * The arguments run batchId, expiryDate, endpoint, which is not the field declaration order.
     * Because all three are strings, swapping the last two still compiles.
     */
    public DistributedConfigNetBatchData(String batchId, String expiryDate, String deviceMqttEndpoint) {
        this.batchId = batchId;
        this.expiryDate = expiryDate;
        this.deviceMqttEndpoint = deviceMqttEndpoint;
    }

    public String getBatchId() {
        return batchId;
    }

    public String getDeviceMqttEndpoint() {
        return deviceMqttEndpoint;
    }

    public String getExpiryDate() {
        return expiryDate;
    }

    public void setBatchId(String batchId) {
        this.batchId = batchId;
    }

    public void setDeviceMqttEndpoint(String deviceMqttEndpoint) {
        this.deviceMqttEndpoint = deviceMqttEndpoint;
    }

    public void setExpiryDate(String expiryDate) {
        this.expiryDate = expiryDate;
    }

    @NonNull
    @Override
    public String toString() {
        // Null fields print as the text "null".
        return "DistributedConfigNetBatchData{" +
                "batchId='" + batchId + '\'' +
                ", expiryDate='" + expiryDate + '\'' +
                ", deviceMqttEndpoint='" + deviceMqttEndpoint + '\'' +
                '}';
    }
}
