/*
 * Picks the IoT WebSocket address from TLogManager's environment code. Codes 1, 2 and 3 select
 * their own wss hosts, and 0 or any unknown code uses the same default. The result passes through
 * BaseNetworkApi.server before it is returned.
 */
package com.galvavia.utils;

import com.ralsadex.liblog.manager.TLogManager;
import com.ralsadex.networkapi.base.BaseNetworkApi;

/**
 * IoT WebSocket 地址统一管理
 * **/
public final class IotWebSocketUrl {

    public static final IotWebSocketUrl INSTANCE = new IotWebSocketUrl();

    private IotWebSocketUrl() {}

    public final String getIotWebSocketUrl() {
        int env = TLogManager.getInstance().getEnvironment();
        // Every branch, default included, reassigns url, so this initial value never reaches the
        // return.
        String url = "wss://ws-prod.devices.example/ws";
        switch (env) {
            case 1:
                url = "wss://ws-test.devices.example/ws";
                break;
            case 2:
                url = "wss://ws-pre.devices.example/ws";
                break;
            case 3:
                url = "wss://ws-dev.devices.example/ws";
                break;
            case 0:
            default:
                url = "wss://ws-prod.devices.example/ws";
                break;
        }
        return BaseNetworkApi.server(url);
    }
}
