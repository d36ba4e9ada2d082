/*
 * Static helpers for the OTA screens that read DeviceMultiOtaInfo records and cached devices. They
 * return display-safe values: "" or false for missing data, with null returned only where
 * documented. Some pull versions, partitions and notes from the offered new version or the running
 * upgrade. Others classify devices as supported, owned or SLK, and scan new-version pages for help
 * and wakeup entries. Two methods show fixed single-button dialogs.
 */
package com.ralsadex.bmiot.utils;

import android.text.TextUtils;
import android.util.Pair;

import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import app.log.DataUtils2;
import app.appinfo.db.DeviceCache;
import typeutils.ArrayUtils2;
import com.blankj.utilcode.util.StringUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaItem;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;

import java.util.List;

/**
 * 工具类
 */
public class OtaInfoUtils {
    /**
     * 当前升级设备的产品key
     * */
    public static String getUpgradingProductKey(DeviceMultiOtaInfo otaInfo){
        // Returns "" when there is no record or no upgrade running.
        if (otaInfo == null || otaInfo.getUpgrading() == null){
            return "";
        }
        return otaInfo.getUpgrading().getProductKey();
    }

    /**
     * 获取首个分区版本号
     * 用于展示的。
     * 从新版本信息中，得到第一个分区版本
     * */
    public static String getFirstPartitionVersion(DeviceMultiOtaInfo mResponseBean){
        // Looks only at the new version, unlike DeviceOtaItemFactory.getPartitionVersion, which
        // falls back to the latest version. It returns "" when the new version or its partitions
        // are missing.
        if (mResponseBean == null|| mResponseBean.getNewVersion() == null){
            return "";
        }
        List<DeviceMultiOtaInfo.Partition> partitions = mResponseBean.getNewVersion().getPartitions();
        if (!DataUtils2.isNotEmpty(partitions)){
            return "";
        }
        return partitions.get(0).getVersion();
    }

    //新版本的分区信息
    public static List<DeviceMultiOtaInfo.Partition> getPartitions2(DeviceMultiOtaInfo mResponseBean){
        // Returns null, not an empty list, when there is no record or no new version, so callers
        // must check for null.
        if (mResponseBean == null|| mResponseBean.getNewVersion() == null){
            return null;
        }
        return mResponseBean.getNewVersion().getPartitions();
    }

    //获取新版本的release说明
    public static String getNewReleaseNote(DeviceMultiOtaInfo mResponseBean){
        if (mResponseBean == null|| mResponseBean.getNewVersion() == null){
            return "";
        }
        return mResponseBean.getNewVersion().getReleaseNote();
    }

    /**
     * 格式化版本和note信息，用于展示版本描述信息
     * */
    public static String formatVersionNote(OtaUpgradeInfo otaUpgradeInfo){
        // Puts the version first and adds a newline and the note only when the note is non-empty.
        // For example, "1.2.0" with note "Fixes" gives "1.2.0\nFixes". A null record gives "".
        StringBuilder sb = new StringBuilder();
        if (otaUpgradeInfo == null){
            return sb.toString();
        }
        //拼接版本号
        sb.append(otaUpgradeInfo.getVersion());
        //拼接note
        String note = otaUpgradeInfo.getReleaseNote();
        if (!TextUtils.isEmpty(note)){
            sb.append("\n");
            sb.append(note);
        }
        return sb.toString();
    }

    /**
     * 获取升级中
     * */
    @Nullable
    public static Pair<String,String> getUpgradingVersionPair(DeviceMultiOtaInfo.UpgradingInfo upgrading) {

        // Returns the first partition's partitionVersion (not its version) paired with the
        // upgrading version's release note. It returns null when no upgrade is running or the
        // upgrading version has no partitions.
        if (upgrading != null && upgrading.getUpgradingVersion() != null && DataUtils2.isNotEmpty(upgrading.getUpgradingVersion().getPartitions())) {
            DeviceMultiOtaInfo.LastedInfo versionProgressBean = upgrading.getUpgradingVersion();
            List<DeviceMultiOtaInfo.Partition> partitions = versionProgressBean.getPartitions();
            if (DataUtils2.isNotEmpty(partitions)) {
                //获取当前升级第一个分区的升级版本
                return new Pair<>(partitions.get(0).getPartitionVersion(),versionProgressBean.getReleaseNote());
            }
            return new Pair<>("",versionProgressBean.getReleaseNote());
        }
        return null;
    }

