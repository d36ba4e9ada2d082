/*
 * Turns OTA status records into DeviceOtaItem rows for a device OTA list and groups those rows
 * into sections with headers. toItems maps each DeviceMultiOtaInfo through createDeviceItem. That
 * method joins the record with the cached Device and derives state, date, note and version. Each
 * value is taken from the offered new version first, then from the latest version. toUnboundItems
 * builds placeholder rows in state 5 from bare devices. buildSections splits rows by state and
 * offline status into an upgradable section and an info section. Each section starts with a header
 * row of type 0, and device rows use type 2.
 */
package com.ralsadex.bmiot.utils;

import android.text.TextUtils;

import app.log.DataUtils2;
import app.appinfo.db.DeviceCache;
import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.FamilySimpleInfo;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaItem;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 设备OTA列表项构建工具
 */
public class DeviceOtaItemFactory {
    /**
     * Builds a device row that keeps the OTA record itself, so isSameDevice and getUpgradeMode2
     * can read it back later. Display fields fall back to empty strings when the device is not in
     * DeviceCache.
     */
    private static DeviceOtaItem createDeviceItem(DeviceMultiOtaInfo otaInfo) {
        DeviceOtaItem item = new DeviceOtaItem();
        item.setDeviceOtaInfo(otaInfo);

        //设备信息
        String deviceId = otaInfo.getDeviceId();
        // The device may be missing from the cache. The location then shows as "<family> | " with
        // an empty location part.
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        //位置
        String location = device == null ? "" : device.getLocationName();

        //写展示信息
        item.setDeviceLocation(String.format("%s | %s", getFamilyName(), location));
        item.setShowName(device == null ? "" : device.getShowName());
        // Type 2 marks a device row. isUpgradeReady rejects any other type, and header rows use 0.
        item.setItemType(2);
        item.setShowIcon(getDeviceIcon(device));
        // The state code decides which section buildSections puts this row in.
        item.setOtaState(getOtaState(otaInfo));
        item.setDeviceOtaDate(getVersionTime2(otaInfo));
        item.setNote(getReleaseNote2(otaInfo));
        item.setNoteVersion(getPartitionVersion(otaInfo));
        boolean isOffline = IotCommonUtils.isDeviceOffline(device);
        item.setOffline(isOffline);

        item.setUpgradeMode(getUpgradeMode2(otaInfo));
        // 进度
        if (otaInfo.getUpgrading() != null) {
            // A null or unparsable percentage leaves the progress at 0, because Float.parseFloat
            // throws and the catch swallows it. The cast truncates, so "42.7" becomes 42.
            float parseFloat = 0.0f;
            try {
                parseFloat = Float.parseFloat(otaInfo.getUpgrading().getPercentage());
            } catch (Exception ignore) {
            }
            item.setOtaProgress((int) parseFloat);
        }

        return item;
    }

    /**
     * A null device gives an empty icon. Otherwise the small icon is looked up by product key.
     */
    private static String getDeviceIcon(Device device) {
        if (device == null) {
            return "";
        } else {
            return IotCommonUtils.getDeviceSmallIcon(device.getProductKey());
        }
    }

    /**
     * Uses the active family's name. With no active family it builds "<nickname> 的家" from the
     * account nickname.
     */
    public static String getFamilyName() {
        FamilySimpleInfo info = DeviceCache.getInstance().getActiveFamilyInfo();
        if (info != null) {
            return info.getName();
        }
        return String.format("%s 的家", AccountManager.getInstance().getNickName());
    }


    /**
     * Builds a row for a device with no OTA data. Its DeviceMultiOtaInfo holds only the device id,
     * so the version helpers return their empty fallbacks for it. The device must be non-null.
     */
    private static DeviceOtaItem createUnboundItem(Device device) {
        DeviceOtaItem item = new DeviceOtaItem();
        DeviceMultiOtaInfo deviceOtaInfo = new DeviceMultiOtaInfo();
        deviceOtaInfo.setDeviceId(device.getDeviceId());
        item.setShowName(device.getShowName());
        item.setShowIcon(getDeviceIcon(device));
        item.setDeviceOtaInfo(deviceOtaInfo);
        item.setItemType(2);
        // State 5 keeps this row out of the upgradable section and puts it under the firmware info
        // header.
        item.setOtaState(5);
        // The family part is the fixed text 家庭名, not getFamilyName().
        item.setDeviceLocation(String.format("%s | %s", "家庭名", device.getLocationName()));
        item.setDeviceOtaDate("暂无最新绑定信息");
        return item;
    }

