/*
 * Helpers for the TV cast device list. One checks whether a device is already in a list by MAC
 * address, and one decides from its name whether a discovered device counts as a TV.
 */
package com.ralsadex.bmiot_object_model.tv.tvcast;

import android.text.TextUtils;

import com.ralsadex.bmiotcommon.utils.ArrayUtils;
import com.ralsadex.bmiotcommon.utils.MacUtils;
import com.ralsadex.tcastsdk.mediacontroller.bean.TCLDeviceInfo;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class TclDeviceInfoUtils {
    private static List<String> mFitterDeviceList = new ArrayList<>();

    // Device names containing any of these keywords are not treated as TVs
    static {
        mFitterDeviceList.add("冰箱");
        mFitterDeviceList.add("集成灶");
        mFitterDeviceList.add("SmartDevice");
    }

    public static boolean isContain(CopyOnWriteArrayList<TCLDeviceInfo> list, TCLDeviceInfo deviceInfo) {
        if (ArrayUtils.isEmpty(list)) {
            return false;
        }
        if (deviceInfo == null) {
            return false;
        }
        // Compares MAC strings through MacUtils.isEquals, and the first entry it accepts ends the
        // scan with true.
        for (TCLDeviceInfo info:list) {
            if(MacUtils.isEquals(info.getMac(),deviceInfo.getMac()))
                return true;
        }
        return false;
    }

    public static boolean isTvDevice(TCLDeviceInfo tclDeviceInfo) {
        if (tclDeviceInfo == null) {
            return  false;
        }
        // A null or empty name is never counted as a TV; below, a name such as SmartDevice-01 is
        // also rejected, while any other non-empty name passes.
        if (TextUtils.isEmpty(tclDeviceInfo.getName())) {
            return  false;
        }
        for (String item: mFitterDeviceList) {
            if (tclDeviceInfo.getName().contains(item)) {
                return false;
            }
        }
        return true;
    }
}
