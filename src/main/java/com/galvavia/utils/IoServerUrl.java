/*
 * Picks the IO service base URL from the environment code that TLogManager reports. Codes 1, 2 and
 * 3 each map to their own host, while 0 and any other value fall back to the same host. The single
 * INSTANCE serves every caller and keeps no state.
 */
package com.galvavia.utils;

import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.base.BaseNetworkApi;

/**
 * IO服务 URL 统一管理
 * **/
public final class IoServerUrl {

    public static final IoServerUrl INSTANCE = new IoServerUrl();

    private IoServerUrl() {}

    public final String getIoServerUrl() {
        int env = TLogManager.getInstance().getEnvironment();
        String baseUrl = "https://io.app.backend.example";
        switch (env) {
            case 1:
                baseUrl = "https://io.app.test.backend-test.example";
                break;
            case 2:
                baseUrl = "https://io.app.pre.backend.example";
                break;
            case 3:
                baseUrl = "https://io.app.dev.backend-dev.example:443";
                break;
            case 0:
            default:
                baseUrl = "https://io.app.backend.example";
                break;
        }
        // The value returned is whatever BaseNetworkApi.server makes of baseUrl, not the raw
        // string chosen above.
        return BaseNetworkApi.server(baseUrl);
    }
}
