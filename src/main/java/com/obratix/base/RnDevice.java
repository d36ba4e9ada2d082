/*
 * Parcelable device record made of strings, ints and three lists of nested Serializable beans,
 * with accessors for nearly every field. The Parcel constructor and writeToParcel must handle the
 * fields in exactly the same order and with the same types, since a parcel stores no field names.
 * Two getters derive their values instead of returning the stored field: getShowName prefers the
 * nickname, and getMasterId cuts off an underscore suffix.
 */
package com.obratix.base;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.Keep;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

/**
 * Keep stops code shrinking from removing or renaming this class, because its CREATOR and fields
 * are looked up by name.
 */
@Keep
public class RnDevice implements Parcelable {

    private String deviceId;
    private String entranceId;
    private String parentId;
    private String productKey;
    private String category;
    private String platform;
    private String deviceName;
    private String nickName;
    private String headUrl; // header url
    private String type;
    private String masterId;
    private String locationId;
    private String locationName;
    private String isOnline;
    private String ssid;
    private String bindTime;
    private String deviceType; // 设备类型
    private String firmwareVersion;
    private String newFirmwareVersionAvailable;
    private String openDisturb; // 勿扰模式
    private String display;
    private String nodeType;
    private int protocol;

    /**
     * Stored and written to the parcel, but getShowName ignores it and computes the name from
     * nickName and deviceName.
     */
    private String showName;

    /**
     * TextUtils.isEmpty treats null and "" alike, so nickName "" with deviceName "Lamp" gives
     * "Lamp"; the result is null when nickName is empty and deviceName is null.
     */
    public String getShowName() {
        if (!TextUtils.isEmpty(nickName)) {
            return nickName;
        } else return deviceName;
    }

    public String getOtaFirmwareVersion() {
        return otaFirmwareVersion;
    }

    public String getMac() {
        return mac;
    }

    private String otaFirmwareVersion;
    private String mac;

    public int getOtaStatus() {
        return otaStatus;
    }

    public int getAutoUpgrade() {
        return autoUpgrade;
    }

    private int isControl;

    public int getOtaProgress() {
        return otaProgress;
    }

    private int otaStatus;
    private int autoUpgrade;
    private int otaProgress;
    /**
     * These three lists stay null on a device built with the no-arg constructor until their
     * setters run.
     */
    private List<ShortcutBean> shortcuts;
    private List<IdentifierBean> identifiers;
    private List<RoomLabelBean> labels;
    private String TSLVersion;
    private String netType;
    private String sn;
    private String dnum;

    public void setTSLVersion(String TSLVersion) {
        this.TSLVersion = TSLVersion;
    }

    public String getTSLVersion() {
        return TSLVersion;
    }

    public int getProtocol() {
        return protocol;
    }

    public RnDevice() {
    }

    /**
     * Reads in the order writeToParcel writes: 22 strings, 4 ints, 7 strings, the three lists, and
     * then otaProgress. Any field added or moved on one side must be matched on the other, or
     * every later value will be read as the wrong field.
     */
    protected RnDevice(Parcel in) {
        this.deviceId = in.readString();
        this.entranceId = in.readString();
        this.parentId = in.readString();
        this.productKey = in.readString();
        this.category = in.readString();
        this.platform = in.readString();
        this.deviceName = in.readString();
        this.nickName = in.readString();
        this.headUrl = in.readString();
        this.type = in.readString();
        this.masterId = in.readString();
        this.locationId = in.readString();
        this.locationName = in.readString();
        this.isOnline = in.readString();
        this.ssid = in.readString();
        this.bindTime = in.readString();
        this.deviceType = in.readString();
        this.firmwareVersion = in.readString();
        this.newFirmwareVersionAvailable = in.readString();
        this.openDisturb = in.readString();
        this.display = in.readString();
        this.nodeType = in.readString();
        this.protocol = in.readInt();
        this.isControl = in.readInt();
        this.otaStatus = in.readInt();
        this.autoUpgrade = in.readInt();
        this.showName = in.readString();
        this.otaFirmwareVersion = in.readString();
        this.mac = in.readString();
        this.TSLVersion = in.readString();
        this.netType = in.readString();
        this.sn = in.readString();
        this.dnum = in.readString();
        // Each list is created before readList fills it in place, so a device read from a parcel
        // always holds list objects.
        this.shortcuts = new ArrayList<>();
        // The element class loader lets readList rebuild the nested beans that writeList stored as
        // Serializable values.
        in.readList(shortcuts, ShortcutBean.class.getClassLoader());
        this.identifiers = new ArrayList<>();
        in.readList(identifiers, IdentifierBean.class.getClassLoader());
        this.labels = new ArrayList<>();
        in.readList(labels, RoomLabelBean.class.getClassLoader());
        this.otaProgress = in.readInt();
    }

