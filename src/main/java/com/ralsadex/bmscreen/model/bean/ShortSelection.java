/*
 * Gson model of one short-video selection group: id, function id and group strings, a title, an
 * int state, an update time and the list of items it holds. It implements IShortVideoItem, so list
 * code reads style and type through the overridden accessors below, which map to the JSON keys
 * style and type rather than to the field names.
 */
package com.ralsadex.bmscreen.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShortSelection implements IShortVideoItem {
    @SerializedName("functionId")
    private String functionId;
    @SerializedName("group")
    private String group;
    @SerializedName("id")
    private String id;
    /**
     * Null when the JSON omits list, so any caller that iterates it must check for null first.
     */
    @SerializedName("list")
    private List<ShortSelectionItem> list;
    @SerializedName("state")
    private int state;
    @SerializedName("title")
    private String title;
    @SerializedName("updateTime")
    private long updateTime;

    /**
     * Style and type both come from the server's JSON, so the server picks a selection's layout;
     * the setters can override either value after parsing.
     */
    @SerializedName("style")
    private int  itemStyle;

    @SerializedName("type")
    private int itemType;

    public final String getFunctionId() {
        return this.functionId;
    }

    public final String getGroup() {
        return this.group;
    }

    public final String getId() {
        return this.id;
    }

    public final List<ShortSelectionItem> getList() {
        return this.list;
    }

    public final int getState() {
        return this.state;
    }

    public final String getTitle() {
        return this.title;
    }

    public final long getUpdateTime() {
        return this.updateTime;
    }

    public final void setFunctionId(String functionId) {
        this.functionId = functionId;
    }

    public final void setGroup(String group) {
        this.group = group;
    }

    public final void setId(String id) {
        this.id = id;
    }

    public final void setList(List<ShortSelectionItem> list) {
        this.list = list;
    }

    public final void setState(int state) {
        this.state = state;
    }

    public final void setTitle(String title) {
        this.title = title;
    }

    public final void setUpdateTime(long updateTime) {
        this.updateTime = updateTime;
    }


    /**
     * These overrides satisfy IShortVideoItem and return the JSON-backed fields unchanged.
     */
    @Override
    public int getItemStyle() {
        return itemStyle;
    }

    @Override
    public void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }

    @Override
    public int getItemType() {
        return itemType;
    }

    @Override
    public void setItemType(int itemType) {
        this.itemType = itemType;
    }
}
