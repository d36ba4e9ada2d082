package com.ralsadex.libaccount.config;

/**
 * One backend environment. TclConfig.addAccountEnv copies every value from the entry selected by
 * BuildConfig.HOST_TYPE.
 */
public interface AccountEnv {
    /**
     * @return 网络请求地址
     */
    String getBaseUrl();

    /**
     * @return mcs 申请的appId
     */
    String getAppId();

    /**
     * @return 相关资源的appSecret
     */
    String getAppSecret();

    /**
     * @return 企业名称
     */
    String getTenantId();

    /**
     * @return 服务地址
     */
    String getServiceBaseUrl();
    /**
     * @return QQ appId
     */
    String getQqAppId();
    /**
     * @return 微信 appId
     */
    String getWeChatAppId();
}
