/*
 * Groups a list of ConfigItemVo entries under an id and a source string, filled by Gson from the
 * keys in SerializedName. The list is stored and returned as the same reference, so changes made
 * through getConfigItemVoList show in this object. It stays null until it is set or parsed.
 */
package com.ralsadex.bmcomm.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class Data {

    @SerializedName("configItemVoList")
    private List<ConfigItemVo> configItemVoList;

    @SerializedName("id")
    private String id;

    @SerializedName("source")
    private String source;

    public final List<ConfigItemVo> getConfigItemVoList() {
        return configItemVoList;
    }

    public final void setConfigItemVoList(List<ConfigItemVo> list) {
        configItemVoList = list;
    }

    public final String getId() {
        return id;
    }

    public final void setId(String s) {
        id = s;
    }

    public final String getSource() {
        return source;
    }

    public final void setSource(String s) {
        source = s;
    }
}
