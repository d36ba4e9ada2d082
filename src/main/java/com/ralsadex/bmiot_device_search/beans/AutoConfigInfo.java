/*
 * Carries one device's auto-configuration record (Wi-Fi ssid and password, protocol type and
 * parameters, product and class names, MAC address and management URL) and lets Android pass it
 * between components as a Parcelable. The Parcel constructor and writeToParcel must handle the
 * fourteen string fields in exactly the same order, because a Parcel stores values by position,
 * not by name. ConfigNetParam.fromAuto reads the ssid, password, MAC and protocol fields from it
 * to seed a network-configuration parameter. isBleLan derives a BLE flag from the two protocol
 * fields.
 */
package com.ralsadex.bmiot_device_search.beans;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

public class AutoConfigInfo implements Parcelable {

    private String id;
    /**
     * ConfigNetParam.fromAuto copies ssid into apSSID and pwd into apPwd.
     */
    private String ssid;
    private String pwd;
    /**
     * Together with protocolParams this decides isBleLan; both are compared case-sensitively
     * against fixed literals.
     */
    private String protocolType;
    private String protocolParams;

    private String productName;
    private String deviceIcon;
    /**
     * fromAuto copies this into ConfigNetParam.apMac when it builds a parameter from this record.
     */
    private String devMac;
    private String manageUrl;

    private String productPattern;

    private String productKey;
    private String bigClassName; //大分类名称
    private String smallClassName; //小分类名称

    /**
     * 小类分类
     */
    private String smallClassCode;

    public AutoConfigInfo() {
    }

    /**
     * Reads the fields in the exact order writeToParcel writes them. productKey comes before
     * productPattern here, although they are declared the other way round, so any new field must
     * be added at the same position in both methods or every later field shifts.
     */
    protected AutoConfigInfo(Parcel in) {
        id = in.readString();
        ssid = in.readString();
        pwd = in.readString();
        protocolType = in.readString();
        protocolParams = in.readString();
        productName = in.readString();
        deviceIcon = in.readString();
        devMac = in.readString();
        manageUrl = in.readString();
        productKey = in.readString();
        productPattern = in.readString();
        bigClassName = in.readString();
        smallClassName = in.readString();
        smallClassCode = in.readString();
    }

    @Override
    public int describeContents() {
        // Zero means the parceled contents hold no file descriptors.
        return 0;
    }

    public String getBigClassName() {
        return bigClassName;
    }

    public String getDevMac() {
        return devMac;
    }

    public String getDeviceIcon() {
        return deviceIcon;
    }

    public String getId() {
        return id;
    }

    public String getManageUrl() {
        return manageUrl;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    public String getProductPattern() {
        return productPattern;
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

    public String getSmallClassCode() {
        return smallClassCode;
    }

    public String getSmallClassName() {
        return smallClassName;
    }

    public String getSsid() {
        return ssid;
    }

    /**
     * Returns true only when protocolType is exactly "BLEV1" and protocolParams is exactly "ble".
     * TextUtils.equals treats a null field as unequal to these literals, so unset values give
     * false. Case also matters: protocolParams "BLE" gives false.
     */
    public boolean isBleLan() {
        return TextUtils.equals(protocolType, "BLEV1") && TextUtils.equals(protocolParams, "ble");
    }

    public void setBigClassName(String bigClassName) {
        this.bigClassName = bigClassName;
    }

    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDeviceIcon(String deviceIcon) {
        this.deviceIcon = deviceIcon;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setManageUrl(String manageUrl) {
        this.manageUrl = manageUrl;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public void setProductPattern(String productPattern) {
        this.productPattern = productPattern;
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

    public void setSmallClassCode(String smallClassCode) {
        this.smallClassCode = smallClassCode;
    }

    public void setSmallClassName(String smallClassName) {
        this.smallClassName = smallClassName;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    @Override
    public String toString() {
        // Builds a debug string. An unset field prints the word null inside the quotes; for
        // example, a missing id shows as id='null'.
        return "AutoConfigInfo{" +
                "id='" + id + '\'' +
                ", ssid='" + ssid + '\'' +
                ", pwd='" + pwd + '\'' +
                ", protocolType='" + protocolType + '\'' +
                ", protocolParams='" + protocolParams + '\'' +
                ", productName='" + productName + '\'' +
                ", deviceIcon='" + deviceIcon + '\'' +
                ", devMac='" + devMac + '\'' +
                ", manageUrl='" + manageUrl + '\'' +
                ", productPattern='" + productPattern + '\'' +
                ", productKey='" + productKey + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This write order defines the layout that the Parcel constructor reads back. Changing
        // either side alone would put every later value into the wrong field.
        dest.writeString(id);
        dest.writeString(ssid);
        dest.writeString(pwd);
        dest.writeString(protocolType);
        dest.writeString(protocolParams);
        dest.writeString(productName);
        dest.writeString(deviceIcon);
        dest.writeString(devMac);
        dest.writeString(manageUrl);
        dest.writeString(productKey);
        dest.writeString(productPattern);
        dest.writeString(bigClassName);
        dest.writeString(smallClassName);
        dest.writeString(smallClassCode);
    }

    /**
     * Android looks up this static CREATOR field by name to rebuild instances. createFromParcel
     * delegates to the Parcel constructor, and newArray allocates an array of nulls for
     * typed-array unparceling.
     */
    public static final Creator<AutoConfigInfo> CREATOR = new Creator<AutoConfigInfo>() {
        @Override
        public AutoConfigInfo createFromParcel(Parcel in) {
            return new AutoConfigInfo(in);
        }

        @Override
        public AutoConfigInfo[] newArray(int size) {
            return new AutoConfigInfo[size];
        }
    };
}
