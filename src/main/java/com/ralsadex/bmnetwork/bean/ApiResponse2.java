/*
 * Adds a data field of the caller's type, which Gson fills from the "data" key. Success is still
 * judged only by the inherited code, not by whether data is present.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer with typed data. getData may return null.
 */
public class ApiResponse2<T> extends ApiResponse {

    @SerializedName("data")
    private T data;

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }

    @Override
    public String toString() {
        return "ApiResponse2{" +
                "code='" + getCode() + '\'' +
                ", message='" + getMessage() + '\'' +
                ", data=" + data +
                '}';
    }
}
