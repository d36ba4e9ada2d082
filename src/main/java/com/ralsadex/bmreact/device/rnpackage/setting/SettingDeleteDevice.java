/*
 * Removes the current device from the user's account after a two-button confirmation dialog, and
 * picks one of four server calls by device kind. A master device goes either to the air-box unbind
 * call or to the generic unbind endpoint. A non-master device goes to the uncombine endpoint if it
 * is a WLAN module; otherwise it is treated as shared, and only the current user is taken off its
 * share list. Every success path ends in deleteSuccess for local cleanup. Every failure path shows
 * the unbind-failed toast and leaves the cache and MQTT topics untouched.
 */
package com.ralsadex.bmreact.device.rnpackage.setting;

import android.content.Context;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import network.callback.BaseObserver;

import app.appinfo.db.DeviceCache;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SettingDeleteDevice implements ISettingFunc {
    private static final String TAG = "SettingView--SettingDeleteDevice";

    @Override
    public void handleSettingFunc(Context context, final Device currentDevice) {
        // A new dialog is built and shown on each call. setDismissOnClick(false) leaves closing to
        // the listener, so both button handlers call dismiss themselves.
        new CommonDialog.HorizontalOptionBuilder(context)
                .setContent("确定要删除设备吗？")
                .setLeftText("取消")
                .setRightText("删除")
                .setDismissOnClick(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        // The left button only closes the dialog, and no request is made.
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // The dialog closes before the request is sent, so the outcome reaches the
                        // user only as a toast.
                        dialog.dismiss();
                        // The id and product key are captured here because deleteSuccess needs
                        // them later, inside the async callback, to build the MQTT topic names.
                        final String deviceId = currentDevice.getDeviceId();
                        final String productKey = currentDevice.getProductKey();
                        // The master check comes first, so a master that is also an air box takes
                        // the air-box route. Only non-master devices reach the WLAN and shared
                        // branches.
                        if (IotCommonUtils.isMasterDevice(currentDevice)) {
                            TLog.d(TAG, "current device is master device ");
                            if (IotCommonUtils.isQpAirBoxDevice(currentDevice)) {
                                // 如果该设备是空气盒子则进行空气盒子的解绑操作
                                unbindQpAirBoxDevice(currentDevice, productKey, deviceId);
                            } else {
                                // The generic unbind sends a one-entry map, {deviceId: id}, to
                                // /v1/thing/unbind.
                                HashMap<String, Object> param = new HashMap<>(1);
                                param.put("deviceId", deviceId);
                                // The request runs on the schedulers TclIotApi supplies, and
                                // results are moved to the main thread because the callbacks show
                                // toasts and update the UI.
                                TclIotApi.getService(ReactService.class)
                                        .unBindDevice("/v1/thing/unbind", param)
                                        .compose(TclIotApi.getInstance().applySchedulers())
                                        .observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<ApiResponse>() {
                                            @Override
                                            public void onSuccess(ApiResponse response) {
                                                TLog.d(TAG, "unBind success");
                                                // Local cleanup happens only after the server has
                                                // accepted the unbind.
                                                deleteSuccess(currentDevice, productKey, deviceId);
                                            }

                                            @Override
                                            public void onFailure(Throwable ex) {
                                                ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                                            }
                                        });
                            }
                        } else {
                            // A non-master WLAN module is separated with the uncombine call. Any
                            // other non-master device is handled as one shared with this user.
                            if (IotCommonUtils.isWlanDevice(currentDevice)) {
                                // 如果该设备是无线模组则进行无线模组的解绑操作
                                TLog.d(TAG, "current device is wlan device ");
                                // The uncombine endpoint takes an array of ids under deviceIds, so
                                // the single id is wrapped in a one-element array.
                                String[] deviceIds = new String[1];
                                deviceIds[0] = deviceId;
                                HashMap<String, Object> para = new HashMap<>(1);
                                para.put("deviceIds", deviceIds);
                                TclIotApi.getService(ReactService.class)
                                        .unCombine("/v1/thing/uncombine", para)
                                        .compose(TclIotApi.getInstance()
                                                .applySchedulers()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<ApiResponse>() {
                                            @Override
                                            public void onSuccess(ApiResponse response) {
                                                TLog.d(TAG, "unCombine success");
                                                deleteSuccess(currentDevice, productKey, deviceId);
                                            }

                                            @Override
                                            public void onFailure(Throwable ex) {
                                                ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                                            }
                                        });
                            } else {
                                // 共享设备取消取消共享的操作
                                TLog.d(TAG, "current device is shared device ");
                                // Unsharing removes only the signed-in user, so the list holds
                                // exactly one id.
                                String userId = IotCommonUtils.getUserId();
                                TLog.d(TAG, "unShareDevice userId = " + userId);
                                List<String> userList = new ArrayList<>();
                                userList.add(userId);
                                // The body has the shape {deviceId, users: [{userId}]}. For device
                                // D1 and user U7 it is
                                // {"deviceId":"D1","users":[{"userId":"U7"}]}.
                                JSONObject innerJsonObject = new JSONObject();
                                try {
                                    innerJsonObject.put("deviceId", deviceId);
                                    JSONArray users = new JSONArray();
                                    for (int i = 0; i < userList.size(); i++) {
                                        JSONObject js = new JSONObject();
                                        js.put("userId", userList.get(i));
                                        users.put(js);
                                    }
                                    innerJsonObject.put("users", users);
                                } catch (JSONException e) {
                                    // A JSONException is only printed, and the request still goes
                                    // out with whatever fields were put before it.
                                    e.printStackTrace();
                                }
                                // Unlike the other two calls, this one posts a raw JSON body
                                // instead of a map, and the service is created with TclIotApi's
                                // Gson.
                                RequestBody body = RequestBody.create(innerJsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
                                TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                                        .unShareDevice("/v1/share/unshare", body)
                                        .compose(TclIotApi.getInstance()
                                                .applySchedulers()).observeOn(AndroidSchedulers.mainThread())
                                        .subscribe(new BaseObserver<String>() {
                                            @Override
                                            public void onSuccess(String response) {
                                                TLog.d(TAG, "unShare success");
                                                deleteSuccess(currentDevice, productKey, deviceId);
                                            }

                                            @Override
                                            public void onFailure(Throwable ex) {
                                                TLog.d(TAG, "unShareDevice ex : " + ex);
                                                ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                                            }
                                        });
                            }
                        }
                    }
                })
                .build()
                .show();
    }

    /**
     * Shared cleanup that runs once the server has accepted any of the four removal calls. The
     * local cache entry is removed first. Then the success toast is shown, the device list is
     * refreshed, and the React Native page is closed. Last, the device's four MQTT topic filters
     * are passed one by one to deleteInvalidTopic.
     */
    private void deleteSuccess(Device currentDevice, String productKey, String deviceId) {
        //清除该设备在本地的缓存
        DeviceCache.getInstance().deleteDevice(currentDevice);
        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success);
        IotDeviceEventHelper.refreshDeviceList();
        EventTransManager.getInstance().onFinishRnPage();
        // Topics follow /sys/{productKey}/{deviceId}/...; for product P1 and device D1 this gives
        // /sys/P1/D1/thing/service/property/set_reply.
        String topicSetReply = String.format("/sys/%s/%s/thing/service/property/set_reply", productKey, deviceId);
        MqttManager.getInstance().deleteInvalidTopic(topicSetReply);
        // The + is the MQTT single-level wildcard, so this one filter covers every event name the
        // device posts.
        String eventPost = String.format("/sys/%s/%s/thing/event/+/post", productKey, deviceId);
        MqttManager.getInstance().deleteInvalidTopic(eventPost);
        String propertyPost = String.format("/sys/%s/%s/thing/event/property/post", productKey, deviceId);
        MqttManager.getInstance().deleteInvalidTopic(propertyPost);
        String topicGetReply = String.format("/sys/%s/%s/thing/service/property/get_reply", productKey, deviceId);
        MqttManager.getInstance().deleteInvalidTopic(topicGetReply);
    }

    /**
     * Air-box devices use a dedicated service method that takes the id in a one-element array
     * under the key list. Success and failure are handled the same way as in the generic unbind.
     */
    private void unbindQpAirBoxDevice(Device currentDevice, String productKey, String deviceId) {
        TLog.d(TAG, "current device is qpAirBox ");
        HashMap<String, Object> param = new HashMap<>(1);
        param.put("list", new String[]{currentDevice.getDeviceId()});
        TclIotApi.getService(ReactService.class)
                .unBindQpAirBoxDevice(param)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse response) {
                        TLog.d(TAG, "unBind success");
                        deleteSuccess(currentDevice, productKey, deviceId);
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                    }
                });

    }
}
