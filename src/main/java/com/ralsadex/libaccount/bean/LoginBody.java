/*
 * Four string fields and no logic; nothing here hashes the password.
 */
package com.ralsadex.libaccount.bean;

/**
 * 密码登录的请求体
 */
public class LoginBody {
    public String username;
    public String password;                         // Md5 之后的密码
    public String channel;
    public String deviceId;
}
