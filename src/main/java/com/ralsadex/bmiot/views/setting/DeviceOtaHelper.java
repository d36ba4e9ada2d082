/*
 * Decides, for one device, whether and how to show a firmware upgrade prompt, and separately
 * reports whether the device is in the middle of an upgrade. checkDeviceOta first compares the
 * device's available and current firmware strings locally, then loads combined OTA info through
 * OtaRepository. It routes by upgrade type, force or optional, and an upgrade already in progress
 * takes priority. Owners get upgrade dialogs, while non-owners get a toast or the no-update
 * callback. Optional prompts are throttled per device and firmware version by storing the last
 * prompt day in MMKV and comparing it with the day, week or month notify strategy.
 */
package com.ralsadex.bmiot.views.setting;

import android.text.TextUtils;

import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.utils.DateUtils2;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.DeviceOtaCombineInfo;
import com.ralsadex.bmiot.model.OtaRepository;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;

import app.appinfo.db.AppInfoManager;

import app.ota.OtaChecker;

public class DeviceOtaHelper {
    private static final String TAG = "<DeviceOta>DeviceOtaHelper";
    /**
     * Created lazily by whichever check runs first, then reused by both.
     */
    private OtaRepository otaModel;

    /**
     * Replaced on each checkDeviceOta call. The private handlers report through this field, so
     * results go to the most recent caller's callback.
     */
    DeviceOtaHelper.OtaDialogCallback callback;

    /**
     * Set by checkDeviceOta and read by isOtaUpgrading when no multi-OTA info is available.
     * checkOtaStatus does not set it.
     */
    private Device device;

    /**
     * Receives the outcomes of checkDeviceOta. showLoading2 and hideLoading bracket the network
     * load, and each other method is one possible result.
     */
    public interface OtaDialogCallback {
        void showLoading2();

        void hideLoading();

        void showNoUpdate(Device deviceId, AppInfo appInfo);

        void showOptionalDialog(boolean isForceUpgrade, Device deviceId, OtaUpgradeInfo upgradeInfo, AppInfo appInfo);

        void showForceDialog(boolean isForceUpgrade, Device deviceId, OtaUpgradeInfo upgradeInfo, AppInfo appInfo);

        void showDeviceUpgrading(String deviceId);

        void showForbidToast(String tip);

    }

