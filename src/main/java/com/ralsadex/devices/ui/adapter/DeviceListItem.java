/*
 * Holds one row for the multi-type device list: the wrapped Device, the row type the adapter uses
 * to choose a layout, and public selected and canShare flags that the adapter reads and toggles.
 */
package com.ralsadex.devices.ui.adapter;

import com.ralsadex.bmdb.iot.entities.Device;

import com.chad.library.adapter.base.entity.MultiItemEntity;

public class DeviceListItem implements MultiItemEntity {
    public boolean selected;
    public boolean canShare;
    private Device device;
    private int itemType;

    public Device getDevice() {
        return device;
    }

    public void setDevice(Device device) {
        this.device = device;
    }

    public void setItemType(int itemType) {
        this.itemType = itemType;
    }

    @Override
    public int getItemType() {
        return itemType;
    }
}
