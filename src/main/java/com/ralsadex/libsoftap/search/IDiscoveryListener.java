package com.ralsadex.libsoftap.search;

import com.ralsadex.libsoftap.bean.DeviceInfo;

import java.util.List;

/**
 * @Desc 搜索监听回调
 */
public interface IDiscoveryListener {

    /**
     * 已配网的设备
     */
    void onConnectDeviceFound(DeviceInfo info);

    /**
     * 未配网的设备
     *
     * @param newUnConfigDevices 新发现设备
     */
    void onUnConnectedDeviceFound(List<DeviceInfo> newUnConfigDevices);
}
