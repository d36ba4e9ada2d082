/*
 * Gson fills code and message from the JSON keys named in SerializedName. isSuccess is the test
 * that NetworkApi and TclPlusApi call for this type, while the IoT apis compare the same two codes
 * themselves.
 */
package com.ralsadex.bmnetwork.bean;

import com.google.gson.annotations.SerializedName;

/**
 * The server's answer without data: a code and a message. Codes "200" and "0" are success.
 */
public class ApiResponse {

    @SerializedName("code")
    private String code;
    @SerializedName("message")
    private String message;

    public boolean isSuccess() {
        // The constant is compared first, so a null code gives false rather than an exception;
        // "201" or " 200" also give false.
        return "200".equals(code) || "0".equals(code);
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    @Override
    public String toString() {
        return "ApiResponse{" +
                "code='" + code + '\'' +
                ", message='" + message + '\'' +
                '}';
    }
}
