/*
 * Adds one generic data object, read by Gson from the data key, to whatever BaseResponse2 carries.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public final class DataResult<T> extends BaseResponse2 {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }
}
