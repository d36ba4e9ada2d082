/*
 * Adds one data object, read from the data key, to PayloadBase's fields.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public final class ObjectPayload<T> extends PayloadBase {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

}
