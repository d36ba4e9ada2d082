/*
 * Builds JSON control commands for devices, posts them as HTTP requests through TclIotApi and
 * relays the outcome to a CallBack on the Android main thread. invoke, propertyControl and
 * serviceControl each stamp a fresh message id, version "1.0" and source "APP" into the body. All
 * four paths subscribe the request and then call reportSend; responses and failures go through
 * notifyResponse to reportResponse. Both reports go to whatever DeviceListener CommonApiProvider
 * yields and are skipped when it yields none. No state is kept between calls.
 */
package iot.control;

import android.text.TextUtils;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmiot_object_model.interfaces.CallBack;
import com.ralsadex.bmiot_object_model.interfaces.GeneralControlInterface;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libad.utils.AdTimeUtil;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import callback2.DeviceListener;
import network.callback.BaseObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import app.util6.ValueUtils;
import app.iot.report.IotReport;

import java.util.HashMap;
import java.util.Map;
import java.util.Random;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * 国内的通用控制
 */
public class DomesticGeneralControlManager implements GeneralControl {

    /**
     * Makes ids of the form "android_<random>_<millis>" with the random part in 0 to 99999, e.g. a
     * draw of 4821 gives "android_4821_" followed by the current epoch milliseconds. Two calls in
     * the same millisecond collide only if they draw the same number.
     */
    public static String generateMessageId() {
        return "android_" + new Random().nextInt(100000) + "_" + System.currentTimeMillis();
    }
    /**
     * Reports an outgoing command (endpoint, body, id) under the "mqtt_message_send" tag; without
     * a listener the report is dropped.
     */
    private void reportSend(String api, String data, String msgId) {
        DeviceListener deviceListener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (null != deviceListener) {
            deviceListener.onReceive("mqtt_message_send", api, data, msgId);
        }
    }
    /**
     * Static bridge the request observers use to forward a response or error text to the given
     * manager's reportResponse.
     */
    static void notifyResponse(DomesticGeneralControlManager moduleManager, String api, String result, String msgId) {
        moduleManager.reportResponse(api, result, msgId);
    }
    /**
     * Appends the id to the result text before reporting, so "ok" with id "android_7_99" becomes
     * "ok,msgId =android_7_99"; a null result is concatenated as "null".
     */
    private void reportResponse(String api, String result, String msgId) {
        DeviceListener deviceListener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (null != deviceListener) {
            deviceListener.onResult("mqtt_message_response", api, result + ",msgId ="+msgId);
        }
    }

