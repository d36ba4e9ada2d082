/*
 * Relative request paths for the device setup backend, kept as interface constants (implicitly
 * public static final) so callers pass them to a service method as the path argument. Each value
 * starts with a version segment and names one endpoint.
 */
package com.ralsadex.tsmart.confignet.sdk;

public interface ConfigNetApiPath {

    //获取绑定码
    String BIND_CODE = "/v1/auth/get_bind_code";

    String MASTER_SHARER_DEVICE_URL = "/v1/share/master_share";
    String MASTER_SHARE_MANY = "/v1/share/master_share_many";

    String REQUEST_SHARE = "/v1/share/request_share";

    String BIND_DEV_URL = "/v1/thing/bind";

    String GET_DEVICE_INFO = "/v1/thing/get_device_info";

    String GET_PRODUCT_INFO = "/v1/thing/product_info";

    String FEEDBACK = "/v1/common/feedback";

    String GET_SMALL_CLASS = "/v1/thing/get_small_class";

    String GET_BIG_CLASS = "/v1/thing/get_big_class";
    String GET_CUSTOMIZE_LOCATION = "/v1/thing/get_customize_location";

    // 获取绑定信息
    String GET_BIND_INFO = "/v1/thing/get_bind_info";

    // 获取手动配网入口
    String GET_MANUAL_NETWORK = "/v1/thing/get_manual_network";

    // 获取配网信息
    String GET_NETWORK_INFO = "/v1/thing/get_network_info";

    //获取该住户下所有设备
    String GET_DEVICE = "/v1/user/get_device";

    //用户更新设备信息
    String SET_DEV_INFO_URL = "/v1/thing/set_device_info";

    String GET_SHARER_RECENT_URL = "/v1/user/get_user_list";

    //获取设备分类信息
    String GET_CLASS_INFO = "/v1/thing/get_class_info";

    String GET_XMPP_DEVICE_ID = "/v1/thing/deviceId";

    /**
     * ConfigApiUtil.fetchClassInfo requests this path rather than GET_CLASS_INFO, in both its
     * normal and debug branches.
     */
    String GET_CLASS_INFO_NEW = "/v1/thing/new/get_class_info";



}
