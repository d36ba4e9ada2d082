/*
 * Four string fields and no logic; isPwdMd5 is a string, not a boolean.
 */
package com.ralsadex.libaccount.bean;

/**
 * 忘记密码（通过短信安全码）的请求体
 */
public class ForgetBody {
    public String username;
    public String safeCode;
    public String newPassword;                      // Md5 之后的新密码
    public String isPwdMd5;
}
