/*
 * Holds product, package, version-range and sub-app data for one device, stored as a Room row in
 * tb_appinfo and able to pass between Android components as a Parcelable. Room fills and reads
 * instances through the public no-argument constructor and the accessors, storing the nested
 * SubAppInfo list as one JSON text column through SubAppListConverter and Gson. Parceling goes
 * through writeToParcel and the protected Parcel constructor, which CREATOR calls, and these two
 * must keep the same field order. SubAppInfo elements cross the parcel by Java serialization.
 */
package com.ralsadex.bmdb.iot.entities;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;
import androidx.room.TypeConverter;
import androidx.room.TypeConverters;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

@Keep
@Entity(tableName = "tb_appinfo")
public class AppInfo implements Parcelable {


    /**
     * Room requires a non-null primary key; there is one row per device id, so a second AppInfo
     * with the same id targets the same row.
     */
    @NonNull
    @PrimaryKey
    @ColumnInfo(name = "appinfo_deviceid")
    private String deviceId;
    @ColumnInfo(name = "appinfo_productkey")
    private String productKey;
    @ColumnInfo(name = "appinfo_category")
    private String category;
    @ColumnInfo(name = "appinfo_device_type")
    private String deviceType;
    @ColumnInfo(name = "appinfo_product_name")
    private String productName;
    @ColumnInfo(name = "appinfo_apptype")
    private String appType;
    @ColumnInfo(name = "appinfo_packagename")
    private String packageName;
    @ColumnInfo(name = "appinfo_params")
    private String params;
    @ColumnInfo(name = "appinfo_eventappparams")
    private String eventAppParams;
    @ColumnInfo(name = "appinfo_letappverison")
    private String letAppVersion;
    @ColumnInfo(name = "appinfo_letappurl")
    private String letAppUrl;
    @ColumnInfo(name = "appinfo_minappversion")
    private String minAppVersion;
    @ColumnInfo(name = "appinfo_maxappversion")
    private String maxAppVersion;
    @ColumnInfo(name = "appinfo_minfirmwareversion")
    private String minFirmwareVersion;
    @ColumnInfo(name = "appinfo_maxfirmwareversion")
    private String maxFirmwareVersion;
    @ColumnInfo(name = "appinfo_loadingText")
    private String loadingText;
    @ColumnInfo(name = "appinfo_hasHighVersion")
    private int hasHighVersion;
    @ColumnInfo(name = "appinfo_expireTime")
    private long expireTime;
    @TypeConverters(SubAppListConverter.class)
    @ColumnInfo(name = "appinfo_subapp")
    private List<SubAppInfo> subApps;

    public AppInfo() {
    }

    public String getAppType() {
        return appType;
    }

    public void setAppType(String appType) {
        this.appType = appType;
    }

    public long getExpireTime() {
        return expireTime;
    }

    public void setExpireTime(long expireTime) {
        this.expireTime = expireTime;
    }

    public int getHasHighVersion() {
        return hasHighVersion;
    }

    public void setHasHighVersion(int hasHighVersion) {
        this.hasHighVersion = hasHighVersion;
    }

    public String getEventAppParams() {
        return eventAppParams;
    }

    public void setEventAppParams(String eventAppParams) {
        this.eventAppParams = eventAppParams;
    }

    /**
     * Android calls createFromParcel to rebuild an AppInfo through the protected constructor, and
     * newArray to size arrays of it, for example newArray(3) gives three null slots.
     */
    public static final Creator<AppInfo> CREATOR = new Creator<AppInfo>() {
        @Override
        public AppInfo createFromParcel(Parcel in) {
            return new AppInfo(in);
        }

        @Override
        public AppInfo[] newArray(int size) {
            return new AppInfo[size];
        }
    };

