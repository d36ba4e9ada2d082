/*
 * Parcelable holder of string descriptors for an app and its device, plus a list of SubAppInfo
 * entries, so instances can travel between Android components through a Parcel. writeToParcel and
 * the Parcel constructor handle the same fields in the same order, and CREATOR lets the platform
 * rebuild instances. @Keep stops code shrinking from removing or renaming the class and its
 * members.
 */
package com.obratix.repository.bean;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;

import java.util.ArrayList;
import java.util.List;

@Keep
public class AppInfos implements Parcelable {

    private String productKey;
    private String deviceId;
    private String category;
    private String deviceType;

    private String productName;
    private String appType;
    private String packageName;
    private String params;
    private String eventAppParams;
    private String letAppVersion;
    private String letAppUrl;
    private List<SubAppInfo> subApps;
    private String extraInfo;

    /**
     * Leaves productKey, deviceId, category, deviceType and extraInfo null; only their setters
     * fill them.
     */
    public AppInfos(String productName, String appType, String packageName, String params, String eventAppParams, String letAppVersion, String letAppUrl, List<SubAppInfo> subApps) {
        this.productName = productName;
        this.appType = appType;
        this.packageName = packageName;
        this.eventAppParams = eventAppParams;
        this.params = params;
        this.letAppVersion = letAppVersion;
        this.letAppUrl = letAppUrl;
        this.subApps = subApps;
    }

    public AppInfos() {

    }

    /**
     * Reads fields in exactly the order writeToParcel writes them; adding or reordering a field
     * must change both, or later values land in the wrong fields.
     */
    protected AppInfos(Parcel in) {
        productKey = in.readString();
        deviceId = in.readString();
        category = in.readString();
        deviceType = in.readString();
        productName = in.readString();
        appType = in.readString();
        packageName = in.readString();
        params = in.readString();
        eventAppParams = in.readString();
        letAppVersion = in.readString();
        letAppUrl = in.readString();
        // The list is always created here, so a null subApps written by writeToParcel comes back
        // as an empty list; the SubAppInfo class loader is used to rebuild its entries.
        subApps = new ArrayList<SubAppInfo>();
        in.readList(subApps, SubAppInfo.class.getClassLoader());
        extraInfo = in.readString();
    }

    /**
     * Required by Parcelable: rebuilds an instance from a Parcel or makes a typed array of the
     * given size.
     */
    public static final Creator<AppInfos> CREATOR = new Creator<AppInfos>() {
        @Override
        public AppInfos createFromParcel(Parcel in) {
            return new AppInfos(in);
        }

        @Override
        public AppInfos[] newArray(int size) {
            return new AppInfos[size];
        }
    };

    public String getAppType() {
        return appType;
    }

    public String getCategory() {
        return category;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getEventAppParams() {
        return eventAppParams;
    }

    public String getExtraInfo() {
        return extraInfo;
    }

    public String getLetAppUrl() {
        return letAppUrl;
    }

    public String getLetAppVersion() {
        return letAppVersion;
    }

    public String getPackageName() {
        return packageName;
    }

    public String getParams() {
        return params;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getProductName() {
        return productName;
    }

    /**
     * Returns the stored list itself, so changes by the caller change this object.
     */
    public List<SubAppInfo> getSubApps() {
        return subApps;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setEventAppParams(String eventAppParams) {
        this.eventAppParams = eventAppParams;
    }

    public void setExtraInfo(String extraInfo) {
        this.extraInfo = extraInfo;
    }

    public void setLetAppUrl(String letAppUrl) {
        this.letAppUrl = letAppUrl;
    }

    public void setLetAppVersion(String letAppVersion) {
        this.letAppVersion = letAppVersion;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    /**
     * Keeps the caller's list, not a copy.
     */
    public void setSubApps(List<SubAppInfo> subApps) {
        this.subApps = subApps;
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
        dest.writeString(category);
        dest.writeString(deviceType);
        dest.writeString(productName);
        dest.writeString(appType);
        dest.writeString(packageName);
        dest.writeString(params);
        dest.writeString(eventAppParams);
        dest.writeString(letAppVersion);
        dest.writeString(letAppUrl);
        // Each SubAppInfo is written as a Serializable value, since that class implements
        // Serializable rather than Parcelable.
        dest.writeList(subApps);
        dest.writeString(extraInfo);
    }
}
