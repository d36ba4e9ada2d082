/*
 * Sends the safety-code, door-lock security, security-question, verification-code and door-open
 * requests of SafetyApi, each subscribed on the main thread and, except for one path of openDoor2,
 * bound to the owner's lifecycle. Some methods receive typed ApiResponse2 results, while others
 * get a raw String that they parse with org.json, treating code "200" (and in several methods "0")
 * as success and any other code as an integer error code. SafeHelper's reset code is state shared
 * between methods: resetSafetyCode, setSafetyCode and updateSecurityQuestion write it on success,
 * and updateSecurityQuestion reads it into its request. So a reset or set has to succeed before a
 * question update. chooseLockDevice and setSafetyCode also report to a DeviceListener through
 * storeSafetyCode, once with an empty result when the request is sent and again with the response
 * or failure message.
 */
package com.ralsadex.bmiot.model;

import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.LifecycleRepository;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.beans.ResetCodeBean;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.bean.UserInfoBean;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.ResultCallback2;
import app.iot.api.SafetyApi;

import com.ralsadex.libcommonapi.utils.CommonApiProvider;

import io.reactivex.Observable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import callback2.DeviceListener;

import io.reactivex.android.schedulers.AndroidSchedulers;

public class SafeRepository extends LifecycleRepository {

    public SafeRepository(@NonNull LifecycleOwner owner) {
        super(owner);
    }

    /**
     * Looks up a DeviceListener from the common API provider using the application context. When
     * none is found the report is dropped; otherwise it receives a fixed tag, the endpoint path
     * and the result text.
     */
    private void storeSafetyCode(String api, String result) {
        DeviceListener common = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if(common != null) common.onResult("doorLock_safetyCode", api, result);
    }

    /**
     * Checks a safety code of the given type. The raw JSON reply is parsed here, and the data
     * string goes to onSuccess only for code "200".
     */
    public void checkSafetyCode(String safetyCode, String codeType, ResultCallback2<String> callback2) {
        Map<String, Object> params = new HashMap<>(2);
        params.put("safetyCode", safetyCode);
        params.put("codeType", codeType);
        TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .checkSafetyCode("/v1/auth/check_safety_code", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String result) {
                        TLog.d("Net", "onSuccess result"+result);
                        try {
                            JSONObject jo = new JSONObject(result);
                            String code = jo.optString("code", "");
                            String msg = jo.optString("msg", "");
                            String data = jo.optString("data", "");
                            // Only "200" counts as success here, unlike the methods below that
                            // also accept "0".
                            if (code.equals("200")) {
                                callback2.onSuccess(data);
                            } else {
                                // Any other code is turned into an int and passed on with the
                                // server's msg and data fields.
                                callback2.onError(Integer.parseInt(code), msg, data);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable t) {
                        TLog.d("Net", "onFailure result"+t);
                        // Transport failures are reported as code -1 with the Throwable's message
                        // and empty data.
                        callback2.onError(-1, t.getMessage(), "");
                    }
                });
    }

