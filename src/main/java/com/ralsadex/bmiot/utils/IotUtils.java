/*
 * Mixed static helpers for the IoT module. Some read OTA feature flags from page maps, where a
 * feature is on when its key maps to "1". Others compare string lists and check device type codes.
 * A daily banner flag is kept in a shared key-value store, keyed by month and day. The rest read
 * the current user's token, an MQTT address and installed packages. Each method works alone; only
 * getIsShowAd and setIsShowAd share stored state.
 */
package com.ralsadex.bmiot.utils;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;

import androidx.annotation.Keep;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdashboard.beans.DashboardUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiotcommon.bean.ManualBean;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

@Keep
public class IotUtils {
    private static final String TAG = IotUtils.class.getSimpleName();
    private static final String TCP_ONLINE = "tcpOnline";

    /**
     * A public mutable static list shared by every caller in the process. No code shown here
     * synchronizes access to it.
     */
    public static List<RoomLocationBean> currentRoomList = new ArrayList<>();

    /**
     * Returns true as soon as any page map has featureName mapped to exactly "1". Other values, a
     * missing key, a null map, null info or null pages all count as false.
     */
    private static boolean findFeature(OtaUpgradeInfo otaUpgradeInfo, String featureName){
        TLog.i(TAG, "findFeature:" + featureName);
        if (otaUpgradeInfo == null || otaUpgradeInfo.getPages() == null) {
            return false;
        }
        for (OtaUpgradeInfo.Page page : otaUpgradeInfo.getPages()) {
            String value = page.getMap() == null ? null : page.getMap().get(featureName);
            if (TextUtils.equals(value, "1")) {
                TLog.i(TAG, featureName);
                return true;
            }
        }
        return false;
    }

    public static boolean isNeedRetain(OtaUpgradeInfo otaUpgradeInfo) {
        return findFeature(otaUpgradeInfo, "retain");
    }

    public static boolean isRemoteSet(OtaUpgradeInfo otaUpgradeInfo) {
        return findFeature(otaUpgradeInfo, "remoteSet");
    }

    /**
     * This overload reads the flag from the new version's pages, so a record with no offered
     * version reports false.
     */
    public static boolean isNeedRetain(DeviceMultiOtaInfo otaUpgradeInfo) {
        if (otaUpgradeInfo == null || otaUpgradeInfo.getNewVersion() == null || otaUpgradeInfo.getNewVersion().getPages() == null) {
            return false;
        }
        return findFeature(otaUpgradeInfo.getNewVersion().getPages(), "retain");
    }

    public static boolean isRemoteSet(DeviceMultiOtaInfo otaUpgradeInfo) {
        if (otaUpgradeInfo == null || otaUpgradeInfo.getNewVersion() == null || otaUpgradeInfo.getNewVersion().getPages() == null) {
            return false;
        }
        return findFeature(otaUpgradeInfo.getNewVersion().getPages(), "remoteSet");
    }

    /**
     * Same scan as the OtaUpgradeInfo overload, but over a page list the caller has already
     * extracted.
     */
    private static boolean findFeature(List<OtaUpgradeInfo.Page> pages, String featureName) {
        TLog.i(TAG, "findFeature:" + featureName);
        if (pages == null) {
            return false;
        }
        for (OtaUpgradeInfo.Page page : pages) {
            String value = page.getMap() == null ? null : page.getMap().get(featureName);
            if (TextUtils.equals(value, "1")) {
                TLog.i(TAG, featureName);
                return true;
            }
        }
        return false;
    }

    /**
     * 是否需要唤醒
     */
    public static boolean isNeedWakeup(OtaUpgradeInfo otaUpgradeInfo) {
        return findFeature(otaUpgradeInfo, "wakeup");
    }

    /**
     * Compares the lists element by element in order, so ["a","b"] and ["b","a"] are not equal.
     * Null lists, or a null element in newDevices, cause a NullPointerException.
     */
    public static boolean bothListEqual(List<String> newDevices, List<String> remoteDevices){
        if (newDevices.size() != remoteDevices.size()){
            return false;
        }
        for (int i = 0; i < newDevices.size(); i++){
            if (!newDevices.get(i).equals(remoteDevices.get(i))){
                return false;
            }
        }
        return true;
    }

    public static boolean isNotDeviceType(int deviceType) {
        // Codes 2, 3, 5, 7 and 8 count as device types; every other code returns true here.
        return deviceType!=2 && deviceType!=3 && deviceType!=5 && deviceType!=7 && deviceType!=8;
    }

    public static boolean isDeviceType(int deviceType) {
        return !isNotDeviceType(deviceType);
    }

