/*
 * Lets the user rename the device. An edit dialog, prefilled with the current display name,
 * collects a new nickname, which is sent to /v1/thing/set_device_info. Only a reply code of 0 or
 * 200 counts as success; then listeners are told the new name and the device list is refreshed.
 * Any other code shows the server's own message, and a network failure shows a fixed failure
 * toast.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.util.HashMap;

import network.callback.BaseObserver;

import org.json.JSONObject;

import dialog.DialogClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingNickname implements ISettingFunc {

    private static final String TAG = "SettingView--SettingNickname";

    /**
     * Holds the name last confirmed in the dialog. The success callback reads it after the request
     * returns and may replace an empty entry with the device name.
     */
    private String changeDevName;

    @Override
    public void handleSettingFunc(Context context, Device currentDevice) {
        EditDialogUtils.createEditDialog(context, currentDevice.getShowName(), "设备", new DialogClickListener() {
            @Override
            public void onClickCancel() {

            }

            @Override
            public void onClickSure(String nickName) {
                changeDevName = nickName;
                TLog.d(TAG, "changeDevName = " + changeDevName);
                // The request body is {deviceId, nickName}, with the nickname sent exactly as
                // entered.
                HashMap<String, Object> param = new HashMap<>(5);
                param.put("deviceId", currentDevice.getDeviceId());
                param.put("nickName", changeDevName);
                TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                        .setDeviceInfo("/v1/thing/set_device_info", param)
                        .compose(TclIotApi.getInstance().applySchedulers())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String response) {
                                try {
                                    JSONObject resultObj = new JSONObject(response);
                                    String code = resultObj.optString("code");
                                    String message = resultObj.optString("message");
                                    // Because code is read with optString, a numeric 0 in the JSON
                                    // also matches as "0". A missing code matches neither value
                                    // and falls to the else branch.
                                    if (code.equals("0") || code.equals("200")) {
                                        ToastPlus.showShort(R.string.bmreact_dev_change_nick_ok);
                                        // An empty nickname is reported to listeners as the
                                        // device's own name. For example, if the user clears the
                                        // field on a device named X, the change event carries X.
                                        if (TextUtils.isEmpty(changeDevName)) {
                                            changeDevName = currentDevice.getDeviceName();
                                        }

                                        EventTransManager.getInstance().onDevNickChange(currentDevice.getDeviceId(), changeDevName);
                                        // 这里刷新一下本地设备列表，以便更新nickName
                                        IotDeviceEventHelper.refreshDeviceList();
                                    } else {
                                        ToastPlus.showShort(message);
                                    }
                                } catch (Exception e) {
                                    // A reply that is not JSON is only printed, and no toast is
                                    // shown.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable ex) {
                                ToastPlus.showShort(context.getString(R.string.bmreact_dev_change_nick_fail));
                            }
                        });
            }
        });


    }
}