    /**
     * Parcel readers use this to rebuild a device, and it does so through the protected Parcel
     * constructor.
     */
    public static final Creator<RnDevice> CREATOR = new Creator<RnDevice>() {
        @Override
        public RnDevice createFromParcel(Parcel in) {
            return new RnDevice(in);
        }

        @Override
        public RnDevice[] newArray(int size) {
            return new RnDevice[size];
        }
    };

    @Override
    public int describeContents() {
        // Returns 0 because no file descriptors are written into the parcel.
        return 0;
    }

    public String getSsid() {
        return ssid;
    }

    public void setSsid(String ssid) {
        this.ssid = ssid;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEntranceId() {
        return entranceId;
    }

    public String getParentId() {
        return parentId;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getCategory() {
        return category;
    }

    public String getPlatform() {
        return platform;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public String getNickName() {
        return nickName;
    }

    public String getHeadUrl() {
        return headUrl;
    }

    public String getType() {
        return type;
    }

    public String getMasterId() {
        // Returns the text before the first underscore, so "abc_12" gives "abc" and "_x" gives "".
        // The field itself, toString and the parcel all keep the full value.
        if (masterId != null && masterId.contains("_")) {
            return masterId.split("_")[0];
        }
        return masterId;
    }

    public String getLocationId() {
        return locationId;
    }

    public String getLocationName() {
        return locationName;
    }

    public String getIsOnline() {
        return isOnline;
    }

    public String getBindTime() {
        return bindTime;
    }

    public String getDeviceType() {
        return deviceType;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public String getNewFirmwareVersionAvailable() {
        return newFirmwareVersionAvailable;
    }

    public String getOpenDisturb() {
        return openDisturb;
    }

    /**
     * Returns the same string as getOpenDisturb, not a boolean.
     */
    public String isOpenDisturb() {
        return openDisturb;
    }

    public String getDisplay() {
        return display;
    }

    public String getNodeType() {
        return nodeType;
    }

    public List<ShortcutBean> getShortcuts() {
        return shortcuts;
    }

    public List<IdentifierBean> getIdentifiers() {
        return identifiers;
    }

    public List<RoomLabelBean> getLabels() {
        return labels;
    }

    public int getIsControl() {
        return isControl;
    }

    public String getNetType() {
        return netType;
    }

    public void setNetType(String netType) {
        this.netType = netType;
    }

    public void setIsControl(int isControl) {
        this.isControl = isControl;
    }

    public String getSn() {
        return sn;
    }

    public String getDnum() {
        return dnum;
    }

    public void setDnum(String dnum) {
        this.dnum = dnum;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public void setEntranceId(String entranceId) {
        this.entranceId = entranceId;
    }

    public void setParentId(String parentId) {
        this.parentId = parentId;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public void setHeadUrl(String headUrl) {
        this.headUrl = headUrl;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setMasterId(String masterId) {
        this.masterId = masterId;
    }

    public void setLocationId(String locationId) {
        this.locationId = locationId;
    }

    public void setLocationName(String locationName) {
        this.locationName = locationName;
    }

    public void setIsOnline(String isOnline) {
        this.isOnline = isOnline;
    }

    public void setBindTime(String bindTime) {
        this.bindTime = bindTime;
    }

    public void setDeviceType(String deviceType) {
        this.deviceType = deviceType;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setNewFirmwareVersionAvailable(String newFirmwareVersionAvailable) {
        this.newFirmwareVersionAvailable = newFirmwareVersionAvailable;
    }

    public void setOpenDisturb(String openDisturb) {
        this.openDisturb = openDisturb;
    }

    public void setDisplay(String display) {
        this.display = display;
    }

    public void setNodeType(String nodeType) {
        this.nodeType = nodeType;
    }

    public void setProtocol(int protocol) {
        this.protocol = protocol;
    }

    public void setShortcuts(List<ShortcutBean> shortcuts) {
        this.shortcuts = shortcuts;
    }

    public void setIdentifiers(List<IdentifierBean> identifiers) {
        this.identifiers = identifiers;
    }

    public void setLabels(List<RoomLabelBean> labels) {
        this.labels = labels;
    }

    public void setOtaFirmwareVersion(String otaFirmwareVersion) {
        this.otaFirmwareVersion = otaFirmwareVersion;
    }

    public void setOtaStatus(int otaStatus) {
        this.otaStatus = otaStatus;
    }

    public void setOtaProgress(int otaProgress) {
        this.otaProgress = otaProgress;
    }

    public void setAutoUpgrade(int autoUpgrade) {
        this.autoUpgrade = autoUpgrade;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    public void setShowName(String showName) {
        this.showName = showName;
    }

    @Override
    public String toString() {
        // The wif entry is always the fixed text "default", and for mac only whether it is empty
        // is printed, never its value; ssid is left out entirely.
        return "RnDevice{"
                + "deviceId='" + deviceId + '\''
                + ", entranceId='" + entranceId + '\''
                + ", parentId='" + parentId + '\''
                + ", productKey='" + productKey + '\''
                + ", category='" + category + '\''
                + ", platform='" + platform + '\''
                + ", deviceName='" + deviceName + '\''
                + ", nickName='" + nickName + '\''
                + ", headUrl='" + headUrl + '\''
                + ", type='" + type + '\''
                + ", masterId='" + masterId + '\''
                + ", locationId='" + locationId + '\''
                + ", locationName='" + locationName + '\''
                + ", isOnline='" + isOnline + '\''
                + ", wif='" + "default" + '\''
                + ", bindTime='" + bindTime + '\''
                + ", deviceType='" + deviceType + '\''
                + ", firmwareVersion='" + firmwareVersion + '\''
                + ", newFirmwareVersionAvailable='" + newFirmwareVersionAvailable + '\''
                + ", openDisturb='" + openDisturb + '\''
                + ", display='" + display + '\''
                + ", nodeType='" + nodeType + '\''
                + ", protocol=" + protocol
                + ", showName='" + showName + '\''
                + ", otaFirmwareVersion='" + otaFirmwareVersion + '\''
                + ", maike is null ='" + TextUtils.isEmpty(mac) + '\''
                + ", TSLVersion='" + TSLVersion + '\''
                + ", netType='" + netType + '\''
                + ", shortcuts=" + shortcuts
                + ", identifiers=" + identifiers
                + ", labels=" + labels
                + ", isControl=" + isControl
                + ", otaStatus=" + otaStatus
                + ", autoUpgrade=" + autoUpgrade
                + ", otaProgress=" + otaProgress
                + ", sn='" + sn + '\''
                + ", dnum='" + dnum + '\''
                + '}';
    }

    /**
     * Serializable is what lets writeList put it into a parcel. It has no accessors and no
     * toString, so printing the shortcuts list shows only default Object text for each element.
     */
    public static class ShortcutBean implements Serializable {
        private String type; // 执行的类型
        private String identifier; // 动作id
        private String dataType; // 动作数据类型
        private List<Object> attributes; // 动作约束

    }

    public static class IdentifierBean implements Serializable {

        private String identifier;
        private String value;

        @Override
        public String toString() {
            // The printed label is IdentifiersBean, not the class name.
            return "IdentifiersBean{"
                    + "identifier='" + identifier + '\''
                    + ", value='" + value + '\''
                    + '}';
        }
    }

    public static class RoomLabelBean implements Serializable {

        private String labelId;
        private String labelKey;
        private String labelValue;
        private String labelType;

        public String getLabelValue() {
            return labelValue;
        }

        public void setLabelValue(String labelValue) {
            this.labelValue = labelValue;
        }

        @Override
        public String toString() {
            return "RoomLabelBean{"
                    + "labelId='" + labelId + '\''
                    + ", labelKey='" + labelKey + '\''
                    + ", labelValue='" + labelValue + '\''
                    + ", labelType='" + labelType + '\''
                    + '}';
        }
    }


    /**
     * The flags argument is ignored. Lists are written with writeList, which also accepts a null
     * list, and the Parcel constructor reads each of them back into a new list.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.deviceId);
        dest.writeString(this.entranceId);
        dest.writeString(this.parentId);
        dest.writeString(this.productKey);
        dest.writeString(this.category);
        dest.writeString(this.platform);
        dest.writeString(this.deviceName);
        dest.writeString(this.nickName);
        dest.writeString(this.headUrl);
        dest.writeString(this.type);
        dest.writeString(this.masterId);
        dest.writeString(this.locationId);
        dest.writeString(this.locationName);
        dest.writeString(this.isOnline);
        dest.writeString(this.ssid);
        dest.writeString(this.bindTime);
        dest.writeString(this.deviceType);
        dest.writeString(this.firmwareVersion);
        dest.writeString(this.newFirmwareVersionAvailable);
        dest.writeString(this.openDisturb);
        dest.writeString(this.display);
        dest.writeString(this.nodeType);
        dest.writeInt(this.protocol);
        dest.writeInt(this.isControl);
        dest.writeInt(this.otaStatus);
        dest.writeInt(this.autoUpgrade);
        dest.writeString(this.showName);
        dest.writeString(this.otaFirmwareVersion);
        dest.writeString(this.mac);
        dest.writeString(this.TSLVersion);
        dest.writeString(this.netType);
        dest.writeString(this.sn);
        dest.writeString(this.dnum);
        dest.writeList(this.shortcuts);
        dest.writeList(this.identifiers);
        dest.writeList(this.labels);
        dest.writeInt(this.otaProgress);
    }
}
