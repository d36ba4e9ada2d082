/*
 * Caches bound-device expand info and a list of their MAC addresses in static fields, and resolves
 * a MAC to a device id. The lookup cross-checks DeviceCache, and a matching entry whose device is
 * no longer cached is removed from the info list. setHasBindDevExpandInfo rebuilds the MAC list
 * from the info list, while insertExpandInfo appends to the info list only.
 */
package com.ralsadex.bmiotcommon.utils;

import androidx.annotation.Nullable;

import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;

import app.appinfo.db.DeviceCache;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class DeviceExpandInfoUtils {

    private static List<String> macList = new ArrayList<>();

    /**
     * Copies into the existing list rather than keeping the caller's list; a null argument throws
     * from addAll after the list has already been cleared.
     */
    public static void setMacList(List<String> macLis) {
        macList.clear();
        macList.addAll(macLis);
    }

    public static List<String> getMacList() {
        return macList;
    }

    private static List<DevExpandInfoBean> mHasBindDevExpandInfoList;

    /**
     * 给本地保存家庭已扫码绑定设备列表表赋值
     */
    public static void setHasBindDevExpandInfo(List<DevExpandInfoBean> Info) {
        // Stores the passed list by reference, so later inserts and removals here act on the
        // caller's list object.
        mHasBindDevExpandInfoList = Info;
        macList.clear();
        for (DevExpandInfoBean bean : mHasBindDevExpandInfoList) {
            macList.add(bean.getMac());
        }
    }

    public static List<DevExpandInfoBean> getHasBindDevExpandInfo() {
        return mHasBindDevExpandInfoList;
    }

    /**
     * 添加已绑定的设备信息
     */
    public static void insertExpandInfo(List<DevExpandInfoBean> infoList) {
        if (null == mHasBindDevExpandInfoList)
            mHasBindDevExpandInfoList = new ArrayList<>();

        mHasBindDevExpandInfoList.addAll(infoList);
    }

    @Nullable
    public static String getHasBindDeviceId(String macAddress) {
        if (ArrayUtils.isEmpty(mHasBindDevExpandInfoList)) {
            return null;
        }

        for (Iterator<DevExpandInfoBean> it = mHasBindDevExpandInfoList.iterator(); it.hasNext(); ) {
            DevExpandInfoBean infoBean = it.next();
            if (infoBean == null) {
                continue;
            }

            if (MacUtils.isEquals(macAddress, infoBean.getMac())) {
                if (null != DeviceCache.getInstance().findDeviceById(infoBean.getDeviceId())) {
                    return infoBean.getDeviceId();
                } else {
                    // 设备缓存中已无该设备，移除过期记录
                    it.remove();
                    // The loop stops at the first MAC match either way. A later entry with the
                    // same MAC is never checked, and the method returns null.
                    break;
                }
            }
        }
        return null;
    }
}
