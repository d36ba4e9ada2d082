/*
 * Maps the id of a tapped setting row to the action that handles it, making a new instance on each
 * call.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import com.ralsadex.bmreact.R;

public class SettingFuncFactory {

    /**
     * Any id that matches none of the five checks gets SettingVersion, and isLongClick is used
     * only in that case. For example, a long press on the delete row still returns a plain
     * SettingDeleteDevice.
     */
    public static ISettingFunc create(int id, boolean isLongClick) {
        if (id == R.id.setting_device_name_bg) {
            // 修改设备昵称
            return new SettingNickname();
        } else if (id == R.id.setting_room_name_bg) {

            // 修改房间名
            return new SettingRoomName();
        } else if (id == R.id.setting_device_share_bg) {

            // 设备共享
            return new SettingDeviceShare();
        } else if (id == R.id.setting_more_info_bg) {

            // 设备详情
            return new SettingMoreInfo();
        } else if (id == R.id.setting_delete_bg) {
            // 删除设备
            return new SettingDeleteDevice();
        } else {
            // 固件版本
            return new SettingVersion(isLongClick);
        }
    }
}
