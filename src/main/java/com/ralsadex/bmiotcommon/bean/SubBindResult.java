/*
 * Carries a device's product key, id, name and type, its location name, MAC, icon, message origin,
 * push-notice flag and gateway id, and moves them between Android components as a Parcelable.
 * writeToParcel writes the ten fields in a fixed order that the Parcel constructor mirrors, and
 * CREATOR rebuilds instances from that stream.
 */
package com.ralsadex.bmiotcommon.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

@Keep
public class SubBindResult implements Parcelable {
    private String productKey;
    private String deviceId;
    private String deviceName;
    private String deviceType;
    private String locationName;
    private String mac;
    private String iconUrl;

    private String msgOrigin;
    private boolean pushNotice;

    private String gatewayId;

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getGatewayId() {
        return gatewayId;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getMac() {
        return mac;
    }

    public String getMsgOrigin() {
        return msgOrigin;
    }

    public String getProductKey() {
        return productKey;
    }

    public boolean isPushNotice() {
        return pushNotice;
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

    public void setGatewayId(String gatewayId) {
        this.gatewayId = gatewayId;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setMsgOrigin(String msgOrigin) {
        this.msgOrigin = msgOrigin;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setPushNotice(boolean pushNotice) {
        this.pushNotice = pushNotice;
    }

    public SubBindResult() {
    }

    /** Read in the order writeToParcel writes. */
    protected SubBindResult(Parcel in) {
        productKey = in.readString();
        deviceId = in.readString();
        deviceName = in.readString();
        deviceType = in.readString();
        locationName = in.readString();
        mac = in.readString();
        iconUrl = in.readString();
        msgOrigin = in.readString();
        // Any nonzero byte reads as true; writeToParcel writes only 1 or 0.
        pushNotice = in.readByte() != 0;
        // gatewayId comes last, after the byte, matching its position in writeToParcel. A new
        // field must be added at the same spot in both methods.
        gatewayId = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(productKey);
        dest.writeString(deviceId);
        dest.writeString(deviceName);
        dest.writeString(deviceType);
        dest.writeString(locationName);
        dest.writeString(mac);
        dest.writeString(iconUrl);
        dest.writeString(msgOrigin);
        // Encodes pushNotice as (byte)1 or (byte)0; for example, true writes 1, which the
        // constructor turns back into true through != 0.
        dest.writeByte((byte) (pushNotice ? 1 : 0));
        dest.writeString(gatewayId);
    }

    /**
     * 0 means the parcel holds no special objects such as file descriptors.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android finds CREATOR by this exact name when unparceling, and each createFromParcel call
     * builds a new instance from the stream.
     */
    public static final Creator<SubBindResult> CREATOR = new Creator<SubBindResult>() {
        @Override
        public SubBindResult createFromParcel(Parcel in) {
            return new SubBindResult(in);
        }

        @Override
        public SubBindResult[] newArray(int size) {
            return new SubBindResult[size];
        }
    };
}
