/*
 * Holds the eight string fields of an earphone device and moves them across Android Parcels.
 * Setters, getters, the Parcel constructor and writeToParcel all pass values through nullToEmpty,
 * so a getter never returns null and a Parcel never carries null. Only toString reads the raw
 * fields. The Parcel constructor must read the strings in exactly the order writeToParcel writes
 * them, because a Parcel holds values by position and not by name.
 */
package com.ralsadex.bmearphones.beans;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

/**
 * Description: 流传递到原生的耳机设备信息
 */
public class FlutterEarphoneDevice implements Parcelable {

    /**
     * Fields stay null after the no-argument constructor until a setter runs; the getters hide
     * this by returning an empty string.
     */
    private String accessToken ;
    private String deviceId    ;
    private String deviceName ;
    private String masterId    ;
    private String bindTime    ;
    private String sn          ;
    private String type        ;
    private String mac         ;

    public FlutterEarphoneDevice(){}

    /**
     * Reads the eight strings by position: accessToken, deviceId, deviceName, masterId, bindTime,
     * sn, type, mac. Adding or moving a field here without the same change in writeToParcel shifts
     * every later value into the wrong field.
     */
    protected FlutterEarphoneDevice(Parcel in) {
        accessToken = nullToEmpty(in.readString()) ;
        deviceId    = nullToEmpty(in.readString()) ;
        deviceName  = nullToEmpty(in.readString()) ;
        masterId    = nullToEmpty(in.readString()) ;
        bindTime    = nullToEmpty(in.readString()) ;
        sn          = nullToEmpty(in.readString()) ;
        type        = nullToEmpty(in.readString()) ;
        mac         = nullToEmpty(in.readString()) ;
    }

    /**
     * Maps null to an empty string and passes any other value through, so once a value is stored,
     * null and empty can no longer be told apart.
     */
    private String nullToEmpty(String value){
        return value == null?"":value ;
    }

    public String getAccessToken() {
        return nullToEmpty(accessToken) ;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public String getBindTime() {
        return nullToEmpty(bindTime) ;
    }

    public String getDeviceName() {
        return nullToEmpty(deviceName) ;
    }

    public String getMac() {
        return nullToEmpty(mac) ;
    }

    public String getDeviceId() {
        return nullToEmpty(deviceId) ;
    }

    public String getMasterId() {
        return nullToEmpty(masterId) ;
    }

    public String getSn() {
        return nullToEmpty(sn) ;
    }

    public String getType() {
        return nullToEmpty(type) ;
    }

    public void setAccessToken(String accessToken) {
        this.accessToken = nullToEmpty(accessToken);
    }

    public void setBindTime(String bindTime) {
        this.bindTime = nullToEmpty(bindTime);
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = nullToEmpty(deviceId);
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = nullToEmpty(deviceName);
    }

    public void setMac(String mac) {
        this.mac = nullToEmpty(mac);
    }

    public void setMasterId(String masterId) {
        this.masterId = nullToEmpty(masterId);
    }

    @NonNull
    @Override
    public String toString() {
        // Reads the fields directly rather than through the getters, so a field that was never set
        // prints as deviceName='null' here while getDeviceName() returns an empty string.
        return "FlutterEarphoneDevice{" +
                "accessToken='" + accessToken + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", deviceName='" + deviceName + '\'' +
                ", masterId='" + masterId + '\'' +
                ", bindTime='" + bindTime + '\'' +
                ", sn='" + sn + '\'' +
                ", type='" + type + '\'' +
                ", mac='" + mac + '\'' +
                '}';
    }

    public void setSn(String sn) {
        this.sn = nullToEmpty(sn);
    }

    public void setType(String type) {
        this.type = nullToEmpty(type);
    }


    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(nullToEmpty(accessToken)) ;
        dest.writeString(nullToEmpty(deviceId)   ) ;
        dest.writeString(nullToEmpty(deviceName) ) ;
        dest.writeString(nullToEmpty(masterId)   ) ;
        dest.writeString(nullToEmpty(bindTime)   ) ;
        dest.writeString(nullToEmpty(sn)         ) ;
        dest.writeString(nullToEmpty(type)       ) ;
        dest.writeString(nullToEmpty(mac)        ) ;
    }

    /**
     * Required by Parcelable. createFromParcel delegates to the Parcel constructor, and newArray
     * only allocates an array of null slots.
     */
    public static final Creator<FlutterEarphoneDevice> CREATOR = new Creator<FlutterEarphoneDevice>() {
        @Override
        public FlutterEarphoneDevice createFromParcel(Parcel in) {
            return new FlutterEarphoneDevice(in) ;
        }

        @Override
        public FlutterEarphoneDevice[] newArray(int size) {
            return new FlutterEarphoneDevice[size] ;
        }
    } ;
}
