/*
 * Base for response beans that share the "code" and "msg" JSON keys, both kept as Strings; msg is
 * read and written through getMessage and setMessage.
 */
package com.ralsadex.bmmusic.bean;

import com.google.gson.annotations.SerializedName;

public class BaseDataBean {
    @SerializedName(value = "code")
    protected String code;
    @SerializedName(value = "msg")
    protected String msg;

    public String getCode() {
        return code;
    }

    public String getMessage() {
        return msg;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public void setMessage(String msg) {
        this.msg = msg;
    }
}
