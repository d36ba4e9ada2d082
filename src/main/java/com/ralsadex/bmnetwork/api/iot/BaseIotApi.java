package com.ralsadex.bmnetwork.api.iot;

import com.ralsadex.networkapi.base.BaseNetworkApi;

/**
 * The base of the IoT cloud's apis: a BaseNetworkApi that also carries the type of the IoT
 * service it calls.
 */
public abstract class BaseIotApi extends BaseNetworkApi {

    private int apiType;

    public int getApiType() {
        return apiType;
    }

    public void setApiType(int apiType) {
        this.apiType = apiType;
    }
}