    public static boolean listContain(List<String> newDevices, String target){
        // Compares with target.equals, so target must be non-null, while null elements simply do
        // not match.
        for (int i = 0; i < newDevices.size(); i++) {
            if (target.equals(newDevices.get(i))){
                return true;
            }
        }
        return false;
    }

    /**
     * Builds "month-day" with no zero padding and no year. For example, March 7 gives "3-7".
     */
    private static String curDay() {
        String month = String.valueOf(DashboardUtils.getMonth());
        String day = String.valueOf(DashboardUtils.getDay());
        return month + "-" + day;
    }

    /**
     * Returns true unless the stored day equals today's month-day. setIsShowAd stores today, so
     * together the pair turns the flag off for the rest of the day.
     */
    public static boolean getIsShowAd() {
        return !TextUtils.equals(AppMmkv.get("logout_protected", true)
                .getString("novice_guide_day"), curDay());
    }

    public static void setIsShowAd() {
        AppMmkv.get("logout_protected", true)
                .setString("novice_guide_day", curDay());
    }

    public static boolean getIsShowNewer() {
        // Returns false when the flag has never been stored.
        return AppMmkv.get("logout_protected", true)
                .getBool("couponEntranceFlag", false);
    }


    public static List<Device> filterDeviceList(List<Device> list) {
        // Works on a copy, so the caller's list is never modified. A null list throws here.
        List<Device> deviceList = new ArrayList<>(list);

        if (!deviceList.isEmpty()) {
            for (Iterator<Device> iterator = deviceList.iterator(); iterator.hasNext(); ) {
                Device device = iterator.next();
                String isDisplay = device.getDisplay();
                // Devices whose display value is "1" are removed. Any other value, including null,
                // is kept.
                if (TextUtils.equals(isDisplay, "1")) {
                    iterator.remove();
                }
            }
        }
        return deviceList;
    }

    public static boolean filterRefreshDeviceListType(String type){
        // The first three types must match exactly, while "configNet" and "hubSync" match ignoring
        // case.
        return TextUtils.equals(type, "alterSceneInfo") || TextUtils.equals(type, "timerExecute") || TextUtils.equals(type, "bugReport") || "configNet".equalsIgnoreCase(type) || "hubSync".equalsIgnoreCase(type);
    }

    public static boolean isIRCDeviceType(int deviceType) {
        return deviceType == 8 || deviceType == 7;
    }

    /**
     * A missing package is reported through NameNotFoundException, which becomes false after the
     * stack trace is printed.
     */
    public static boolean isExistByPkg(Context context, String packageName){
        try {
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e){
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Text longer than maxNum becomes its first maxNum-1 characters plus "…", so the result is
     * exactly maxNum characters long. For example, "abcdef" with 4 gives "abc…". With maxNum 0 and
     * non-empty text, substring(0, -1) throws.
     */
    public static String formatMaxText(String text, int maxNum){
        TLog.d(TAG,"formatMaxText text = " + text + ", num = " + maxNum);
        if(!StringCheckUtils.isValidString(text)){
            return "";
        }
        if(text.length() > maxNum){
            return text.substring(0, maxNum - 1) + "…";
        }
        else {
            return text;
        }
    }

    public static String getAccessToken(){
        // Reads the current value of the account LiveData once; it does not observe later changes.
        // No account or a null token gives "".
        TclAccessInfo bean = BaseApplication.getInstance().getAppViewModelProvider()
                .get(UserInfoViewModel.class).getAccountLiveData().getValue();
        return bean != null && bean.accessToken != null ? bean.accessToken : "";
    }

    /**
     * Matches id against each identifier's value, not its key, and returns the first match. A
     * non-empty list with a null id throws.
     */
    public static Device.DeviceIdentifier getIdentifier(String id, List<Device.DeviceIdentifier> list){
        if(list == null) {
            TLog.w(TAG, "Identifiers is null");
            return null;
        }
        for(int i = 0; i < list.size(); i++){
            if(id.equals(list.get(i).getValue())){
                return list.get(i);
            }
        }
        return null;
    }

    /**
     * A non-null device always wins, even if its name is null or empty. The manual bean is used
     * only when there is no device.
     */
    public static String getDeviceName(Device device,ManualBean mIndustryBean) {
        if(device!= null){
            return device.getDeviceName();
        } else{
            if(mIndustryBean!= null){
                return mIndustryBean.getName();
            }
        }
        return "";
    }

    public static boolean isDeviceOnline(Device mDeviceBean) {
        return !IotCommonUtils.isDeviceOffline(mDeviceBean);
    }

    /**
     * Returns the load-balance address from the stored MQTT info, or "" when none is stored.
     */
    public static String getMqttUrl(){
        MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
        if (mqttInfo == null){
            return "";
        }
        return mqttInfo.getLoadBalance();
    }


}
