/*
 * Connects a hybrid WebView page to native device control. Page script calls the
 * @JavascriptInterface methods. Most of them turn each call into an android.os.Message with a
 * numeric what code and hand it to IHybridModel.onJsMessage. The others open native pages through
 * TclRouter, send XML control messages through GeneralControlManager, call cloud APIs, run a UDP
 * sub-device search or show a time picker. Replies go back to the page through sendMsgToH5, which
 * builds a javascript:receiveAppMsg(...) script and hands it to the model as another message. The
 * constructor captures the device, its id, the user id and the platform once. Later calls share
 * that state, and sendRemoteMessage can overwrite deviceId. setWebView must be called before
 * navigation or the time picker is used, because both take the WebView as their origin or anchor.
 */
package com.ralsadex.bmiot.xmpph5.interfaces;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Point;
import android.net.wifi.WifiInfo;
import android.os.Bundle;
import android.os.Message;
import android.os.Parcelable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.WindowManager;
import android.webkit.JavascriptInterface;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.RouteNameBean;
import com.ralsadex.bmiot.model.DeviceShareRepository;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.xmpph5.bean.ClickFunctionAdaptJsonParse;
import com.ralsadex.bmiot.xmpph5.bean.H5ConfiZigbee;
import com.ralsadex.bmiot.xmpph5.bean.SmartDevice;
import com.ralsadex.bmiot.xmpph5.bean.SubDevSearchBean;
import com.ralsadex.bmiot.xmpph5.bean.SubDevSetParse;
import com.ralsadex.bmiot.xmpph5.bean.TimeChooseBean;
import com.ralsadex.bmiot.xmpph5.widget.TclWebView;
import com.ralsadex.bmiot.xmpph5.widget.TimeChoosePopWindow;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.bean.SceneDataBeanEntity;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.JsonParseUtil;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.bean.DeviceInfo;
import com.ralsadex.libsoftap.udp.UdpDeviceSearcher;
import com.ralsadex.libsoftap.util.WifiSupport;
import com.ralsadex.tsmart.confignet.bean.WifiWrapper;

import app.hybrid.RemoteMessageHandler;
import app.iot.api.DeviceApi;
import app.iot.api.DeviceApi2;

import java.io.File;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import network.callback.BaseObserver;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;
import app.iot.IqMessageBuilder;

import iot.control.GeneralControlManager;

import io.reactivex.android.schedulers.AndroidSchedulers;

import app.iot.report.SensorsReporter;

public class JsInterfaceImpl {

    private static final String TAG = "JsInterfaceImpl";

    /**
     * The WebView given here is the origin for every TclRouter navigation and the anchor of the
     * time picker popup; sendChooseTimeToH5 drops results while it is still null.
     */
    public void setWebView(TclWebView webView) {
        this.webView = webView;
    }

    private TclWebView webView;

    /**
     * Starts as "zx01" and is replaced by device.getPlatform() in the constructor; the value ends
     * up inside every XML control message built by sendRemoteMessage.
     */
    private String platForm = "zx01";

    private IHybridModel mHybridModel;

    private Context mContext;

    private String deviceId;

    private String userId;

    private Device device;

    private AppInfo appInfo;

    /**
     * Gson target for the startApp parameter JSON: getModifyJson parses into this class and
     * serializes it back, so only gid, username and psw survive and any other keys sent by the
     * page never become intent extras.
     */
    private class CameraInfo {
        private String gid;
        private String username;
        private String psw;

        public CameraInfo(String gid, String username, String psw) {
            this.gid = gid;
            this.username = username;
            this.psw = psw;
        }

    }

    /**
     * Takes the device from the model once and substitutes an empty Device when the model has
     * none, so later calls such as device.getDeviceId() have an object to call; deviceId may then
     * be null, which makes isFirstEntry skip its preferences lookup.
     */
    public JsInterfaceImpl(Context context, IHybridModel model, AppInfo appInfo) {
        mContext = context;
        this.appInfo = appInfo;
        mHybridModel = model;
        device = mHybridModel.getDevice();
        if (device == null) {
            device = new Device();
        }
        deviceId = device.getDeviceId();
        userId = IotCommonUtils.getUserId();
        // Logged before the platform is read from the device, so this line always shows the "zx01"
        // default.
        TLog.d(TAG, "deviceId = " + deviceId + "platForm = " + platForm);
        if (device != null) {
            platForm = device.getPlatform();
        }
    }

    /**
     * Maps a page state key to a message code and forwards the value under that same key, so the
     * receiver reads it back by the key name; for example setStateInfo("title", "Lamp") becomes
     * what 10004 with data {title: "Lamp"}. Keys that match no branch keep msgId 0 and are still
     * forwarded with what 0.
     */
    @JavascriptInterface
    public void setStateInfo(String key, String value) {
        TLog.d(TAG, "setStateInfo->" + key + "/" + value);
        int msgId = 0;
        if ("title".equals(key)) {
            msgId = 10004;
        } else if ("UDPBroadcast".equals(key)) {
            msgId = 10006;
        } else if ("HintVibration".equals(key)) {
            msgId = 10009;
        } else if ("HideTitleButton".equals(key)) {
            msgId = 10010;
        } else if ("devTid".equals(key)) {
            msgId = 10011;
        } else if ("subDeviceSetTitle".equals(key)) {
            msgId = 10012;
        } else if ("finishH5".equals(key)) {
            msgId = 10000;
        } else if ("isRefresh".equals(key)) {
            msgId = 10014;
        } else if ("setReturn".equals(key)) {
            msgId = 10017;
        } else if ("settingUrl".equals(key))
        {
            msgId = 10030;
        } else if ("isReciveMqttPushNotice".equals(key)) {
            // The only key applied straight to the model without a message; the early return keeps
            // it from also being sent with code 0.
            mHybridModel.setIsReceivePushNotice(value);
            return;
        } else if ("loadWindow".equals(key)) {
            msgId = 10033;
        } else if ("stopLoadWindow".equals(key)) {
            msgId = 10035;
        } else if ("titleBarTransparent".equals(key)) {
            msgId = 10034;
        }
        // Reached for every key except the push-notice one, including unrecognized keys.
        sendMessageToModel(key, value, msgId);
    }

