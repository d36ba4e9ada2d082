package com.obratix.repository.bean;

import androidx.annotation.Keep;

import com.google.gson.annotations.SerializedName;

/**
 * The soundbar service's answer without its data: a numeric code (0 or 200 is success, see
 * IotObjData.isSuccess) and its message.
 */
@Keep
public class BaseIotData {

    @SerializedName("code")
    private int code;

    @SerializedName("message")
    private String message;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
