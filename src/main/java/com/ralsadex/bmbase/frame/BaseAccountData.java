/*
 * Generic response envelope that Gson fills from the JSON keys status, msg, data, errorCount and
 * errorCode, with the payload typed as T.
 */
package com.ralsadex.bmbase.frame;

import com.google.gson.annotations.SerializedName;

public class BaseAccountData<T> {
    @SerializedName("status")
    public int status;
    @SerializedName("msg")
    public String msg;
    @SerializedName("data")
    public T data;
    @SerializedName("errorCount")
    public int errorCount;
    @SerializedName("errorCode")
    public String errorCode;
}