    /**
     * Cached answer for the "isFirstEntryH5" state query; stays "1" unless isFirstEntry finds a
     * stored value for the current user and device.
     */
    private String isFirstEntryH5 = "1";

    /**
     * Answers synchronous page queries with a string; unknown keys, curDevRoomName, masterNickName
     * and any branch that fails all return "".
     */
    @JavascriptInterface
    public String getStateInfo(String key) {
        TLog.d(TAG, "getStateInfo->" + key);
        String stateInfo = "";
        if ("NetState".equals(key)) {
            // Reports the MQTT connection ("1" up, "0" down), not general connectivity;
            // isNetworkConnected covers the latter.
            stateInfo = MqttManager.getInstance().isConnected() ? "1" : "0";
        } else if ("NetType".equals(key)) {
            // Returns the NetworkUtils network type enum constant's name as text.
            stateInfo = NetworkUtils.getNetworkType().name();
        } else if ("screenResolution".equals(key)) {
            try {
                // Width and height joined by "#", e.g. a 1080 by 2340 display yields "1080#2340";
                // if anything throws, the answer stays "".
                WindowManager wm = (WindowManager) mContext.getSystemService(Context.WINDOW_SERVICE);
                Point point = new Point();
                wm.getDefaultDisplay().getSize(point);
                int mScreenWidth = point.x;
                int mScreenHeight = point.y;
                TLog.d(TAG, "屏幕宽/高为:" + mScreenWidth + "/" + mScreenHeight);
                stateInfo = mScreenWidth + "#" + mScreenHeight;

            } catch (Exception e) {
                e.printStackTrace();
            }
        } else if ("title".equals(key)) {
            stateInfo = device.getDeviceName();
        } else if (key != null && key.equalsIgnoreCase("isFirstEntryH5")) {
            stateInfo = isFirstEntry();
        } else if ("getBaseRoomList".equals(key)) {
            // Serializes the model's rooms with Gson, then renames field names in the text to the
            // names the page expects, e.g. {"locationId":"5","locationName":"Bed"} becomes
            // {"roomId":"5","roomName":"Bed"}; a null list or a serialization error falls through
            // and returns "".
            List<RoomLocationBean> roomLocationBeanList = mHybridModel.getRoomList();
            if (roomLocationBeanList != null) {
                try {
                    Gson gson = new Gson();

                    String llR = gson.toJson(roomLocationBeanList);
                    llR = llR.replace("locationId", "roomId");//替换字符串
                    llR = llR.replace("locationName", "roomName");//替换字符串
                    llR = llR.replace("dontDelete", "roomSign");//替换字符串

                    TLog.d(TAG, "getRoomListByType json = " + llR);

                    // Returns early, so the final stateInfo log line is skipped for room lists.
                    return llR.toString();//json串
                } catch (Exception exception) {
                    TLog.d(TAG, "getRoomListByType Exception = " + exception.toString());
                    exception.printStackTrace();
                }
            }
        } else if ("curDevRoomName".equals(key) || "masterNickName".equals(key)) {
            // these keys are answered with an empty string
        } else if ("accessToken".equals(key)) {
            // Reads the current value of the app-wide account LiveData; with no logged-in account
            // or no token the answer stays "".
            TclAccessInfo accessInfo = BaseApplication.getInstance()
                    .getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().getValue();
            if (accessInfo != null && accessInfo.accessToken != null) {
                stateInfo = accessInfo.accessToken;
            }
        }
        // The token is masked so it never reaches the log.
        TLog.d(TAG, "stateInfo->" + ("accessToken".equals(key) ? "***" : stateInfo));
        return stateInfo;
    }

    /**
     * Reads a per-user, per-device flag from the "isFirstEntryH5" preferences file, keyed
     * userId-deviceId-isFirstEntryH5 with default "1"; e.g. user "u1" and device "d9" read key
     * "u1-d9-isFirstEntryH5". With no user id or an empty device id it returns the cached field
     * unchanged.
     */
    private String isFirstEntry() {
        String currentTid = null;
        try {
            currentTid = userId;
            TLog.d(TAG, "isFirstEntry currentTid = " + currentTid);
        } catch (Exception e) {
            e.printStackTrace();
        }
        // deviceId here is the field, which sendRemoteMessage may have switched to the parent
        // device's id.
        if (currentTid != null && deviceId != null && !deviceId.equalsIgnoreCase("")) {
            isFirstEntryH5 = mContext.getSharedPreferences("isFirstEntryH5", Context.MODE_PRIVATE).getString(currentTid + "-" + deviceId + "-isFirstEntryH5", "1");
            TLog.d(TAG, "isFirstEntry isFirstEntryH5(getSp)=" + isFirstEntryH5);
        }
        TLog.d(TAG, "isFirstEntry isFirstEntryH5=" + isFirstEntryH5);
        return isFirstEntryH5;
    }

