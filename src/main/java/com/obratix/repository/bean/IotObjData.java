/*
 * Response wrapper adding a typed payload read from the JSON key "data"; isSuccess accepts code 0
 * or 200.
 */
package com.obratix.repository.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

@Keep
public class IotObjData<T> extends BaseIotData {

    @SerializedName("data")
    private T mData;

    public T getData() {
        return mData;
    }

    public boolean isSuccess() {
        return getCode() == 0 || getCode() == 200;
    }

    public void setData(T data) {
        mData = data;
    }

}
