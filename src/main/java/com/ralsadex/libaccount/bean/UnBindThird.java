/*
 * Holds the result of unbinding a third-party account. unBindSuccess checks status for "1", and
 * getErrorMessage prefers the configured text for errorCode over msg.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

public class UnBindThird {

    // 1 代表成功
    public String status;
    public String msg;
    // 错误信息
    public String errorCode;

    public boolean unBindSuccess() {
        return String.valueOf(1).equals(status);
    }

    @Override
    public String toString() {
        return "UnBindThird{" +
                "status='" + status + '\'' +
                ", msg='" + msg + '\'' +
                ", errorCode='" + errorCode + '\'' +
                '}';
    }

    /**
     * Returns msg, which may be null, when the configured map has no entry for errorCode.
     */
    public String getErrorMessage() {
        String errorMessage = (String) AccountBuilder.getInstance().getConfig().getErrorCode().get(errorCode);
        return errorMessage != null ? errorMessage : msg;
    }
}
