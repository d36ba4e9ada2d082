/*
 * Callback for TV discovery and connection: it receives the found TVs together with the
 * AutoConfigInfo they relate to, then a connected TV with its IP, or a TV that failed to connect.
 */
package com.ralsadex.bmiot_device_search.listeners;

import com.ralsadex.bmiot_device_search.beans.AutoConfigInfo;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import java.util.List;

public interface TCastResultCallback {
    /**
     * 搜索到电视结果
     * @param tcastSsids 搜索到的电视列表
     */
    void searchTvDeviceResult(List<TCLDeviceInfo> tcastSsids, AutoConfigInfo info);

    /**
     * 连接电视成功
     */
    void tvDeviceConnected(TCLDeviceInfo tcastSsid, String ip);

    /**
     * 连接电视失败
     */
    void tvDeviceConnectFail(TCLDeviceInfo tcastSsid);
}
