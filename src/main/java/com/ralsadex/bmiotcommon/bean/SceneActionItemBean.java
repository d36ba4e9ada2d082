/*
 * Holds one scene action as thirteen String fields. They cover the action type; a key, a value and
 * a condition, each with a matching ...Name field; the target device and product; an icon URL; and
 * a platform. Values are stored exactly as given, with no parsing or checks, and toStr renders
 * most of them for logging.
 */
package com.ralsadex.bmiotcommon.bean;

public class SceneActionItemBean {

    /**
     * Every field starts null, and each getter returns null until the matching setter runs.
     */
    private String actionType;
    private String key;
    private String keyName;
    private String value;
    private String valueName;
    private String condition;
    private String conditionName;
    private String deviceId;
    private String deviceName;
    private String iconUrl;
    /**
     * productKey and productName are independent strings, and nothing keeps them consistent.
     */
    private String productKey;
    private String productName;
    private String platform;


    public String getActionType() {
        return actionType;
    }

    public void setActionType(String actionType) {
        this.actionType = actionType;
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

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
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

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getProductKey() {
        return productKey;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public String getProductName() {
        return productName;
    }

    public void setProductName(String productName) {
        this.productName = productName;
    }

    public String getPlatform() {
        return platform;
    }

    public void setPlatform(String platform) {
        this.platform = platform;
    }

    /**
     * Named toStr rather than toString, so logging or concatenating the object itself still uses
     * Object.toString. It prints eleven of the thirteen fields: iconUrl and productName are left
     * out, and nulls appear as the text null.
     */
    public String toStr() {
        return "[ actionType = " + actionType + ",key = " + key + ", keyName = " + keyName + ",value = " + value + ",valueName = " + valueName + ",condition = "
                + condition + ", conditionName = " + conditionName + ", deviceId = " + deviceId + ", deviceName = " + deviceName
                + " , productKey = " + productKey + ", platform = " + platform + " ] ";
    }

}
