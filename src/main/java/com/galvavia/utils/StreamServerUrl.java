package com.galvavia.utils;

import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.base.BaseNetworkApi;

/**
 * 流式服务 URL 统一管理
 * **/
public final class StreamServerUrl {

    public static final StreamServerUrl INSTANCE = new StreamServerUrl();

    private StreamServerUrl() {}

    /**
     * Maps the environment code to the streaming service host: 1, 2 and 3 select separate hosts,
     * and 0 or any unrecognised code selects the default. BaseNetworkApi.server then receives the
     * chosen URL, and its result is what callers get.
     */
    public final String getStreamServerUrl() {
        int env = TLogManager.getInstance().getEnvironment();
        String baseUrl = "https://stream.app.backend.example";
        switch (env) {
            case 1:
                baseUrl = "https://stream.app.test.backend-test.example";
                break;
            case 2:
                baseUrl = "https://stream.app.pre.backend.example";
                break;
            case 3:
                baseUrl = "https://stream.app.dev.backend-dev.example";
                break;
            case 0:
            default:
                baseUrl = "https://stream.app.backend.example";
                break;
        }
        return BaseNetworkApi.server(baseUrl);
    }
}
