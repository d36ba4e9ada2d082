package com.ralsadex.libsoftap.search;

import android.content.Context;

import com.ralsadex.libsoftap.bean.DeviceInfo;

import java.util.List;
import java.util.WeakHashMap;

/**
 * @Desc 扫描未配网设备，同时监听已配网设备，并区分ble和wifi
 */
public interface ILocalDeviceMgr {

    /**
     * 启动搜索
     */
    void startDiscovery(String tag, Context context, IDiscoveryListener listener);

    /**
     * 启动搜索
     *
     * @param searchInterval 扫描间隔
     */
    void startDiscovery(String tag, Context context, IDiscoveryListener listener, long searchInterval);


    /**
     * 停止搜索
     */
    void stopDiscovery(String tag);

    /**
     * 获取已发现的设备
     */
    List<DeviceInfo> getLanDevices();

    /**
     * 获取最新的重复ssid,bluetooth list，适用于rssi排序判断
     */
    List<DeviceInfo> getLatestDevicesForRssi();

    /**
     * 获取tag列表
     */
    WeakHashMap<String, Object> getTagList();
}