    /**
     * 选择安全锁
     */
    public void chooseLockDevice(Device device, int curDeviceFlag, CallBack<String> callBack) {
        // seq tags the request and response log lines of one call so they can be matched in the
        // logs.
        long seq = TLog.genSeq();
        JSONObject body = new JSONObject();
        try {
            // Builds the body {"deviceSecurities":[{"deviceId":...,
            // "securityFlag":curDeviceFlag}]} for a single device per call.
            JSONArray jsonArray = new JSONArray();
            JSONObject jo = new JSONObject();
            jo.put("deviceId", device.getDeviceId());
            jo.put("securityFlag", curDeviceFlag);
            jsonArray.put(jo);
            body.put("deviceSecurities", jsonArray);
        } catch (JSONException e) {
            TLog.e("SafeRepository", "seq[" + seq + "], chooseLockDevice, JSONException", e);
        }
        // The full request body is logged only when TLog.isFormal is false.
        if(!TLog.isFormal) TLog.d("SafeRepository", "seq[" + seq + "], chooseLockDevice.req, JSONObject\n" + body);
        // The JSON text is sent as a UTF-8 application/json body rather than as a parameter map.
        RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .updateDeviceSecurity("/v1/exampleapp/security/device/update", requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if(!TLog.isFormal) TLog.d("SafeRepository", "seq[" + seq + "], chooseLockDevice.rsp, success\n" + response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            String code = jo.optString("code");
                            String message = jo.optString("message");
                            if(!TLog.isFormal) TLog.d("SafeRepository", "seq[" + seq + "], chooseLockDevice.rsp, code[" + code + "], message[" + message + "]");
                            // Either "0" or "200" counts as success, and the server's message
                            // field is what reaches the callback.
                            if (code.equals("0") || code.equals("200")) {
                                callBack.onSuccess(message);
                            } else {
                                callBack.onFail(Integer.parseInt(code), message);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            if(!TLog.isFormal) TLog.e("SafeRepository", "seq[" + seq + "], chooseLockDevice.rsp, JSONException", e);
                        }
                        // The raw response goes to the DeviceListener after the callback has run,
                        // whatever the code was.
                        storeSafetyCode("/v1/exampleapp/security/device/update", response);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError reports -2 and onFailure reports -1, so the callback can tell
                        // the two failure paths apart.
                        callBack.onFail(-2, "failed");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callBack.onFail(-1, "failed");
                        storeSafetyCode("/v1/exampleapp/security/device/update", t.getMessage());
                    }
                });
        // This runs as soon as the request is subscribed, so the listener gets an empty result for
        // this path at send time, apart from the response-time reports in the observer.
        storeSafetyCode("/v1/exampleapp/security/device/update", "");
    }

    /**
     * 查询安全码状态
     */
    public void fetchSafetyCodeStatus(CallBack<ScStatusBean> callBack) {
        // Bound to the lifecycle, so the callback does not run after the owner is destroyed.
        TclIotApi.getService(SafetyApi.class)
                .getSafetyCodeStatus("/v1/auth/safety_code_status", new HashMap<>())
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ScStatusBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ScStatusBean> result) {
                        // The unwrapped status bean is passed on as is and may be null when the
                        // server sends no data.
                        callBack.onSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callBack.onFail(-1, t.getMessage());
                    }
                });
    }

    /**
     * 查询安全问题
     *
     * @param allQuestion 要不要全部的安全问题 “true” or “false”
     */
    public void getSecurityQuestions(String allQuestion, CallBack<List<SecurityQuestion>> callBack) {
        Map<String, Object> hashmap = new HashMap<>(1);
        // The flag is sent as the string the caller passes, under the key "all".
        hashmap.put("all", allQuestion);
        TclIotApi.getService(SafetyApi.class)
                .getSecurityQuestion("/v1/auth/get_security_question", hashmap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<List<SecurityQuestion>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<SecurityQuestion>> result) {
                        callBack.onSuccess(result.getData());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callBack.onFail(-1, t.getMessage());
                    }
                });
    }

    /**
     * 请求验证码
     */
    public void sendVerifyCode(String phoneNumber, String optType, CallBack<UserInfoBean> callBack) {
        // Requests an SMS verification code for the phone number and operation type, with a fixed
        // company value added to the request.
        Map<String, Object> params = new HashMap<>(3);
        params.put("mobilePhone", phoneNumber);
        params.put("optType", optType);
        params.put("company", "ExampleCo");
        TclIotApi.getService(SafetyApi.class)
                .getVerifyCode("/v1/common/get_verifycode", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<UserInfoBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<UserInfoBean> result) {
                        callBack.onSuccess(result.getData());
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors on this path are only shown as a toast with the error's message,
                        // and callBack is not told.
                        ToastPlus.showShort(e.getMessage());
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callBack.onFail(-1, t.getMessage());
                    }
                });
    }

    /**
     * 开门接口
     */
    public void openDoor2(String sessionId, String deviceId, String randomCode, boolean sync, ResultCallback2<String> callback2) {
        // sync picks the subscription style: true binds to the lifecycle, and false subscribes
        // directly, so the request and callback2 can still run after the owner is gone.
        Map<String, Object> params = new HashMap<>(3);
        params.put("sessionId", sessionId);
        params.put("deviceId", deviceId);
        params.put("randomCode", randomCode);
        Observable<String> observable = TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .openDoor("/v1/slk/open_door", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread());
                // Both branches parse the response the same way; only the lifecycle binding is
                // different.
                if (sync) {
                    observable.as(bindLifecycle())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                public void onSuccess(String response) {
                                    try {
                                        JSONObject json = new JSONObject(response);
                                        String code = json.optString("code", "");
                                        String msg = json.optString("msg", "");
                                        String data = json.optString("data", "");
                                        if (code.equals("200") || code.equals("0")) {
                                            // On success callback2 receives the whole raw
                                            // response, not only its data field, unlike
                                            // checkSafetyCode.
                                            callback2.onSuccess(response);
                                        } else {
                                            // A non-success code is turned into an int and passed
                                            // on with msg and data.
                                            callback2.onError(Integer.parseInt(code), msg, data);
                                        }
                                    } catch (Exception e) {
                                        e.printStackTrace();
                                    }
                                }

                                @Override
                                public void onFailure(Throwable t) {
                                    callback2.onError(-1, t.getMessage(), "");
                                }
                            });
                } else {
                    // This subscription has no lifecycle binding, so nothing here disposes it when
                    // the owner ends.
                    observable.subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String response) {
                            try {
                                JSONObject json = new JSONObject(response);
                                String code = json.optString("code", "");
                                String msg = json.optString("msg", "");
                                String data = json.optString("data", "");
                                if (code.equals("200") || code.equals("0")) {
                                    callback2.onSuccess(response);
                                } else {
                                    callback2.onError(Integer.parseInt(code), msg, data);
                                }
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }

                        @Override
                        public void onFailure(Throwable t) {
                            callback2.onError(-1, t.getMessage(), "");
                        }
                    });
                }

    }

    /**
     * 通过手机验证码重置安全码
     */
    public void resetSafetyCode(String safeCode, String verifyCode, String phoneNumber, String optType, CallBack<String> callBack) {
        // The key "optType" is always "resetSafeCode", and the caller's optType is sent under
        // "funcType" instead, for example optType "lock" gives funcType "lock".
        Map<String, Object> params = new HashMap<>(5);
        params.put("mobilePhone", phoneNumber);
        params.put("optType", "resetSafeCode");
        params.put("verifyCode", verifyCode);
        params.put("safeCode", safeCode);
        params.put("funcType", optType);
        TclIotApi.getService(SafetyApi.class)
                .resetSafetyCode("/v1/auth/reset_safety_code", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse2<ResetCodeBean>>() {
                    @Override
                    public void onSuccess(ApiResponse2<ResetCodeBean> result) {
                        TLog.d("Net", "reset_safety_code onSuccess result"+result);
                        ResetCodeBean rst = result.getData();
                        // Success is reported only when a non-empty reset code comes back. The code
                        // is stored in SafeHelper first, so updateSecurityQuestion can read it.
                        if(rst != null && StringCheckUtils.isValidString(rst.getResetCode())) {
                            SafeHelper.setResetCode(rst.getResetCode());
                            callBack.onSuccess(rst.getResetCode());
                        } else {
                            callBack.onFail(-1, "");
                        }
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String rawJson, String errorData) {
                        // Server-reported errors pass their code and errorData straight to the
                        // callback.
                        callBack.onFail(errorCode, errorData);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 设置安全码
     */
    public void setSafetyCode(String safeCode, String params, CallBack<String> callback) {
        // params must be the text of a JSON array; if it is not, the JSONException is printed and
        // the body is sent without a "params" field.
        JSONObject body = new JSONObject();
        try {
            body.put("safeCode", safeCode);
            body.put("params", new JSONArray(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // The body goes out as UTF-8 application/json text.
        RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .setSafetyCode("/v1/auth/set_safety_code", requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        if(!TLog.isFormal) TLog.d("Net", "onSuccess result"+response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            String code = jo.optString("code");
                            String message = jo.optString("message");
                            if (code.equals("0") || code.equals("200")) {
                                // The new reset code is stored before the callback runs; a
                                // response with no data object throws into the catch before
                                // onSuccess is reached.
                                SafeHelper.setResetCode(jo.getJSONObject("data").optString("resetCode"));
                                callback.onSuccess(response);
                            } else {
                                callback.onFail(Integer.parseInt(code), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // The raw response is reported to the DeviceListener after parsing, for
                        // success and error codes alike.
                        storeSafetyCode("/v1/auth/set_safety_code", response);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        callback.onFail(-1, t.getMessage());
                        // On transport failure the listener gets the failure message in place of a
                        // response.
                        storeSafetyCode("/v1/auth/set_safety_code", t.getMessage());
                    }
                });
        // As in chooseLockDevice, this first report with an empty result happens at send time.
        storeSafetyCode("/v1/auth/set_safety_code", "");
    }

    /**
     * 更新安全开关
     */
    public void updateSecurityFlag(int flagType, CallBack<String> callBack) {
        Map<String, Object> params = new HashMap<>(1);
        // flagType is put as an Integer, so it is sent as a number.
        params.put("securityFlag", flagType);
        TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .updateFlag("/v1/exampleapp/user/updateFlag", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jo = new JSONObject(response);
                            String code = jo.optString("code");
                            String message = jo.optString("message");
                            // Either "0" or "200" counts as success, and the server's message is
                            // passed on.
                            if (code.equals("0") || code.equals("200")) {
                                callBack.onSuccess(message);
                            } else {
                                callBack.onFail(Integer.parseInt(code), message);
                            }
                        } catch (JSONException | NumberFormatException e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError only shows a fixed network-error toast, and the callback is not
                        // called on this path.
                        ToastPlus.showShort("网络断开，请检查网络");
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Transport failures reach the callback as -1 with the fixed text
                        // "failed".
                        callBack.onFail(-1, "failed");
                    }
                });
    }

    /**
     * 重置安全码
     *
     * @param safeCode 新的安全码
     */
    public void resetSafetyCodeThird(String safeCode, String params, CallBack<String> callback) {
        // Builds the same {safeCode, params} body as setSafetyCode and has the same JSON-array
        // requirement on params. The reply is a typed ApiResponse whose toString() goes to
        // onSuccess, and SafeHelper and the DeviceListener are not updated.
        JSONObject body = new JSONObject();
        try {
            body.put("safeCode", safeCode);
            body.put("params", new JSONArray(params));
        } catch (JSONException e) {
            e.printStackTrace();
        }
        RequestBody requestBody = RequestBody.create(body.toString(), MediaType.parse("application/json; charset=utf-8"));
        TclIotApi.getService(SafetyApi.class)
                .thResetSafetyCode("/v1/auth/th_reset_safety_code", requestBody)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<ApiResponse>() {
                    @Override
                    public void onSuccess(ApiResponse result) {
                        callback.onSuccess(result.toString());
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String rawJson, String errorData) {
                        // The null check is done on this error path only, while onSuccess calls
                        // callback directly.
                        if (callback != null) {
                            callback.onFail(errorCode, errorData);
                        }
                    }

                    @Override
                    public void onFailure(Throwable t) {
                    }
                });
    }

    /**
     * 修改安全问题
     *
     * @param safeCode    新安全码
     * @param oldSafeCode 原安全码
     */
    public void updateSecurityQuestion(String safeCode, String oldSafeCode, CallBack<String> callback) {
        // Sends the new and old safety codes together with the reset code stored in SafeHelper.
        Map<String, Object> params = new HashMap<>(3);
        params.put("safeCode", safeCode);
        params.put("oldSafeCode", oldSafeCode);
        // The reset code is read when the request is built, so it is whatever the last successful
        // reset, set or question update stored.
        params.put("resetCode", SafeHelper.getResetCode());
        TclIotApi.getService(SafetyApi.class, TclIotApi.getInstance().getGson())
                .updateSecurityQuestion("/v1/auth/update_security_question", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .as(bindLifecycle())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        // the response carries the reset code
                        if(!TLog.isFormal) TLog.d("Net", "onSuccess result"+response);
                        try {
                            JSONObject jo = new JSONObject(response);
                            String code = jo.optString("code");
                            String message = jo.optString("message");
                            if (code.equals("0") || code.equals("200")) {
                                // The reset code returned here replaces the stored one, so the
                                // next question update uses it.
                                SafeHelper.setResetCode(jo.getJSONObject("data").optString("resetCode"));
                                callback.onSuccess(response);
                            } else {
                                callback.onFail(Integer.parseInt(code), message);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        // onError reports -1 with an empty message, while server-reported errors
                        // below keep their own code and text.
                        callback.onFail(-1, "");
                    }

                    @Override
                    public void onErrorMsg(int errorCode, String rawJson, String errorData) {
                        callback.onFail(errorCode, errorData);
                    }

                    @Override
                    public void onFailure(Throwable t) {
                        // Transport failures are only logged and do not reach the callback.
                        TLog.d("Net", "onFailure result"+t);
                    }
                });
    }
}
