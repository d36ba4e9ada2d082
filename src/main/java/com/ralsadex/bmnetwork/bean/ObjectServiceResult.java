/*
 * Pairs one data object with BaseServiceData's code and messages; success still depends only on
 * code being "1".
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

public class ObjectServiceResult<T> extends BaseServiceData{

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }
}
