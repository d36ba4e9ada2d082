/*
 * success compares code with "1" exactly. getErrorMessage prefers the configured text for
 * errorCode and falls back to msg when the map has none.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

/**
 * 用户中心返回的结果：只有响应码和信息
 */
public class BaseCodeResult {
    public String code;                             // 服务器响应码
    public String status;
    public String errorCode;                        // 错误码
    public String msg;                              // 服务器请求信息或者错误信息

    public boolean success() {
        return "1".equals(code);
    }

    public String getErrorMessage() {
        String em = (String) AccountBuilder.getInstance().getConfig().getErrorCode().get(errorCode);
        if (em != null) return em;
        return msg;
    }
}
