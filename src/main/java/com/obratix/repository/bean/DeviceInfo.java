/*
 * Parcelable pair of product key and device id that writes and reads both strings in the same
 * order.
 */
package com.obratix.repository.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class DeviceInfo implements Parcelable {
    private String productKey;
    private String deviceId;

    public DeviceInfo(){}

    protected DeviceInfo(Parcel in) {
        productKey = in.readString();
        deviceId = in.readString();
    }

    /**
     * Required by Parcelable to rebuild instances and make typed arrays.
     */
    public static final Creator<DeviceInfo> CREATOR = new Creator<DeviceInfo>() {
        @Override
        public DeviceInfo createFromParcel(Parcel in) {
            return new DeviceInfo(in);
        }

        @Override
        public DeviceInfo[] newArray(int size) {
            return new DeviceInfo[size];
        }
    };

    /**
     * Refills an existing instance from a Parcel in the constructor's order, productKey then
     * deviceId.
     */
    public void readFromParcel(Parcel in) {
        productKey = in.readString();
        deviceId = in.readString();
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    @Override
    public int describeContents() {
        // No file descriptors are written, so no content flags are reported.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productKey);
        dest.writeString(deviceId);
    }

    @Override
    public String toString() {
        // Debug string with both values quoted; a null value prints as null.
        return "DeviceInfo{" +
                "productKey='" + productKey + '\'' +
                ", deviceId='" + deviceId + '\'' +
                '}';
    }
}