    public void checkDeviceOta(Device device, LifecycleOwner lifecycleOwner, OtaDialogCallback callback) {
        // A null device or callback returns without any callback.
        if (device == null || callback == null) return;
        this.device = device;
        this.callback = callback;
        // Looked up once, then passed to every dialog and no-update callback.
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(device.getDeviceId());
        // 1 版本管理中是否有新版的固件
        if (!hasNewFirmware(device)) {
            TLog.d(TAG, device.getDeviceId() + " don`t have new version");
            callback.showNoUpdate(device, appInfo);
            return;
        }
        //2 查询OTA信息
        if (otaModel == null) {
            otaModel = new OtaRepository();
        }
        // Loading is shown only when the network load is needed, and it is hidden first in both
        // outcomes.
        callback.showLoading2();
        otaModel.loadOtaCombineInfo(lifecycleOwner, device.getDeviceId(), new LoadCallback<DeviceOtaCombineInfo>() {
            @Override
            public void onLoadSuccess(DeviceOtaCombineInfo deviceOtaCombineInfo) {
                DeviceOtaHelper.this.callback.hideLoading();
                OtaUpgradeInfo otaUpgradeInfo = deviceOtaCombineInfo.getOtaUpgradeInfo();
                if (otaUpgradeInfo == null) {
                    //无更新
                    DeviceOtaHelper.this.callback.showNoUpdate(device, appInfo);
                    return;
                }
                DeviceMultiOtaInfo deviceMultiOtaInfo = deviceOtaCombineInfo.getDeviceMultiOtaInfo();
                // Upgrade types other than "optional" and "force" get no further callback after
                // hideLoading.
                if (TextUtils.equals("optional", otaUpgradeInfo.getUpgradeType())) {
                    handleOptionalOta(otaUpgradeInfo, device, appInfo, deviceMultiOtaInfo);
                } else if (TextUtils.equals("force", otaUpgradeInfo.getUpgradeType())) {
                    handleForceOta(otaUpgradeInfo, device, appInfo, deviceMultiOtaInfo);
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                TLog.d(TAG, "error  =" + throwable);
                DeviceOtaHelper.this.callback.hideLoading();
                DeviceOtaHelper.this.callback.showNoUpdate(device, appInfo);
            }
        });
    }

    /**
     * 强制升级 主副账号都不可操控
     */
    private void handleForceOta(OtaUpgradeInfo upgradeInfo,
                                Device device,
                                AppInfo appInfo,
                                DeviceMultiOtaInfo multiOtaInfo) {
        TLog.d(TAG, "deal force ota");
        if (isOtaUpgrading(multiOtaInfo)) {
            //正在升级
            handleDeviceUpgrading(device);
        } else {
            if (OtaInfoUtils.isOwnerDevice(device)) {//本设备为主设备，显示一直弹框
                TLog.d(TAG, device.getDeviceId() + " is master device,show force dialog");
                // isOtaUpgrading is evaluated again with the same inputs, so it passes false in
                // this branch.
                callback.showForceDialog(isOtaUpgrading(multiOtaInfo), device, upgradeInfo, appInfo);
            } else {//本设备为副设备，显示不可控 弹框
                TLog.d(TAG, device.getDeviceId() + " is not master device,show forbid dialog");
                callback.showForbidToast("设备版本低，需管理员升级");
            }
        }
    }

    /**
     * 可选升级 主账号按通知策略弹框，副账号不弹框
     */
    private void handleOptionalOta(OtaUpgradeInfo upgradeInfo,
                                   Device device,
                                   AppInfo appInfo,
                                   DeviceMultiOtaInfo multiOtaInfo) {
        TLog.d(TAG, "deal optional ota : " + device.getDeviceId());
        if (isOtaUpgrading(multiOtaInfo)) {
            handleDeviceUpgrading(device);
        } else {
            if (OtaInfoUtils.isOwnerDevice(device)) {//本设备为主设备
                TLog.d(TAG, device.getDeviceId() + " is master device, show delOptionalDialog : " + device.getDeviceId());
                handleOptionalDialog(upgradeInfo, device, appInfo);
            } else {//本设备为副设备 不弹框
                TLog.d(TAG, device.getDeviceId() + " is not master device, do nothing");
                // Non-owners are reported through showNoUpdate, the same result as having no new
                // firmware.
                callback.showNoUpdate(device, appInfo);
            }
        }
    }

    /**
     * 设备正在升级 主账号副帐号都不能操控，提示升级
     */
    private void handleDeviceUpgrading(Device device) {
        TLog.d(TAG, device.getDeviceId() + " is ota, return");
        // OtaInfoUtils' ownership check chooses between the upgrading notice and a toast.
        if (OtaInfoUtils.isOwnerDevice(device)) {
            //设备升级中,提示升级中
            callback.showDeviceUpgrading(device.getDeviceId());
        } else {//副账号提示不可操作
            callback.showForbidToast("设备升级中，暂不可控");
        }
    }

    /**
     * 按通知策略决定是否显示可选升级弹框
     *
     * @param upgradeInfo 确保不为空
     */
    private void handleOptionalDialog(OtaUpgradeInfo upgradeInfo, Device device, AppInfo appInfo) {
        // A false result covers two cases: the dialog was already shown within the strategy
        // period, or the notify type is missing or unknown.
        boolean showDialog = shouldShowOptionalDialog(device, upgradeInfo.getNotifyType());
        if (!showDialog) {
            TLog.d(TAG, device.getDeviceId() + " has show optional dialog, not show again");
            if (callback != null)
                callback.showNoUpdate(device, appInfo);
        } else {
            TLog.d(TAG, device.getDeviceId() + "show optional dialog");
            // Recorded before the dialog is shown, so the period starts today whether or not the
            // user acts on it.
            recordOptionalDialogTime(device);//记录弹框时间
            if (callback != null) {
                callback.showOptionalDialog(false, device, upgradeInfo, appInfo);
            }
        }
    }

    /**
     * With multi-OTA info, only the state from DeviceOtaItemFactory counts: 4 means upgrading and
     * any other state means not. Without it, a non-empty otaFirmwareVersion on the stored device
     * field counts as upgrading, and a null field gives false.
     */
    private boolean isOtaUpgrading(DeviceMultiOtaInfo multiOtaInfo) {
        if (multiOtaInfo == null) {
            if (device == null) return false;
            return !TextUtils.isEmpty(device.getOtaFirmwareVersion());
        } else {
            int otaState = DeviceOtaItemFactory.getOtaState(multiOtaInfo);
            // 4：升级中
            if (otaState == 4) return true;
        }
        return false;
    }

    /**
     * Name of the MMKV store that holds the last optional-prompt day for each key.
     */
    private static final String OPTIONAL_DIALOG_TIME = "ota_optional_dialog_time";
    private static final String OPTIONAL_DIALOG_TIME_IDENTIFIER = "ota_day";

    private String buildOptionalDialogKey(Device device) {
        // Including the available version resets the throttle for each new firmware. For example,
        // device "d1" offered "2.0" uses "d1_2.0_ota_day", a key that a later "2.1" offer does not
        // share.
        return device.getDeviceId() + "_" + device.getNewFirmwareVersionAvailable() + "_" + OPTIONAL_DIALOG_TIME_IDENTIFIER;
    }

    /**
     * 判断设备是否有新版本
     */
    private boolean hasNewFirmware(Device device) {
        if (device == null) return false;
        // Any difference counts, not only a higher version: available "1.0" against current "1.2"
        // also returns true.
        return !TextUtils.isEmpty(device.getNewFirmwareVersionAvailable())
                && !TextUtils.equals(device.getNewFirmwareVersionAvailable(), device.getFirmwareVersion());
    }

    /**
     * 判断可选升级是否可以显示ota通知
     *
     * @param optionalStrategyType: 可选升级通知策略 type
     */

    private boolean shouldShowOptionalDialog(Device device, String optionalStrategyType) {
        // A missing strategy never shows the dialog, even on the first offer.
        if (optionalStrategyType == null) {
            return false;
        }
        Mmkv appMmkv = AppMmkv.get(OPTIONAL_DIALOG_TIME);
        String times = appMmkv.getString(buildOptionalDialogKey(device));
        // With a non-null strategy, having no stored day for this device and version shows the
        // dialog whatever the strategy is.
        if (TextUtils.isEmpty(times)) {
            //无上次时间
            return true;
        } else {
            //有上次时间，对比时间
            String today = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
            if (today != null) {
                // Both dates are padded to midnight, so only whole days count. For example, with
                // "week" and a stored day five days ago, diffDays is 5 and 5 >= 7 is false; with
                // "day" the same gap gives true.
                long diffDays = DateUtils2.diffDays(today + " 00:00:00", times + " 00:00:00");// 当前日期-上次OTA日期
                long optionalStrategyTime = -1;
                switch (optionalStrategyType) {
                    case "day":
                        optionalStrategyTime = 1;
                        break;
                    case "week":
                        optionalStrategyTime = 7;
                        break;
                    case "month":
                        optionalStrategyTime = 30;
                        break;
                    default:
                        break;
                }
                // Unknown strategy strings keep -1 and suppress the dialog.
                if (optionalStrategyTime < 0) return false;
                return diffDays >= optionalStrategyTime;
            }
        }
        // Reached only when today's date could not be formatted.
        return false;
    }

    private void recordOptionalDialogTime(Device device) {
        // Stores today as yyyy-MM-dd, the format that shouldShowOptionalDialog pads and compares.
        String today = DateUtils2.formatMillisWithPattern(System.currentTimeMillis(), "yyyy-MM-dd");
        Mmkv appMmkv = AppMmkv.get(OPTIONAL_DIALOG_TIME);
        appMmkv.setString(buildOptionalDialogKey(device), today);
    }

    /**
     * 查询ota状态：无需升级、ota中(副)、ota中(主)
     */
    public void checkOtaStatus(Device device, LifecycleOwner owner, OtaChecker.OtaStateListener stateListener) {
        // Unlike checkDeviceOta, this skips the local firmware comparison and always asks the
        // repository.
        if (device == null || stateListener == null) return;
        if (otaModel == null) {
            otaModel = new OtaRepository();
        }
        otaModel.loadOtaCombineInfo(owner, device.getDeviceId(), new LoadCallback<DeviceOtaCombineInfo>() {
            @Override
            public void onLoadSuccess(DeviceOtaCombineInfo deviceOtaCombineInfo) {
                boolean otaUpgrading = isOtaUpgrading(deviceOtaCombineInfo.getDeviceMultiOtaInfo());
                OtaUpgradeInfo otaUpgradeInfo = deviceOtaCombineInfo.getOtaUpgradeInfo();
                // With no upgrade info, reports not upgrading whatever the multi-OTA state says.
                if (otaUpgradeInfo == null) {
                    stateListener.isNotOta();
                    return;
                }
                DeviceMultiOtaInfo deviceMultiOtaInfo = deviceOtaCombineInfo.getDeviceMultiOtaInfo();
                // Without multi-OTA info, the queried device's otaFirmwareVersion decides.
                boolean upgrading = deviceMultiOtaInfo == null
                        ? !TextUtils.isEmpty(device.getOtaFirmwareVersion())
                        : isOtaUpgrading(deviceMultiOtaInfo);
                // An upgrade in progress is split by ownership into the master and non-master
                // listener calls.
                if (!upgrading) {
                    stateListener.isNotOta();
                } else {
                    if (OtaInfoUtils.isOwnerDevice(device)) {
                        stateListener.isOtaMaster();
                    } else {
                        stateListener.isOtaUnMaster();
                    }
                }
            }

            @Override
            public void onLoadFailed(Throwable throwable) {
                // Failure goes to failed, unlike checkDeviceOta, which treats it as no update.
                stateListener.failed();
            }
        });
    }
}
