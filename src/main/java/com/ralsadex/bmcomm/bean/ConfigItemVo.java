/*
 * Holds one key-value configuration entry plus its id and extra info, filled by Gson from the
 * names in SerializedName. All values are strings with no checks or defaults, so a key absent from
 * the payload leaves its field null. Data keeps a list of these entries.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;

public final class ConfigItemVo {

    @SerializedName("extendInfo")
    private String extendInfo;

    @SerializedName("id")
    private String id;

    @SerializedName("itemKey")
    private String itemKey;

    @SerializedName("itemValue")
    private String itemValue;

    public final String getExtendInfo() {
        return extendInfo;
    }

    public final void setExtendInfo(String s) {
        extendInfo = s;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String s) {
        id = s;
    }

    public final String getItemKey() {
        return itemKey;
    }

    public final void setItemKey(String s) {
        itemKey = s;
    }

    public final String getItemValue() {
        return itemValue;
    }

    public final void setItemValue(String s) {
        itemValue = s;
    }
}
