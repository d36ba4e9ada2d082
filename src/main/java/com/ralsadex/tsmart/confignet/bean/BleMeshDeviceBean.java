/*
 * Parcelable record of a BLE mesh device during setup: icon, name, MAC, module id, device id and a
 * config status. Identity rests on the MAC alone through equals and hashCode. Two beans with the
 * same MAC therefore count as one device in sets and list lookups, whatever their other fields
 * hold.
 */
package com.ralsadex.tsmart.confignet.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.ralsadex.tsmart.confignet.blemesh.BleConfigStatus;

import java.util.Objects;

public class BleMeshDeviceBean implements Parcelable {
    private String icon;
    private String name;
    private String mac;
    private String moduleId;
    private String deviceId;
    private BleConfigStatus configState;

    public BleMeshDeviceBean() {
    }

    /**
     * Reads five strings in the order writeToParcel writes them. configState is not part of the
     * parcel, so a bean rebuilt from a parcel starts with a null configState.
     */
    protected BleMeshDeviceBean(Parcel in) {
        icon = in.readString();
        name = in.readString();
        mac = in.readString();
        moduleId = in.readString();
        deviceId = in.readString();
    }

    public static final Creator<BleMeshDeviceBean> CREATOR = new Creator<BleMeshDeviceBean>() {
        @Override
        public BleMeshDeviceBean createFromParcel(Parcel in) {
            return new BleMeshDeviceBean(in);
        }

        @Override
        public BleMeshDeviceBean[] newArray(int size) {
            return new BleMeshDeviceBean[size];
        }
    };

    public BleConfigStatus getConfigState() {
        return configState;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getIcon() {
        return icon;
    }

    public String getMac() {
        return mac;
    }

    public String getModuleId() {
        return moduleId;
    }

    public String getName() {
        return name;
    }

    public void setConfigState(BleConfigStatus configState) {
        this.configState = configState;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setModuleId(String moduleId) {
        this.moduleId = moduleId;
    }

    public void setName(String name) {
        this.name = name;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof BleMeshDeviceBean)) return false;
        BleMeshDeviceBean device = (BleMeshDeviceBean) obj;
        // A null MAC equals no other bean, so two beans without a MAC stay distinct even though
        // they hash alike. Beans with MAC "A" but different names are equal.
        return getMac() != null && getMac().equals(device.getMac());
    }

    @Override
    public int hashCode() {
        return Objects.hash(getMac());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(icon);
        dest.writeString(name);
        dest.writeString(mac);
        dest.writeString(moduleId);
        dest.writeString(deviceId);
    }
}