    public String getDeviceType() {
        return deviceType;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getLoadingText() {
        return loadingText;
    }

    public void setLoadingText(String loadingText) {
        this.loadingText = loadingText;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getParams() {
        return params;
    }

    public void setParams(String params) {
        this.params = params;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getLetAppVersion() {
        return letAppVersion;
    }

    public void setLetAppVersion(String letAppVersion) {
        this.letAppVersion = letAppVersion;
    }

    public String getLetAppUrl() {
        return letAppUrl;
    }

    public void setLetAppUrl(String letAppUrl) {
        this.letAppUrl = letAppUrl;
    }

    public String getMinAppVersion() {
        return minAppVersion;
    }

    public void setMinAppVersion(String minAppVersion) {
        this.minAppVersion = minAppVersion;
    }

    public String getMaxAppVersion() {
        return maxAppVersion;
    }

    public void setMaxAppVersion(String maxAppVersion) {
        this.maxAppVersion = maxAppVersion;
    }

    public String getMinFirmwareVersion() {
        return minFirmwareVersion;
    }

    public void setMinFirmwareVersion(String minFirmwareVersion) {
        this.minFirmwareVersion = minFirmwareVersion;
    }

    public String getMaxFirmwareVersion() {
        return maxFirmwareVersion;
    }

    public void setMaxFirmwareVersion(String maxFirmwareVersion) {
        this.maxFirmwareVersion = maxFirmwareVersion;
    }

    public List<SubAppInfo> getSubApps() {
        return subApps;
    }

    public void setSubApps(List<SubAppInfo> subApps) {
        this.subApps = subApps;
    }

    /**
     * Reads values in exactly the order writeToParcel wrote them, with the int hasHighVersion
     * between eventAppParams and letAppVersion and the sub-app list last. Adding or moving a write
     * without the matching read here shifts every later field. subApps always starts as a new
     * ArrayList, and writeList writes a null list as a negative size that readList adds nothing
     * for, so a null list comes back empty rather than null.
     */
    protected AppInfo(Parcel in) {
        productKey = in.readString();
        deviceId = in.readString();
        category = in.readString();
        deviceType = in.readString();
        productName = in.readString();
        appType = in.readString();
        packageName = in.readString();
        params = in.readString();
        eventAppParams = in.readString();
        hasHighVersion = in.readInt();
        letAppVersion = in.readString();
        letAppUrl = in.readString();
        minAppVersion = in.readString();
        maxAppVersion = in.readString();
        minFirmwareVersion = in.readString();
        maxFirmwareVersion = in.readString();
        loadingText = in.readString();
        subApps = new ArrayList<SubAppInfo>();
        in.readList(subApps, SubAppInfo.class.getClassLoader());
    }

    /**
     * The order of these writes defines the parcel layout that the Parcel constructor replays.
     * writeList writes the list size and then each SubAppInfo as a Serializable value, since
     * SubAppInfo is not Parcelable; flags is not consulted.
     */
    @Override
    public void writeToParcel(@NonNull Parcel parcel, int flags) {
        parcel.writeString(productKey);
        parcel.writeString(deviceId);
        parcel.writeString(category);
        parcel.writeString(deviceType);
        parcel.writeString(productName);
        parcel.writeString(appType);
        parcel.writeString(packageName);
        parcel.writeString(params);
        parcel.writeString(eventAppParams);
        parcel.writeInt(hasHighVersion);
        parcel.writeString(letAppVersion);
        parcel.writeString(letAppUrl);
        parcel.writeString(minAppVersion);
        parcel.writeString(maxAppVersion);
        parcel.writeString(minFirmwareVersion);
        parcel.writeString(maxFirmwareVersion);
        parcel.writeString(loadingText);
        parcel.writeList(subApps);
    }

    /**
     * Returns 0 because none of the written values carries a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Has no setters; its fields are filled by Gson when the JSON column is read and by Java
     * deserialization when an AppInfo is unparcelled, both of which set fields directly.
     */
    public static class SubAppInfo implements Serializable {

        /**
         * An explicit id keeps Java deserialization from computing one from the class shape, so
         * adding a field does not by itself stop older serialized data from being read.
         */
        private static final long serialVersionUID = 0L;

        private String subAppName;
        private String subUrl;
        private String subVersion;
        private long expireTime;
        private String subPackageName;
        private String subAppType;
        private String subParams;

        /**
         * Returns this sub-app's own expireTime, which is separate from the outer
         * AppInfo.expireTime.
         */
        public long getExpireTime2() {
            return expireTime;
        }

        public String getSubAppType() {
            return subAppType;
        }

        public String getSubPackageName() {
            return subPackageName;
        }

        public String getSubUrl() {
            return subUrl;
        }

        public String getSubVersion() {
            return subVersion;
        }
    }

    /**
     * subApps is rendered through List.toString, and SubAppInfo does not override toString, so
     * each element shows only as its class name and hash code.
     */
    @Override
    public String toString() {
        return "AppInfo { " +
                "productKey='" + productKey + '\'' +
                ", deviceId='" + deviceId + '\'' +
                ", category='" + category + '\'' +
                ", deviceType='" + deviceType + '\'' +
                ", productName='" + productName + '\'' +
                ", appType='" + appType + '\'' +
                ", packageName='" + packageName + '\'' +
                ", params='" + params + '\'' +
                ", eventAppParams='" + eventAppParams + '\'' +
                ", letAppVersion='" + letAppVersion + '\'' +
                ", letAppUrl='" + letAppUrl + '\'' +
                ", hasHighVersion='" + hasHighVersion + '\'' +
                ", subApps=" + subApps +
                ", minAppVersion='" + minAppVersion + '\'' +
                ", maxAppVersion='" + maxAppVersion + '\'' +
                ", minFirmwareVersion='" + minFirmwareVersion + '\'' +
                ", maxFirmwareVersion='" + maxFirmwareVersion + '\'' +
                ", loadingText='" + loadingText +
                '}';
    }

     /**
      * Both methods build a fresh Gson per call, and Gson reads and writes SubAppInfo fields by
      * their Java names, so renaming a SubAppInfo field leaves it at its default when reading rows
      * stored before the rename.
      */
     public static class SubAppListConverter {

        /**
         * A null list maps to a null column; otherwise the list becomes a JSON array, for example
         * two entries give an array of two objects.
         */
        @TypeConverter
        public String toJsonString(List<SubAppInfo> taskRemainders) {
            return taskRemainders == null ? null : new Gson().toJson(taskRemainders);
        }

       /**
        * The anonymous TypeToken subclass keeps the element type List<SubAppInfo>, so Gson builds
        * SubAppInfo objects rather than generic maps; the two-object array from toJsonString reads
        * back as a two-element list.
        */
       @TypeConverter
        public List<SubAppInfo> fromJsonString(String remaindersJson) {
            List<SubAppInfo> list = null;
            if (remaindersJson == null) return null;
            TypeToken<List<SubAppInfo>> typeToken = new TypeToken<List<SubAppInfo>>() {
            };
            list = new Gson().fromJson(remaindersJson, typeToken.getType());
            return list;
        }

    }

}
