/*
 * Carries errorcode, errormsg and a long t read by Gson; errorcode "0" marks success.
 */
package com.ralsadex.bmnetwork.bean;

import android.text.TextUtils;

import com.google.gson.annotations.SerializedName;

public class ErrorResult {
    @SerializedName("errorcode")
    private String errorcode;

    @SerializedName("errormsg")
    private String errormsg;

    /**
     * As a primitive, t stays 0 when the key is absent.
     */
    @SerializedName("t")
    private long t;

    public final String getErrorcode() {
        return errorcode;
    }

    public final String getErrormsg() {
        return errormsg;
    }

    public final long getT() {
        return t;
    }

    /**
     * TextUtils.equals treats two nulls as equal but null against "0" as unequal, so a missing
     * errorcode means failure.
     */
    public final boolean isSuccess() {
        return TextUtils.equals("0", errorcode);
    }

    public final void setErrorcode(String errorcode) {
        this.errorcode = errorcode;
    }

    public final void setErrormsg(String errormsg) {
        this.errormsg = errormsg;
    }

    public final void setT(long t) {
        this.t = t;
    }
}
