/*
 * Callback that receives the whole current device list after each change.
 */
package com.ralsadex.bmiot_device_search.presenter.distributed;

import com.ralsadex.bmiot_device_search.beans.SoftApDevice;

import java.util.List;

/**
 * 设备数据的回调监听
 */
public interface SoftApDeviceListener {
    void onDevicesChanged(List<SoftApDevice> softApDevices);
}
