/*
 * Generic reply envelope holding a string code, a message and a payload of any type T, all given
 * to the constructor and replaceable through setters. It stands apart from BaseResponse and, being
 * final, cannot be subclassed.
 */
package com.ralsadex.bmweb.webview.model;

public final class BaseResponseV2<T> {
    /**
     * code
     */
    private String code;
    /**
     * msg
     */
    private String msg;
    /**
     * data
     */
    private T data;

    public BaseResponseV2(String code, String msg, T data) {
        this.code = code;
        this.msg = msg;
        this.data = data;
    }

    public final String getCode() {
        return code;
    }

    public final T getData() {
        return data;
    }

    public final String getMsg() {
        return msg;
    }

    public final void setCode(String code) {
        this.code = code;
    }

    public final void setData(T data) {
        this.data = data;
    }

    public final void setMsg(String msg) {
        this.msg = msg;
    }
}
