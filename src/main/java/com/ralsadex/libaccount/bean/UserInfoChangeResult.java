/*
 * Result of a user info change, carrying status, code, cause, the changed info and string data.
 * The error message prefers the configured text for respCode over failCause, success needs status
 * to equal SUCCESS exactly, and toString shows only status.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

public class UserInfoChangeResult {

    public String status;
    public String respCode;
    public String failCause;
    public ChangeInfoBody info;

    public String data;

    /**
     * 异常提示
     */
    public String getErrorMessage() {
        final String msg = AccountBuilder.getInstance().getConfig().getErrorCode().get(respCode);
        return msg == null ? failCause : msg;
    }

    public boolean succeed() {
        return "SUCCESS".equals(status);
    }

    @Override
    public String toString() {
        return "UserInfoChangeResult{" +
                "status='" + status + '\'' +
                '}';
    }
}
