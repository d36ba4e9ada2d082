package com.ralsadex.bmweb.webview.model;

/**
 * The result handed back to the page: code ("10001" success, "10002" failure), message and the
 * reason of a failure.
 */
public class BaseResponse {
    private String code;
    private String msg;
    private String fail_reason;

    public BaseResponse(String code, String msg, String fail_reason) {
        this.code = code;
        this.msg = msg;
        this.fail_reason = fail_reason;
    }
}
