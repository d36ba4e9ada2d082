/*
 * Adds one data object, read by Gson from the data key, to ErrorResult's errorcode, errormsg and t
 * fields.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public final class ErrorObjectResult<T> extends ErrorResult {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

}
