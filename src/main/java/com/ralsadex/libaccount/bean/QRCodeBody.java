/*
 * Six string fields sent together, with no logic or checks.
 */
package com.ralsadex.libaccount.bean;

/**
 * 扫码授权登录的请求体
 */
public class QRCodeBody {
    public String accountId;
    public String token;
    public String refreshToken;
    public String appSecret;
    public String domain;
    public String code;
}
