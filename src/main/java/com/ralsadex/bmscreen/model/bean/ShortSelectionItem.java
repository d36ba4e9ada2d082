/*
 * Gson model of one entry inside a ShortSelection: channel id, picture URL, title, a flag named
 * ffalconVideo, and the entry's own style and type, read from the JSON keys style and type.
 */
package com.ralsadex.bmscreen.model.bean;

import com.google.gson.annotations.SerializedName;

public final class ShortSelectionItem {

    @SerializedName("channelId")
    private String channelId;

    /**
     * A primitive, so a missing key leaves it false instead of null.
     */
    @SerializedName("ffalconVideo")
    private boolean ffalconVideo;

    /**
     * This class does not implement IShortVideoItem, so these two values are read only through its
     * plain getters.
     */
    @SerializedName("style")
    private int itemStyle;

    @SerializedName("type")
    private int itemType;

    @SerializedName("pictureUrl")
    private String pictureUrl;

    @SerializedName("title")
    private String title;

    public final String getChannelId() {
        return this.channelId;
    }

    /**
     * The getter is named getFfalconVideo rather than isFfalconVideo, and callers use this name.
     */
    public final boolean getFfalconVideo() {
        return this.ffalconVideo;
    }

    public final int getItemStyle() {
        return this.itemStyle;
    }

    public final int getItemType() {
        return this.itemType;
    }

    public final String getPictureUrl() {
        return this.pictureUrl;
    }

    public final String getTitle() {
        return this.title;
    }

    public final void setChannelId(String channelId) {
        this.channelId = channelId;
    }

    public final void setFfalconVideo(boolean ffalconVideo) {
        this.ffalconVideo = ffalconVideo;
    }

    public final void setItemStyle(int itemStyle) {
        this.itemStyle = itemStyle;
    }

    public final void setItemType(int itemType) {
        this.itemType = itemType;
    }

    public final void setPictureUrl(String pictureUrl) {
        this.pictureUrl = pictureUrl;
    }

    public final void setTitle(String title) {
        this.title = title;
    }
}
