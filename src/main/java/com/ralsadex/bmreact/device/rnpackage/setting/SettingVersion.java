/*
 * Handles the firmware-version row in one of two ways, chosen when the instance is created. A long
 * press fetches the version from the server and decodes the nested firmwareVersion JSON into
 * FirmwareVersion. If that object has partitions, they are shown in a list inside a one-button
 * dialog. A normal tap is throttled against fast repeats and opens an upgrade page with the device
 * id. A screen host with sub-devices gets the multi-device upgrade page, and every other device
 * gets the OTA info page.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;
import android.graphics.PorterDuff;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.google.gson.Gson;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiotcommon.utils.RxUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.adapters.PartitionVersionAdapter;
import com.ralsadex.bmreact.beans.FirmwareVersion;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import network.callback.BaseObserver;

import org.json.JSONObject;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingVersion implements ISettingFunc {
    private static final String TAG = "SettingView--SettingVersion";
    public static final String PRODUCT_KEY = "productKey";
    public static final String DEVICE_ID = "deviceId";
    public static final String OTA_UPGRADE_INFO = "ota_upgrade_info";
    public static final String VERSION_AVAILABLE = "versionAvailable";
    public static final String UPGRADING = "upgrading";
    private LoadingToastDialog tipsDialog;
    /**
     * Fixed per instance; the factory passes in whether the row was long-pressed.
     */
    private final boolean isLongClick;

    public SettingVersion(boolean isLongClick) {
        this.isLongClick = isLongClick;
    }

    /**
     * Inflates the partition list from its layout and shows it as the custom body of a one-button
     * dialog whose button only closes it.
     */
    private void getVersionDialog(Context context, FirmwareVersion firmwareVersion) {
        View versionDialog = LayoutInflater.from(context).inflate(R.layout.bmreact_dev_dialog_device_version, null, false);
        ListView listVersion = versionDialog.findViewById(R.id.dev_list_version);
        listVersion.setAdapter(new PartitionVersionAdapter(context, firmwareVersion));
        listVersion.setDivider(null);
        // The divider is removed and the row selector is tinted with the transparent colour, so
        // tapped rows show no highlight.
        listVersion.getSelector().setColorFilter(context.getResources().getColor(R.color.comm_transparent), PorterDuff.Mode.SRC_IN);
        new CommonDialog.SingleOptionBuilder(context)
                .setButtonText(context.getString(R.string.bmreact_close))
                .setSelfView(versionDialog)
                .setListener((CommonDialog dialog) -> {
                    dialog.dismiss();
                })
                .build()
                .show();
    }

    public void dismissDialog() {
        if (tipsDialog != null && tipsDialog.isShowing()) {
            RxUtils.runOnUiThread(() -> tipsDialog.dismiss());
        }
    }

    @Override
    public void handleSettingFunc(Context context, Device currentDevice) {
        if (isLongClick) {
            // The long-press path has no fast-click guard, so each long press sends its own
            // request.
            TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                    .getVersion(currentDevice.getDeviceId())
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            TLog.d(TAG, "result = " + response);
                            try {
                                JSONObject json = new JSONObject(response);
                                // getJSONObject and getString throw if data or firmwareVersion is
                                // missing; the exception lands in the catch block, and nothing is
                                // shown.
                                JSONObject data = json.getJSONObject("data");
                                String firmwareJsonStr = data.getString("firmwareVersion");
                                Gson gson = new Gson();
                                // firmwareVersion is read as a string and decoded a second time,
                                // by Gson, into FirmwareVersion.
                                FirmwareVersion firmwareVersion = gson.fromJson(firmwareJsonStr, FirmwareVersion.class);
                                // The dialog opens only when parsing produced an object with a
                                // non-empty partition list; otherwise the press has no visible
                                // effect.
                                if (firmwareVersion != null && StringCheckUtils.isNotEmptyList(firmwareVersion.getPartitions())) {
                                    getVersionDialog(context, firmwareVersion);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                                TLog.w(TAG, "exception : " + e);
                            }
                        }

                        @Override
                        public void onFailure(Throwable ex) {
                            // A failure is only logged, and the user sees nothing.
                            TLog.w(TAG, "get version fail : " + ex);
                        }
                    });
        } else {
            // 防止快速点击
            if (ClickUtils.isFastClick()) {
                return;
            }
            TLog.i(TAG, "onClickDevVersion");
            TLog.d(TAG, "newFirmwareVersion:" + currentDevice.getNewFirmwareVersionAvailable() + ",otaVersion:" + currentDevice.getOtaFirmwareVersion());
            // A screen flag of "1" (compared ignoring case) together with at least one sub-device
            // selects the multi-device page. Flag 1 with subCount 0, or any other flag, opens the
            // single-device OTA info page.
            if ("1".equalsIgnoreCase(currentDevice.getScreenFlag()) && currentDevice.getSubCount() > 0) {
                // 带子设备的主机跳转多设备升级页
                TclRouter.getInstance().build("/iot/ota_mcc_device_upgrade")
                        .withString("deviceId", currentDevice.getDeviceId())
                        .navigation();
            } else {
                // 普通设备的跳转入口
                TclRouter.getInstance().build("/iot/otaInfo")
                        .withString("deviceId", currentDevice.getDeviceId())
                        .navigation();
            }
        }
    }
}
