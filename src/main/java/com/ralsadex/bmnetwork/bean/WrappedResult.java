/*
 * Adds one data object to StatusBean's status, msg and success fields.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public final class WrappedResult<T> extends StatusBean {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }
}
