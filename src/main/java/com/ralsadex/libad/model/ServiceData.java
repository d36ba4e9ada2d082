/*
 * Generic envelope for a server reply: a string status code, two message fields, and a typed data
 * payload that Gson fills through the SerializedName keys.
 */
package com.ralsadex.libad.model;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

/**
 * @ Description: service data
 */
@Keep
public class ServiceData<T> {
    @SerializedName("code")
    protected String code;

    @SerializedName("msgZ")
    protected String msgZ;

    @SerializedName("msgE")
    protected String msgE;

    @SerializedName("data")
    private T data;

    public String getCode() {
        return code;
    }

    public T getData() {
        return data;
    }

    public String getMsgE() {
        return msgE;
    }

    public String getMsgZ() {
        return msgZ;
    }

    /**
     * Success means the code equals "1" exactly; a null code, "01" or " 1" all count as failure,
     * and data is not checked at all.
     */
    public boolean isSuccess() {
        return "1".equals(code);
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setData(T data) {
        this.data = data;
    }

    public void setMsgE(String msgE) {
        this.msgE = msgE;
    }

    public void setMsgZ(String msgZ) {
        this.msgZ = msgZ;
    }

    /**
     * Relies on data's own toString for the payload, so the output is only as readable as that
     * type makes it.
     */
    @NonNull
    @Override
    public String toString() {
        return "ServiceData{" +
                "code='" + code + '\'' +
                ", msgZ='" + msgZ + '\'' +
                ", msgE='" + msgE + '\'' +
                ", data=" + data +
                '}';
    }
}
