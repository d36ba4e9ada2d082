/*
 * Wraps the app's server calls for device sharing, groups, binding and unbinding behind
 * callback-style methods. Each method builds its request as a parameter map or a hand-built JSON
 * body, gets a DeviceApi2 service (or a ConfigApiClient call), moves delivery to the Android main
 * thread, and turns the outcome into a CallBack or LoadCallback call. Some methods receive the raw
 * body as a String and judge success from its "code" field; others take typed ApiResponse wrappers
 * and rely on BaseObserver's dispatch. The unbind and unshare methods also act on two shared
 * singletons after success: they remove entries from DeviceCache and drop the device's MQTT
 * topics. For that reason they look devices up in the cache before the request is sent.
 */
package com.ralsadex.bmiot.model;

import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;

import app.appinfo.db.DeviceCache;
import app.iot.api.DataResponse;
import app.iot.api.DeviceApi2;
import app.iot.MqttManager;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.DeviceShareQrcodeBean;
import com.ralsadex.bmiot.beans.LightGroupBean;
import com.ralsadex.bmiot.beans.UnBindDeviceInfo;
import com.ralsadex.bmiot.beans.UnshareDeviceBean;
import com.ralsadex.bmiot.beans.UpdateGroupBean;
import com.ralsadex.bmiot_device_search.beans.ManualNetwork;
import com.ralsadex.bmiotcommon.bean.ConfigParamsInfo;
import com.ralsadex.bmiotcommon.bean.DeviceSnInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.BindResult;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import wifi2.ConfigApiClient;

import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Declares no fields of its own. Each method starts an independent request, so calls share nothing
 * inside this class beyond the DeviceCache and MqttManager singletons that some success handlers
 * update.
 */
public class DeviceShareRepository extends LifecycleRepository {
    /**
     * The owner goes to LifecycleRepository, which supplies bindLifecycle(). Only the request
     * chains that call bindLifecycle() involve it; the other chains are subscribed without any
     * reference to the owner.
     */
    public DeviceShareRepository(LifecycleOwner lifecycleOwner) {
        super(lifecycleOwner);
    }


    /**
     * 用于对分组下的设备进行修改
     */
    public void updateGroupDevices(List<UpdateGroupBean> groupInfo, String type, String groupId,
                                   CallBack<String> callBack) {

        // The operation type, the target group and the device entries go out in one map. The
        // entries are put in as UpdateGroupBean objects rather than as pre-built JSON.
        HashMap<String, Object> params = new HashMap<>(3);
        params.put("type", type); //操作类型
        params.put("groupId", groupId); //修改分组的Id
        params.put("groupInfos", groupInfo); //是需要进行操作的设备

        // This service is built with the shared Gson and yields the raw body as a String. Success
        // is therefore decided below from the body's own "code" field, not by a typed wrapper.
        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).shareDevice("/v2/tclplus/group/updateDevice", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable e) {
                        // Transport and observer-level failures carry no server detail here; the
                        // caller gets code -1 and a fixed message.
                        if (callBack != null) {
                            callBack.onFail(-1, "操作失败");
                        }
                    }