    /**
     * Sends a group control command: args[0] is the group id and args[1] the control type; with
     * fewer than two args it logs and returns without touching callBack. An empty group id or
     * control type is left out of the body. callBack is used without a null check here, so it must
     * be non-null once a result arrives.
     */
    @Override
    public void invoke(JSONArray paramsCmd, CallBack callBack, String... args) {
        if (args == null || args.length < 2) {
            TLog.w("DomesticGeneralControlManager", "current args length is valid");
            return;
        }
        String groupId = args[0];
        String controlType = args[1];
        JSONObject paramsTotal = new JSONObject();
        String msgId = generateMessageId();
        try {
            paramsTotal.put("msgId", msgId);
            paramsTotal.put("version", "1.0");
            paramsTotal.put("params", paramsCmd);
            paramsTotal.put("source", "APP");
            if (!TextUtils.isEmpty(groupId)) {
                paramsTotal.put("groupId", groupId);
            }
            if (!TextUtils.isEmpty(controlType)) {
                paramsTotal.put("controlType", controlType);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

        RequestBody body = RequestBody.create(paramsTotal.toString(),
                MediaType.parse("application/json; charset=utf-8"));
        // Results are observed on the main thread, so callBack runs there; onError fails the
        // callback without reporting a response, while onSuccess and onFailure both report.
        TclIotApi.getService(GeneralControlInterface.class, TclIotApi.getInstance().getGson())
                .invokeControl("/v1/control/invoke", body)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        callBack.onSuccess();
                        notifyResponse(DomesticGeneralControlManager.this, "/v1/control/invoke", s,msgId);
                    }

                    @Override
                    public void onError(Throwable e) {
                        callBack.onFail();
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        callBack.onFail();
                        notifyResponse(DomesticGeneralControlManager.this, "/v1/control/invoke", e.getMessage(),msgId);

                    }
                });
        // The send report is issued right after subscribing, whatever the request's outcome.
        reportSend("/v1/control/invoke", paramsTotal.toString(),msgId);
    }

    /**
     * Writes device properties: args are device id, module id, control type and an optional
     * request type that defaults to empty. Fewer than three args log and return without calling
     * callBack.
     */
    @Override
    public void propertyControl(JSONArray payLoadCmd, CallBack callBack, String... args) {
        if (args == null || args.length < 3) {
            TLog.w("DomesticGeneralControlManager", "current args length is valid");
            return;
        }
        String deviceId = args[0];
        String moduleId = args[1];
        String controlType = args[2];
        String reqType = args.length>3 ? args[3] : "";
        TLog.d("DomesticGeneralControlManager", "propertyControl : deviceId is " + deviceId + ", moduleId is "
                + moduleId + ", sourceType is " + controlType);
        Map<String, Object> headParam = new HashMap<>();
        // A non-empty control type becomes the sourceType header and also selects the
        // "/v1/control/property/" path below; an empty one sends no header and uses the other
        // path.
        if (!TextUtils.isEmpty(controlType))
            headParam.put("sourceType", controlType);
        JSONObject orderJson = new JSONObject();
        String msgId = generateMessageId();
        try {
            orderJson.put("msgId", msgId);
            orderJson.put("version", "1.0");
            orderJson.put("params", payLoadCmd);
            orderJson.put("source", "APP");
            if (!TextUtils.isEmpty(moduleId)) {
                orderJson.put("moduleId", moduleId);
            }
            // Server time is captured once before sending and passed unchanged to every IotReport
            // call for this request.
            long ns = AdTimeUtil.getServerTime(BaseApplication.getInstance());
            TLog.d("DomesticGeneralControlManager", "orderJson is " + orderJson);
            // E.g. control type "1" and device "d9" give "/v1/control/property/d9"; an empty type
            // gives "v1/tclplus/property/d9".
            final String api = (!TextUtils.isEmpty(controlType) ? "/v1/control/property/"
                    : "v1/tclplus/property/") + deviceId;
            TLog.d("DomesticGeneralControlManager", "url is " + api);
            RequestBody body = RequestBody.create(orderJson.toString(),
                    MediaType.parse("application/json; charset=utf-8"));
            TclIotApi.getService(GeneralControlInterface.class, TclIotApi.getInstance().getGson())
                    .deviceMqttControlProperty(api, headParam, body)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String result) {
                            TLog.d("DomesticGeneralControlManager", "propertyControl success");

                            try {
                                // The body decides success: a "code" of "200" or no code at all
                                // (optString yields "") calls onSuccess, so {"code":"500"} fails
                                // and {"data":1} succeeds. A body that is not JSON lands in the
                                // catch, fails the callback and is reported with an empty code.
                                JSONObject json = new JSONObject(result);
                                String code = json.optString("code");
                                if (TextUtils.equals(code, "200") || code.isEmpty()) {
                                    if (callBack != null)
                                        callBack.onSuccess();
                                } else {
                                    if (callBack != null)
                                        callBack.onFail();
                                }
                                // The request is flagged to IotReport as RN-originated only when
                                // the fourth arg is exactly "REQ_RN".
                                IotReport.reportDeviceRequest(deviceId, TextUtils.equals(reqType, "REQ_RN"), orderJson.optString("msgId"), code, orderJson.toString(), ns);
                            } catch (JSONException jException) {
                                TLog.d("DomesticGeneralControlManager", jException.getMessage());
                                if (callBack != null)
                                    callBack.onFail();
                                IotReport.reportDeviceRequest(deviceId, TextUtils.equals(reqType, "REQ_RN"), orderJson.optString("msgId"), "", orderJson.toString(), ns);
                            }
                            // The raw body is reported as the response whichever way the code
                            // check went.
                            notifyResponse(DomesticGeneralControlManager.this, api, result,msgId);
                        }

                        // Server error replies are only sent to IotReport with their numeric code;
                        // callBack is not called from this handler.
                        @Override
                        public void onErrorMsg(int code, String msg, String result) {
                            IotReport.reportDeviceRequest(deviceId, TextUtils.equals(reqType, "REQ_RN"), orderJson.optString("msgId"), String.valueOf(code), orderJson.toString(), ns);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            TLog.d("DomesticGeneralControlManager", "propertyControl fail");
                            if (callBack != null)
                                callBack.onFail();
                            notifyResponse(DomesticGeneralControlManager.this, api, e.getMessage(),msgId);
                        }
                    });
            reportSend(api, orderJson.toString(),msgId);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }

    /**
     * Forwards a raw content string to the convert-MQTT endpoint for a room, with no CallBack and
     * no generated id; the send is reported with an empty id and responses carry the content
     * string in the id position.
     */
    @Override
    public void xmppControl(String roomId, String content) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("params", content);
        params.put("source", "APP");
        TclIotApi.getService(GeneralControlInterface.class, TclIotApi.getInstance().getGson())
                .deviceXmppControl("/v1/control/convertMqtt/" + roomId, params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String s) {
                        TLog.i("DomesticGeneralControlManager", "xmppControl success");
                        notifyResponse(DomesticGeneralControlManager.this, "/v1/control/convertMqtt/"+roomId, s,content);
                    }

                    @Override
                    public void onFailure(Throwable e) {
                        TLog.i("DomesticGeneralControlManager", "xmppControl fail");
                        notifyResponse(DomesticGeneralControlManager.this, "/v1/control/convertMqtt/"+roomId, e.getMessage(),content);
                    }
                });
        reportSend("/v1/control/convertMqtt/" + roomId, content,"");
    }

    /**
     * Invokes a device service: args are entity id, method name (sent as "identifier") and an
     * optional third value. Fewer than two args log and return without calling callBack.
     */
    @Override
    public void serviceControl(String serviceData, CallBack callBack, String... args) {
        if (args == null || args.length < 2) {
            TLog.w("DomesticGeneralControlManager", "current args length is valid");
            return;
        }
        String entityId = args[0];
        String methodName = args[1];
        String retain = args.length>=3 ? args[2] : null;
        JSONObject contentParam = new JSONObject();
        String msgId = generateMessageId();
        try {
            contentParam.put("msgId", msgId);
            contentParam.put("version", "1.0");
            contentParam.put("identifier", methodName);
            // serviceData must be JSON object text; anything else throws here, so nothing is sent
            // and callBack is never told.
            contentParam.put("params", new JSONObject(serviceData));
            contentParam.put("source", "APP");
            // Only whether ValueUtils accepts the third arg matters; the body then carries
            // "retain":"1", never the passed value.
            if (ValueUtils.isValidString(retain)){
                contentParam.put("retain", "1");
            }
            Map<String, Object> headerParams = new HashMap<>();
            // The sourceType header is fixed at "2" for service calls, unlike propertyControl
            // where it comes from args.
            headerParams.put("sourceType", "2");
            TLog.d("DomesticGeneralControlManager", "serviceControl content = " + contentParam);
            // 创建request json body
            RequestBody body = RequestBody.create(contentParam.toString(),
                    MediaType.parse("application/json; charset=utf-8"));
            final String api = "/v1/control/service/" + entityId;
            TclIotApi.getService(GeneralControlInterface.class, TclIotApi.getInstance().getGson())
                    .deviceMqttControlService(api, headerParams, body)
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<String>() {
                        @Override
                        public void onSuccess(String s) {
                            TLog.d("DomesticGeneralControlManager", "serviceControl success");
                            if (callBack != null)
                                callBack.onSuccess();
                            notifyResponse(DomesticGeneralControlManager.this, api, s,msgId);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            TLog.d("DomesticGeneralControlManager", "serviceControl fail");
                            if (callBack != null)
                                callBack.onFail();
                            notifyResponse(DomesticGeneralControlManager.this, api, e.getMessage(),msgId);
                        }
                    });
            reportSend(api, contentParam.toString(),msgId);
        } catch (JSONException jsonEx) {
            jsonEx.printStackTrace();
        }
    }
}
