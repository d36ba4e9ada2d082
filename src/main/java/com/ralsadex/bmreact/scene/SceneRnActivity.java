/*
 * Hosts the downloaded scene React Native bundle under the module name panel_scene. handleIntent
 * builds the bundle folder from the appInfo extra and reports failure when that path does not
 * exist. getBundlePath and getParamBundle then supply the script file and the pageId and params
 * values for JS. Device push notices (online, offline, bind, unbind) and account access-token
 * updates are forwarded to JS as onRemoteMessage events with topic stateInfoChange and a JSON
 * string msgBody. initEvent registers the push listener and the EventTransManager listener, and
 * onDestroy unregisters them.
 */
package com.ralsadex.bmreact.scene;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import com.obbebex.viewmodel.UserInfoViewModel;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.scene.rnpackage.SceneReactPackage;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmreact.widget.IotPickerPackage;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.FileUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.BaseRnActivity;
import com.ralsadex.librouter.TclRouter;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import reactnative.SensorsReactPackage;

/**
 * function: SceneRnActivity
 *
 * 
 */
@SuppressWarnings("all")
public class SceneRnActivity extends BaseRnActivity {

    /**
     * Event name and map keys for messages sent to JS: topic holds the message kind, and msgBody
     * holds a JSON string.
     */
    public static final String RN_ON_REMOTE_MESSAGE = "onRemoteMessage";
    public static final String RN_KEY_TOPIC = "topic";
    public static final String RN_KEY_MSGBODY = "msgBody";
    /**
     * Keys inside the JSON msgBody. Status values are "1" or "0".
     */
    public final static String KEY_GETSTATE_BIND_STATUS = "deviceBindStatus";
    public final static String KEY_GETSTATE_ONLINE_STATUS = "deviceOnlineStatus";
    public final static String KEY_GETSTATE_DEVICE = "deviceId";
    public static final String KEY_STATE_INFO_CHANGE = "stateInfoChange";
    /**
     * Push notice type values that parsePushNotice matches.
     */
    public static final String ONLINE = "online";
    public static final String OFFLINE = "offline";
    public static final String BIND_DEVICE = "bindDevice";
    public static final String UNBIND_DEVICE = "unbindDevice";

    private static AppInfo sAppInfo;
    /**
     * Set only when the appInfo extra has both a package name and a version. getBundlePath appends
     * the file name to it.
     */
    private String mBundlePath = "";
    private UserInfoViewModel mUserInfoViewModel;

    /**
     * Runs for each device push notice. Only type and payload are used; the topic argument is
     * ignored.
     */
    private final PushNoticeListener mPushNoticeListener = (type, payLoad, topic) -> {
        TLog.d(TAG, "type = " + type + ", payLoad = " + payLoad);
        parsePushNotice(type, payLoad);
    };