    /**
     * Passes the dialog title and text to the model; ignored when there is no model.
     */
    @JavascriptInterface
    public void setShowBackDialog(String title, String content) {
        if (mHybridModel != null) {
            mHybridModel.setShowBackDialog(title, content);
        }
    }

    /**
     * Device-level connectivity from NetworkUtils, independent of the MQTT state behind the
     * "NetState" key.
     */
    @JavascriptInterface
    public boolean isNetworkConnected() {
        boolean isNetWorkConncet = NetworkUtils.isConnected();
        TLog.d(TAG, "isNetworkConnected =" + isNetWorkConncet);
        return isNetWorkConncet;
    }

    /**
     * Two-argument navigation entry. Action "4" parses a SubDevSetParse and opens general settings
     * for whatever device id it carries; a parse or navigation exception there is the only case
     * that returns false. "toConfigZigbee" and "toConfigDevice" open the reset page, and every
     * other action returns true without doing anything.
     */
    @JavascriptInterface
    public boolean startActivity(String action, String param) {
        TLog.d(TAG, "startActivity : " + action + " == " + param);
        if (StringCheckUtils.isValidString(action)) {
            if ("4".equals(action)) {
                try {
                    SubDevSetParse subDeviceJson = GsonUtils.fromJson(param, SubDevSetParse.class);
                    String deviceIdSet = subDeviceJson.getDeviceid();
                    TclRouter.getInstance().from(webView)
                            .build("/iot/generalset")
                            .withString("DEV_ID", deviceIdSet)
                            .navigation();
                } catch (Exception e) {
                    TLog.d(TAG, "startActivity Exception e.toString() = " + e.toString());
                    e.printStackTrace();
                    return false;
                }
            } else if ("toAddScene".equals(action)) {
                // adding a scene is not handled here
            } else if ("toConfigZigbee".equals(action)) {
                try {
                    // A parse or navigation failure in this branch is swallowed and the page is
                    // still told true.
                    H5ConfiZigbee cfg = JsonParseUtil.jsonToMode(param, H5ConfiZigbee.class);
                    TclRouter.getInstance().from(webView)
                            .build("/config/reset_dev")
                            .withString("gateway_id", cfg.getGwDeviceId())
                            .withParcelable("dev_reset_info", cfg.getDeviceInfo())
                            .navigation();
                } catch (Exception e) {
                }
                return true;
            } else if ("toConfigDevice".equals(action)) {
                // Uses the current device's product key rather than anything from param, and
                // navigates with mContext instead of the WebView.
                TclRouter.getInstance().from(webView)
                        .build("/config/reset_dev")
                        .withString("productKey", device.getProductKey())
                        .navigation(mContext);
            }
        }
        return true;
    }

    /**
     * Opens an explicit component in another installed package, using action as the activity class
     * name, with the reshaped parameter JSON as string extras. It returns true whether or not
     * anything was launched.
     */
    @JavascriptInterface
    public boolean startApp(String pkg, String action, String paramJson) {
        TLog.d(TAG, "package : " + pkg + " , action : " + action);
        paramJson = getModifyJson(paramJson);
        Intent intent = new Intent();
        boolean isExist = IotUtils.isExistByPkg(mContext, pkg);
        // Only another app's page may be opened: this app's own pages, exported or not, stay closed to the page.
        if (isExist && !mContext.getPackageName().equals(pkg)) {
            intent.setComponent(new ComponentName(pkg, action));
            setIntentExtra(intent, paramJson);
            intent.setAction(Intent.ACTION_VIEW);
            mContext.startActivity(intent);
        }
        return true;
    }

    /**
     * Normalizes the camera parameters: when username is missing or not a valid string, both
     * username and psw are set to "admin" even if a password was sent. For example {"gid":"g1"}
     * becomes {"gid":"g1","username":"admin","psw":"admin"}. Keys outside CameraInfo are dropped.
     */
    private String getModifyJson(String paramJson) {
        Gson gson = new Gson();
        CameraInfo cameraInfo = gson.fromJson(paramJson, CameraInfo.class);
        String username = cameraInfo.username;
        if (!StringCheckUtils.isValidString(username)) {
            // 设置默认账户密码
            cameraInfo.username = "admin";
            cameraInfo.psw = "admin";
        }

        return gson.toJson(cameraInfo);
    }

