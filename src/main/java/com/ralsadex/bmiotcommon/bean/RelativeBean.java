/*
 * Carries one related entry as plain values: product identifiers, a type, two icon URLs, an online
 * flag, a key and a last-condition flag. Several accessors have names that differ from the field
 * they touch, so the mapping below matters when reading or filling the bean.
 */
package com.ralsadex.bmiotcommon.bean;

public class RelativeBean {

    private String productName;
    private String productKey;
    private String type;
    private String iconUrl;
    private String entityIconUrl;
    private boolean isOnline;

    private boolean isLastCondition;
    private String key;

    /**
     * Reads productName, and setDeviceName writes that same field, so device name and product name
     * are one value here.
     */
    public String getDeviceName() {
        return productName;
    }

    public String getEntityIconUrl() {
        return entityIconUrl;
    }

    public boolean getIsOnline() {
        return isOnline;
    }

    public String getKey() {
        return key;
    }

    public String getProductKey() {
        return productKey;
    }

    public String getType() {
        return type;
    }

    /**
     * Returns iconUrl, which setUrl fills; entityIconUrl is a separate field with its own getter
     * and setter.
     */
    public String getUrl() {
        return iconUrl;
    }

    public boolean isLastCondition() {
        return isLastCondition;
    }

    public void setDeviceName(String productName) {
        this.productName = productName;
    }

    public void setEntityIconUrl(String entityIconUrl) {
        this.entityIconUrl = entityIconUrl;
    }

    public void setIsOnline(boolean isOnline) {
        this.isOnline = isOnline;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setLastCondition(boolean lastCondition) {
        isLastCondition = lastCondition;
    }

    public void setProductKey(String productKey) {
        this.productKey = productKey;
    }

    public void setType(String type) {
        this.type = type;
    }

    public void setUrl(String iconUrl) {
        this.iconUrl = iconUrl;
    }

}
