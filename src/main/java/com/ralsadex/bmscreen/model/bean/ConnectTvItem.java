/*
 * A casting list entry that pairs a device record with the TV's cast info, both filled through the
 * setters and null until set; its view type is fixed at 1.
 */
package com.ralsadex.bmscreen.model.bean;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import com.chad.library.adapter.base.entity.MultiItemEntity;

/**
 * 投屏数据项，包含投屏电视数据和设备数据。
 */
public final class ConnectTvItem implements MultiItemEntity {

    /**
     * Always 1, so a multi-type list can tell this entry apart from ConnectTextItem, whose type
     * keeps the default 0.
     */
    private final int itemType = 1;

    private Device device;

    private TCLDeviceInfo tvInfo;

    @Override
    public int getItemType() {
        return itemType;
    }

    public final Device getDevice() {
        return this.device;
    }

    public final TCLDeviceInfo getTvInfo() {
        return this.tvInfo;
    }

    public final void setDevice(Device device) {
        this.device = device;
    }

    public final void setTvInfo(TCLDeviceInfo tvInfo) {
        this.tvInfo = tvInfo;
    }
}
