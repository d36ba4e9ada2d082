package com.ralsadex.bmiot.startup;

import android.content.Context;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.SPUtils;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonCustomDialog;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.views.setting.DeviceOtaHelper;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.librouter.TclRouter;

import listener.ClearCacheListener;
import app.ota.OtaChecker;
import app.ota.UpdateChecker;

/**
 * One instance backs update checks, OTA status checks and cache clearing; the OTA helper is
 * created on first use and then reused.
 */
public class IotCommonApiCallback implements UpdateChecker,OtaChecker, ClearCacheListener {

    private DeviceOtaHelper otaHelper;


    @Override
    public void checkUpdate(Object device, Context context, LifecycleOwner owner, FinishListener listener) {
        Log.d("IotInitialize-CommonAPICallback", "onOtaCheck: ");

        if (otaHelper == null) {
            otaHelper = new DeviceOtaHelper();
        }
        // device must be a Device; any other type throws ClassCastException here.
        otaHelper.checkDeviceOta((Device) device, owner, new DeviceOtaHelper.OtaDialogCallback() {


            // The loading callbacks only log; no loading dialog is shown.
            @Override
            public void showLoading2() {
                Log.d("IotInitialize-CommonAPICallback", "showOtaLoadingDialog: ");
            }
            @Override
            public void hideLoading() {
                Log.d("IotInitialize-CommonAPICallback", "dismissOtaLoadingDialog: ");

            }

            // Every dialog button dismisses its dialog and then calls onFinish when a listener was
            // given, so the caller learns the flow ended.
            @Override
            public void showForbidToast(String msg) {
                TLog.d("IotInitialize-CommonAPICallback", "show forbidOperate dialog ="+msg);
                DialogUtils.showErrorDialog(context, msg, commonDialog -> {
                    commonDialog.dismiss();
                    if (listener != null) {
                        listener.onFinish();
                    }
                });
            }

            @Override
            public void showDeviceUpgrading(String deviceId) {
                DialogUtils.showUpgradingDialog(context, new DualClickListener<CommonDialog>() {
                    /**
                     * 左边点击事件
                     *
                     * @param commonDialog dialog
                     */
                    @Override
                    public void onClickLeft(CommonDialog commonDialog) {
                        // Opens the OTA info page for this device before the dialog is dismissed.
                        TclRouter.getInstance().build("/iot/otaInfo").withString("deviceId",deviceId).navigation();
                        commonDialog.dismiss();
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }

                    /**
                     * 右边点击事件
                     *
                     * @param commonDialog dialog
                     */
                    @Override
                    public void onClickRight(CommonDialog commonDialog) {
                        commonDialog.dismiss();
                        if (listener != null) {
                            listener.onFinish();
                        }
                    }
                });
            }

            @Override
            public void showForceDialog(boolean isSubdevice, Device device, OtaUpgradeInfo upgradeInfo, AppInfo appInfo) {

                TLog.d("IotInitialize-CommonAPICallback", "show force upgrade dialog");
                // context must be a FragmentActivity here, otherwise the cast throws.
                DialogUtils.showNewVersionNoteDialog(
                        (FragmentActivity) context, upgradeInfo.getVersion(),
                        OtaInfoUtils.formatVersionNote(upgradeInfo), true, new DualClickListener<CommonCustomDialog>() {
                            @Override
                            public void onClickLeft(CommonCustomDialog commonDialog) {

                                TLog.d("IotInitialize-CommonAPICallback", "force dialog cancel, finish");
                                commonDialog.dismiss();
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            }

                            @Override
                            public void onClickRight(CommonCustomDialog commonDialog) {

                                TLog.d("IotInitialize-CommonAPICallback", "jumpToUpgradeActivity, confirm upgrade dialog");
                                commonDialog.dismiss();
                                // Device id, product key and available firmware version are read
                                // from the device passed to this callback, not the one given to
                                // checkUpdate.
                                TclRouter.getInstance().build("/iot/device_ota")
                                        .withString("deviceId", device.getDeviceId())
                                        .withString("productKey", device.getProductKey())
                                        .withString("versionAvailable", device.getNewFirmwareVersionAvailable())
                                        .withBoolean("upgrading", isSubdevice)
                                        .navigation();
                                if (listener != null) {
                                    listener.onFinish();
                                }
                            }
                        });

            }

            // Normal-upgrade and no-upgrade results show no dialog and never call onFinish.
            @Override
            public void showOptionalDialog(boolean isSubdevice, Device device, OtaUpgradeInfo upgradeInfo, AppInfo appInfo) {

            }

            @Override
            public void showNoUpdate(Device device, AppInfo appInfo) {
            }

        });

    }

    @Override
    public void checkOta(Object device, LifecycleOwner lifecycleOwner, OtaStateListener otaStateListener) {
        Log.d("IotInitialize-CommonAPICallback", "checkOtaStatus: ");

        if (otaHelper == null) {
            otaHelper = new DeviceOtaHelper();
        }
        // device must be a Device; the helper is shared with checkUpdate.
        otaHelper.checkOtaStatus((Device) device,lifecycleOwner, otaStateListener);

    }

    @Override
    public void onClearCache() {
        TLog.d("IotInitialize-CommonAPICallback", "clearCache");
        SPUtils.getInstance("wifi_sp").clear();
        // Also removes the lock-type entry from the iot_device_info_protected MMKV store.
        AppMmkv.get("iot_device_info_protected",false).remove("key_lock_type_info");
    }
}
