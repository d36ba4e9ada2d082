/*
 * Carries the details of a device being set up for network configuration: Wi-Fi credentials,
 * protocol type and parameters, and product and device identifiers. It is a mutable bean that can
 * be passed between Android components as a Parcelable. The Parcel constructor and writeToParcel
 * move all fourteen string fields in one fixed sequence, and CREATOR routes unparceling through
 * that constructor. The two sequences must therefore stay identical. isBleLan derives a protocol
 * check from two of the fields.
 */
package com.ralsadex.libconfignet.base.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

@Keep
public class AutoConfigInfo implements Parcelable {

    private String id;//编号

    private String ssid;//wifi名称

    private String pwd;//wifi密码

    private String protocolType;//产品协议类型

    private String protocolParams;//产品协议规则

    private String productName;//产品名称

    private String deviceIcon;//产品icon

    private String devMac;//产品mac地址

    private String manageUrl;

    private String productPattern;

    private String productKey;

    private String bigClassName;

    private String smallClassName;

    private String smallClassCode;

    public AutoConfigInfo() {
    }

    /**
     * Reads the fields in exactly the order writeToParcel writes them. Parcel strings carry no
     * names, so swapping two reads puts values in the wrong fields without any error. Here
     * productKey comes before productPattern, unlike the field declarations.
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

    /**
     * Parcel uses this static Creator to rebuild instances. newArray only allocates an empty array
     * of the requested size.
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
     * True only when protocolType is exactly "BLEV1" and protocolParams is exactly "ble", compared
     * case-sensitively. A null in either field gives false rather than throwing, because the
     * literals are the receivers of equals.
     */
    public boolean isBleLan() {
        return "BLEV1".equals(protocolType) && "ble".equals(protocolParams);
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

    @NonNull
    @Override
    public String toString() {
        // Prints eleven fields but leaves out bigClassName, smallClassName and smallClassCode, so
        // two objects that differ only in those print the same text.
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
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // Must mirror the Parcel constructor field for field, so a new field goes in the same
        // position in both places. flags is not used. Null strings are written as null markers and
        // read back as null.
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
}