    /**
     * Note selection. The first two branches apply the same test to newVersion, so in effect: use
     * newVersion's note when its versionTime is non-empty, otherwise latestVersion's note under
     * the same test, otherwise "". The gate is versionTime, so the returned note itself may be
     * empty.
     */
    public static String getReleaseNote2(DeviceMultiOtaInfo otaUpgradeInfo) {
        if (otaUpgradeInfo.getUpgrading() != null
                && otaUpgradeInfo.getNewVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getNewVersion().getVersionTime())) {
            //如果升级中
            return otaUpgradeInfo.getNewVersion().getReleaseNote();
        }
        if (otaUpgradeInfo.getNewVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getNewVersion().getVersionTime())) {
            //如果有可升级版本
            return otaUpgradeInfo.getNewVersion().getReleaseNote();
        }
        if (otaUpgradeInfo.getLatestVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getLatestVersion().getVersionTime())) {
            //如果有最新版本
            return otaUpgradeInfo.getLatestVersion().getReleaseNote();
        }
        return "";
    }

    /**
     * Same priority as getReleaseNote2, returning the version time instead. When neither version
     * has a time it returns the text 暂无最新绑定信息 rather than "".
     */
    public static String getVersionTime2(DeviceMultiOtaInfo otaUpgradeInfo) {
        if (otaUpgradeInfo.getUpgrading() != null
                && otaUpgradeInfo.getNewVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getNewVersion().getVersionTime())) {
            //如果升级中
            return otaUpgradeInfo.getNewVersion().getVersionTime();
        }
        if (otaUpgradeInfo.getNewVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getNewVersion().getVersionTime())) {
            //如果有可升级版本
            return otaUpgradeInfo.getNewVersion().getVersionTime();
        }
        if (otaUpgradeInfo.getLatestVersion() != null
                && !TextUtils.isEmpty(otaUpgradeInfo.getLatestVersion().getVersionTime())) {
            //如果有最新版本
            return otaUpgradeInfo.getLatestVersion().getVersionTime();
        }
        return "暂无最新绑定信息";
    }

    /**
     * Order matters here. A "local" upgrade mode with a new version yields 3 even while an upgrade
     * is running; otherwise a running upgrade gives 4. For example, upgrading non-null plus
     * newVersion mode "local" gives 3, while mode "" gives 4. With no upgrade running, a new
     * version gives 3 and anything else gives 6.
     */
    public static int getOtaState(DeviceMultiOtaInfo otaUpgradeInfo) {
        if ("local".equals(getUpgradeMode2(otaUpgradeInfo)) && otaUpgradeInfo.getNewVersion() != null) {
            //本地升级模式且有新版本
            return 3;
        }
        if (otaUpgradeInfo.getUpgrading() != null) {
            //如果升级中
            return 4;
        }
        if (otaUpgradeInfo.getNewVersion() != null) {
            //如果有可升级版本
            return 3;
        }
        return 6;
    }

    /**
     * 获取超时时间
     */
    public static String getTimeout(DeviceMultiOtaInfo otaUpgradeInfo) {
        // Reads only the first page of the new version. It returns "" when there is no new
        // version, no pages, a null first page or map, or no "timeout" key.
        DeviceMultiOtaInfo.NewVersionInfo newVersionInfo = otaUpgradeInfo.getNewVersion();
        if (newVersionInfo == null || !DataUtils2.isNotEmpty(newVersionInfo.getPages())) {
            return "";
        }
        OtaUpgradeInfo.Page page = newVersionInfo.getPages().get(0);
        if (page == null || page.getMap() == null) {
            return "";
        }
        String timeout = page.getMap().get("timeout");
        if (timeout == null) {
            return "";
        }
        return timeout;
    }

    /**
     * Returns the version of the first partition. It looks in newVersion first, then
     * latestVersion, with the same precedence as getReleaseNote2, and gives "" when neither has
     * partitions.
     */
    public static String getPartitionVersion(DeviceMultiOtaInfo otaUpgradeInfo) {
        DeviceMultiOtaInfo.NewVersionInfo newVersion = otaUpgradeInfo.getNewVersion();
        DeviceMultiOtaInfo.LastedInfo latestVersion = otaUpgradeInfo.getLatestVersion();

        if (otaUpgradeInfo.getUpgrading() != null
                && newVersion != null
                && DataUtils2.isNotEmpty(newVersion.getPartitions())) {
            //如果升级中,直接取新版本的第一个
            return newVersion.getPartitions().get(0).getVersion();
        }
        if (newVersion != null && DataUtils2.isNotEmpty(newVersion.getPartitions())) {
            //如果有可升级版本,直接取新版本的第一个
            return newVersion.getPartitions().get(0).getVersion();
        }
        if (latestVersion != null && DataUtils2.isNotEmpty(latestVersion.getPartitions())) {
            //如果有最新版本,直接取最新版本的第一个
            return latestVersion.getPartitions().get(0).getVersion();
        }
        return "";
    }

    /**
     * The mode comes only from newVersion. Without a new version, or with an empty mode, it is "",
     * which getOtaState and buildSections treat as not "local".
     */
    public static String getUpgradeMode2(DeviceMultiOtaInfo otaUpgradeInfo) {
        if (otaUpgradeInfo.getNewVersion() != null && !TextUtils.isEmpty(otaUpgradeInfo.getNewVersion().getUpgradeMode())) {
            //如果有可升级版本
            return otaUpgradeInfo.getNewVersion().getUpgradeMode();
        }
        return "";
    }

    /**
     * 是否是同一个设备信息
     */
    public static boolean isSameDevice(DeviceOtaItem item, DeviceOtaItem other) {
        // Rows match by device id only. A null row or null OTA record on either side returns
        // false. Two null ids count as equal because TextUtils.equals treats them that way.
        if (item == null || other == null || item.getDeviceOtaInfo() == null || other.getDeviceOtaInfo() == null) {
            return false;
        }
        return TextUtils.equals(item.getDeviceOtaInfo().getDeviceId(), other.getDeviceOtaInfo().getDeviceId());
    }

    /**
     * True only for device rows in state 3 (upgradable) or 6. A null state returns false before
     * the type check.
     */
    public static boolean isUpgradeReady(DeviceOtaItem item) {
        if (item.getOtaState() == null) {
            return false;
        }
        if (item.getItemType() != 2) {
            //不是设备
            return false;
        }
        return item.getOtaState() == 3
                || item.getOtaState() == 6;
    }

    /**
     * Header rows use type 0 and never take a top margin.
     */
    public static DeviceOtaItem createHeader(String name) {
        DeviceOtaItem header = new DeviceOtaItem();
        header.setItemType(0);
        header.setShowName(name);
        header.setNeedTopMargin(false);
        return header;
    }

    /**
     * 将可升级设备和其他设备分组，各自加上标题后转换成List
     */
    public static List<DeviceOtaItem> buildSections(List<DeviceOtaItem> list) {

        List<DeviceOtaItem> deviceOtaItemList = new ArrayList<>();
        // A null or empty input gives a new empty list.
        if (!DataUtils2.isNotEmpty(list)) {
            return deviceOtaItemList;
        }
        List<DeviceOtaItem> canOta = new ArrayList<>();
        List<DeviceOtaItem> other = new ArrayList<>();

        for (int i = 0; i < list.size(); i++) {
            DeviceOtaItem item = list.get(i);
            DeviceMultiOtaInfo deviceOtaInfo = item.getDeviceOtaInfo();
            // Rows without an OTA record fit neither section and are dropped.
            if (deviceOtaInfo != null) {
                // A row in state 3 or 4 is upgradable when it is online, or when it is offline but
                // its upgrade mode is "local". An offline state-3 row with mode "" fails this test
                // and goes to the other section because of isOffline. An online row in a state
                // other than 3 to 6 lands in neither list.
                if((item.getOtaState() == 3 || item.getOtaState() == 4)
                        && !(item.isOffline() && !TextUtils.equals(getUpgradeMode2(deviceOtaInfo), "local"))) {
                    canOta.add(item);
                } else if(item.getOtaState() == 5 || item.getOtaState() == 6 || item.isOffline()) {
                    other.add(item);
                }
            }
        }

        if (!canOta.isEmpty()) {
            for (int i = 0; i < canOta.size(); i++) {
                DeviceOtaItem item = canOta.get(i);
                // Only the first row of each section has no top margin, so the gap appears between
                // rows and not under the header. The same rule is applied to the second section
                // below.
                if (i == 0) {
                    item.setNeedTopMargin(false);
                } else {
                    item.setNeedTopMargin(true);
                }
            }

            // The header goes in only when the section has rows, so an empty section gets no
            // title.
            deviceOtaItemList.add(createHeader("可升级设备"));
            deviceOtaItemList.addAll(canOta);
        }

        if (!other.isEmpty()) {
            for (int i = 0; i < other.size(); i++) {
                DeviceOtaItem item = other.get(i);
                if (i == 0) {
                    item.setNeedTopMargin(false);
                } else {
                    item.setNeedTopMargin(true);
                }
            }

            // The info section always follows the upgradable section. Each section keeps the input
            // order.
            deviceOtaItemList.add(createHeader("设备固件信息"));
            deviceOtaItemList.addAll(other);
        }

        return deviceOtaItemList;
    }

    /**
     * Returns an empty list for null or empty input. Elements must be non-null, because
     * createUnboundItem dereferences each device.
     */
    public static List<DeviceOtaItem> toUnboundItems(List<Device> list) {
        List<DeviceOtaItem> deviceOtaItemList = new ArrayList<>();
        if (!DataUtils2.isNotEmpty(list)) {
            return deviceOtaItemList;
        }
        for (Device device : list) {
            deviceOtaItemList.add(createUnboundItem(device));
        }
        return deviceOtaItemList;
    }

    /**
     * One row per record, in input order. A null or empty list gives an empty result.
     */
    public static List<DeviceOtaItem> toItems(List<DeviceMultiOtaInfo> list) {
        List<DeviceOtaItem> deviceOtaItemList = new ArrayList<>();
        if (!DataUtils2.isNotEmpty(list)) {
            return deviceOtaItemList;
        }
        for (DeviceMultiOtaInfo info : list) {
            DeviceOtaItem deviceOtaItem = createDeviceItem(info);
            deviceOtaItemList.add(deviceOtaItem);
        }
        return deviceOtaItemList;
    }
}
