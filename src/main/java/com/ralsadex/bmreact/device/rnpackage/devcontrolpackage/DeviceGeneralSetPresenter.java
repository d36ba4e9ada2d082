/*
 * Handles device-settings actions for a React Native page shown in an Activity: renaming a device,
 * opening the OTA and location screens, and removing a device. Removal runs from a confirmation
 * dialog to a loading dialog, then to one of four server calls chosen by the device's role and
 * type. On success it deletes the device from the cache, refreshes the device list, optionally
 * closes the page and drops MQTT topics. A main-looper Handler shows and hides one shared loading
 * dialog. release() clears that Handler's queue, dismisses the dialog and nulls the Activity,
 * after which removeDevice returns early.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import app.appinfo.db.DeviceCache;

import dialog.DialogClickListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;

public class DeviceGeneralSetPresenter {
    /**
     * Tag for most log lines here; the network callbacks in unShare, unbindDevice and
     * unbindQpAirBoxDevice log under "Net" instead.
     */
    private final String TAG = "JsCommonInterfaceModule -- DeviceGeneralSetPresenter";
    private Activity mActivity;
    /**
     * Created on the first SHOW message and reused after that, so repeated shows update one dialog
     * instead of stacking new ones.
     */
    private LoadingToastDialog tipsDialog;
    /**
     * SHOW messages carry the dialog text in msg.obj; HIDE messages carry nothing.
     */
    private static final int SHOW_LOADING_DIALOG = 0x01;
    private static final int HIDE_LOADING_DIALOG = 0x02;
    /**
     * Bound to the main looper, so dialog calls made through it run on the UI thread whichever
     * thread posts the message.
     */
    private final Handler handler;

    public DeviceGeneralSetPresenter(Activity activity){
         // The callback only reads mActivity when a message is handled, which is after the
         // constructor has assigned it below. Returning false lets the Handler's own handleMessage
         // run too, and that method is not overridden here.
         handler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Drops queued messages once the Activity is destroyed or release() has nulled it,
                // so no dialog is built on a dead window.
                if (activityNotActive()) {
                    return false;
                }
                switch (msg.what) {
                    case SHOW_LOADING_DIALOG:
                        String message = (String) msg.obj;
                        if (tipsDialog == null) {
                            tipsDialog = new LoadingToastDialog(mActivity);
                        }
                        // Reuses the cached dialog and sets its text; for example, removal passes
                        // the react_str_loading string here.
                        tipsDialog.showLoading(message).showIfAlive();
                        break;

                    case HIDE_LOADING_DIALOG:
                        // A HIDE with no dialog, or with one already hidden, does nothing, so
                        // extra dismissDialog() calls are harmless.
                        if (tipsDialog != null && tipsDialog.isShowing()) {
                            tipsDialog.dismiss();
                        }
                        break;
                }
                return false;
            }
        });
         this.mActivity = activity;
    }

     /**
      * True after release() has nulled mActivity or once the Activity is destroyed; removeDevice
      * and the handler both check this first.
      */
     private boolean activityNotActive() {
        return null == mActivity || mActivity.isDestroyed();
    }

    /**
     * Posts to the handler instead of dismissing directly, so a hide is queued behind any pending
     * show and the two run in the order they were sent.
     */
    private void dismissDialog() {
         handler.sendEmptyMessage(HIDE_LOADING_DIALOG);
    }


    /**
     * Opens an edit dialog filled with the current display name. Confirming posts set_device_info
     * with the id, the current do-not-disturb flag and the new name. No loading dialog is shown
     * for this request.
     */
    public void editDeviceName(final Device device){
        TLog.d(TAG, "editDeviceName");
        if (device == null || mActivity == null) {
            return;
        }
        String nickName = device.getShowName();

        EditDialogUtils.createEditDialog(mActivity, nickName,"设备", new DialogClickListener() {
            @Override
            public void onClickCancel() {}

            @Override
            public void onClickSure(final String devNicename) {
                //调用修改昵称API
                Map<String, Object> map = new HashMap<>(5);
                map.put("deviceId", device.getDeviceId());
                // openDisturb is stored as a string. Boolean.parseBoolean gives true only for
                // "true" in any case; null or any other text gives false. The current setting is
                // sent unchanged along with the new name.
                map.put("openDisturb", Boolean.parseBoolean(device.getOpenDisturb()));
                map.put("nickName", devNicename);
                // Uses the Gson-backed service with a String body, so the reply JSON is parsed by
                // hand below.
                TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                        .setDeviceInfo("/v1/thing/set_device_info", map)
                        .compose(TclIotApi.getInstance().applySchedulers())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new BaseObserver<String>() {
                            @Override
                            public void onSuccess(String body) {
                                try {
                                    JSONObject jsonObject = new JSONObject(body);
                                    String msg = jsonObject.optString("message");
                                    String code = jsonObject.optString("code");
                                    // optString returns "" for a missing key, so a reply with no
                                    // code takes the failure branch. Only "0" and "200" count as
                                    // success.
                                    if (code != null && (code.equals("0") || code.equals("200"))) {
                                        ToastPlus.showShort(R.string.bmreact_dev_change_nick_ok);
                                        // Tells listeners the new name first, then asks for a list
                                        // refresh so other screens pick up the change.
                                        EventTransManager.getInstance().onDevNickChange(device.getDeviceId(),devNicename);
                                        // 刷新设备列表
                                        IotDeviceEventHelper.refreshDeviceList();
                                    } else {
                                        // Shows the server's own message when there is one;
                                        // otherwise shows the generic rename-failed string.
                                        if (StringCheckUtils.isValidString(msg)) {
                                            ToastPlus.showShort(msg);
                                        } else {
                                            ToastPlus.showShort(R.string.bmreact_dev_change_nick_fail);
                                        }
                                    }
                                } catch (Exception e){
                                    // If the body is not valid JSON, the stack trace is printed
                                    // and no toast appears.
                                    e.printStackTrace();
                                }
                            }

                            @Override
                            public void onFailure(Throwable throwable) {
                                ToastPlus.showShort(R.string.bmreact_dev_change_nick_fail);
                            }

                        });
            }
        });
    }

    /**
     * Returns on a null device or a fast repeat click, which stops a double tap from opening the
     * page twice. Otherwise it logs the firmware versions and routes to the OTA info page with
     * only the device id.
     */
    public void invokeOTAUpdate(Device device){
        if(device==null){
            TLog.d(TAG, "device is null, return");
            return;
        }
        if (ClickUtils.isFastClick()) {
            return;
        }
        TLog.d(TAG, "ota 设备Id："+device.getDeviceId());
        TLog.d(TAG, "newFirmwareVersion:" + device.getNewFirmwareVersionAvailable() + ",otaVersion:" + device.getOtaFirmwareVersion() + ", FirmwareVersion:" + device.getFirmwareVersion());
        TclRouter.getInstance()
                .build("/iot/otaInfo")
                .withString("deviceId", device.getDeviceId())
                .navigation();
    }

    /**
     * Looks the device up in DeviceCache by id and passes it as a one-element list under "DEVICES"
     * to the location page.
     */
    public void openRoomManagePage(String deviceId){
        ArrayList<Device> devices = new ArrayList<>();
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        devices.add(device);
        //跳转到设备位置修改页
        TclRouter.getInstance().build("/iot/modify_location").withParcelableArrayList("DEVICES", devices).navigation();
    }

    /**
     * Pending messages are removed first, so a queued SHOW cannot reopen the dialog after the
     * dismiss below. Nulling mActivity last makes activityNotActive() true for any later call.
     */
    public void release(){
        TLog.d(TAG, "release");
        handler.removeCallbacksAndMessages(null);
        if (tipsDialog != null && tipsDialog.isShowing()) {
            tipsDialog.dismiss();
        }
        mActivity = null;
    }

    /**
     * Checks run in the caller's thread. The user id is read now, and dialog building is posted to
     * the UI thread because the dialog needs the main thread.
     */
    public void removeDevice(final Device device, boolean popToRoot){
        if (activityNotActive()) {
            TLog.d(TAG, "activity is not active,return");
            return;
        }
        if (device == null) {
            TLog.d(TAG, "device is null,return");
            return;
        }
        final String userId = IotCommonUtils.getUserId();
        mActivity.runOnUiThread(() -> invokeRemoveDevice(device, popToRoot, userId));
    }

    /**
     * setDismissOnClick(false) means each button closes the dialog itself; the right button does
     * this only after starting the loading dialog.
     */
    private void invokeRemoveDevice(final Device device, final boolean popToRoot, final String userId) {
        new CommonDialog.HorizontalOptionBuilder(mActivity)
                .setContent("确定要删除设备吗？")
                .setLeftText("取消")
                .setRightText("删除")
                .setDismissOnClick(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        dialog.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // The loading dialog stays up until the chosen request's callback calls
                        // dismissDialog().
                        showLoadingDialog(mActivity.getString(
                                R.string.react_str_loading));
                        dialog.dismiss();
                        // Master devices are unbound: isQpAirBoxDevice picks unbindQpAirBoxDevice,
                        // otherwise unbindDevice. Non-master devices of type "3" are uncombined;
                        // any other type, for example "2", is unshared for the current user.
                        if (IotCommonUtils.isMasterDevice(device)) {
                            if(IotCommonUtils.isQpAirBoxDevice(device)) {
                                unbindQpAirBoxDevice(device, popToRoot);
                            } else {
                                unbindDevice(device, popToRoot);
                            }
                        }else {
                            if ("3".equals(device.getType())) {
                                unCombine(device, popToRoot);
                            } else {
                                unShare(device, userId,popToRoot);
                            }
                        }
                    }
                }).build().show();
    }

    /**
     * Posting through the handler lets this be called from any thread; the text travels in
     * msg.obj.
     */
    private void showLoadingDialog(String text) {
        handler.obtainMessage(SHOW_LOADING_DIALOG, text).sendToTarget();
    }

    /**
     * 解除多组设备组合请求
     */
    private void unCombine(final Device device, final boolean popToRoot) {
        // The endpoint takes an array of ids, so the one id is wrapped in a one-element array
        // under "deviceIds".
        String[] deviceIds = new String[1];
        deviceIds[0] = device.getDeviceId();

        Map<String, Object> dataMap = new HashMap<String, Object>(1);
        dataMap.put("deviceIds",deviceIds);
        // The service without a Gson argument yields a typed ApiResponse. Server-side errors reach
        // onErrorMsg with their own message, and other failures reach onFailure.
        TclIotApi.getService(ReactService.class)
                .unCombine("/v1/thing/uncombine",dataMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        TLog.d(TAG, "result = " + apiResponse.toString());

                        // The dialog is hidden before the toast, and the list is refreshed before
                        // the page may be closed.
                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success);

                        IotDeviceEventHelper.refreshDeviceList();
                        if (popToRoot) {
                            EventTransManager.getInstance().onFinishRnPage();
                        }
                        // Here the cache entry is deleted after the refresh and page-close steps;
                        // the unShare and unbindDevice paths delete it first.
                        DeviceCache.getInstance().deleteDevice(device);
                        //删除setProperty的reply topic
                        String topic = String.format("/sys/%s/%s/thing/service/property/set_reply",device.getProductKey(),device.getDeviceId());
                        // Each topic is built from product key and device id; for product key "pk"
                        // and id "d1" the line above gives
                        // "/sys/pk/d1/thing/service/property/set_reply".
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除通用格式上报
                        topic = String.format("/sys/%s/%s/thing/event/+/post",device.getProductKey(),device.getDeviceId());
                        // "+" is the MQTT single-level wildcard, so this pattern covers every
                        // event name under the device, and it is passed to deleteInvalidTopic as
                        // written.
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除直接属性上报的topic
                        topic = String.format("/sys/%s/%s/thing/event/property/post",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除getProperty的reply topic
                        topic = String.format("/sys/%s/%s/thing/service/property/get_reply",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);
                    }

                    @Override
                    public void onErrorMsg(int code, String codeStr, String errorMessage) {
                        // Shows the server's error text as given, not the generic unbind-failed
                        // string.
                        dismissDialog();
                        ToastPlus.showShort(errorMessage);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                    }
                });
    }

    /**
     * 取消共享设备
     */
    private void unShare(final Device device, final String userId,final boolean popToRoot) {
        // The body is a JSON object holding deviceId and a users array, one {"userId": ...} entry
        // per list element; here the list holds only the current user.
        TLog.d("Net", "unShareDevice userId = " + userId);

        List<String> userArray = new ArrayList<>();
        userArray.add(userId);

        JSONObject UnShareJsonObjReq = new JSONObject();
        try {
            UnShareJsonObjReq.put("deviceId", device.getDeviceId());
            //用户JsonArray
            JSONArray UnShareJsonArray = new JSONArray();
            for (int i = 0; i < userArray.size(); i++) {
                JSONObject userIdJsonObj = new JSONObject();
                userIdJsonObj.put("userId", userArray.get(i));
                UnShareJsonArray.put(userIdJsonObj);
            }
            UnShareJsonObjReq.put("users", UnShareJsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // Sent as a raw JSON body, not a map, with a UTF-8 JSON media type.
        RequestBody body = RequestBody.create(
                UnShareJsonObjReq.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Like editDeviceName, this takes a String reply, but the body is only logged and is not
        // checked for a code.
        TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                .unShareDevice("/v1/share/unshare", body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String body) {
                        TLog.d("Net", "result = " + body);
                        // Removes the device from the local cache before the list refresh below,
                        // so the refreshed list leaves it out.
                        DeviceCache.getInstance().deleteDevice(device);//手动删除更新device列表

                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success);

                        IotDeviceEventHelper.refreshDeviceList();
                        if (popToRoot) {
                            EventTransManager.getInstance().onFinishRnPage();
                        }
                        //删除setProperty的reply topic
                        String topic = String.format("/sys/%s/%s/thing/service/property/set_reply",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除通用格式上报
                        topic = String.format("/sys/%s/%s/thing/event/+/post",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除直接属性上报的topic
                        topic = String.format("/sys/%s/%s/thing/event/property/post",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除getProperty的reply topic
                        topic = String.format("/sys/%s/%s/thing/service/property/get_reply",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // Only the exception message is logged; the user sees the generic
                        // unbind-failed toast.
                        TLog.d("Net", "error=" + throwable.getMessage());
                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                    }
                });
    }

    /**
     * 判断该设备当前是否显示为离线
     */
    private boolean isDeviceOffline(Device device) {
        // Offline here means the opposite of IotCommonUtils.isDeviceShowOnline for the same
        // device.
        return !IotCommonUtils.isDeviceShowOnline(device);
    }

    /**
     * 解绑设备
     */
    private void unbindDevice(final Device device, final boolean popToRoot) {
        // The unbind endpoint takes one "deviceId" value, not an array.
        Map<String, Object> deviceMap = new HashMap<>(1);
        deviceMap.put("deviceId", device.getDeviceId());
        TclIotApi.getService(ReactService.class)
                .unBindDevice("/v1/thing/unbind", deviceMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        TLog.d("Net", "result = " + apiResponse.toString());
                        // The cache entry goes first, then the dialog, the toast, the refresh and
                        // the optional page close, and last the four MQTT topics.
                        DeviceCache.getInstance().deleteDevice(device);//手动删除更新device列表

                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success);

                        IotDeviceEventHelper.refreshDeviceList();
                        if (popToRoot) {
                            EventTransManager.getInstance().onFinishRnPage();
                        }
                        //删除一些topic
                        String topic = String.format("/sys/%s/%s/thing/service/property/set_reply",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除通用格式上报
                        topic = String.format("/sys/%s/%s/thing/event/+/post",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除直接属性上报的topic
                        topic = String.format("/sys/%s/%s/thing/event/property/post",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);

                        //删除getProperty的reply topic
                        topic = String.format("/sys/%s/%s/thing/service/property/get_reply",device.getProductKey(),device.getDeviceId());
                        MqttManager.getInstance().deleteInvalidTopic(topic);
                    }

                    @Override
                    public void onErrorMsg(int code, String codeStr, String errorMessage) {
                        dismissDialog();
                        // Same split as unCombine: server errors show their own message, and other
                        // failures show a fixed string.
                        ToastPlus.showShort(errorMessage);
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                    }
                });
    }

    /**
     * 解绑QpAirBox设备
     */
    private void unbindQpAirBoxDevice(final Device device, final boolean popToRoot) {
        // This endpoint takes the ids under "list" as an array, and its path comes from the
        // service interface. The success path updates cache, list and page but removes no MQTT
        // topics.
        Map<String, Object> deviceMap = new HashMap<>(1);
        String[] deviceIds = new String[1];
        deviceIds[0] = device.getDeviceId();
        deviceMap.put("list",deviceIds);
        TclIotApi.getService(ReactService.class)
                .unBindQpAirBoxDevice(deviceMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse apiResponse) {
                        TLog.d("Net", "result = " + apiResponse.toString());
                        DeviceCache.getInstance().deleteDevice(device);//手动删除更新device列表

                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_success);

                        IotDeviceEventHelper.refreshDeviceList();
                        if (popToRoot) {
                            EventTransManager.getInstance().onFinishRnPage();
                        }
                    }

                    @Override
                    public void onFailure(Throwable throwable) {
                        // As on every removal path, the loading dialog is hidden through the
                        // handler before the failure toast.
                        dismissDialog();
                        ToastPlus.showShort(R.string.bmreact_dev_unbind_device_fail);
                    }
                });
    }
}
