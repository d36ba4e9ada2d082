/*
 * Picks the service base URL from TLogManager's environment code and returns it through
 * BaseNetworkApi.server. Because of the default branch, an unknown code falls back to the same
 * host as code 0 instead of failing. The stateless INSTANCE is shared by all callers.
 */
package com.galvavia.utils;

import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.base.BaseNetworkApi;

/**
 * 服务基础URL统一管理
 */
public final class ServiceBaseUrl {

    public static final ServiceBaseUrl INSTANCE = new ServiceBaseUrl();

    private ServiceBaseUrl() {}

    /**
     * 按当前环境获取服务基础URL
     */
    public final String getServiceBaseUrl() {
        int env = TLogManager.getInstance().getEnvironment();
        // The switch reassigns baseUrl in every branch, default included, so this starting value
        // never reaches the return.
        String baseUrl = "https://plus.vendor.example";
        switch (env) {
            case 0: // 线上环境
                baseUrl = "https://plus.vendor.example";
                break;
            case 1: // 测试环境
                baseUrl = "https://plus-service.backend.example";  // 测试环境
                break;
            case 2: // 预发环境
                baseUrl = "https://plus-service-pre.backend.example";  // 预发环境
                break;
            case 3: // 开发环境
                baseUrl = "https://plus-service.backend.example";  // 开发环境和测试环境使用同一个地址
                break;
            default:
                baseUrl = "https://plus.vendor.example";
                break;
        }
        return BaseNetworkApi.server(baseUrl);
    }
}
