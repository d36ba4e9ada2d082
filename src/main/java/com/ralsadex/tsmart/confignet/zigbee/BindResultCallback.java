package com.ralsadex.tsmart.confignet.zigbee;

import com.ralsadex.bmiotcommon.bean.SubBindResult;

/**
 * Hears each sub-device that the gateway reports bound while the Zigbee search runs.
 */
public interface BindResultCallback {
    void onBindResult(SubBindResult device);
}
