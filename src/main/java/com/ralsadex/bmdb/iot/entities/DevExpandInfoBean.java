/*
 * Holds per-device network details such as mac, did, ssid, tcp status and wifi switch, stored as a
 * Room row in tb_dev_expand and able to be parcelled between Android components. Room uses the
 * public no-argument constructor with the getters and setters, while CREATOR rebuilds instances
 * through the protected Parcel constructor, which must read in the order writeToParcel writes.
 */
package com.ralsadex.bmdb.iot.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Keep
@Entity(tableName = "tb_dev_expand")
public class DevExpandInfoBean implements Parcelable {

    @NonNull
    @PrimaryKey
    private String deviceId;
    private String mac;
    private String did;
    private String ssid;
    private String tcpStatus;
    public String deviceTypeName;
    private String wifiSwitch;


    /**
     * Reads the seven strings in the same order writeToParcel writes them; moving one read without
     * its write swaps values between fields.
     */
    protected DevExpandInfoBean(Parcel in) {
        deviceId = in.readString();
        mac = in.readString();
        did = in.readString();
        ssid = in.readString();
        tcpStatus = in.readString();
        deviceTypeName = in.readString();
        wifiSwitch = in.readString();
    }

    public static final Creator<DevExpandInfoBean> CREATOR = new Creator<DevExpandInfoBean>() {
        @Override
        public DevExpandInfoBean createFromParcel(Parcel in) {
            return new DevExpandInfoBean(in);
        }

        @Override
        public DevExpandInfoBean[] newArray(int size) {
            return new DevExpandInfoBean[size];
        }
    };

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceTypeName() {
        return deviceTypeName;
    }

    public String getDid() {
        return did;
    }

    public String getMac() {
        return mac;
    }

    public String getSsid() {
        return ssid;
    }

    public String getTcpStatus() {
        return tcpStatus;
    }

    public String getWifiSwitch() {
        return wifiSwitch;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceTypeName(String deviceTypeName) {
        this.deviceTypeName = deviceTypeName;
    }

    public void setDid(String did) {
        this.did = did;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setTcpStatus(String tcpStatus) {
        this.tcpStatus = tcpStatus;
    }

    public void setWifiSwitch(String wifiSwitch) {
        this.wifiSwitch = wifiSwitch;
    }

    public DevExpandInfoBean() {
    }

    /**
     * Returns 0 because none of the written values is a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes seven strings starting with deviceId; writeString records a null as a null marker, so
     * a null field reads back as null, and flags is not consulted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(deviceId);
        dest.writeString(mac);
        dest.writeString(did);
        dest.writeString(ssid);
        dest.writeString(tcpStatus);
        dest.writeString(deviceTypeName);
        dest.writeString(wifiSwitch);
    }
}
