/*
 * Describes one central control: its id, name, identifier, the property names it controls and an
 * optional list of GroupDevicePojo devices it covers. Getters return the stored references
 * directly, and toString prints all five fields for logging.
 */
package com.ralsadex.bmiot.beans.groupcontrol;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.util.List;

public class GroupControlInfoPojo {
    /**
     * Values naming the three group kinds: power switch, ECO and fresh air.
     */
    public static final String TYPE_GROUP_POWER = "powerSwitch";
    public static final String TYPE_GROUP_ECO = "ECO";

    public static final String TYPE_GROUP_FRESH_AIR = "newWind";
    /**
     * String ids paired with the group kinds: "1" for the control group, "2" for fresh air and "3"
     * for ECO.
     */
    public static final String ID_GROUP_CONTROL = "1";
    public static final String ID_GROUP_FRESH_AIR = "2";
    public static final String ID_GROUP_ECO = "3";

    private String centralControlId; // 	集控ID
    private String centralControlName; // 	集控名称
    private String centralControlIdentifier; // 	集控标识符
    private List<String> properties; // 	集控属性
    /**
     * devices may be null as well as empty, so callers must check getDevices for null before
     * iterating.
     */
    @Nullable
    private List<GroupDevicePojo> devices; // 	设备列表

    @NonNull
    public String getCentralControlId() {
        return centralControlId;
    }

    @NonNull
    public String getCentralControlIdentifier() {
        return centralControlIdentifier;
    }


    @NonNull
    public String getCentralControlName() {
        return centralControlName;
    }

    @Nullable
    public List<GroupDevicePojo> getDevices() {
        return devices;
    }

    /**
     * Returns the property name list stored by setProperties, as the same reference rather than a
     * copy.
     */
    @NonNull
    public List<String> getProperties() {
        return properties;
    }

    public void setCentralControlId(String centralControlId) {
        this.centralControlId = centralControlId;
    }

    public void setCentralControlIdentifier(String centralControlIdentifier) {
        this.centralControlIdentifier = centralControlIdentifier;
    }

    public void setCentralControlName(String centralControlName) {
        this.centralControlName = centralControlName;
    }


    public void setDevices(@Nullable List<GroupDevicePojo> devices) {
        this.devices = devices;
    }

    public void setProperties(List<String> properties) {
        this.properties = properties;
    }

    @NonNull
    @Override
    public String toString() {
        return "GroupControlInfo{" +
                "centralControlId='" + centralControlId + '\'' +
                ", centralControlName='" + centralControlName + '\'' +
                ", centralControlIdentifier='" + centralControlIdentifier + '\'' +
                ", properties=" + properties +
                ", devices=" + devices +
                '}';
    }
}
