/*
 * Holds one entry of a scene's icon list, as kept in SceneDataBeanEntity.iconInfos. It stores a
 * type and a detail type, two icon URLs, a device id, a key, a name and an online flag, and toStr
 * gives a short log line.
 */
package com.ralsadex.bmiotcommon.bean;

public class SceneIconInfoBean {

    private String type;
    private String iconUrl;

    private String entityIconUrl;

    private String deviceId;

    private String key;

    private String detailType;
    private String name;
    /**
     * Defaults to false, and only setOnline changes it.
     */
    private boolean isOnline;

    public String getDetailType() {
        return detailType;
    }

    public void setDetailType(String detailType) {
        this.detailType = detailType;
    }

    public String getDeviceId() {
        return deviceId;
    }

    public void setDeviceId(String deviceId) {
        this.deviceId = deviceId;
    }

    public String getEntityIconUrl() {
        return entityIconUrl;
    }

    public void setEntityIconUrl(String entityIconUrl) {
        this.entityIconUrl = entityIconUrl;
    }

    public String getIconUrl() {
        return iconUrl;
    }

    public void setIconUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public boolean isOnline() {
        return isOnline;
    }

    public void setOnline(boolean online) {
        isOnline = online;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }


    /**
     * Prints only type, key and iconUrl. The other five fields are not shown, so two entries can
     * print alike.
     */
    public String toStr() {
        return "[ type = " + type + ",key = " + key + ", iconUrl = " + iconUrl + " ] ";
    }
}
