/*
 * Lists the three ways a user can log in.
 */
package com.ralsadex.libaccount.ui.home;

public enum LoginType {
    /**
     * 账密登录
     */
    PWD,
    /**
     * 验证码注册登录
     */
    SMS_CODE,
    /**
     * 一键登录
     */
    ONE_KEY
}
