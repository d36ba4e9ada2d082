/*
 * Describes one device in a batch request; DistributedConfigNetBatchRequestBean holds a list of
 * these in deviceInfos. It uses the same field names mac, deviceId, productKey and jobId as
 * DistributedConfigNetBatchStateDeviceInfoData. All six fields are strings and are stored without
 * checks.
 */
package com.ralsadex.tsmart.confignet.model.bean;

import androidx.annotation.NonNull;

public class DistributedConfigNetBatchInfoRequestBean {

    private String mac;
    private String version;
    private String ssid;
    private String deviceId;
    private String productKey;
    private String jobId;

    public DistributedConfigNetBatchInfoRequestBean() {
    }

    /**
     * All six parameters are strings, in the order mac, version, ssid, deviceId, productKey,
     * jobId. A wrong order still compiles, so callers must keep to this order.
     */
    public DistributedConfigNetBatchInfoRequestBean(String mac, String version, String ssid, String deviceId,
                                                    String productKey, String jobId) {
        this.mac = mac;
        this.version = version;
        this.ssid = ssid;
        this.deviceId = deviceId;
        this.productKey = productKey;
        this.jobId = jobId;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getJobId() {
        return jobId;
    }

    public String getMac() {
        return mac;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getSsid() {
        return ssid;
    }

    public String getVersion() {
        return version;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setJobId(String jobId) {
        this.jobId = jobId;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @NonNull
    @Override
    public String toString() {
        // Prints every field, with nulls shown as the text "null";
        // DistributedConfigNetBatchRequestBean.toString includes this output for each device in
        // its list.
        return "DistributedConfigNetBatchInfoRequestBean{" +
                "mac='" + mac + '\'' +
                ", version='" + version + '\'' +
                ", ssid='" + ssid + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", productKey='" + productKey + '\'' +
                ", jobId='" + jobId + '\'' +
                '}';
    }
}