    /**
     * The payload must be a JSON object containing deviceId. A malformed payload, or a deviceId
     * rejected by StringCheckUtils, sends nothing. For example, type "offline" with payload
     * {"deviceId":"d1"} sends msgBody {"deviceOnlineStatus":"0","deviceId":"d1"}.
     */
    private void parsePushNotice(String type, String payLoad) {
        try {
            JSONObject jsonObject = new JSONObject(payLoad);
            String deviceId = jsonObject.optString(KEY_GETSTATE_DEVICE);
            Log.d(TAG, "deviceId = " + deviceId);
            if (!StringCheckUtils.isValidString(deviceId)) {
                return;
            }
            WritableMap stateInfo = new WritableNativeMap();
            stateInfo.putString(RN_KEY_TOPIC, KEY_STATE_INFO_CHANGE);
            JSONObject stateInfoMap = new JSONObject();
            try {
                // A type matching none of the four values still sends an event, but its msgBody
                // holds only deviceId.
                if (TextUtils.equals(type, ONLINE)) {
                    stateInfoMap.put(KEY_GETSTATE_ONLINE_STATUS, "1");
                } else if (TextUtils.equals(type, OFFLINE)) {
                    stateInfoMap.put(KEY_GETSTATE_ONLINE_STATUS, "0");
                } else if (TextUtils.equals(type, BIND_DEVICE)) {
                    stateInfoMap.put(KEY_GETSTATE_BIND_STATUS, "1");
                } else if (TextUtils.equals(type, UNBIND_DEVICE)) {
                    stateInfoMap.put(KEY_GETSTATE_BIND_STATUS, "0");
                }
                stateInfoMap.put(KEY_GETSTATE_DEVICE, deviceId);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            stateInfo.putString(RN_KEY_MSGBODY, stateInfoMap.toString());
            sendEvent(RN_ON_REMOTE_MESSAGE, stateInfo);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    public static void preLoadAppInfo() {
    }

    @Override
    protected boolean handleIntent() {
        // appInfo is read from the intent as a Parcelable extra. If it is absent, mBundlePath
        // keeps its initial value.
        AppInfo appInfo = getIntent().getParcelableExtra("appInfo");
        if (appInfo != null) {
            String packageName = appInfo.getPackageName();//包名
            String appVersion = appInfo.getLetAppVersion();//版本号
            if (appInfo.getPackageName() != null && appInfo.getLetAppVersion() != null) {
                // The name passed is packageName followed directly by appVersion; for example,
                // "scene" and "1.0.3" give "scene1.0.3".
                mBundlePath = RnPathUtils.getDownloadPath(this, packageName + appVersion);
                TLog.e(TAG, "mBundlePath " + mBundlePath);
            }
        }
        // True when the bundle path exists. This value is also the method's result, and when it is
        // false a toast tells the user the RN package is missing.
        boolean empty = FileUtils.isFileExists(mBundlePath);
        if (!empty) {
            TLog.e(TAG, "RN包缺失,退出");
            ToastPlus.showLong(R.string.bmreact_scene_rn_loss);
        }
        return empty;
    }

    @Override
    protected void addReactPackage() {
        // React packages that give the scene bundle its picker, scene and sensors native modules.
        mListReactPackage.add(new IotPickerPackage());
        mListReactPackage.add(new SceneReactPackage(this));
        mListReactPackage.add(new SensorsReactPackage());
    }

    @Override
    protected boolean openDeveloperMode() {
        // Developer mode follows the shake setting held by IotInfoHelper.
        return IotInfoHelper.getInstance().getShakeStatus();
    }
    @Override
    protected String getBundlePath() {
        // mBundlePath is used as a plain prefix, so main.jsbundle is appended without adding a
        // separator.
        return mBundlePath + "main.jsbundle";
    }

    @Override
    protected Bundle getParamBundle() {
        // Only pageId and params are passed on to JS, and other extras such as appInfo are not.
        // Missing extras give an empty bundle.
        Bundle extras = getIntent().getExtras();
        if (extras == null) {
            TLog.e(TAG, "getParamBundle == null");
            return new Bundle();
        }
        TLog.i(TAG, "getParamBundle:" + extras.toString());
        Bundle bundle = new Bundle();
        bundle.putString("pageId", extras.getString("pageId"));
        bundle.putString("params", extras.getString("params"));
        return bundle;
    }

    @Override
    protected String getModuleName() {
        return "panel_scene";
    }

    /**
     * Registers both listeners and the account observer. The two listeners are removed in
     * onDestroy, while the LiveData observer is tied to this activity's lifecycle.
     */
    protected void initEvent() {
        TLog.i(TAG, "initEvent");
        EventTransManager.getInstance().registerListener(mEventTransListener);
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        mUserInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        // Each account update with a non-null access token is sent to JS as a stateInfoChange
        // message whose msgBody is {"accessToken": token}. A null info or null token sends
        // nothing.
        mUserInfoViewModel.getAccountLiveData().observe(this, info -> {
            if (info == null) {
                return;
            }
            String accessToken = info.accessToken;
            if (accessToken == null) {
                return;
            }
            JSONObject jsonObject = new JSONObject();
            try {
                jsonObject.put("accessToken", accessToken);
            } catch (JSONException e) {
                e.printStackTrace();
            }
            WritableMap stateInfo = new WritableNativeMap();
            stateInfo.putString(RN_KEY_TOPIC, KEY_STATE_INFO_CHANGE);
            stateInfo.putString(RN_KEY_MSGBODY, jsonObject.toString());
            sendEvent(RN_ON_REMOTE_MESSAGE, stateInfo);
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes the same listener instances that initEvent registered, so the managers stop
        // calling into this destroyed activity.
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
    }

    /**
     * Callbacks from EventTransManager. Going back to the scene page opens the /app/home route
     * with index "3". Finishing closes this activity. The dismiss callback closes this activity's
     * dialog.
     */
    private DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onBackToScenePage() {
            TclRouter.getInstance().build("/app/home").withString("index", "3").navigation();
        }

        @Override
        public void onFinishRnPage() {
            SceneRnActivity.this.finish();
        }

        @Override
        public void onDismissPelriVo() {
            SceneRnActivity.this.dismissDialog();
        }
    };

}
