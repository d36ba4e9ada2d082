/*
 * Parcelable description of a discovered or configured device. Equality and hashing use only
 * devMac, so two instances with the same devMac are equal whatever else differs. setDid keeps
 * devMac in step by deriving it from the did, and getLongMac derives its value from did on each
 * call. The Parcel constructor reads fields in exactly the order writeToParcel writes them.
 */
package com.ralsadex.libsoftap.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import java.util.Objects;

public class DeviceInfo implements Parcelable {
    /**
     * Most string fields start as "", but did, ssid and reportMac start as null.
     */
    private String tid = "";
    private String devName = "";
    private String category = "";
    private String childCategory = "";
    private String devType = "";
    private String brand = "";
    private String company = "";
    private String version = "";
    private String devMac = "";          //mac
    private String devIp = "";
    private String devPort = "";
    private String resetFlag = "";
    private String hash = "";
    private String clientType = "";
    private String eui64addr = "";
    private String step = "";
    private String productKey = "";

    private boolean isSubDevice = false;
    /**
     * Colon-separated id; setDid derives devMac from it and getLongMac strips its colons.
     */
    private String did;            //统一长mac
    private String ssid;
    /**
     * configType and rssi default to 0 and are parcelled as ints after ssid.
     */
    private int configType;        //配网类型
    private int rssi;
    private String reportMac;

    /**
     * Must mirror writeToParcel field for field: seventeen strings, one byte for isSubDevice, two
     * strings, two ints and a final string. Adding or reordering a field on one side without the
     * other shifts every later read.
     */
    public DeviceInfo(Parcel parcel) {
        tid = parcel.readString();
        devName = parcel.readString();
        category = parcel.readString();
        childCategory = parcel.readString();
        devType = parcel.readString();
        brand = parcel.readString();
        company = parcel.readString();
        version = parcel.readString();
        // Reads devMac as written, without recomputing it from did, so a devMac set directly
        // survives the round trip.
        devMac = parcel.readString();
        devIp = parcel.readString();
        devPort = parcel.readString();
        resetFlag = parcel.readString();
        hash = parcel.readString();
        clientType = parcel.readString();
        eui64addr = parcel.readString();
        step = parcel.readString();
        productKey = parcel.readString();
        // Byte 0 restores false; any other byte value restores true.
        isSubDevice = parcel.readByte() != 0;
        did = parcel.readString();
        ssid = parcel.readString();
        configType = parcel.readInt();
        rssi = parcel.readInt();
        reportMac = parcel.readString();
    }

    /**
     * Leaves every field at its initializer, so devMac stays "" until setDevMac or setDid is
     * called.
     */
    public DeviceInfo() {
    }

    /**
     * Lets Android rebuild instances, and arrays of them, from a Parcel through the Parcel
     * constructor.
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
     * Strips colons and keeps the last six characters; for example "AA:BB:CC:DD:EE:FF" becomes
     * "AABBCCDDEEFF" and then "DDEEFF". A null or empty did, or fewer than six characters left
     * after stripping, gives "".
     */
    private static String convertDid2Mac(String did) {
        if (!TextUtils.isEmpty(did)) {
            String mac = did.replace(":", "");
            if (mac.length() >= 6) {
                return mac.substring(mac.length() - 6);
            }
        }
        return "";
    }

    /**
     * Removes every colon and keeps everything else; "AA:BB:CC" becomes "AABBCC", and a null or
     * empty did gives "".
     */
    private static String convertLongMac(String did) {
        if (!TextUtils.isEmpty(did)) {
            return did.replace(":", "");
        }
        return "";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        DeviceInfo that = (DeviceInfo) o;
        return Objects.equals(devMac, that.devMac);
    }

    public String getBrand() {
        return brand;
    }

    public String getCategory() {
        return category;
    }

    public String getChildCategory() {
        return childCategory;
    }

    public String getClientType() {
        return clientType;
    }

    public String getCompany() {
        return company;
    }

    public int getConfigType() {
        return configType;
    }

    public String getDevIp() {
        return devIp;
    }

    public String getDevMac() {
        return devMac;
    }

    public String getDevName() {
        return devName;
    }

    public String getDevPort() {
        return devPort;
    }

    public String getDevType() {
        return devType;
    }

    public String getDid() {
        return did;
    }