    /**
     * Copies each top-level JSON key into a string extra; getString converts numbers and booleans
     * to text, e.g. {"gid":7} gives extra gid = "7". Invalid JSON is caught and leaves the intent
     * as filled so far.
     */
    private void setIntentExtra(Intent intent, String paramJson) {
        try {
            JSONObject jsonObject = new JSONObject(paramJson);
            Iterator<String> iterator = jsonObject.keys();
            while (iterator.hasNext()) {
                String key = iterator.next();
                String value = jsonObject.getString(key);
                // The password value is masked in the log.
                TLog.d(TAG, "setIntentExtra key : " + key + " , value : " + ("psw".equals(key) ? "***" : value));
                intent.putExtra(key, value);
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    /**
     * 设置场景
     */
    private void setScene(String json) {
        // Both sceneId and masterId must be present; getString throws on a missing key, so no
        // scene request is sent in that case.
        try {
            JSONObject object = new JSONObject(json);
            onManualSceneItemExcuClick(object.getString("sceneId"), object.getString("masterId"));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Executes a manual scene by id through DeviceApi; masterId is added only when non-null. Every
     * callback is empty, so neither success nor failure is reported back to the page.
     */
    public void onManualSceneItemExcuClick(String sceneId, String masterId) {
        TLog.d(TAG, "onManualSceneItemExcuClick sid = " + sceneId);
        Map<String, String> params = new HashMap<String, String>(2);
        params.put("sid", sceneId);
        if (masterId != null)
            params.put("masterId", masterId);
        // Network work runs on the schedulers supplied by TclIotApi, and results are observed on
        // the main thread.
        TclIotApi.getService(DeviceApi.class).executeScene(params).compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<SceneDataBeanEntity>>() {
                    @Override
                    public void onSuccess(ApiResponse2<SceneDataBeanEntity> response) {
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }

                    @Override
                    public void onErrorMsg(int code, String msg, String message) {
                    }
                });
    }

    /**
     * Four-argument navigation entry that returns whether the request was forwarded. Type "3"
     * needs the package named in clickFunction to be installed with at least the required
     * versionCode; e.g. required 120 with 118 installed gives false and no message. Any other
     * non-empty type that is not "null" passes, and the four strings go to the model as message
     * 10005.
     */
    @JavascriptInterface
    public boolean startActivity(String type, String action, String clickFunction, String state) {
        TLog.d(TAG, "startActivity->" + type + "/" + action + "/" + clickFunction + "/" + state);
        boolean result = false;
        if (type != null && !"".equals(type) && !"null".equalsIgnoreCase(type)) {
            if ("3".equals(type)) {
                try {
                    ClickFunctionAdaptJsonParse adaptJsonParse = GsonUtils.fromJson(clickFunction, ClickFunctionAdaptJsonParse.class);
                    String packageName = adaptJsonParse.getPackageName();
                    TLog.d(TAG, "packageName->" + packageName);
                    int versionCode = adaptJsonParse.getVersionCode();
                    TLog.d(TAG, "versionCode->" + versionCode);
                    PackageInfo packageInfo = getAppPackageInfo(packageName);
                    TLog.d(TAG, "packageInfo->" + packageInfo);
                    if (packageInfo != null) {
                        // Uses the legacy int versionCode from PackageInfo for the comparison.
                        int versionCodeFromApp = packageInfo.versionCode;
                        TLog.d(TAG, "versionCodeFromApp->" + versionCodeFromApp);
                        if (versionCodeFromApp >= versionCode) {
                            result = true;
                        }
                    }
                } catch (Exception e) {
                    // A malformed clickFunction lands here, so result stays false.
                    TLog.d(TAG, "e.toString()->" + e.toString());
                }
            } else {
                result = true;
            }
            if (result) {
                Message message = new Message();
                message.what = 10005;
                message.getData().putString("type", type);
                message.getData().putString("action", action);
                message.getData().putString("clickFunction", clickFunction);
                message.getData().putString("state", state);
                if (mHybridModel != null) {
                    mHybridModel.onJsMessage(message);
                }
            }
        } else {
            TLog.d(TAG, "type is null or empty");
        }
        TLog.d(TAG, "startActivity-result->" + result);
        return result;
    }

    /**
     * Returns null when the package is not installed; the caller treats null as failing the
     * version check.
     */
    private PackageInfo getAppPackageInfo(String packageName) {
        TLog.d(TAG, "getAppPackageInfo->" + packageName);
        PackageManager packageManager;
        PackageInfo packageInfo = null;
        try {
            packageManager = mContext.getPackageManager();
            packageInfo = packageManager.getPackageInfo(packageName, 0);
        } catch (PackageManager.NameNotFoundException e) {
            TLog.d(TAG, "e.toString()->" + e.toString());
        }
        return packageInfo;
    }

    /**
     * Forwards the third-party app info to the model as message 10008; an empty or "null" type
     * only logs.
     */
    @JavascriptInterface
    public void downloadThirdapp(String type, String thirdappInfo) {
        TLog.d(TAG, "downloadThirdapp->" + type + "/" + thirdappInfo);
        if (type != null && !"".equals(type) && !"null".equalsIgnoreCase(type)) {
            Message message = new Message();
            message.what = 10008;
            message.getData().putString("type", type);
            message.getData().putString("thirdappInfo", thirdappInfo);
            if (mHybridModel != null) {
                mHybridModel.onJsMessage(message);
            }
        } else {
            TLog.d(TAG, "type is null or empty");
        }
    }

    /**
     * Builds a javascript: URL calling receiveAppMsg with both arguments escaped for single-quoted
     * JS literals. For example ("setAirTimer", "{...}") gives
     * javascript:receiveAppMsg('setAirTimer' , '{...}'). The script is not run here; it goes to
     * the model as message 10018 under "script".
     */
    public void sendMsgToH5(String action, String sendMsgToClient) {
        String script = "javascript:receiveAppMsg('" + RemoteMessageHandler.escapeJsString(action) + "' , '"
                + RemoteMessageHandler.escapeJsString(sendMsgToClient) + "')";
        TLog.d(TAG, "sendMsgToH5  script = " + script);
        Message message = new Message();
        message.what = 10018;
        message.getData().putString("script", script);
        if (mHybridModel != null) {
            mHybridModel.onJsMessage(message);
        }
    }

    /**
     * Hands a raw device message body to the model as message 10020 under "body", without wrapping
     * it in a script.
     */
    public void deviceMsgToH5(String body) {
        TLog.d(TAG, "DEVICE_MESSAGE_TO_H5 body = " + body);
        Message message = new Message();
        message.what = 10020;
        message.getData().putString("body", body);
        if (mHybridModel != null) {
            mHybridModel.onJsMessage(message);
        }
    }

    /**
     * Guards against starting more than one bind per search; searchDevice resets it, and it is set
     * before the bind starts.
     */
    private boolean inBinding = false;

    /**
     * At most one searcher is kept; destroySearch stops it and clears the reference.
     */
    private UdpDeviceSearcher mUdpDeviceSearcher;

    /**
     * Starts a UDP search for sub-devices behind a gateway. json must hold "time" (seconds, as
     * text), "gateway" and "randcode". A missing key or non-numeric time throws before any search
     * starts, and the page gets no reply. Any earlier search is stopped first.
     */
    @JavascriptInterface
    public void searchDevice(String action, String json) {
        TLog.d(TAG, "searchDevice  action =  " + action + " json = " + json);
        if (action != null && !"".equals(action)) {
            try {
                // the result is not used: every non-empty action starts a search
                "searchSubDevice".equals(action);
                JSONObject paramObject = new JSONObject(json);
                String span = paramObject.getString("time");//单位是S
                String gwId = paramObject.getString("gateway");
                String randCode = paramObject.getString("randcode");
                // Converts seconds to milliseconds, e.g. "60" becomes 60000.
                int timeOut = (Integer.valueOf(span) * 1000);
                destroySearch();
                inBinding = false;
                mUdpDeviceSearcher = UdpDeviceSearcher.createForSubSearch(gwId, randCode);
                mUdpDeviceSearcher.searchDevices(timeOut, new UdpDeviceSearcher.SearchTimeoutCallback() {
                    @Override
                    public void onSearchFinished(List<DeviceInfo> deviceInfoList) {
                        // Only the first reported device is examined.
                        DeviceInfo deviceInfo = deviceInfoList.get(0);
                        String step = deviceInfo.getStep();
                        TLog.d(TAG, "deviceInfo: " + deviceInfo);
                        SubDevSearchBean searchBean = new SubDevSearchBean();
                        // Each report that carries a step is sent to the page with errorCode "0".
                        if (!TextUtils.isEmpty(step)) {
                            searchBean.setStep(step);
                            searchBean.setDid(deviceInfo.getEui64addr());
                            searchBean.setErrorCode("0");
                            searchBean.setAction("finished");
                            sendMsgToH5("searchSubDevice", searchBean.toJson());
                            // 到了第三步,发送绑定请求
                            if ("3".equals(step) && !inBinding) {
                                // The flag is set before the search is stopped and the bind
                                // starts, so a later step-3 report cannot start a second bind.
                                inBinding = true;
                                destroySearch();
                                bindDevice(deviceInfo.getTid(), gwId);
                            }
                        }
                    }

                    @Override
                    public void onTimeout() {
                        TLog.d(TAG, "onTimeout: ");
                        sendSearchResultToH5("1");
                        destroySearch();
                    }
                });
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Sends the final search outcome under action "searchSubDevice": "0" after a successful bind,
     * "1" on timeout, or the bind's own error code on failure.
     */
    private void sendSearchResultToH5(String errorCode) {
        SubDevSearchBean searchBean = new SubDevSearchBean();
        searchBean.setAction("finished");
        searchBean.setErrorCode(errorCode);
        sendMsgToH5("searchSubDevice", searchBean.toJson());
    }

    /**
     * Binds the found sub-device to the gateway with the current Wi-Fi SSID, two empty strings and
     * the current time formatted by TimeUtils. On success it refreshes the device list before
     * telling the page.
     */
    private void bindDevice(@NonNull String devTid, String gwId) {
        TLog.d(TAG, "开始绑定子设备 : " + devTid);
        String bindTime = TimeUtils.date2String(new Date());
        new DeviceShareRepository(null).bindDevice(devTid, getCurSSid(), "", "", bindTime, gwId, new CallBack<BindResult>() {
            @Override
            public void onSuccess(BindResult data) {
                TLog.d(TAG, "子设备绑定成功: ");
                IotDeviceEventHelper.refreshDeviceList();
                sendSearchResultToH5("0");
            }

            @Override
            public void onFail(int errorCode, String errorTip) {
                TLog.d(TAG, "子设备绑定失败: ");
                sendSearchResultToH5(String.valueOf(errorCode));
            }
        });

    }

    // 获取当前连接的 SSID 名称
    private String getCurSSid() {
        // Returns "" without a connected Wi-Fi; otherwise surrounding quotes are stripped, e.g.
        // "\"Home\"" becomes Home.
        WifiInfo connectedWifiInfo = WifiSupport.getConnectedWifiInfo(mContext);
        if (connectedWifiInfo != null) {
            return WifiWrapper.removeSurroundingQuotes(connectedWifiInfo.getSSID());
        }
        return "";
    }

    /**
     * Can be called repeatedly; after the first call the field is null and later calls do nothing.
     */
    private void destroySearch() {
        if (mUdpDeviceSearcher != null) {
            mUdpDeviceSearcher.stop();
            mUdpDeviceSearcher = null;
        }
    }

    /**
     * Dispatches page commands by action name. A null action makes the string switch throw
     * NullPointerException, and unknown actions do nothing. The Message created here is sent only
     * for "goToUrl".
     */
    @JavascriptInterface
    public void receiveH5Msg(String action, String msg) {
        TLog.d(TAG, "receiveH5Msg -- action : " + action + " , msg : " + msg);
        Message message = new Message();
        switch (action) {
            case "setAirTimer":
                try {
                    JSONObject object = new JSONObject(msg);
                    initTimeChoose(object);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Only reads and logs the phone number.
            case "getCallWin":
                try {
                    JSONObject object = new JSONObject(msg);
                    String phone = object.getString("phone");
                    TLog.d(TAG, "phone : " + phone);
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Both colors are required; a missing key throws JSONException and the title color is
            // left unchanged.
            case "setTitleColor":
                try {
                    JSONObject object = new JSONObject(msg);
                    String startColor = object.getString("startColor");
                    String endColor = object.getString("endColor");
                    if (mHybridModel != null) {
                        mHybridModel.setTitleColor(startColor, endColor);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Sent as code 10016 with an empty bundle; msg is not forwarded.
            case "goToUrl":
                message.what = 10016;
                if (mHybridModel != null) {
                    mHybridModel.onJsMessage(message);
                }

                break;
            // Logged only.
            case "sceneList":
                TLog.d(TAG, "sceneList : " + msg);
                break;
            case "setScene":
                TLog.d(TAG, "setScene : " + msg);
                setScene(msg);
                break;
            // optString yields "" for missing keys, so the model may receive empty ids.
            case "delGWSubDev":
                try {
                    JSONObject object = new JSONObject(msg);
                    String tid = object.optString("gatewaytid");
                    String deviceid = object.optString("deviceid");
                    if (mHybridModel != null) {
                        mHybridModel.delGWSubDev(tid, deviceid);
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Updates the nickname in the model, then posts the "userid" field as deviceId with
            // the nickname to set_device_info. Both request callbacks are empty.
            case "modifyfrdnick":
                try {
                    JSONObject object = new JSONObject(msg);
                    String tag = object.optString("tag");
                    String userid = object.optString("userid");
                    String nickname = object.optString("nickname");
                    if (mHybridModel != null) {
                        mHybridModel.modifyNickName(tag, userid, nickname);
                    }
                    HashMap<String, Object> params = new HashMap<>(5);
                    params.put("deviceId", userid);
                    params.put("nickName", nickname);
                    TclIotApi.getService(DeviceApi2.class, TclIotApi.getInstance().getGson())
                            .setDeviceInfo("/v1/thing/set_device_info", params)
                            .compose(TclIotApi.getInstance().applySchedulers())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new BaseObserver<String>() {
                                @Override
                                public void onSuccess(String response) {

                                }

                                @Override
                                public void onFailure(Throwable throwable) {

                                }
                            });
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
            // Passes sign, gateway id, device id and room id to the model with an empty final
            // argument.
            case "setdevlocation":
                try {
                    JSONObject object = new JSONObject(msg);
                    String gatewaytid = object.optString("gatewaytid");
                    String deviceid = object.optString("deviceid");
                    String sign = object.optString("sign");
                    String roomid = object.optString("roomid");
                    mHybridModel.modifyDevLocation(sign, gatewaytid, deviceid, roomid, "");
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                break;
        }
    }

    /**
     * Shows the time picker, created once and reused. "setTimer" passes type and value through as
     * given. Any other operation parses value as "H:M" into both start and end, e.g. "07:30" gives
     * 7, 30, 7, 30. The listener is replaced on every call, so replies always carry the latest
     * operation.
     */
    private void initTimeChoose(JSONObject object) {
        String operation = object.optString("operation");
        if (timeChoosePopwindow == null) {
            timeChoosePopwindow = new TimeChoosePopWindow(mContext);
        }
        if ("setTimer".equals(operation)) {
            String type = object.optString("type");
            String time = object.optString("value");
            timeChoosePopwindow.setTimeValue(type, time);
        } else {
            String time = object.optString("value");
            if (!TextUtils.isEmpty(time)) {
                try {
                    // Input without a colon, e.g. "7", throws on index 1 and falls back to 0:00,
                    // as does a non-numeric part.
                    int hour = Integer.parseInt(time.split(":")[0]);
                    int minutes = Integer.parseInt(time.split(":")[1]);
                    timeChoosePopwindow.setSelectedTimes(hour, minutes, hour, minutes);
                } catch (Exception exception) {
                    timeChoosePopwindow.setSelectedTimes(0, 0, 0, 0);
                }
            } else {
                timeChoosePopwindow.setSelectedTimes(0, 0, 0, 0);
            }
        }
        timeChoosePopwindow.setOnListener(new TimeChooseOnClickListener() {
            @Override
            public void cancle() {
                sendChooseTimeToH5(operation, "cancel", null);
            }

            @Override
            public void confirm(String time, String type) {
                sendChooseTimeToH5(operation, type, time);
            }
        });
        timeChoosePopwindow.showAtLocation(webView, Gravity.BOTTOM, 0, 0);
    }

    /**
     * Replies under the same "setAirTimer" action the page used; nothing is sent while no WebView
     * has been set.
     */
    private void sendChooseTimeToH5(String operation, String type, String time) {
        TLog.d(TAG, "sendChooseTimeToH5 operation =  " + operation + "type= " + type + "value=" + time);
        if (webView != null) {
            TimeChooseBean chooseBean = new TimeChooseBean();
            chooseBean.setType(type);
            chooseBean.setOperation(operation);
            chooseBean.setValue(time);
            Gson gson = new Gson();
            String json = gson.toJson(chooseBean);
            sendMsgToH5("setAirTimer", json);
        } else {
            TLog.d(TAG, "sendChooseTimeToH5 (webView = null)");
        }
    }

    /**
     * Lazily created by initTimeChoose and kept for the life of this object.
     */
    private TimeChoosePopWindow timeChoosePopwindow;

    /**
     * properties must be a JSON object string; invalid JSON is caught and no event is tracked.
     */
    @JavascriptInterface
    public void reportBiData(String eventName, String properties) {
        try {
            JSONObject jsonObject = new JSONObject(properties);
            SensorsReporter.track(eventName, jsonObject);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Delegates to the model to start location.
     */
    @JavascriptInterface
    public void requestCityInfo() {
        TLog.d(TAG, "requestCityInfo --- > ");
        mHybridModel.startLocation();
    }

    /**
     * Puts a single bundle entry keyed by the state key; the message is dropped when there is no
     * model.
     */
    private void sendMessageToModel(String key, String value, int msgId) {
        TLog.d(TAG, "sendMessageToModel key = " + key + ",value = " + value);
        Message message = new Message();
        message.what = msgId;
        message.getData().putString(key, value);
        if (mHybridModel != null) {
            mHybridModel.onJsMessage(message);
        }
    }

    /**
     * Only the deviceID field comes from the argument; every other field describes the current
     * device and the model's device info, whatever id is passed. thirdlabel is fixed to "zx01"
     * regardless of platForm. It returns null when the model has no device info.
     */
    @JavascriptInterface
    public String getDevInfoById(String deivceId) {
        if (mHybridModel.getDeviceInfo() == null || device == null) {
            return null;
        }
        SmartDevice smartDevice = new SmartDevice();
        smartDevice.setDeviceID(deivceId);
        smartDevice.setCategoryID("");
        smartDevice.setMasterID(device.getMasterId());
        smartDevice.setChildctp(mHybridModel.getDeviceInfo().getSmallCategory());
        smartDevice.setDeviceType(device.getDeviceType());
        smartDevice.setCompany(mHybridModel.getDeviceInfo().getCompany());
        smartDevice.setBrand(mHybridModel.getDeviceInfo().getBrand());
        smartDevice.setGid("");
        smartDevice.setNick(device.getDeviceName());
        smartDevice.setNickName(device.getNickName());
        smartDevice.setLongitude("");
        smartDevice.setLatitude("");
        smartDevice.setThirdlabel("zx01");
        smartDevice.setCategory(mHybridModel.getDeviceInfo().getBigCategory());
        smartDevice.setCtrchannel("");
        return smartDevice.toJson();
    }

    /**
     * Always returns "".
     */
    @JavascriptInterface
    public String getDevList(String type, String param) {
        return "";
    }

    /**
     * A null function name is ignored; otherwise the name, raw JSON and this bridge are handed to
     * the model.
     */
    @JavascriptInterface
    public void operateTvByTcast(final String functionName, final String json) {
        TLog.d(TAG, "operateTvByTcast type = " + functionName + ", jsonStr = " + json);
        if (functionName == null) {
            return;
        }
        mHybridModel.setTVCast(functionName, json, this);
    }

    /**
     * Opens the React Native detail page for the current device. str must be a JSON object; id is
     * added to it as "whichPage". The bundle path comes from the first sub-app's package name and
     * version joined together plus "main.jsbundle", e.g. "panel" with "1.2" looks for panel1.2's
     * download path plus main.jsbundle. A missing bundle file shows a toast and stops.
     */
    @JavascriptInterface
    public void startHomeModeActivity(String id, String str) {
        TLog.d(TAG, "startHomeModeActivity, 打开RN控制界面, routeName = " + id + ", isNewAc = " + str);

        try {
            JSONObject jsonObject = new JSONObject(str);
            jsonObject.put("whichPage", id);
            TLog.d(TAG, "routeJson = " + jsonObject.toString());
            RouteNameBean routeNameBean = JsonParseUtil.jsonToMode(jsonObject.toString(), RouteNameBean.class);
            TLog.d(TAG, "appinfo.packName = " + appInfo.getPackageName());
            String path = RnPathUtils.getDownloadPath(mContext, appInfo.getSubApps().get(0).getSubPackageName() + appInfo.getSubApps().get(0).getSubVersion())
                    + "main.jsbundle";

            File jsFile = new File(path);
            TLog.d(TAG, "path--->" + path);
            if (!jsFile.exists()) {
                ToastUtils.showShort(R.string.iot_react_str_data_init_fail);
                return;
            }
            Bundle bundle = new Bundle();
            // String concatenation turns the value into text, e.g. true becomes "true" and null
            // becomes "null".
            bundle.putString("isNewAC", "" + routeNameBean.getIsNewAC());
            bundle.putString("whichPage", routeNameBean.getWhichPage());

            TclRouter.getInstance().from(webView)
                    .build("/iot/detail")
                    .withString("deviceId",
                            device.getDeviceId())
                    .withBundle("key_init_property", bundle)
                    .navigation();
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @JavascriptInterface
    public void sendRemoteMessage(String toTid, String body, String controlType) {
        TLog.d(TAG, "sendRemoteMessage-toTid/body/controlType->" + toTid + "/" + body + "/" + controlType);

        // Each message gets a fresh random session id. toTid and controlType are only logged.
        int sessionId = IqMessageBuilder.randomId();
        String mDeviceCategory = "";
        if (mHybridModel.getDeviceInfo() != null) {
            mDeviceCategory = mHybridModel.getDeviceInfo().getBigCategory();
        }
        // A sub-device is addressed through its parent. The result overwrites the deviceId field,
        // which also changes the preferences key used by isFirstEntry.
        if (StringCheckUtils.isValidString(device.getParentId())) {
            deviceId = device.getParentId();
        } else {
            deviceId = device.getDeviceId();
        }
        String deviceBody = IqMessageBuilder.buildMessageXml(body, sessionId, userId, deviceId, mDeviceCategory, platForm);

        TLog.d(TAG, "sendRemoteMessage-deviceBody = " + deviceBody);

        // The control call is keyed by the device's own id even when the XML names the parent.
        GeneralControlManager.getInstance().xmppControl(device.getDeviceId(), deviceBody);
    }

    /**
     * Same as the three-argument overload, but the category comes from the page instead of the
     * model's device info.
     */
    @JavascriptInterface
    public void sendRemoteMessage(String toTid, String body, String controlType, String deviceCategory) {
        TLog.d(TAG, "sendRemoteMessage-toTid/body/controlType/deviceCategory-> " + toTid + "/" + body + "/" + controlType + "/" + deviceCategory);

        int sessionId = IqMessageBuilder.randomId();
        if (StringCheckUtils.isValidString(device.getParentId())) {
            deviceId = device.getParentId();
        } else {
            deviceId = device.getDeviceId();
        }
        String deviceBody = IqMessageBuilder.buildMessageXml(body, sessionId, userId, deviceId, deviceCategory, platForm);

        TLog.d(TAG, "sendRemoteMessage-deviceBody = " + deviceBody);

        GeneralControlManager.getInstance().xmppControl(device.getDeviceId(), deviceBody);
    }

    @JavascriptInterface
    public void startFindDevice() {
        // nothing to do
    }

    /**
     * Opens general settings only when the id equals the current device's id; any other id is
     * ignored without a reply.
     */
    @JavascriptInterface
    public void startDeviceSetActivity(String deviceIdSet) {
        TLog.d(TAG, "deviceIdSetOld=" + deviceIdSet);
        if (StringCheckUtils.isValidString(deviceIdSet) && TextUtils.equals(deviceIdSet, device.getDeviceId())) {
            TclRouter.getInstance().from(webView)
                    .build("/iot/generalset")
                    .withString("DEV_ID",
                            deviceIdSet)
                    .navigation();
        }
    }

    /**
     * Always sends the refresh message first (code 10014 with isRefresh "true", the same as
     * setStateInfo("isRefresh", "true")), even when the id does not match. Only then does it open
     * the talk settings page for the current device.
     */
    @JavascriptInterface
    public void startGeneralDeviceSetActivity(String deviceIdSet) {
        TLog.d(TAG, "deviceIdSet=" + deviceIdSet);
        Message message = new Message();
        message.what = 10014;
        message.getData().putString("isRefresh", "true");
        if (mHybridModel != null) {
            mHybridModel.onJsMessage(message);
        }
        if (StringCheckUtils.isValidString(deviceIdSet) && TextUtils.equals(deviceIdSet, device.getDeviceId())) {
            TclRouter.getInstance().from(webView)
                    .build("/iot/settalk")
                    .withString("DEV_ID",
                            deviceIdSet)
                    .navigation();
        }
    }

    /**
     * Shares only the current device, and only when the id matches it; the cast is valid because
     * the list is created as an ArrayList.
     */
    @JavascriptInterface
    public void startDeviceShareActivity(String deviceIdShare) {
        TLog.d(TAG, "deviceIdShare=" + deviceIdShare);
        if (StringCheckUtils.isValidString(deviceIdShare)) {
            List<Device> deviceList = new ArrayList<>();
            deviceList.add(device);
            if (TextUtils.equals(deviceIdShare, device.getDeviceId())) {
                TclRouter.getInstance().from(webView)
                        .build("/iot/share")
                        .withParcelableArrayList("DEVICES",
                                (ArrayList<? extends Parcelable>) deviceList)
                        .navigation();
            }
        }
    }

    /**
     * Passes the flag to the model; ignored when there is no model.
     */
    @JavascriptInterface
    public void stopAppGoBack(boolean finish) {
        if (mHybridModel != null) {
            mHybridModel.stopAppGoBack(finish);
        }
    }
}
