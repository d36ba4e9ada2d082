/*
 * All six fields are strings, including the flag-like isPwdMd5, canSame and returnToken.
 */
package com.ralsadex.libaccount.bean;

/**
 * 修改密码的请求体
 */
public class ResetPwdBody {
    public String token;
    public String password;                         // Md5 之后的旧密码
    public String newPassword;                      // Md5 之后的新密码
    public String isPwdMd5;
    public String canSame;
    public String returnToken;
}
