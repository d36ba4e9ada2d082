package com.ralsadex.bmiot_device_search.listeners;

import com.ralsadex.bmiot_device_search.beans.ManualNetwork;

/**
 * 请求手动配网信息的接口回调
 */
public interface FetchManualNetworkListener {
    /**
     * 获取手动配网信息成功
     */
    void getManualNetWorkSuccess(ManualNetwork manualNetWork);

    /**
     * 获取手动配网信息失败
     */
    void getManualNetworkFail();
}
