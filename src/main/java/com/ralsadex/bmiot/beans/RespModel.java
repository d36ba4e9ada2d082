/*
 * Immutable pair of a message and a numeric code, where code 0 means success.
 */
package com.ralsadex.bmiot.beans;

public class RespModel {
    /**
     * Named codes for callers to compare against code; successful() checks only for 0.
     */
    public final static int ERR_VERIFY_CODE = 10080;
    public final static int OVERTIME_VERIFY_CODE = 10081;
    public final static int ERR_VERIFY_PP = 10281;

    public final String msg;
    public final int code;

    public  RespModel(String msg, int code) {
        this.msg = msg;
        this.code = code;
    }

    public static RespModel success() {
        return new RespModel("success", 0);
    }

    public boolean successful() {
        return code == 0;
    }
}
