/*
 * Holds the status, msg and success values read by Gson; isSuccess reports the success key
 * directly, whatever status holds.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public class StatusBean {

    @SerializedName("status")
    private String status;

    @SerializedName("msg")
    private String msg;

    /**
     * As a primitive, success is false when the key is missing.
     */
    @SerializedName("success")
    private boolean success;

    public final String getMsg() {
        return msg;
    }

    public final String getStatus() {
        return status;
    }

    public final boolean isSuccess() {
        return success;
    }
}
