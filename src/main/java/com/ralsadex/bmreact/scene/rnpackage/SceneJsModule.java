/*
 * Exposes native state and actions to React Native scene pages. JavaScript calls getStateInfo with
 * a key and gets a string back through a promise, or calls triggerAppAction to close the page,
 * navigate, refresh the scene list or show a toast. Keys are matched against fixed strings in an
 * if-else chain, so the first match wins. Both location answers come out as the same
 * province/city/district/adcode JSON: one from the account's stored address text, one from the
 * location view model's live address. Navigation, toasts and LiveData registration are posted to
 * the shared Handler, and LiveData is observed against the LifecycleOwner passed in at
 * construction.
 */
package com.ralsadex.bmreact.scene.rnpackage;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.arch.core.util.Function;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import callback3.LoadCallback2;

import com.blankj.utilcode.util.AppUtils;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.BuildConfig;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.utils.RnConst;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.BaseJsModule;
import com.ralsadex.librouter.TclPostcard;
import com.ralsadex.librouter.TclRouter;

import dispatch.PageTarget;

import java.util.List;

import app.appinfo.db.DeviceCache;

import org.json.JSONException;
import org.json.JSONObject;

public class SceneJsModule extends BaseJsModule {

    /**
     * Separator for splitting the account's address text into its region segments.
     */
    private static final String BLANK = " ";

    public static final String KEY_GETSTATE_LOCATION = "deviceLocation";

    public static final String KEY_GETSTATE_REFRESH_TOKEN = "refreshToken";

    public static final String KEY_ROUTENAME = "routeName";

    /* 关闭当前页面*/
    public static final String KEY_GETSTATE_CLOSE_ACTIVITY = "closeRNActivity";

    public static final String KEY_GETSTATE_NEW_FIRMWARE_VERSION = "newFirmwareVersionAvailable";

    /**
     * Key in the close action's params; when its value equals TYPE_SAVE, the page returns to the
     * scene page instead of simply finishing.
     */
    private static final String TYPE = "type";
    private static final String TYPE_SAVE = "save";

    /* 查询用户当前位置*/
    public static final String KEY_GETSTATE_CURRENT_LOCATION = "currentLocation";

    public static final String KEY_GETSTATE_DEVICEID = "deviceId";

    public static final String KEY_GETSTATE_DEVICENAME = "deviceName";

    public static final String KEY_GETSTATE_USER_LOCATION = "userLocation";

    public static final String KEY_GETSTATE_FIRMWARE_VERSION = "firmwareVersion";

    /* 用户设备列表*/
    public static final String KEY_GETSTATE_USER_DEVICE_LIST = "deviceList";

    public static final String KEY_GETSTATE_NET_STATUS = "netStatus";

    public static final String KEY_GETSTATE_MASTERID = "masterId";

    /* 刷新场景列表数据*/
    public static final String KEY_TRIGGER_REFRESH_DATA = "refreshData";

    public static final String KEY_TRIGGER_SHOW_MINE_SCENE = "showMineScene";

    public static final String KEY_GETSTATE_COUNTRYCODE = "countryCode";

    public static final String KEY_GETSTATE_LANGUAGE = "appLanguage";

    public static final String KEY_GETSTATE_APP_VERSION = "appVersion";

    /* 跳转指定的 activity*/
    public static final String KEY_TRIGGER_START_ACTIVITY = "startActivity";
    public static final String KEY_GETSTATE_TOKEN = "accessToken";

    public static final String KEY_GETSTATE_USERID = "userId";

    public static final String KEY_GETSTATE_SERVERHOST = "serverHost";

    public static final String KEY_GETSTATE_PRODUCTKEY = "productKey";

    public static final String KEY_GETSTATE_ONLINE_STATUS = "deviceOnlineStatus";

    /**
     * Shared with SceneReactPackage, which creates it; dealActivity, toasts and LiveData
     * observation all run through it.
     */
    private final Handler mHandler;
    /**
     * Owner that scopes each LiveData observer registered by observeUntilHandled.
     */
    private LifecycleOwner mLifecycleOwner;
    /**
     * Fetched once from the application-wide provider; the token keys read its account LiveData
     * synchronously.
     */
    private final UserInfoViewModel mUserInfoViewModel;

