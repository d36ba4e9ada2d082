/*
 * Holds one scene condition as twelve String fields. They cover a condition type; a key and a
 * value with their ...Name fields; a condition code and its name; device and product identifiers;
 * an icon URL; and a platform. Nothing is validated or derived, and toStr builds a log line from
 * the stored values.
 */
package com.ralsadex.bmiotcommon.bean;

/**
 * Unlike the action bean, this class has no productName field, so only productKey identifies the
 * product.
 */
public class SceneConditionItemBean   {

    private String key;
    private String keyName;
    private String value;
    private String valueName;
    private String conditionType;
    private String iconUrl;
    private String conditionName;
    private String deviceId;
    private String deviceName;
    private String productKey;
    private String platform;

    /**
     * Separate from conditionType; both are plain strings, and neither is checked against the
     * other.
     */
    private String condition;

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getKeyName() {
        return keyName;
    }

    public void setKeyName(String keyName) {
        this.keyName = keyName;
    }

    public String getValue() {
        return value;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public String getValueName() {
        return valueName;
    }

    public void setValueName(String valueName) {
        this.valueName = valueName;
    }

    public String getConditionType() {
        return conditionType;
    }

    public void setConditionType(String conditionType) {
        this.conditionType = conditionType;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getConditionName() {
        return conditionName;
    }

    public void setConditionName(String conditionName) {
        this.conditionName = conditionName;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getDeviceName() {
        return deviceName;
    }

    public void setDeviceName(String deviceName) {
        this.deviceName = deviceName;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }


    /**
     * Not an override of toString, so logging the object directly shows Object.toString instead.
     * It prints eleven of the twelve fields, skipping iconUrl, and null values show as the text
     * null.
     */
    public String toStr() {
        return "[conditionType = " + conditionType+ ",key = " + key + ", keyName = " + keyName + ",value = " + value + ",valueName = " + valueName +
                ",condition = "+condition+", conditionName = " + conditionName + ", deviceId = " +
                deviceId + ", deviceName = " + deviceName + ", productKey = " + productKey + ", platform = " + platform + "]";
    }
}
