/*
 * success and expired test status separately, so any other status, null included, is neither.
 */
package com.ralsadex.libaccount.bean;

import com.ralsadex.libaccount.openapi.AccountBuilder;

/**
 * 扫码授权登录的结果
 */
public class QrCodeLoginBean {
    public String status;
    public String respCode;
    public String failCause;

    public boolean success() {
        return "SUCCESS".equals(status);
    }

    /**
     * The server marks an expired QR code with status "EXPIRED".
     */
    public boolean expired() {
        return "EXPIRED".equals(status);
    }

    /**
     * A configured message for respCode wins; failCause is returned only when the map has none.
     */
    public String getErrorMessage() {
        final String msg = AccountBuilder.getInstance().getConfig().getErrorCode().get(respCode);
        return msg == null ? failCause : msg;
    }
}
