/*
 * Shared string constants: the version, the error codes used when login fails, the numeric
 * agreement type codes 1 to 8 plus the third-party code 8, and operation names such as REGISTER
 * and LOGIN. All of them are strings, so compare them with equals and not with ==. THIRD_SHARE and
 * PERSONAL_INFORMATION are different groups but both equal "8".
 */
package com.ralsadex.libaccount.config;

public interface L {

    String VERSION = "1.2.0";

    // 登录失败
    String TIME_OUT = "3000";
    String SDK_ERROR = "4000";
    String NET_ERROR = "6000";
    String UNKNOWN_HOST = "7000";
    String SSL_ERROR = "9000";
    String SERVICE_ERROR = "8000";
    String NEED_BIND_PHONE = "1111";
    String REFRESH_TOKEN_FAILED = "1000";
    String WECHAT_ERROR = "2000";
    String GSON_ERROR = "5000";


    // 三方登录
    String THIRD_SHARE = "8";
    // 隐私协议
    String PRIVACY_POLICY = "1";
    // 服务协议
    String SERVICE_AGREEMENT = "2";
    // 注册协议
    String REGISTER_AGREEMENT = "3";
    // 应用服务说明
    String APPLICATION_NOTE = "4";
    // 使用许可授权
    String LICENSE_INFORMATION = "5";
    // 版权信息
    String COPYRIGHT_INFORMATION = "6";
    // 个人敏感信息
    String PERSONAL_INFORMATION = "7";
    // 注册
    String REGISTER = "REGISTER";
    // 密码登录
    String LOGIN_WITH_PASSWORD = "loginWithPassWord";
    // 登录
    String LOGIN = "LOGIN";
    // 绑定手机
    String BINDING = "BINDING";
    // 修改密码
    String ALTER_PASSWORD = "ALTER_PASSWORD";
    // 找回密码
    String FIND_PASSWORD = "FIND_PASSWORD";
    // 更改绑定
    String CHANGE_BIND = "CHANGE_BIND";

}