    /**
     * 是否支持的设别
     * */
    public static boolean isDeviceSupported(Device device){
        // Any non-empty deviceType counts as supported; null devices do not.
        if (device == null){
            return false;
        }
        return !TextUtils.isEmpty(device.deviceType);
    }

    /**
     * otaInfo 是否有更多帮助。
     * 用于判断是否展示这个选项
     * */
    public static boolean hasHelpPage(DeviceMultiOtaInfo otaInfo){
        // Looks for "help" among map values, not keys, on any new-version page. By contrast,
        // hasWakeupPage checks the value stored under the "wakeup" key.
        if (otaInfo == null){
            return false;
        }
        DeviceMultiOtaInfo.NewVersionInfo newVersion = otaInfo.getNewVersion();
        if (newVersion == null){
            return false;
        }
        List<OtaUpgradeInfo.Page> pages = newVersion.getPages();
        if (!DataUtils2.isNotEmpty(pages)){
            return false;
        }
        for (OtaUpgradeInfo.Page page: pages){
            if (page.getMap() != null && page.getMap().containsValue("help")){
                return true;
            }
        }
        return false;
    }

    public static boolean hasHelpItem(DeviceOtaItem item){
        if (item == null){
            return false;
        }
        return hasHelpPage(item.getDeviceOtaInfo());
    }

    /**
     * 判断是否为主人设备
     * */
    public static boolean isOwnerDevice(Device device){
        // A device with an empty type is never an owner device. Otherwise it is owned when its
        // master id equals the current user id, or when its category is "AD", whoever the master
        // is.
        if (device == null){
            return false;
        }
        if (TextUtils.isEmpty(device.deviceType)){
            return false;
        }
        return TextUtils.equals(device.getMasterId(), IotCommonUtils.getUserId())||"AD".equals(device.category);
    }

    public static boolean isOwnerDeviceById(String deviceId){
        // An id not found in DeviceCache gives a null device and so returns false.
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        return isOwnerDevice(device);
    }

    /**
     * 判断是否为无线小开关
     * */
    public static boolean isSlkDevice(Device device){
        if (device == null){
            return false;
        }
        // The category must equal "SLK" exactly, with case counted.
        return TextUtils.equals(device.category, "SLK");
    }

    /**
     * 通过设备id来判断
     * */
    public static boolean isSlkDeviceById(String deviceId){
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        return isSlkDevice(device);
    }

    /**
     * 文本长度是否超过28
     * */
    public static boolean isLongText(String text){
        // Only lengths above 28 count, so a 28-character text returns false. Null or empty text
        // returns false too.
        if (TextUtils.isEmpty(text)){
            return false;
        }
        return text.length() > 28;
    }

    /**
     * 是否包含key = wakeup的值
     * 是否需要唤醒
     * */
    public static boolean hasWakeupPage(DeviceMultiOtaInfo mDeviceMultiOtaInfo){
        // True when any new-version page maps "wakeup" to exactly "1". This is the same rule
        // IotUtils applies to its feature flags.
        if (mDeviceMultiOtaInfo == null){
            return false;
        }
        if (mDeviceMultiOtaInfo.getNewVersion() == null || mDeviceMultiOtaInfo.getNewVersion().getPages() == null){
            return false;
        }
        for (OtaUpgradeInfo.Page page : mDeviceMultiOtaInfo.getNewVersion().getPages()){
            String wakeup = page.getMap() == null ? null : page.getMap().get("wakeup");
            if (TextUtils.equals(wakeup, "1")){
                return true;
            }
        }
        return false;
    }

    /**
     * Shows a dialog with one button whose listener only dismisses it. showDeleteContainDialog
     * differs only in the content string.
     */
    public static void showDeleteAllDialog(FragmentManager fragmentManager) {
        new CommonDialog.SingleOptionBuilder(fragmentManager)
                .setContent(StringUtils.getString(R.string.iot_str_tip_to_delete_all_ota))
                .setButtonText(StringUtils.getString(R.string.comm_btn_comment_know))
                .setListener(SuperDialogFragment::dismiss)
                .build()
                .show();
    }

    public static void showDeleteContainDialog(FragmentManager fragmentManager){
        new CommonDialog.SingleOptionBuilder(fragmentManager)
                .setContent(StringUtils.getString(R.string.iot_str_tip_to_delete_contain_ota))
                .setButtonText(StringUtils.getString(R.string.comm_btn_comment_know))
                .setListener(SuperDialogFragment::dismiss)
                .build()
                .show();
    }

}