                    @Override
                    public void onSuccess(String obj) {
                        try {
                            // Codes "200" and "0" both count as success, and the whole body is
                            // handed back. Any other code is parsed as an int:
                            // {"code":"403","message":"denied"} gives onFail(403, "denied"). A
                            // missing code reads as optString's empty string, which makes parseInt
                            // throw and lands in the catch with -1.
                            JSONObject jsonObject = new JSONObject(obj);
                            String code = jsonObject.optString("code");
                            String codeMsg = jsonObject.optString("message");
                            if (code.equals("200") || code.equals("0")) {
                                callBack.onSuccess(obj);
                            } else {
                                callBack.onFail(Integer.parseInt(code), codeMsg);
                            }

                        } catch (JSONException | NumberFormatException e) {
                            // Only malformed JSON and non-numeric codes are caught. An exception
                            // thrown from inside the caller's own callback is not absorbed by this
                            // block.
                            e.printStackTrace();
                            if (callBack != null) {
                                callBack.onFail(-1, "操作失败");
                            }
                        }
                    }

                });
    }


    /**
     * Saves a group by name. On success the callback receives the groupId read from the response's
     * data object, not the whole body.
     */
    public void saveGroup(String groupId, String groupName, CallBack<String> callBack) {
        HashMap<String, Object> params = new HashMap<>(3);
        // The groupId key is added only when StringCheckUtils accepts the value; otherwise the
        // request carries just the group name.
        if (StringCheckUtils.isValidString(groupId)) {
            params.put("groupId", groupId);
        }
        params.put("groupName", groupName);

        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).shareDevice("/v2/tclplus/group/save", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable e) {
                        if (callBack != null) {
                            callBack.onFail(-1, "操作失败");
                        }
                    }

                    @Override
                    public void onSuccess(String obj) {
                        try {
                            JSONObject jsonObject = new JSONObject(obj);
                            String code = jsonObject.optString("code");
                            String codeMsg = jsonObject.optString("message");
                            if (code.equals("200") || code.equals("0")) {
                                // getJSONObject and getString throw when data or groupId is
                                // absent. A success code without those fields therefore still ends
                                // in onFail(-1) through the catch below.
                                JSONObject jsonObject1 = jsonObject.getJSONObject("data");
                                String groupI_d = jsonObject1.getString("groupId");
                                callBack.onSuccess(groupI_d);
                            } else {
                                callBack.onFail(Integer.parseInt(code), codeMsg);
                            }

                        } catch (Exception e) {
                            if (callBack != null) {
                                callBack.onFail(-1, "操作失败");
                            }
                        }
                    }
                });
    }

    /**
     * Sends the six values as strings, exactly as given, and returns the server's BindResult to
     * the callback.
     */
    public void bindDevice(String deviceName, String deviceId, String lon, String lat, String timeZone,
                           String groupId, CallBack<BindResult> callBack) {

        HashMap<String, Object> params = new HashMap<>(6);
        params.put("deviceId", deviceName);
        params.put("ssid", deviceId);
        params.put("longitude", lon);      //经度 lng
        params.put("latitude", lat);       //纬度 lat
        params.put("timezoneTime", timeZone);    //时区
        params.put("parentId", groupId);           //所要添加的分组id

        // This service is fetched without the shared Gson and returns a typed ApiResponse2, so the
        // BindResult arrives already parsed.
        TclIotApi.getService(DeviceApi2.class)
                .bindDevice("/v1/thing/bind", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<BindResult>>() {

                    @Override
                    public void onFailure(Throwable e) {
                        // e.getMessage() can be null for exceptions built without a message, so
                        // callers should not expect a non-null text.
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse2<BindResult> result) {
                        // The data is passed on as it is, with no code or null check in this
                        // method.
                        callBack.onSuccess(result.getData());
                    }

                });

    }

    /**
     * Sends an empty parameter map. On success the callback receives the account list taken from
     * the wrapper's data.
     */
    public void getUserList(CallBack<List<ShareAccountInfo>> callBack) {
        HashMap<String, String> params = new HashMap<>();
        TclIotApi.getService(DeviceApi2.class).getShareUsers("/v1/user/get_user_list", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> shareUsersResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(shareUsersResponse.getData());
                        }
                    }

                    // Failures are dropped here. No callback is made, so a caller gets no answer
                    // when this request fails.
                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }


    /**
     * Submits a scanned share code for checking and returns the raw response body on success.
     */
    public void checkMultiShareCode(String result, CallBack<String> callBack) {
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("shareCode", result);
        // renameDevice is called with the share-check path and this map, and the result arrives as
        // the raw String body.
        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).renameDevice("/v1/share/multi_check_code", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    // onFailure is empty, so only errors that BaseObserver routes to onErrorMsg
                    // reach the caller.
                    @Override
                    public void onFailure(Throwable e) {

                    }

                    @Override
                    public void onErrorMsg(int code, String desc, String codeMsg) {
                        if (callBack != null) {
                            callBack.onFail(code, codeMsg);
                        }
                    }

                    @Override
                    public void onSuccess(String obj) {
                        try {
                            JSONObject jsonObject = new JSONObject(obj);
                            String code = jsonObject.optString("code");
                            String codeMsg = jsonObject.optString("message");
                            // Uses the same rule as updateGroupDevices: "200" or "0" passes the
                            // full body on, and any other code is parsed and reported with the
                            // server message.
                            if (code.equals("200") || code.equals("0")) {
                                callBack.onSuccess(obj);
                            } else {
                                callBack.onFail(Integer.parseInt(code), codeMsg);
                            }

                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            if (callBack != null) {
                                // Here the exception's own message is reported, not a fixed text.
                                // A code of "abc" yields onFail(-1, "For input string: \"abc\"")
                                // from parseInt.
                                callBack.onFail(-1, e.getMessage());
                            }
                        }
                    }

                });
    }


    /**
     * 通过 token 绑定设备，jobId 为空时不传
     */
    public void bindDeviceByToken(String token, String jobId, CallBack<String> callBack) {
        // TextUtils.isEmpty treats both null and "" as empty, so either value leaves jobId out.
        // The token is put in even when it is null.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("token", token);
        if (!TextUtils.isEmpty(jobId)) {
            params.put("jobId", jobId);
        }
        // queryDeviceState is called with the bind path and returns the raw body, which is judged
        // below by its "code" field.
        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).queryDeviceState("/v1/thing/device_bind", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onFailure(Throwable e) {
                        // Both failure paths in this method report code -1 with the exception
                        // message.
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(String obj) {
                        try {
                            JSONObject jsonObject = new JSONObject(obj);
                            String code = jsonObject.optString("code");
                            String codeMsg = jsonObject.optString("message");
                            if (code.equals("200") || code.equals("0")) {
                                callBack.onSuccess(obj);
                            } else {
                                callBack.onFail(Integer.parseInt(code), codeMsg);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                            callBack.onFail(-1, e.getMessage());
                        }
                    }
                });
    }


    /**
     * Turns the request outcome into a Boolean: true through onLoadSuccess when the chain
     * succeeds, the throwable through onLoadFailed otherwise. The response body is not examined.
     */
    public void checkSession(@NonNull LoadCallback<Boolean> callback) {
        TclIotApi.getService(DeviceApi2.class).deleteAllShareUsers()
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {

                    @Override
                    public void onSuccess(ApiResponse2<Object> objectApiResponse) {
                        // Only true is sent from this method; a false result cannot come from it.
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * Mirrors checkSession, but the token is passed straight to the service method as its only
     * argument.
     */
    public void checkSessionByToken(String token, @NonNull LoadCallback<Boolean> callback) {
        TclIotApi.getService(DeviceApi2.class).deleteShareUser(token)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<Object>>() {

                    @Override
                    public void onSuccess(ApiResponse2<Object> objectApiResponse) {
                        callback.onLoadSuccess(true);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callback.onLoadFailed(e);
                    }
                });
    }

    /**
     * common 不为空时才传 commons
     */
    public void getConfigParams(String configType, @Nullable String[] common, CallBack<ConfigParamsInfo> callBack) {
        // The value of configType is sent under the key "configVersion".
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("configVersion", configType);
        // Only null is tested, so an empty array is still sent as "commons".
        if (common != null) {
            params.put("commons", common);
        }
        TclIotApi.getService(DeviceApi2.class).getConfigParams("/v1/config/get", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ConfigParamsInfo>>() {

                    @Override
                    public void onSuccess(ApiResponse2<ConfigParamsInfo> configParamsInfo) {

                        callBack.onSuccess(configParamsInfo.getData());

                    }

                    // Both onError and onFailure map to -1 with the throwable's message. Either of
                    // these error paths therefore ends in onFail for the caller.
                    @Override
                    public void onError(Throwable throwable) {
                        callBack.onFail(-1, throwable.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }
                });

    }


    /**
     * The deviceInfo string is passed straight to getDeviceSn as its second argument, not wrapped
     * in a map.
     */
    public void getDeviceInfoBySn(String deviceInfo, CallBack<DeviceSnInfo> callBack) {
        TclIotApi.getService(DeviceApi2.class).getDeviceSn("/v1/thing/getDeviceInfoWithSN", deviceInfo)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<DataResponse<DeviceSnInfo>>() {
                    // onFailure is empty. Only errors that arrive through onErrorMsg, or a
                    // non-success response, produce onFail.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(DataResponse<DeviceSnInfo> deviceSnInfoDataResponse) {
                        // isSuccess() picks the branch. A response with code "1001" gives
                        // onFail(1001, message). A non-numeric code throws in parseInt, is
                        // printed, and leaves the caller with no callback at all.
                        if (deviceSnInfoDataResponse.isSuccess()) {
                            callBack.onSuccess(deviceSnInfoDataResponse.getData());
                        } else {
                            try {
                                callBack.onFail(Integer.parseInt(deviceSnInfoDataResponse.getCode()), deviceSnInfoDataResponse.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }

                        }
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String desc, String codeMsg) {
                        // BaseObserver's own onErrorMsg handling runs first, and the caller is
                        // notified after it.
                        super.onErrorMsg(errorCode, desc, codeMsg);
                        callBack.onFail(errorCode, codeMsg);
                    }
                });
    }

    /**
     * 根据 productKey 获取手动配网信息
     *
     * @param productKey
     */
    public void getManualNetworkInfo(String productKey, CallBack<ManualNetwork> callBack) {
        // Goes through ConfigApiClient instead of DeviceApi2, but uses the same schedulers and
        // main-thread delivery as the other methods.
        HashMap<String, String> params = new HashMap<>(1);
        params.put("productKey", productKey);
        ConfigApiClient.getManualNetwork2(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<ManualNetwork>>() {
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse2<ManualNetwork> manualNetworkApiResponse2) {
                        // Follows the same rule as getDeviceInfoBySn: a non-success response is
                        // reported only when its code parses as an int; otherwise nothing reaches
                        // the caller.
                        if (manualNetworkApiResponse2.isSuccess()) {
                            callBack.onSuccess(manualNetworkApiResponse2.getData());
                        } else {
                            try {
                                callBack.onFail(Integer.parseInt(manualNetworkApiResponse2.getCode()), manualNetworkApiResponse2.getMessage());
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }

                });
    }

    /**
     * @Description 批量获取分享二维码
     */
    public void getMultiShareQrcodes(String[] ids, CallBack<DeviceShareQrcodeBean> callBack) {
        // The whole id array goes out under one key, so a single request covers every listed
        // device.
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("deviceIds", ids);
        TclIotApi.getService(DeviceApi2.class).getShareQrcode("/v1/share/multi_get_code", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<DeviceShareQrcodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<DeviceShareQrcodeBean> phoneBeanApiResponse2) {
                        try {
                            // Success is judged by the data being non-null, not by the code. A
                            // response with a success code but no data goes to onFail, using the
                            // parsed value of its code.
                            if (phoneBeanApiResponse2.getData() != null) {
                                // This inner try catches exceptions thrown by the caller's
                                // onSuccess; they are printed and do not turn into onFail.
                                try {
                                    callBack.onSuccess(phoneBeanApiResponse2.getData());
                                } catch (Exception e) {

                                    e.printStackTrace();
                                }
                            } else {
                                callBack.onFail(Integer.parseInt(phoneBeanApiResponse2.getCode()), phoneBeanApiResponse2.getMessage());
                            }

                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }
                });
    }

    /**
     * 批量获取分组的分享用户信息
     */
    public void getGroupUserList(String[] groupId, CallBack<List<ShareAccountInfo>> callBack) {
        // All group ids go under "groupIds" in one request.
        Map<String, Object> params = new HashMap<>();
        params.put("groupIds", groupId);
        TclIotApi.getService(DeviceApi2.class).getShareUserList("/v2/tclplus/group/user_list", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    // Failures are dropped; the callback is called only on success.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> shareGroupResponse) {
                        if (callBack != null) {
                            callBack.onSuccess(shareGroupResponse.getData());
                        }
                    }

                });
    }

    /**
     * 获取分组列表
     */
    public void getUserGroupList(CallBack<List<LightGroupBean>> callBack) {

        // Sends no parameters and has no bindLifecycle() step, unlike the other list queries in
        // this class.
        TclIotApi.getService(DeviceApi2.class).getLightGroups("/v2/tclplus/group/user")
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<LightGroupBean>>>() {

                    @Override
                    public void onFailure(Throwable e) {
                        // The caller gets code -1 and a fixed message, whatever the throwable was.
                        if (callBack != null)
                            callBack.onFail(-1, "操作失败");
                    }

                    @Override
                    public void onSuccess(ApiResponse2<List<LightGroupBean>> result) {

                        if (callBack != null) {
                            callBack.onSuccess(result.getData());
                        }

                    }
                });
    }

    /**
     * 扫码绑定设备
     *
     * @param token    扫码后得到的token
     * @param callBack 绑定回调
     */
    public void bindDeviceByQrcode(String token, CallBack<BindResult> callBack) {

        // The scanned token is sent under the key "qrToken".
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("qrToken", token);
        // map(ApiResponse2::getData) unwraps the payload before the switch to the main thread. In
        // RxJava 2 a null returned from map becomes an error, so a response without data takes the
        // error path instead of reaching onSuccess.
        TclIotApi.getService(DeviceApi2.class).bindSoftAp("/v1/tclplus/imei/device/scanQrBind", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .map(ApiResponse2::getData)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<BindResult>() {
                    // onFailure is empty; the caller hears about errors only through onErrorMsg.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onSuccess(BindResult bindResult) {
                        callBack.onSuccess(bindResult);
                    }

                    @Override
                    public void onErrorMsg(int code, String desc, String codeMsg) {
                        super.onErrorMsg(code, desc, codeMsg);
                        // super.onErrorMsg runs before the caller is told, keeping BaseObserver's
                        // own handling for this request.
                        callBack.onFail(code, codeMsg);
                    }
                });
    }

    /**
     * 设备分享
     *
     * @param deviceId 分享的设备id
     * @param toUser   分享给谁
     */
    public void shareMasterDevice(String deviceId, String toUser, CallBack<String> callBack) {
        // The device id and the receiving user go out as flat keys in a two-entry map.
        HashMap<String, Object> params = new HashMap<>(2);
        params.put("deviceId", deviceId);
        params.put("shareUserId", toUser);

        // Returns a typed ApiResponse whose body this method does not read.
        TclIotApi.getService(DeviceApi2.class).combineDevices("/v1/share/master_share", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    // onError reports code 0 while onFailure reports -1, which lets the caller
                    // tell the two error paths apart.
                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail(0, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        // Success hands back an empty string; none of the response content is
                        // passed on.
                        callBack.onSuccess("");

                    }
                });
    }


    /**
     * 分组分享
     */
    public void shareGroups(String[] userIds, String[] groupIds, CallBack<String> callBack) {
        // Both arrays go out in one request, pairing the user-id list with the group-id list.
        Map<String, Object> params = new HashMap<>(2);
        params.put("shareUserIdList", userIds);
        params.put("groupIds", groupIds);

        TclIotApi.getService(DeviceApi2.class).deleteDevice("/v2/tclplus/group/share", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    // super.onErrorMsg is not called here, so BaseObserver's base handling is
                    // skipped and only the caller is notified.
                    @Override
                    public void onErrorMsg(int errorCode, String desc, String codeMsg) {
                        callBack.onFail(errorCode, codeMsg);
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        callBack.onSuccess("");
                    }
                });
    }


    /**
     * Builds the JSON body by hand, one entry per device, every entry naming the same target user.
     */
    public void shareMultiMasterDevices(List<String> deviceIds, String toUser, CallBack<String> callBack) {
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // For deviceIds ["a","b"] and toUser "u", the body becomes
            // {"deviceShareEntityList":[{"deviceId":"a","shareUserId":"u"},{"deviceId":"b","shareUserId":"u"}]}.
            // An empty list sends an empty array.
            for (int i = 0; i < deviceIds.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("deviceId", deviceIds.get(i));
                jsonObject1.put("shareUserId", toUser);
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("deviceShareEntityList", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The hand-built JSON text is sent as the raw request body, typed as UTF-8 JSON.
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(DeviceApi2.class).reportDeviceLog("/v1/share/multi_master_share", requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    // onFailure is empty; errors reach the caller only through onErrorMsg.
                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String desc, String codeMsg) {
                        callBack.onFail(errorCode, codeMsg);
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        callBack.onSuccess("");
                    }
                });
    }

    /**
     * 设备解绑
     */

    public void unbindDevice(String deviceId, CallBack<String> callBack) {
        // The device is looked up before the request because the success handler deletes it from
        // the cache. The result may be null when the id is not cached, and the observer keeps this
        // reference for the topic cleanup below.
        Device deviceInfo = DeviceCache.getInstance().findDeviceById(deviceId);
        HashMap<String, Object> params = new HashMap<>(1);
        params.put("deviceId", deviceId);
        TclIotApi.getService(DeviceApi2.class).unBindDevice("/v1/thing/unbind", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        // The steps run in this order: cache entry removed, caller notified, then
                        // topics dropped. The caller's onSuccess therefore runs while the MQTT
                        // topics are still registered.
                        TLog.d("Net", "result = " + phoneBeanApiResponse2.toString());
                        DeviceCache.getInstance().deleteDevice(deviceInfo);
                        callBack.onSuccess(phoneBeanApiResponse2.toString());
                        if (deviceInfo != null) {
                            // Four topics are built from the product key and the deviceId
                            // argument. With productKey "pk" and id "d1", the first is
                            // "/sys/pk/d1/thing/service/property/set_reply"; the second uses the
                            // MQTT single-level wildcard "+" in place of the event name.
                            String post_name_format = "/sys/%s/%s/thing/service/property/set_reply";
                            String topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/+/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/property/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/service/property/get_reply";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);

                        }
                    }
                });

    }

    /**
     * 解绑多台设备
     */

    public void unbindMultiDevices(List<UnBindDeviceInfo> deviceInfos, CallBack<String> callBack) {
        // Collects the cached Device objects first. Ids not found in the cache are still sent in
        // the body, but they get no cache or topic cleanup afterwards.
        List<Device> deviceInfos1 = new ArrayList<>();
        for (int i = 0; i < deviceInfos.size(); i++) {
            Device deviceInfo = DeviceCache.getInstance().findDeviceById(deviceInfos.get(i).getDeviceId());
            if (deviceInfo != null) {
                deviceInfos1.add(deviceInfo);
            }
        }
        JSONObject jsonObject = new JSONObject();
        try {
            JSONArray jsonArray = new JSONArray();
            // One entry is added per input item, for example
            // {"deviceInfos":[{"userId":"u1","deviceId":"d1"}]} for a single device.
            for (int i = 0; i < deviceInfos.size(); i++) {
                JSONObject jsonObject1 = new JSONObject();
                jsonObject1.put("userId", deviceInfos.get(i).getUserId());
                jsonObject1.put("deviceId", deviceInfos.get(i).getDeviceId());
                jsonArray.put(jsonObject1);
            }
            jsonObject.put("deviceInfos", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // uploadFile is called with the multi-unbind path and the JSON body built above.
        TclIotApi.getService(DeviceApi2.class).uploadFile("/v1/thing/multiUnbind", requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        TLog.d("IotF", "unBindMultiDevice result = " + phoneBeanApiResponse2.toString());
                        // The caller is notified first. Each cached device is then removed and its
                        // four topics dropped, using that device's own id.
                        callBack.onSuccess(phoneBeanApiResponse2.toString());
                        for (int i = 0; i < deviceInfos1.size(); i++) {
                            Device deviceInfo = deviceInfos1.get(i);
                            DeviceCache.getInstance().deleteDevice(deviceInfo);
                            String post_name_format = "/sys/%s/%s/thing/service/property/set_reply";
                            String topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/+/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/property/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/service/property/get_reply";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }
                });

    }


    /**
     * The id array is sent under "list". unBindQpAirBoxDevice takes only the map, with no path
     * argument.
     */
    public void unbindAirBoxDevices(String[] deviceIds, CallBack<String> callBack) {

        HashMap<String, Object> params = new HashMap<>(1);
        params.put("list", deviceIds);
        TclIotApi.getService(DeviceApi2.class).unBindQpAirBoxDevice(params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        TLog.d("Net", "result = " + phoneBeanApiResponse2.toString());
                        callBack.onSuccess(phoneBeanApiResponse2.toString());
                        // Cache entries are removed by id straight from the input array; no cache
                        // lookup is made and no MQTT topics are touched here.
                        for (String deviceId : deviceIds) {
                            DeviceCache.getInstance().deleteDeviceById(deviceId);
                        }
                    }
                });

    }

    public void uncombineDevices(String[] deviceIds, CallBack<String> callBack) {

        // Devices are gathered from the cache before the request so they can still be found for
        // cleanup once the call succeeds.
        List<Device> deviceInfos = new ArrayList<>();
        for (int i = 0; i < deviceIds.length; i++) {
            Device deviceInfo = DeviceCache.getInstance().findDeviceById(deviceIds[i]);
            if (deviceInfo != null) {
                deviceInfos.add(deviceInfo);
            }
        }
        HashMap<String, Object> params = new HashMap<>(1);
        // All ids go out in one array under "deviceIds".
        params.put("deviceIds", deviceIds);
        TclIotApi.getService(DeviceApi2.class).unCombine("/v1/thing/uncombine", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse>() {

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        TLog.d("Net", "result = " + phoneBeanApiResponse2.toString());
                        callBack.onSuccess(phoneBeanApiResponse2.toString());
                        // Performs the same per-device cleanup as unbindMultiDevices, run after
                        // the caller has already been notified.
                        for (int i = 0; i < deviceInfos.size(); i++) {
                            Device deviceInfo = deviceInfos.get(i);
                            DeviceCache.getInstance().deleteDevice(deviceInfo);
                            String post_name_format = "/sys/%s/%s/thing/service/property/set_reply";
                            String topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/+/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/property/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/service/property/get_reply";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                        }
                    }
                });

    }

    /**
     * needUpdateData decides only whether the cached device is removed; the MQTT topic cleanup
     * does not depend on it.
     */
    public void unshareDevice(String deviceId, List<String> shareUser, boolean needUpdateData, CallBack<String> callBack) {
        // Looked up before the request so the product key is still available for building topics
        // after success.
        Device deviceInfo = DeviceCache.getInstance().findDeviceById(deviceId);
        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("deviceId", deviceId);
            JSONArray jsonArray = new JSONArray();
            // For deviceId "d1" and users ["u1","u2"], the body is
            // {"deviceId":"d1","users":[{"userId":"u1"},{"userId":"u2"}]}.
            for (int i = 0; i < shareUser.size(); i++) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("userId", shareUser.get(i));
                jsonArray.put(jsonObject2);
            }
            jsonObject.put("users", jsonArray);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The raw String body is not checked for a code, so any response that reaches onSuccess
        // counts as success.
        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).unShareDevice("/v1/share/unshare", jsonBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.d("Net", "error=" + e.getMessage());
                        callBack.onFail(-1, e.getMessage());

                    }

                    @Override
                    public void onSuccess(String phoneBeanApiResponse2) {
                        TLog.d("Net", "result = " + phoneBeanApiResponse2);
                        // The cache entry is removed only when needUpdateData is true. The topics
                        // below are dropped whenever the device was found in the cache, whatever
                        // the flag.
                        if (needUpdateData) {
                            DeviceCache.getInstance().deleteDevice(deviceInfo);
                        }
                        callBack.onSuccess(phoneBeanApiResponse2);
                        if (deviceInfo != null) {
                            String post_name_format = "/sys/%s/%s/thing/service/property/set_reply";
                            String topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/+/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/property/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/service/property/get_reply";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceId);
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                        }
                    }
                });


    }

    /**
     * A single user id and an array of group ids go out together in one request.
     */
    public void unshareGroups(String userId, String[] groupIds, CallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("unShareUserId", userId);
        params.put("groupIds", groupIds);

        // removeDevice is called with the group-unshare path and returns a typed ApiResponse.
        TclIotApi.getService(DeviceApi2.class).removeDevice("/v2/tclplus/group/unshare", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());

                    }

                    // super.onErrorMsg is not called, so only the caller is notified of the server
                    // code and message.
                    @Override
                    public void onErrorMsg(int errorCode, String desc, String codeMsg) {
                        callBack.onFail(errorCode, codeMsg);
                    }

                    @Override
                    public void onSuccess(ApiResponse phoneBeanApiResponse2) {
                        callBack.onSuccess("");
                    }
                });
    }

    /**
     * Gathers the cached devices before building the request so they can be cleaned up after
     * success; ids missing from the cache are skipped.
     */
    public void unshareMultiDevices(String userId, List<UnshareDeviceBean> list, CallBack<String> callBack) {
        List<Device> deviceInfos = new ArrayList<>();
        for (int i = 0; i < list.size(); i++) {
            Device deviceInfo = DeviceCache.getInstance().findDeviceById(list.get(i).getDeviceId());
            if (deviceInfo != null) {
                deviceInfos.add(deviceInfo);
            }
        }

        JSONObject jsonObject = new JSONObject();
        try {
            jsonObject.put("userId", userId);
            JSONArray jsonArray = new JSONArray();
            // For userId "me" and one item with device "d1" and users ["u1"], the body is
            // {"userId":"me","unshareReqDtos":[{"deviceId":"d1","usersList":[{"userId":"u1"}]}]}.
            for (int i = 0; i < list.size(); i++) {
                JSONObject jsonObject2 = new JSONObject();
                jsonObject2.put("deviceId", list.get(i).getDeviceId());
                JSONArray jsonArray1 = new JSONArray();
                // Each item's user list must be non-null. A null list throws NullPointerException,
                // which this catch does not cover, before any request is sent.
                for (int j = 0; j < list.get(i).getmListUser().size(); j++) {
                    JSONObject jsonObject1 = new JSONObject();
                    jsonObject1.put("userId", list.get(i).getmListUser().get(j));
                    jsonArray1.put(jsonObject1);
                }
                jsonObject2.put("usersList", jsonArray1);
                jsonArray.put(jsonObject2);

            }
            jsonObject.put("unshareReqDtos", jsonArray);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody jsonBody = RequestBody.create(jsonObject.toString(), MediaType.parse("application/json; charset=utf-8"));
        // The raw String body is taken without a code check, so any response that reaches
        // onSuccess triggers the cleanup below.
        TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson()).unShareDevice("/v1/share/multiUnshare", jsonBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String phoneBeanApiResponse2) {
                        TLog.d("IotF", "unShareMultiDevice result = " + phoneBeanApiResponse2);
                        // The caller is notified first. Then every listed device that was in the
                        // cache is removed from it and its four topics are dropped, regardless of
                        // the body content.
                        callBack.onSuccess(phoneBeanApiResponse2);
                        for (int i = 0; i < deviceInfos.size(); i++) {
                            Device deviceInfo = deviceInfos.get(i);
                            DeviceCache.getInstance().deleteDevice(deviceInfo);
                            String post_name_format = "/sys/%s/%s/thing/service/property/set_reply";
                            String topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/+/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/event/property/post";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                            post_name_format = "/sys/%s/%s/thing/service/property/get_reply";
                            topic_name = String.format(post_name_format, deviceInfo.getProductKey(), deviceInfo.getDeviceId());
                            MqttManager.getInstance().deleteInvalidTopic(topic_name);
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail(-1, e.getMessage());
                    }
                });

    }
}