    /**
     * Null input yields an empty string, not an empty JSON object. A JSONException is only
     * printed, so the result still holds whichever fields were put before the failure.
     */
    private String getLocationString(AddressBean getAddressResultByIpBean) {
        if (getAddressResultByIpBean == null) {
            return "";
        }
        JSONObject json = new JSONObject();
        try {
            json.put("province", getAddressResultByIpBean.getProvinceText());
            json.put("city", getAddressResultByIpBean.getCityText());
            json.put("district", getAddressResultByIpBean.getAreaText());
            json.put("adcode", getAddressResultByIpBean.getArea());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return json.toString();
    }

    /**
     * The address text is split on single spaces and read from the end, so extra leading segments
     * are dropped. For example, "A B C D" gives province B, city C and district D, while "C" alone
     * gives district C with city and province empty. The adcode comes from data.area, not from the
     * text.
     */
    private String getLocationString(TclMnUserInfo userInfo) {
        if (userInfo == null || userInfo.data == null) {
            return "";
        }
        String area = userInfo.data.addressText;
        if (area == null) {
            return "";
        }
        // 地址文本按空格分隔，最后三段依次为省、市、区
        String[] strs = area.split(BLANK);
        String district = strs.length > 0 ? strs[strs.length - 1] : "";

        String city = strs.length > 1 ? strs[strs.length - 2] : "";

        String province = strs.length > 2 ? strs[strs.length - 3] : "";

        JSONObject json = new JSONObject();
        try {
            json.put("province", province);
            json.put("city", city);
            json.put("district", district);
            json.put("adcode", userInfo.data.area);
        } catch (JSONException e) {
            e.printStackTrace();
        }

        return json.toString();
    }

    /**
     * Resolves the user info view model here, so every getStateInfo call reads the same instance.
     */
    public SceneJsModule(ReactApplicationContext reactContext, LifecycleOwner lifecycleOwner, Handler handler) {
        super(reactContext);
        this.mHandler = handler;
        this.mLifecycleOwner = lifecycleOwner;
        mUserInfoViewModel = BaseApplication.getInstance().
                getAppViewModelProvider().get(UserInfoViewModel.class);
    }

    /**
     * 根据 actionName 跳转对应页面，其余字符串参数放入 Bundle
     * @param actionParam
     */
    private void dealActivity(ReadableMap actionParam) {
        TLog.i(TAG, "dealActivity");
        if (actionParam == null) {
            return;
        }

        TLog.i(TAG, "actionParam" + actionParam.toString());

        // Two routes get special handling: the login route and the mine-scene route. Any other
        // non-null name is built as a router path below.
        String action = actionParam.getString("actionName");

        if (action != null) {
            // Runs the account manager's action with a page target instead of using the router.
            if (TextUtils.equals("/user/login", action)) {
                // 跳转登录
                AccountManager.getInstance().execute(
                        new PageTarget("智能页", "com.ralsadex.bmmain.HomeActivity")
                ).run();
            } else if (TextUtils.equals("/scene/mine", action)){
                // 跳转到我的场景页
                EventTransManager.getInstance().jumpMineScene();
            } else {
                // Each string-typed entry goes into the bundle except actionName, which builds the
                // postcard. Entries of any other type are skipped.
                ReadableMapKeySetIterator iterator = actionParam.keySetIterator();
                Bundle bundle = new Bundle();
                TclPostcard builder = null;
                while (iterator.hasNextKey()) {
                    String key = iterator.nextKey();
                    TLog.d(TAG, "key is " + key);
                    if (actionParam.getType(key) == ReadableType.String) {
                        String value = actionParam.getString(key);
                        TLog.d(TAG, "value is " + value);
                        if ("actionName".equals(key)) {
                            builder = TclRouter.getInstance().build(value);
                        } else {
                            bundle.putString(key, value);
                        }
                    }
                }
                // Navigation runs once, after every string parameter is in the bundle.
                if (builder != null) {
                    TLog.d(TAG, "startActivity");
                    builder.with(bundle);
                    builder.navigation();
                }
            }
        }
    }

    /**
     * LiveData.observe must be called on the main thread, so registration goes through mHandler.
     * The promise resolves on the first emission that carries non-null data, and that emission
     * also removes the observer.
     */
    private void getCurrentLocationData(final Promise promise) {
        mHandler.post(() -> observeUntilHandled(BaseApplication.getInstance().getAppViewModelProvider().get(LocationViewModel.class).getAddress(), response -> {
            if (response != null && response.getData() != null) {
                AddressBean address = response.getData();
                TLog.i(TAG, "getCurrentLocationData" + address.toJsonBody());
                promise.resolve(getLocationString(address));
                return true;
            }
            return false;
        }));
    }

    /**
     * Keeps the observer attached until the handler returns TRUE. A false or null result leaves it
     * waiting for the next value. If the LiveData already holds a value and the owner is active,
     * that value is delivered at once, so an existing address can resolve right away.
     */
    private <T> void observeUntilHandled(final LiveData<T> liveData, final Function<T, Boolean> handler) {
        liveData.observe(mLifecycleOwner, new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (Boolean.TRUE.equals(handler.apply(value))) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Asynchronous: the promise resolves with the address JSON when user info loads, or rejects
     * with the load error.
     */
    private void getLocationData(final Promise promise) {
        AccountManager.getInstance().fetchUserInfo(new LoadCallback2<TclMnUserInfo>() {
            @Override
            public void onLoadSuccess(TclMnUserInfo info) {
                TLog.i(TAG, "location:" + info.toString());
                promise.resolve(getLocationString(info));
            }

            @Override
            public void onLoadFailed(Throwable e) {
                promise.reject(e);
            }
        });
    }

    /**
     * Only actionName "SceneList" triggers a refresh; every other name, and a null map, does
     * nothing.
     */
    private void refreshData(@Nullable ReadableMap actionParam) {
        if (actionParam == null) {
            return;
        }

        TLog.i(TAG, "actionParam" + actionParam.toString());

        String action = actionParam.getString("actionName");
        if (action != null) {
            if ("SceneList".equals(action)) {
                EventTransManager.getInstance().refreshSceneList();
            }
        }
    }

    @ReactMethod
    public void consoleLog(String level, String message) {
        TLog.d(TAG, "RNLog - " + level + " - " + message);
    }

    @ReactMethod
    @SuppressLint("CheckResult")
    public void getStateInfo(@NonNull String key, @Nullable ReadableMap params, final Promise promise) {
        // Each branch either resolves the promise directly or hands it to a helper that resolves
        // it later.
        TLog.e(TAG, "getStateInfo:" + key);

        if (key.equals(KEY_GETSTATE_USERID)) {
            // do nothing

        } else if (key.equals(KEY_GETSTATE_SERVERHOST)) {
            promise.resolve(HostUrlConfig.getIoBaseUrl());

        } else if (key.equals(KEY_GETSTATE_TOKEN)) {
            // Reads the current account value without waiting. If there is no account yet, or no
            // token, it resolves an empty string so the JavaScript side still gets a string.
            TclAccessInfo accessInfo = mUserInfoViewModel.getAccountLiveData().getValue();
            if (accessInfo != null && accessInfo.accessToken != null) {
                promise.resolve(accessInfo.accessToken);
            } else {
                promise.resolve("");
            }

        } else if (key.equals(KEY_GETSTATE_REFRESH_TOKEN)) {
            TclAccessInfo accessInfo = mUserInfoViewModel.getAccountLiveData().getValue();
            if (accessInfo != null && accessInfo.refreshToken != null) {
                promise.resolve(accessInfo.refreshToken);
            } else {
                promise.resolve("");
            }
        } else if (key.equals(KEY_GETSTATE_LANGUAGE)) {
            // do nothing

        } else if (key.equals(KEY_GETSTATE_COUNTRYCODE)) {
            // do nothing

        } else if (key.equals(KEY_GETSTATE_NET_STATUS)) {
            // do nothing

        } else if (key.equals(KEY_GETSTATE_USER_LOCATION)) {
            getLocationData(promise);

        } else if (key.equals(KEY_GETSTATE_CURRENT_LOCATION)) {
            getCurrentLocationData(promise);

        } else if (key.equals(KEY_GETSTATE_USER_DEVICE_LIST)) {
            // Serialized by Gson into a JSON array string of the cached devices.
            List<Device> devices = DeviceCache.getInstance().getAllDevices();
            Gson gson = new Gson();
            String deviceString = gson.toJson(devices);
            TLog.i(TAG, "devices" + deviceString);
            promise.resolve(deviceString);

        } else if(key.equals(KEY_GETSTATE_APP_VERSION)){
            // Keeps only the first three dot-separated segments, so "a.b.c.d" becomes "a.b.c". A
            // name with fewer than three segments, or any exception, yields an empty string.
            StringBuffer version = new StringBuffer();
            try {
                String[] arr = AppUtils.getAppVersionName().split("\\.");
                if(arr != null && arr.length > 2){
                    version.append(arr[0]);
                    version.append(".");
                    version.append(arr[1]);
                    version.append(".");
                    version.append(arr[2]);
                }
            }catch (Exception e){
                Log.d(TAG,"get app version e = " + e);
            }
            Log.d(TAG,"appVersion = " + version.toString());
            promise.resolve(version.toString());
        }else if(key.equals("appPackageName")){
            promise.resolve("com.ralsadex.tclplus");
        }else if(key.equals("appVersion")){
            promise.resolve("6.0.4");
        }else if(key.equals("brand")){
            promise.resolve(android.os.Build.MODEL);
        }else if(key.equals("sdkVersion")){
            promise.resolve("6.0.4");
        }else if(key.equals("systemVersion")){
            promise.resolve(Build.VERSION.RELEASE);
        }else if(RnConst.GET_ENVIRONMENT_STATE.equals(key)) { // 当前环境状态
            // HOST_TYPE 1, 2 and 3 map to test, pre and dev; any other value leaves the default
            // "release".
            int deployType = BuildConfig.HOST_TYPE;
            String result = "release";
            switch (deployType) {
                case 1: // 测试环境
                    result = "test"; break;
                case 2: // 预发环境
                    result = "pre"; break;
                case 3: // 开发环境
                    result = "dev"; break;
                default:
            }
            promise.resolve(result);
        }else{
            // Unknown keys still resolve, with an empty string, so the JavaScript promise settles.
            promise.resolve("");
        }
    }

    @ReactMethod
    public void stopLoadingAnimation() {
        TLog.d(TAG, "stopLoadingAnimation");
        // Loading-dismissal is handled by the event manager, not by this module.
        EventTransManager.getInstance().onDismissPelriVo();
    }


    @ReactMethod
    public void triggerAppAction(@NonNull String action, @Nullable ReadableMap actionParam) {
        // Actions that match no branch, including showToast without a "msg" key, are ignored
        // without any reply.
        TLog.d(TAG, "triggerAppAction: " + action + ", actionParam " + actionParam);

        // 关闭当前页面
        if (action.equals(KEY_GETSTATE_CLOSE_ACTIVITY)) {
            // TextUtils.equals accepts null, so a missing type value falls through to finishing
            // the page.
            if (actionParam != null && TextUtils.equals(actionParam.getString(TYPE), TYPE_SAVE)) {
                EventTransManager.getInstance().onBackToScenePage();
            } else {
                EventTransManager.getInstance().onFinishRnPage();
            }

        // 跳转到指定页面
        } else if (action.equals(KEY_TRIGGER_START_ACTIVITY)) {
            // Deferred to the handler; dealActivity reads the same actionParam when the posted
            // task runs.
            mHandler.post(() -> dealActivity(actionParam));

        // 刷新场景列表数据
        } else if (action.equals(KEY_TRIGGER_REFRESH_DATA)) {
            refreshData(actionParam);

        } else if (action.equals("showToast") && actionParam != null && actionParam.hasKey("msg")) {
            // The message is read on the calling thread, and only the toast display is posted.
            final String msg = actionParam.getString("msg");
            mHandler.post(() -> ToastPlus.showShort(msg));
        }
    }
}
