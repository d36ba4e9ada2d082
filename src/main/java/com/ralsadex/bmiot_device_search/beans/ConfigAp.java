/*
 * Holds the access-point ssid, password and protocol settings for one network configuration and
 * parcels them so they can travel between Android components. ConfigNetParam.fromConfigAp copies
 * all four fields into a new parameter object, together with a configuration type chosen by the
 * caller.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;

public class ConfigAp implements Parcelable {

    private String ssid;
    private String pwd;
    private String protocolType;
    private String protocolParams;

    public ConfigAp() {
    }

    /**
     * Reads ssid, pwd, protocolType and protocolParams in the same order writeToParcel writes
     * them, so the two methods must change together.
     */
    protected ConfigAp(Parcel in) {
        ssid = in.readString();
        pwd = in.readString();
        protocolType = in.readString();
        protocolParams = in.readString();
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getProtocolParams() {
        return protocolParams;
    }

    public String getProtocolType() {
        return protocolType;
    }

    public String getPwd() {
        return pwd;
    }

    public String getSsid() {
        return ssid;
    }

    public void setProtocolParams(String protocolParams) {
        this.protocolParams = protocolParams;
    }

    public void setProtocolType(String protocolType) {
        this.protocolType = protocolType;
    }

    public void setPwd(String pwd) {
        this.pwd = pwd;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        return "ConfigAp{" +
                "ssid='" + ssid + '\'' +
                ", pwd='" + pwd + '\'' +
                ", protocolType='" + protocolType + '\'' +
                ", protocolParams='" + protocolParams + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Null strings are written as null markers and come back as null, so unset fields survive
        // a round trip unchanged.
        dest.writeString(ssid);
        dest.writeString(pwd);
        dest.writeString(protocolType);
        dest.writeString(protocolParams);
    }

    /**
     * Android uses this hook when unparceling; newArray serves typed-array reads.
     */
    public static final Creator<ConfigAp> CREATOR = new Creator<ConfigAp>() {
        @Override
        public ConfigAp createFromParcel(Parcel in) {
            return new ConfigAp(in);
        }

        @Override
        public ConfigAp[] newArray(int size) {
            return new ConfigAp[size];
        }
    };
}
