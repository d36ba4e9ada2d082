package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The play-mode answer of the music skill: code and msg, and the device's play mode ("order",
 * "sigle" or "random", as PlayModeData.PlayMode's values) in data.
 */
public class PlayModeBean extends BaseDataBean {
    @SerializedName(value = "data")
    private String data;

    public String getData() {
        return data;
    }

    public void setData(String data) {
        this.data = data;
    }
}
