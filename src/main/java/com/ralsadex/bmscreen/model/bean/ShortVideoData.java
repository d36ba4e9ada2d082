/*
 * Gson model of a short-video response that holds two lists: selection groups from the key
 * selections and standalone videos from the key videos.
 */
package com.ralsadex.bmscreen.model.bean;

import com.google.gson.annotations.SerializedName;

import java.util.List;

public final class ShortVideoData {

    /**
     * The field is singular but the JSON key is plural, so renaming the field is harmless while
     * changing the annotation breaks parsing.
     */
    @SerializedName("selections")
    private List<ShortSelection> selection;

    @SerializedName("videos")
    private List<ShortVideoInfo> videos;

    public final List<ShortSelection> getSelection() {
        return this.selection;
    }

    public final List<ShortVideoInfo> getVideos() {
        return this.videos;
    }

    public final void setSelection(List<ShortSelection> selection) {
        this.selection = selection;
    }

    public final void setVideos(List<ShortVideoInfo> videos) {
        this.videos = videos;
    }
}
