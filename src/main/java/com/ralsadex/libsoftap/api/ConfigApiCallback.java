package com.ralsadex.libsoftap.api;

/**
 * Network requests the library hands to the app. It must be set on ConfigClient before
 * startConfig, which throws otherwise. Each method gets the ConfigController of the current
 * attempt.
 */
public interface ConfigApiCallback {

    /**
     * device 添加绑定
     *
     * @param controller 控制器
     * @param errorCode  错误码
     */
    void onBindDevice(ConfigController controller, String errorCode);

    /**
     * 认证配网
     *
     * @param controller 控制器
     */
    void onAuthConfigNet(ConfigController controller, String productKey, String mac,
            String cusid, String uid, String token);

    /**
     * 获取xmpp绑定信息
     *
     * @param controller 控制器
     * @param domain     xmpp域名
     * @param port       xmpp端口
     */
    void onGetXmppDeviceId(ConfigController controller, String domain, String port);

    /**
     * 获取bindcode
     *
     * @param controller 控制器
     */
    void onGetBindCode(ConfigController controller);

    /**
     * 请求wifi 绑定码
     *
     * @param bindCode 绑定码
     * @param success  是否成功
     */
    void onGetBindInfo(ConfigController controller, String bindCode, boolean success);
}
