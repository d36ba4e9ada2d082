/*
 * Renders each wrapped device as a list row: a section header and divider chosen by the row's
 * position, the device name with its location, an offline label, a selection check and a shared
 * tag.
 */
package com.ralsadex.remotecare.ui;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.remotecare.R;
import com.ralsadex.remotecare.bean.WrapDevice;

public class DeviceListAdapter extends BaseQuickAdapter<WrapDevice, BaseViewHolder> {

    public DeviceListAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, WrapDevice iiotDevice) {
        //我的设备和分享设备
        if (getItemPosition(iiotDevice) == 1) {
            baseViewHolder.setGone(R.id.tv_my_devices, false);
            baseViewHolder.setVisible(R.id.view_divider, false);
        } else {
            baseViewHolder.setGone(R.id.tv_my_devices, true);
            baseViewHolder.setVisible(R.id.view_divider, true);
        }
        Device device = iiotDevice.getDevice();
        //设备名称
        baseViewHolder.setText(R.id.tv_name, device.getDeviceName() + " " + device.getLocationName());
        //设备离线
        baseViewHolder.setGone(R.id.tv_offline, device.getIsOnline().equals("1"));
        //已选中
        baseViewHolder.setVisible(R.id.iv_choose, iiotDevice.isSelected());
        //分享的设备
        baseViewHolder.setVisible(R.id.tv_shared, device.getType().equals("2"));
    }
}
