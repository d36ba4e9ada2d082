/*
 * Declares the operations a device list screen offers: replacing its devices, refreshing one
 * device's state by MAC, reading the current list, and toggling select-all.
 */
package com.ralsadex.bmiot.views.iotfragment;

import com.ralsadex.bmdb.iot.entities.Device;

import java.util.List;

// 设备列表视图的操作接口
public interface DeviceListView {
    // 更新设备的列表
    void refreshDeviceList(List<Device> deviceList);

    // 根据MAC地址更新对应的设备的状态
    void propertyRefresh(String mac, String nowStoreCode);

    List<Device> getListData();

    void toChooseAll(boolean status);
}
