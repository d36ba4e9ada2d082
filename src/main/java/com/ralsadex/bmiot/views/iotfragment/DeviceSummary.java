/*
 * Scans a device list once to build a summary for the home screen. The summary holds the distinct
 * room names of ordinary devices and a bit mask recording whether shared, third-party or
 * group-capable devices exist. Callers test that mask through hasFlag and needsGroupTab.
 */
package com.ralsadex.bmiot.views.iotfragment;

import androidx.annotation.NonNull;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备摘要
 */
class DeviceSummary {
    public final List<String> locationNames; // 房间名称，用于首页按照房间显示不同设备
    /**
     * The three flags are separate bits, so they can be OR-ed into a single int without
     * overwriting each other.
     */
    public static  final int FLAG_SHARE = 1;        //有共享的设备
    public static  final int FLAG_THIRD = 1 << 1;      //有第三方的设备
    public static  final int FLAG_GROUP = 1 << 2;    //是否显示分组标签页
    public final int flags; //此位标识 FLAG_SHARE等
    public boolean groupFlag =  false;   //默认是没有组设备

    public DeviceSummary(List<String> keys, int flags) {

        this.locationNames = keys;
        this.flags = flags;
    }

    // 统计设备列表中的房间名称和各类标识
    @NonNull
    public static DeviceSummary summarize(List<Device> deviceList) {

        int flags = 0;
        List<String> locationNames = new ArrayList<>();
        boolean groupFlag = false;
        // An empty list gives no room names and flags of 0.
        for (int i = 0; i < deviceList.size(); i++) {
            Device device = deviceList.get(i);
            // A room is added once, in first-seen order, and only from a device that is not
            // grouped, shared or third-party; e.g. A in "Kitchen", B shared in "Study", C in
            // "Kitchen" yields ["Kitchen"].
            if (StringCheckUtils.isValidString(device.getLocationName())
                    && !locationNames.contains(device.getLocationName())
                    && !IotCommonUtils.hasGroup(device)
                    && !IotCommonUtils.isSharedDevice(device)
                    && !IotCommonUtils.isThirdDevice(device)) {
                //分组、共享和第三方设备的房间不计入
                locationNames.add(device.getLocationName());
            }
            // A shared device that also belongs to a group does not raise FLAG_SHARE.
            if (IotCommonUtils.isSharedDevice(device) && !IotCommonUtils.hasGroup(device)) {
                flags |= FLAG_SHARE;
            }
            if (IotCommonUtils.isThirdDevice(device)) {
                flags |= FLAG_THIRD;
            }
            if (device.isSupportGroupControl()){
                groupFlag = true;
            }
            // An energy value of 1 turns on the group tab in the same way as group-control
            // support.
            if(device.getEnergy() == 1){
                groupFlag = true;
            }
        }
        // The loop's result is folded into the flags here; the instance field groupFlag keeps its
        // default of false.
        if (groupFlag) {
            flags |= FLAG_GROUP;
        }

        return new DeviceSummary(locationNames, flags);
    }

    public boolean hasFlag(int flag) {
        // Any overlapping bit counts; e.g. flags 0b101 tested with FLAG_THIRD (0b010) gives 0, so
        // false.
        return (flag & flags) != 0;
    }

    public boolean needsGroupTab(){
        // True when summarize set FLAG_GROUP, or when a caller has set the public groupFlag field
        // to true.
        return hasFlag(FLAG_GROUP)||this.groupFlag;
    }
}
