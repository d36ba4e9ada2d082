/*
 * Gson-mapped base for responses that carry a result code, a message and a success flag, each
 * bound to the JSON key of the same name.
 */
package com.ralsadex.bmscene.entitys.http;

import com.google.gson.annotations.SerializedName;

public class BaseSceneData {

    @SerializedName("code")
    private String code;

    @SerializedName("message")
    private String message;

    /**
     * When the JSON omits success, this primitive keeps its default of false.
     */
    @SerializedName("success")
    private boolean success;

    public final String getMessage() {
        return message;
    }

    public final void setMessage(String message) {
        this.message = message;
    }

    public final boolean getSuccess() {
        return success;
    }

    public final void setSuccess(boolean success) {
        this.success = success;
    }

    public final String getCode() {
        return code;
    }

    public final void setCode(String code) {
        this.code = code;
    }
}