    public String getEui64addr() {
        return eui64addr;
    }

    public String getHash() {
        return hash;
    }

    /**
     * Computed from did on each call rather than stored, so it follows the current did and is ""
     * while did is null or empty.
     */
    public String getLongMac() {
        return convertLongMac(did);
    }

    public String getProductKey() {
        return productKey;
    }

    public String getReportMac() {
        return reportMac;
    }

    public String getResetFlag() {
        return resetFlag;
    }

    public int getRssi() {
        return rssi;
    }

    public String getSsid() {
        return ssid;
    }

    public String getStep() {
        return step;
    }

    public String getTid() {
        return tid;
    }

    public String getVersion() {
        return version;
    }

    @Override
    public int hashCode() {
        return Objects.hash(devMac);
    }

    public boolean isSubDevice() {
        return isSubDevice;
    }

    public void setBrand(String brand) {
        this.brand = brand;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setChildCategory(String childCategory) {
        this.childCategory = childCategory;
    }

    public void setClientType(String clientType) {
        this.clientType = clientType;
    }

    public void setCompany(String company) {
        this.company = company;
    }

    public void setConfigType(int configType) {
        this.configType = configType;
    }

    public void setDevIp(String devIp) {
        this.devIp = devIp;
    }

    /**
     * Overwrites devMac directly; a later setDid replaces it with the value derived from the did.
     */
    public void setDevMac(String devMac) {
        this.devMac = devMac;
    }

    public void setDevName(String devName) {
        this.devName = devName;
    }

    public void setDevPort(String devPort) {
        this.devPort = devPort;
    }

    public void setDevType(String devType) {
        this.devType = devType;
    }

    public void setDid(String did) {
        // Setting did also resets devMac, to "" when the did is empty or too short.
        this.did = did;
        this.devMac = convertDid2Mac(did);
    }

    public void setEui64addr(String eui64addr) {
        this.eui64addr = eui64addr;
    }

    public void setHash(String hash) {
        this.hash = hash;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setReportMac(String reportMac) {
        this.reportMac = reportMac;
    }

    public void setResetFlag(String resetFlag) {
        this.resetFlag = resetFlag;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public void setStep(String step) {
        this.step = step;
    }

    public void setSubDevice(boolean subDevice) {
        isSubDevice = subDevice;
    }

    public void setTid(String tid) {
        this.tid = tid;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    @Override
    public String toString() {
        return "DeviceInfo{" +
                "tid='" + tid + '\'' +
                ", devName='" + devName + '\'' +
                ", category='" + category + '\'' +
                ", childCategory='" + childCategory + '\'' +
                ", devType='" + devType + '\'' +
                ", brand='" + brand + '\'' +
                ", company='" + company + '\'' +
                ", version='" + version + '\'' +
                ", devMac='" + devMac + '\'' +
                ", devIp='" + devIp + '\'' +
                ", devPort='" + devPort + '\'' +
                ", resetFlag='" + resetFlag + '\'' +
                ", hash='" + hash + '\'' +
                ", clientType='" + clientType + '\'' +
                ", eui64addr='" + eui64addr + '\'' +
                ", step='" + step + '\'' +
                ", productKey='" + productKey + '\'' +
                ", isSubDevice=" + isSubDevice +
                ", did='" + did + '\'' +
                ", ssid='" + ssid + '\'' +
                '}';
    }

    @Override
    public void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(tid);
        parcel.writeString(devName);
        parcel.writeString(category);
        parcel.writeString(childCategory);
        parcel.writeString(devType);
        parcel.writeString(brand);
        parcel.writeString(company);
        parcel.writeString(version);
        parcel.writeString(devMac);
        parcel.writeString(devIp);
        parcel.writeString(devPort);
        parcel.writeString(resetFlag);
        parcel.writeString(hash);
        parcel.writeString(clientType);
        parcel.writeString(eui64addr);
        parcel.writeString(step);
        parcel.writeString(productKey);
        // The boolean is written as a single byte, 1 for true and 0 for false.
        parcel.writeByte((byte) (isSubDevice ? 1 : 0));
        parcel.writeString(did);
        parcel.writeString(ssid);
        parcel.writeInt(configType);
        parcel.writeInt(rssi);
        parcel.writeString(reportMac);
    }
}
