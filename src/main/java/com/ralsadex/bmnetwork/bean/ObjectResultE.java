/*
 * Adds one Gson-read data object to the fields ResultBaseE declares.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public final class ObjectResultE<T> extends ResultBaseE {

    @SerializedName("data")
    private T data;

    public final T getData() {
        return data;
    }

}
