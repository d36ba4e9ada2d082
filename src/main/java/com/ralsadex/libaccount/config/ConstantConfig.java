package com.ralsadex.libaccount.config;

/**
 * desc   : 常量
 */
public interface ConstantConfig {
    /**
     * QQ
     */
    String QQ = "2";
    /**
     * 微信
     */
    String WE_CHAT = "3";
    /**
     * 小程序跳转
     */
    String WE_CHAT_XCX = "16";

}
