/*
 * Connects a React Native device-control page to native device state, messaging, navigation and
 * utility services for one current device. The constructor builds the per-device helper managers,
 * setOnRnEventListener then registers listeners on device-list, event-transfer, MQTT, push-notice
 * and push-notify sources, and onDestroy removes the same listeners, so those two calls form a
 * required pair. Incoming MQTT and push traffic is checked against the current device, its
 * sub-devices, groups or the ids set by updateScreens, then forwarded to JS as "onRemoteMessage"
 * events that carry a topic and a msgBody. JS calls the @ReactMethod entry points to open native
 * pages, read values through getStateInfo's key chain, send control messages or reach the helper
 * managers. The device field is shared mutable state: updateDeviceData replaces it and many
 * handlers read or patch it.
 */
package com.ralsadex.bmreact.device.rnpackage.devcontrolpackage;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Service;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Vibrator;
import android.text.TextUtils;
import android.view.WindowManager;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.facebook.react.bridge.Arguments;
import com.facebook.react.bridge.Promise;
import com.facebook.react.bridge.ReactApplicationContext;
import com.facebook.react.bridge.ReactMethod;
import com.facebook.react.bridge.ReadableArray;
import com.facebook.react.bridge.ReadableMap;
import com.facebook.react.bridge.ReadableMapKeySetIterator;
import com.facebook.react.bridge.ReadableType;
import com.facebook.react.bridge.WritableArray;
import com.facebook.react.bridge.WritableMap;
import com.facebook.react.bridge.WritableNativeMap;
import com.google.gson.Gson;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.utils.ChannelUtils;
import com.ralsadex.bmcomm.BuildConfig;
import com.ralsadex.bmcomm.utils.ActivityStackManager2;
import com.ralsadex.bmcomm.utils.HostUrlConfig;
import com.ralsadex.bmcomm.utils.ImageUtils;
import com.ralsadex.notificationctrl.utils.NotificationHelper;
import com.ralsadex.bmcomm.utils.StringUtils;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.OldDeviceInfo;
import com.ralsadex.bmiotcommon.bean.RoomLocationBean;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmiotcommon.utils.json2.XML;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmnetwork.bean.ApiResponse2;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.bmreact.DevControlRnActivity;
import com.ralsadex.bmreact.R;
import com.ralsadex.bmreact.device.DeviceRnActivityActionManager;
import com.ralsadex.bmreact.device.rnpackage.multivariable.MultiVariableUnitManager;
import com.ralsadex.bmreact.device.rnpackage.multivariable.SubDeviceTopicManager;
import com.ralsadex.bmreact.interfaces.OnRnEventListener;
import com.ralsadex.bmreact.interfaces.ReactService;
import com.ralsadex.bmreact.sensors.RNSensorsAnalyticsModule;
import com.ralsadex.bmreact.utils.RnConst;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmreact.utils.RnSceneManager;
import com.ralsadex.bmreact.utils.RnToolUtils;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libcommonapi.utils.CommonApiViewModel;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libreact.base.BaseJsModule;
import com.ralsadex.libreact.base.BaseRnActivity;
import com.ralsadex.libreact.base.LifecycleDispatcher;
import com.ralsadex.libreact.listeners.RnLifecycleListener;
import com.ralsadex.librouter.TclPostcard;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.networkapi.download.DownloadApi;

import dispatch.PageTarget;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;
import app.appinfo.db.DeviceExpandManager;

import app.ota.SoundPlayer;

import app.device2.DeviceListListener;

import app.iot.report.SensorsReporter;

import event.dispatch.KeyValueCallback;

import exceptionlog.ExceptionReporter;

import iot.control.GeneralControlManager;

import network.callback.BaseObserver;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.iot.FileHelper;
import app.iot.IqMessageBuilder;
import app.iot.DeviceMsgManager;
import app.iot.MqttListener;
import app.iot.MqttManager;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;
import app.iot.PushNotifyListener;
import app.iot.PushNotifyManager;
import app.iot.StateListener;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import wxshare.ShareCallback;
import wxshare.WeChatHelper;

public class IDevControlModule extends BaseJsModule implements RnLifecycleListener {
    /**
     * Bound to the main looper so bridge calls, which arrive on the React native-modules thread,
     * can be moved onto the UI thread before they touch activities, dialogs, LiveData observers or
     * presenters.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * Current device. It is replaced through updateDeviceData by the constructor, the
     * "updateCurrentPageStatus" action and device-list refreshes, and listeners change it in place
     * (nickname, online flag, disturb flag, identifier values).
     */
    private Device device;
    private final AirConditionHomeManager airConditionHomeManager;
    private final DoorLockManager doorLockManager;
    private final LightGroupManager lightGroupManager;
    private RnQQMusicManager mRnQQMusicManager;
    /**
     * Device ids pushed from JS through updateScreens. isNeedDeal accepts push notices for any id
     * in this array. It stays null until the first call.
     */
    private ReadableArray mRnDeviceIds;
    /**
     * Created lazily by getDevSetPresenter, and only when an activity is current. onDestroy
     * releases it.
     */
    private DeviceGeneralSetPresenter mGeneralSetPresenter;
    private final BodyFatScaleManager mBodyFatScaleManager;
    /**
     * Obtained lazily through CommonApiProvider the first time openDeviceResetPage runs, then
     * reused. onDestroy releases it.
     */
    private SoundPlayer iJumpHelper;
    /**
     * Set once in the constructor from the device given then. Later updateDeviceData calls do not
     * change it. reportBiData skips all reporting while it is true.
     */
    private final boolean isVirtualDevice;
    private Vibrator mVibrator;
    /**
     * Created only for multi-variable unit devices or their sub-devices and null otherwise.
     * isMultiUnit and the push-notice listener check for null before using it.
     */
    private MultiVariableUnitManager mMultiVariableUnitManager;
    private final FridgeCameraManager mCameraManager;
    private final DiagnosisOfflineDialogManager mDiagnosisManager;    // 设备断线诊断弹窗

    /**
     * Receives connection changes from mqttStatusListener and extra-info refreshes from
     * deviceDataEvent, and sends its own output to JS through sendMessageToRN.
     */
    private MqttStateManager mMqttStateManager;       // MQTT请求 设备状态管理
    private final SubDeviceTopicManager mSubDeviceTopicManager; // 子设备透传Topic处理

    // 构造方法
    public IDevControlModule(ReactApplicationContext reactContext, Device curDevice, Bundle initParams) {
        super(reactContext);
        // Device and init parameters are logged only when TLog.isFormal is false.
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.Constructor, device[" + curDevice + "], initParams[" + initParams + "]");
        }

        updateDeviceData(curDevice);
        airConditionHomeManager = new AirConditionHomeManager(curDevice);
        doorLockManager = new DoorLockManager(curDevice, initParams);
        lightGroupManager = new LightGroupManager(curDevice);
        mBodyFatScaleManager = new BodyFatScaleManager(reactContext, this.device.getDeviceId(), initParams);

        // A device whose id equals its product key counts as virtual. For example, deviceId "PK1"
        // with productKey "PK1" gives true, and deviceId "D1" with productKey "PK1" gives false.
        isVirtualDevice = this.device.getDeviceId().equals(this.device.getProductKey());

        // The manager subscribes to the device's topics right away and again through
        // subscribeTopicDelay. Its events reach JS through sendEvent under the event names the
        // manager chooses.
        if (MultiVariableUnitManager.isMultiVariableUnitDevice(curDevice) || MultiVariableUnitManager.isMultiVariableUnitSubDevice(curDevice)) {
            mMultiVariableUnitManager = new MultiVariableUnitManager(curDevice, (eventName, params) -> sendEvent(eventName, params));
            mMultiVariableUnitManager.subscribeTopic(curDevice);
            mMultiVariableUnitManager.subscribeTopicDelay();
        }

        // 冰箱摄像头管理类
        mCameraManager = new FridgeCameraManager(reactContext, curDevice);
        // The diagnosis and MQTT-state managers get callbacks into sendEvent and sendMessageToRN,
        // so their output reaches JS on the same bridge channels this module uses.
        mDiagnosisManager = new DiagnosisOfflineDialogManager(reactContext, (eventName, params) -> sendEvent(eventName, params));
        mMqttStateManager = new MqttStateManager(curDevice, (topic, msgBody) -> sendMessageToRN(topic, msgBody));
        mSubDeviceTopicManager = new SubDeviceTopicManager(curDevice);
    }

    /**
     * Runs on the main thread because triggerAppAction posts it there. The switch handles a few
     * action names locally. Every action, whether handled here or not, is then also passed to the
     * light group, door lock and air-condition managers, so one action name can act both here and
     * in a manager.
     */
    public void onTriggerAppAction(long seq, String actionName, ReadableMap actionParam) {
        switch (actionName) {
            case "stopLoadingAnimation":
                DeviceRnActivityActionManager.getInstance().onLoadingDialog(false);
                break;
            case "showToast":
                // A showToast action without "msg" shows nothing.
                if (actionParam.hasKey("msg")) {
                    String msg = actionParam.getString("msg");
                    TLog.d(TAG, "rn.showToast, msg[" + msg + "]");
                    ToastPlus.showShort(msg);
                }
                break;
            case "updateCurrentPageStatus":
                // If the id is not in DeviceCache, the current device stays as it is. Only
                // lightGroupManager is re-pointed at the new device.
                if (actionParam.hasKey("deviceId")) {
                    String updateDeviceId = actionParam.getString("deviceId");
                    Device newDev = DeviceCache.getInstance().findDeviceById(updateDeviceId);
                    if (null != newDev) {
                        updateDeviceData(newDev);
                        lightGroupManager.setDevice(newDev);
                    }
                }
                break;
            case "startActivity":
                dealActivity(actionParam);
                break;
            case "closeRNActivity":
                onRnFinish();
                break;
            case "startNativeActivity":
                copeWithActivity(actionParam);
                break;
            case "setHeight":
                // getInt needs "rnHeight" to be present as a number. The value is stored globally
                // in EventTransManager, not in this module.
                int rnHeight = actionParam.getInt("rnHeight");
                EventTransManager.getInstance().setRnHeight(rnHeight);
                break;
            default:
                break;
        }

        // Managers see the action even after a local case such as "closeRNActivity" has already
        // started finishing the activity.
        lightGroupManager.triggerAppAction(actionName, actionParam);
        doorLockManager.triggerAppAction(actionName, actionParam, device);
        airConditionHomeManager.triggerAppAction(actionName, actionParam);
    }

    /**
     * One listener shared by three managers. It wraps their maps in the same "onRemoteMessage"
     * event that sendMessageToRN uses, so JS reads manager output and remote messages from one
     * channel.
     */
    private final OnRnEventListener onRnEventListener = map -> {
        TLog.d(TAG, "send event map : " + map);
        sendEvent("onRemoteMessage", map);
    };

    /**
     * Must be called after construction; until then this module receives no device, MQTT or push
     * events. Each registration here has a matching removal in onDestroy. deviceListener and
     * allDeviceListener are both added to DeviceMsgManager, so each MQTT message reaches both: one
     * updates cached identifier values, the other forwards the message to JS.
     */
    public void setOnRnEventListener() {
        airConditionHomeManager.setOnRnEventListener(onRnEventListener);
        doorLockManager.setOnRnEventListener(onRnEventListener);
        lightGroupManager.setOnRnEventListener(onRnEventListener);
        LifecycleDispatcher.getInstance().addListener(this);

        IotDeviceEventHelper.registerDeviceDataEvent(TAG, deviceDataEvent);
        EventTransManager.getInstance().registerListener(eventTransListener);
        DeviceMsgManager.getInstance().addListener(deviceListener);
        MqttManager.getInstance().addConnectionListener(mqttStatusListener);
        DeviceMsgManager.getInstance().addListener(allDeviceListener);
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        PushNotifyManager.getInstance().addListener(mPushNotifyListener);
    }

    private void copeWithActivity(@Nullable ReadableMap actionParam) {
        // Does nothing without "actionName". All entries of the map are copied onto the postcard
        // first, and then the current device's id and product key are added under fixed keys.
        if (actionParam != null && actionParam.hasKey("actionName")) {
            String actionName = actionParam.getString("actionName");
            TclPostcard postcard = TclRouter.getInstance().build(actionName);
            RnToolUtils.flattenReadableMap(actionParam, postcard);
            // Only the air-intelligence route gets the extra source marker 0.
            if ("/chat/airIntelligence".equals(actionName)) {
                postcard.withInt("key_air_intelligence_from", 0);
            }
            postcard.withString("key_device_id", device.deviceId);
            postcard.withString("key_device_pk", device.productKey);
            postcard.navigation();
        }
    }

    private void dealActivity(ReadableMap actionParam) {
        // Keys are handled in the order the iterator returns them. The postcard only exists once
        // "actionName" has been read, so a "gwDeviceId" seen earlier falls into the else branch
        // and is stored as a plain bundle string, and a "deviceInfo" map or any boolean seen
        // earlier is skipped.
        if (actionParam == null) {
            TLog.w(TAG, "actionParam is null");
            return;
        }
        ReadableMapKeySetIterator iterator = actionParam.keySetIterator();
        TclPostcard builder = null;
        boolean flitterDevice = true;
        Bundle bundle = new Bundle();
        while (iterator.hasNextKey()) {
            String key = iterator.nextKey();
            TLog.d(TAG, "key is " + key);
            if (actionParam.getType(key) == ReadableType.String) {
                String value = actionParam.getString(key);
                TLog.d(TAG, "value is " + value);
                if ("actionName".equals(key)) {
                    // These two action names are handled without the router and return at once, so
                    // any remaining keys are never read.
                    if (TextUtils.equals(value, "/qqMusic/main")) {
                        getMusicManager().jumpToQQMusic();
                        return;
                    }

                    if ("notificationSetting".equals(value)) {
                        NotificationHelper.INSTANCE.openNotificationSettings(getCurrentActivity());
                        return;
                    }

                    // The zigbee-add request is sent to the reset-device route instead, and
                    // clearing flitterDevice keeps device extras off it.
                    if ("/config/add_zigbee".equals(value)) {
                        flitterDevice = false;
                        value = "/config/reset_dev";
                    }

                    // Wi-Fi reset gets the current device's id, nickname, product key and online
                    // flag as bundle strings. They reach the page because flitterDevice stays true
                    // for this route.
                    if ("/bmResetWifi/main".equals(value)) {
                        bundle.putString("deviceId", device.deviceId);
                        bundle.putString("nickName", device.nickName);
                        bundle.putString("productKey", device.productKey);
                        bundle.putString("isOnline", device.isOnline);
                    }

                    // String.replace swaps every occurrence of "dev". For example, "/dev/setting"
                    // becomes "/iot/setting" before the postcard is built.
                    if (value != null && value.contains("/dev/")) {
                        value = value.replace("dev", "iot");
                    }
                    builder = TclRouter.getInstance().build(value);


                    // The scene device picker is told through the bundle that it is choosing for a
                    // condition.
                    if (TextUtils.equals(value, "/scene/selectDevice")) {
                        bundle.putBoolean("KEY_IS_CONDITION", true);
                    }
                } else if ("gwDeviceId".equals(key) && builder != null) {
                    builder.withString("gateway_id", value);
                } else {
                    bundle.putString(key, value);
                }
            }

            // A deviceInfo map must carry a string productKey. Otherwise a toast is shown and the
            // method returns without navigating, even if the postcard was already built.
            if (actionParam.getType(key) == ReadableType.Map && builder != null && "deviceInfo".equals(key)) {
                ReadableMap deviceInfo = actionParam.getMap(key);
                if (deviceInfo != null && deviceInfo.hasKey("productKey") && deviceInfo.getType("productKey") == ReadableType.String) {
                    String productKey = deviceInfo.getString("productKey");
                    builder.withString("productKey", productKey);
                    builder.withBoolean("mqtt_config_net", true);
                } else {
                    TLog.w(TAG, "RN params error");
                    ToastPlus.showShort(R.string.bmreact_dev_operation_error);
                    return;
                }
            }
            TLog.d(TAG, "builder=" + builder);
            // Booleans are kept only after the postcard exists. Number, array and null values are
            // never copied.
            if (actionParam.getType(key) == ReadableType.Boolean) {
                if (builder != null) {
                    TLog.d(TAG, "key=" + key + ",value=" + actionParam.getBoolean(key));
                    bundle.putBoolean(key, actionParam.getBoolean(key));
                }
            }
        }

        // Navigation happens only if an "actionName" key was found. With flitterDevice true, the
        // target gets the bundle plus the current device both singly under "key_device" and as a
        // one-element "DEVICES" list.
        if (builder != null) {
            if (flitterDevice) {
                ArrayList<Device> devices = new ArrayList<>();
                devices.add(device);
                builder.with(bundle);
                builder.withParcelable("key_device", device);
                builder.withParcelableArrayList("DEVICES", devices);
            }
            TLog.d(TAG, "跳转activity::" + device);
            builder.navigation();
        }
    }

    // 跳转到第一个子设备的控制页
    private void handleSCPDirectDeviceInfo() {
        // Needs a non-blank screen flag. It acts only when the flag is "1" and subCount is
        // positive. It then scans the cached devices for children of the current device. The
        // localDevice test reads the parent, not the child, so either the first child found is
        // opened or none is.
        if ((null == device) || !StringUtils.isNotBlank(device.getScreenFlag())) {
            return;
        }
        if ("1".equals(device.getScreenFlag()) && device.getSubCount() > 0) {
            List<Device> allDevices = DeviceCache.getInstance().getAllDevices();
            for (Device subDevice : allDevices) {
                if (device.deviceId.equals(subDevice.getParentId())) {
                    if ("1".equals(device.getLocalDevice())) {
                        toControlPage(subDevice.deviceId);
                        return;
                    }

                }
            }
        }
    }

    /**
     * On each device-list refresh, the fresh copy of the current device (matched by
     * IotCommonUtils.findCurrentDevice) replaces the field. Only when the request succeeded is JS
     * told {"type":"deviceListChange"} under the "stateInfoChange" topic. Any exception is printed
     * and swallowed.
     */
    private final DeviceListListener<Device> deviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean requestResult, @NonNull List<Device> devices) {
            TLog.d(TAG, "onDeviceListUpdated result size is " + devices.size());
            try {
                for (int i = 0; i < devices.size(); i++) {
                    Device deviceListItem = devices.get(i);
                    if (!IotCommonUtils.findCurrentDevice(device, deviceListItem)) {
                        continue;
                    }
                    updateDeviceData(deviceListItem);
                    break;
                }
                if (requestResult) {
                    TLog.d(TAG, "deviceListUpdate success");
                    JSONObject newObj = new JSONObject();
                    newObj.put("type", "deviceListChange");
                    sendMessageToRN("stateInfoChange", newObj.toString());
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // Extra-info updates go only to the MQTT state manager, which is always set in the
        // constructor.
        @Override
        public void deviceListExtraInfoUpdate(List<Device> devices) {
            if (mMqttStateManager != null) {
                mMqttStateManager.dealRefreshResult(devices);
            }
        }
    };

    /**
     * Reads the target device from a control topic. For "/a/b/D1/c/d/e/set", split gives ["", "a",
     * "b", "D1", "c", "d", "e", "set"]: 8 parts ending in "set", so "D1" is returned. Any other
     * shape, or a null topic (the exception is caught), falls back to the current device id.
     */
    private String getDeviceId(String msg) {
        try {
            String[] splitDevId = msg.split("/");
            if (splitDevId.length == 8 && "set".equals(splitDevId[7])) {
                return splitDevId[3];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return device.getDeviceId();
    }

    /**
     * Builds a JSON string with province, city, district and adcode. A null bean gives "". If a
     * put fails, the fields already added are still returned.
     */
    private String getLocationString(AddressBean addressBean) {
        String location;
        if (addressBean != null) {
            JSONObject json = new JSONObject();
            try {
                json.put("province", addressBean.getProvinceText());
                json.put("city", addressBean.getCityText());
                json.put("district", addressBean.getAreaText());
                json.put("adcode", addressBean.getArea());
            } catch (JSONException e) {
                e.printStackTrace();
            }
            location = json.toString();
        } else {
            location = "";
        }
        return location;
    }

    /**
     * observeForever keeps the observer active without a lifecycle owner. The observer removes
     * itself the first time handler returns true, and stays registered for as long as every value
     * gets false. LiveData requires this call on the main thread, which is why the currentLocation
     * branch posts to mHandler.
     */
    private <T> void observeUntilHandled(LiveData<T> liveData, Function1<T, Boolean> handler) {
        liveData.observeForever(new Observer<T>() {
            @Override
            public void onChanged(T value) {
                if (Boolean.TRUE.equals(handler.invoke(value))) {
                    liveData.removeObserver(this);
                }
            }
        });
    }

    /**
     * Created with whatever activity is current at first use and reused after that, even if the
     * activity changes.
     */
    private RnQQMusicManager getMusicManager() {
        if (mRnQQMusicManager == null) {
            mRnQQMusicManager = new RnQQMusicManager(getCurrentActivity(), device);
        }
        return mRnQQMusicManager;
    }

    /**
     * Prefers the value on the device object. If it is not a valid string, it falls back to a
     * DeviceExpandManager lookup by device id, and returns "" when neither exists. The tcpStatus
     * key calls this off the main thread because of that lookup.
     */
    private String getTcpStatus() {
        if (StringCheckUtils.isValidString(device.getTcpStatus())) {
            TLog.i(TAG, "device tcpStatus:" + device.getTcpStatus());
            return device.getTcpStatus();
        }
        DevExpandInfoBean expandInfo = DeviceExpandManager.getInstance().findByDeviceId(device.getDeviceId());
        if (expandInfo != null) {
            TLog.i(TAG, "tcpStatus:" + expandInfo.getTcpStatus());
            return expandInfo.getTcpStatus();
        }
        return "";
    }

    /**
     * The granted callback and both denial callbacks all refresh the device list, so a refresh
     * follows whatever the user chooses. Each returns Unit.INSTANCE because the callbacks are
     * Kotlin function types.
     */
    @SuppressLint("WrongConstant")
    private void checkLocation() {
        PermissionRequester.requestLocation(null, () -> {
            TLog.i(TAG, "授权");
            IotDeviceEventHelper.refreshDeviceList();
            return Unit.INSTANCE;
        }, () -> {
            TLog.i(TAG, "不授权");
            IotDeviceEventHelper.refreshDeviceList();
            return Unit.INSTANCE;
        }, () -> {
            TLog.i(TAG, "不授权");
            IotDeviceEventHelper.refreshDeviceList();
            return Unit.INSTANCE;
        }, false);
    }

    /**
     * Hands the back action to BaseRnActivity's own handling when the page is one; any other
     * activity is simply finished. Nothing happens if the activity is gone or already finishing.
     */
    private void onRnBack() {
        final Activity activity = getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            if (activity instanceof BaseRnActivity) {
                ((BaseRnActivity) activity).onRnBack();
            } else {
                activity.finish();
            }
        }
    }

    /**
     * Checking isFinishing keeps repeated close requests (from JS, a push notice or the event
     * listener) from finishing the same activity twice.
     */
    private void onRnFinish() {
        final Activity activity = getCurrentActivity();
        if (activity != null && !activity.isFinishing()) {
            activity.finish();
        }
    }

    /**
     * Listens for changes made on native pages that affect the current device or page.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {

        // Only the cached location name changes; JS is not notified here.
        @Override
        public void onLocationChange(String locationId, String locationName, String locationNameExtra) {
            TLog.d(TAG, "onLocationChange locationId = " + locationName + ", locationName = " + locationNameExtra);
            device.setLocationName(locationNameExtra);
        }

        // Changes for other devices are ignored. JS gets {"deviceName": ...} under
        // "stateInfoChange", and the cached nickname is updated after the send.
        @Override
        public void onDevNickChange(String deviceId, String deviceNickName) {
            TLog.d(TAG, "onDevNickChange deviceId = " + deviceId + ", nickName = " + deviceNickName);
            if (!TextUtils.equals(deviceId, device.getDeviceId())) {
                return;
            }
            try {
                JSONObject newObj = new JSONObject();
                newObj.put("deviceName", deviceNickName);
                sendMessageToRN("stateInfoChange", newObj.toString());
                device.setNickName(deviceNickName);
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // The disturb value is written to the current device whatever deviceId it carries, and JS
        // is told to close its "nativeSetting" view.
        @Override
        public void deviceDisturbStatusChange(String deviceId, String deviceKey, String deviceValue) {
            TLog.d(TAG, "onDisturbStatusChange key = " + deviceId + ", value = " + deviceKey + ", openDisturb = " + deviceValue);
            device.setOpenDisturb(deviceValue);
            try {
                JSONObject newObj = new JSONObject();
                newObj.put("closeActivity", "nativeSetting");
                sendMessageToRN("stateInfoChange", newObj.toString());
            } catch (JSONException e) {
                e.printStackTrace();
            }
        }

        // Lets another component close this page through the same finish guard.
        @Override
        public void onFinishRnPage() {
            TLog.d(TAG, "onFinishRnPage");
            onRnFinish();
        }
    };

    /**
     * Connection state is sent as the strings "true" or "false", the same form
     * getStateInfo("mqttStatus") returns, and is then passed to the MQTT state manager.
     */
    private final StateListener mqttStatusListener = isConnect -> {
        TLog.d(TAG, "mqttConnectStatus isConnect[" + isConnect + "]");
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("mqttStatus", isConnect ? "true" : "false");
            sendMessageToRN("stateInfoChange", jsonObject.toString());
            if (mMqttStateManager != null) {
                mMqttStateManager.dealMqttConnectState(isConnect);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    };

    /**
     * Notify payloads are forwarded unchanged, with no device filtering.
     */
    private final PushNotifyListener mPushNotifyListener =
            (type, payLoad) -> {
                TLog.d(TAG, "onNotifyMessageArrived:" + payLoad);
                sendMessageToRN("stateInfoChange", payLoad);
            };

    /**
     * Drops "bugReport" notices. The multi-variable manager then sees every other notice first.
     * The payload is parsed for deviceId, and a notice without one goes straight to JS unfiltered.
     * Unbind, reset and unshare notices are forwarded for any device, but close the page only for
     * the current one. Other notices are forwarded only for the current device or a sub-device.
     * The raw message, not the payload, is what JS receives. A payload that fails to parse is
     * logged and dropped.
     */
    private final PushNoticeListener mPushNoticeListener = (type, payLoad, message) -> {
        TLog.d(TAG, "type = " + type + ", payLoad = " + payLoad + ", message : " + message);
        try {
            TLog.d(TAG, "type is " + type + ", payLoad is " + payLoad);
            if ("bugReport".equals(type)) {
                TLog.w(TAG, "current push notice type is bugReport");
                return;
            }

            if (mMultiVariableUnitManager != null) {
                mMultiVariableUnitManager.handlePushNotice(type, payLoad);
            }

            JSONObject msgObject = new JSONObject(payLoad);
            String deviceId = msgObject.optString("deviceId");

            TLog.d(TAG, "deviceId = " + deviceId + ", device.getDeviceId() = " + device.getDeviceId());
            if (!StringCheckUtils.isValidString(deviceId)) {
                TLog.d(TAG, "deviceId is invalid, send message directly to rn");
                sendMessageToRN("stateInfoChange", message);
                return;
            }

            // needFilter is true only when the notice concerns neither the current device nor a
            // related sub-device.
            final boolean dealSelf = TextUtils.equals(deviceId, device.getDeviceId());
            final boolean dealSubDevice = isNeedDeal(deviceId, msgObject);
            final boolean needFilter = !dealSelf && !dealSubDevice;
            TLog.d(TAG, "dealSubDevice = " + dealSubDevice + " dealSelf = " + dealSelf);

            if (TextUtils.equals(type, "unbindDevice")
                    || TextUtils.equals(type, "resetDevice")
                    || TextUtils.equals(type, "unshareDevice")) {
                TLog.d(TAG, "unbind or reset device");
                sendMessageToRN("stateInfoChange", message);
                if (dealSelf) {
                    onRnFinish();
                }
                return;
            }

            // 此设备不需要处理推送
            if (needFilter) {
                TLog.d(TAG, "needFilter");
                return;
            }

            if ((TextUtils.equals(type, "online") || TextUtils.equals(type, "offline"))
                    && dealSelf) {
                JSONObject jsonObject = new JSONObject();
                String isOnline = (TextUtils.equals(type, "online")) ? "1" : "0";
                if (null != device) {
                    TLog.d(TAG, "change device online:" + isOnline);
                    device.setIsOnline(isOnline);
                }
                jsonObject.put("deviceOnlineStatus", isOnline);
                sendMessageToRN("stateInfoChange", jsonObject.toString());
            }

            sendMessageToRN("stateInfoChange", message);
        } catch (JSONException e) {
            e.printStackTrace();
            TLog.d(TAG, "e=" + e.getMessage());
        }
    };

    /**
     * Forwards a topic when it names the current device, or when the device is G3, belongs to a
     * group, or the topic belongs to a multi-variable unit or a sub-device. For G3 and group
     * devices every topic therefore passes. XML payloads are turned into JSON text first; a
     * conversion error drops that message.
     */
    private final MqttListener allDeviceListener = new MqttListener() {
        @Override
        public void onDeviceMqttMsgReceived(boolean xml, String path, String message) {
            TLog.d(TAG, "mqttAllMsgReceived ---> topic : " + path + ", message : " + message);
            if (path.contains(device.getDeviceId()) || isG3() ||
                    isMultiUnit(path) || IotCommonUtils.hasGroup(device) || isSubDeviceTopic(path)) {
                try {
                    sendMessageToRN(path, xml ? XML.toJSONObject(message).toString() : message);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
    };

    /**
     * Takes the device id from segment index 3, the same position getDeviceId reads, and lets
     * propertyRefresh update cached identifier values. A topic with three or fewer segments yields
     * null, which propertyRefresh ignores.
     */
    private final MqttListener deviceListener = new MqttListener() {
        @Override
        public void onDeviceMqttMsgReceived(boolean xml, String topic, String message) {
            if (device == null) {
                return;
            }
            TLog.d(TAG, "onDeviceMqttMsgReceived topic = " + topic + ", payload = " + message);
            // Event-post topics are only logged; they still go on to propertyRefresh.
            if (topic.contains("event") && topic.contains("post") && !topic.contains("property")) {
                TLog.d(TAG, "update log data");
            }
            String[] splitDevId = topic.split("/");
            String deviceId = null;
            if (splitDevId.length > 3) {
                deviceId = splitDevId[3];
            }
            propertyRefresh(deviceId, message);
        }
    };

    /**
     * A null device counts as not G3.
     */
    private boolean isG3() {
        if (null == device) {
            return false;
        }
        return "G3".equals(device.getDeviceType());
    }

    private boolean isMultiUnit(String topic) {
        if (mMultiVariableUnitManager == null) {
            return false;
        }
        return mMultiVariableUnitManager.isMultiVariableUnitTopic(topic);
    }

    private boolean isSubDeviceTopic(String path) {
        if (null == mSubDeviceTopicManager) {
            return false;
        }
        return mSubDeviceTopicManager.isDeviceSubDeviceTopic(path);
    }

    /**
     * Checks in order. A "gatewayId" field alone decides, true only if it equals the current
     * device id. Otherwise, an id in the list JS sent through updateScreens is accepted.
     * Otherwise, a cached device whose parent is the current device is accepted. Unknown ids
     * return false.
     */
    private boolean isNeedDeal(String deviceId, JSONObject msgObject) throws JSONException {
        if (msgObject.has("gatewayId")) {
            return TextUtils.equals(msgObject.getString("gatewayId"), device.getDeviceId());
        }
        if (mRnDeviceIds != null && mRnDeviceIds.toArrayList().contains(deviceId)) {
            return true;
        }
        Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
        if (dev != null) {
            return TextUtils.equals(dev.getParentId(), device.getDeviceId());
        }

        return false;
    }


    /**
     * Every native-to-JS state message goes through here as an "onRemoteMessage" event holding
     * "topic" and "msgBody". Send errors are logged and not passed on.
     */
    private void sendMessageToRN(String path, String message) {
        try {
            WritableMap writableMap = new WritableNativeMap();
            writableMap.putString("topic", path);
            writableMap.putString("msgBody", message);
            sendEvent("onRemoteMessage", writableMap);
            TLog.d(TAG, "send message to RN=" + message);
        } catch (Exception e) {
            TLog.e(TAG, "sendMessageToRN ex : " + e);
        }
    }

    /**
     * 跳转页面
     *
     * @param actionParam
     */
    @ReactMethod
    public void jumpToDevMoreInfoPage(ReadableMap actionParam) {
        // The current activity is checked once before posting and again inside the UI-thread task,
        // because it can change in between. The device comes from DeviceCache and is passed to the
        // more-info page even when the lookup returns null.
        TLog.i(TAG, "jumpToDevMoreInfoPage");
        if (getCurrentActivity() == null) {
            TLog.w(TAG, "current activity is null");
            return;
        }
        getCurrentActivity().runOnUiThread(() -> {
            String deviceId = actionParam.getString("deviceId");

            if (TextUtils.isEmpty(deviceId)) {
                TLog.w(TAG, "jumpToDevMoreInfoPage deviceId is empty,return");
                return;
            }
            if (getCurrentActivity() == null) {
                TLog.w(TAG, "jumpToDevMoreInfoPage getCurrentActivity is null,return");
                return;
            }
            Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
            TclRouter.getInstance().build("/iot/moreinfo").withParcelable("cur_device", dev).navigation();
        });
    }

    /**
     * Same two-step activity check as jumpToDevMoreInfoPage. SafeSettingHelper then runs the
     * safe-code check for the given id.
     */
    @ReactMethod
    public void jumpToSafeSettingPage(ReadableMap actionParam) {
        if (getCurrentActivity() == null) {
            TLog.w(TAG, "jumpToSafeSettingPage, current activity is null");
            return;
        }

        getCurrentActivity().runOnUiThread(() -> {
            String deviceId = actionParam.getString("deviceId");
            if (TextUtils.isEmpty(deviceId)) {
                TLog.w(TAG, "jumpToSafeSettingPage deviceId is empty,return");
                return;
            }

            if (getCurrentActivity() == null) {
                TLog.w(TAG, "jumpToSafeSettingPage getCurrentActivity is null,return");
                return;
            }

            if (!TLog.isFormal) {
                TLog.d(TAG, "jumpToSafeSettingPage, 需要进行安全码验证流程, 打开SafeEnterCheckActivity, deviceId[" + deviceId + "]");
            }
            SafeSettingHelper.jumpLockHelper(deviceId, getCurrentActivity());
        });
    }

    /**
     * 跳转设备控制页，deviceId为空时处理子设备
     *
     * @param deviceId
     */
    @ReactMethod
    public void jumpToDeviceControl(String deviceId) {
        // An empty id means "open the first sub-device" through handleSCPDirectDeviceInfo instead
        // of a direct jump.
        TLog.i(TAG, "jumpToDeviceControl, deviceId = " + deviceId);
        if (TextUtils.isEmpty(deviceId)) {
            TLog.i(TAG, "jumpToDeviceControl, deviceId is empty");
            handleSCPDirectDeviceInfo();
            return;
        }
        toControlPage(deviceId);
    }

    /**
     * The previous activity is captured before anything is finished. The current page and every
     * DevControlRnActivity are then closed. Device and app info are looked up off the main thread,
     * and the new page opens 200 ms later on the common thread with the captured activity. An id
     * missing from the cache closes the pages and opens nothing.
     */
    private void toControlPage(String deviceId) {
        Activity previousActivity = ActivityStackManager2.getInstance().getPreviousActivity();
        Activity currentActivity = getCurrentActivity();
        if (currentActivity != null) {
            currentActivity.finish();
        }
        EventTransManager.getInstance().onCloseSafeCheckWhenRetryOpen();
        com.blankj.utilcode.util.ActivityUtils.finishActivity(DevControlRnActivity.class);
        ThreadUtils2.runAsync(() -> {
            Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
            if (dev == null) {
                return null;
            }
            AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(dev.getDeviceId());
            ThreadUtils2.postDelayedToCommThread(200L, () -> {
                RnPathUtils.go2H5AndRnActivity(dev, appInfo, previousActivity);
            });
            return null;
        });
    }

    /**
     * Posts to the main thread and starts the location picker with request code 1001. The promise
     * is resolved only from the picker's callback with the chosen location id.
     */
    @ReactMethod
    public void pickCity(Promise promise) {
        TLog.i(TAG, "pickCity");
        mHandler.post(() -> {
            LocationManager.iotPickLocation(1001, locationId -> {
                TLog.i(TAG, "iotPickLocation:" + locationId);
                promise.resolve(locationId);
                return null;
            });
        });
    }

    /**
     * The request is started from the main thread. Null rooms are removed in doOnNext before the
     * result is mapped. Each room becomes a map of four string fields (locationId, locationName,
     * dontDelete, deviceCount), and a failure rejects with the throwable.
     */
    @ReactMethod
    public void getRoomList(Promise promise) {
        new Handler(Looper.getMainLooper()).post(() -> {
            HashMap<String, String> params = new HashMap<>();
            TclIotApi.getService(ReactService.class)
                    .getRoomLocation(params)
                    .doOnNext(listApiResponse -> {
                        filterEmptyDate(listApiResponse);
                    })
                    .compose(TclIotApi.getInstance().applySchedulers())
                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                    .subscribe(new BaseObserver<ApiResponse2<List<RoomLocationBean>>>() {
                        @Override
                        public void onSuccess(ApiResponse2<List<RoomLocationBean>> roomLocationBean) {
                            TLog.i(TAG, "RoomLocationBean:" + roomLocationBean.getData().toString());
                            WritableArray array = Arguments.createArray();

                            for (RoomLocationBean item : roomLocationBean.getData()) {
                                WritableMap writableMap = Arguments.createMap();
                                writableMap.putString("locationId", item.getLocationId());
                                writableMap.putString("locationName", item.getLocationName());
                                writableMap.putString("dontDelete", item.getDontDelete());
                                writableMap.putString("deviceCount", item.getDeviceCount());
                                array.pushMap(writableMap);
                            }
                            promise.resolve(array);
                        }

                        @Override
                        public void onFailure(Throwable e) {
                            promise.reject(e);
                        }
                    });
        });
    }

    /**
     * Removes null rooms in place through the iterator, which avoids a concurrent-modification
     * error during the loop. A null list is left alone.
     */
    private void filterEmptyDate(ApiResponse2<List<RoomLocationBean>> data) {
        List<RoomLocationBean> list = data.getData();
        if (list != null) {
            Iterator<RoomLocationBean> iterator = list.iterator();
            while (iterator.hasNext()) {
                RoomLocationBean roomLocationBean = iterator.next();
                if (roomLocationBean == null) {
                    iterator.remove();
                }
            }
        }
    }

    /**
     * Sends only the fields JS supplied. locationId and sign go together, and only when locationId
     * is non-empty. openDisturb is sent whenever its key exists, even as false. nickName is sent
     * whenever its key exists, so {"nickName": ""} sends an empty name. On code "0" or "200" the
     * device list is refreshed, which updates the device and notifies JS through deviceDataEvent.
     * No result is returned to JS.
     */
    @ReactMethod
    public void setDeviceInfo(String deviceId, ReadableMap map) {
        TLog.d(TAG, "setDeviceInfo deviceId = " + deviceId);
        boolean hasLocationId = map.hasKey("locationId");
        String locationId = "";
        if (hasLocationId) {
            locationId = map.getString("locationId");
        }
        String sign = "";
        if (map.hasKey("sign")) {
            sign = map.getString("sign");
        }
        boolean openDisturb = false;
        boolean hasOpenDisturb = map.hasKey("openDisturb");
        if (hasOpenDisturb) {
            openDisturb = map.getBoolean("openDisturb");
        }
        String nickName = "";
        boolean hasNickName = map.hasKey("nickName");
        if (hasNickName) {
            nickName = map.getString("nickName");
        }
        HashMap<String, Object> params = new HashMap<>(5);
        params.put("deviceId", deviceId);
        if (!TextUtils.isEmpty(locationId)) {
            params.put("locationId", locationId);
            params.put("sign", sign);
        }
        if (hasOpenDisturb) {
            params.put("openDisturb", openDisturb);
        }
        if (!TextUtils.isEmpty(nickName) || hasNickName) {
            params.put("nickName", nickName);
        }
        TclIotApi.getService(ReactService.class, TclIotApi.getInstance().getGson())
                .setDeviceInfo("/v1/thing/set_device_info", params)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {
                    @Override
                    public void onSuccess(String response) {
                        try {
                            JSONObject jsonObject = new JSONObject(response);
                            String errorCode = jsonObject.optString("code");
                            jsonObject.optString("message");
                            if (errorCode.equals("0") || errorCode.equals("200")) {
                                IotDeviceEventHelper.refreshDeviceList();
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }

                    @Override
                    public void onFailure(Throwable e) {
                    }
                });
    }

    /**
     * 获取设备用户列表
     *
     * @param promise
     */
    @ReactMethod
    public void getDeviceUsers(String deviceId, final Promise promise) {
        // Success maps the users through transfer. Both error paths reject with the trackId or
        // exception message as the code and the device's big category, or "", as the message.
        TLog.d(TAG, "获取用户列表");
        HashMap<String, Object> data = new HashMap<>(1);
        data.put("deviceId", deviceId);
        TclIotApi.getService(ReactService.class)
                .getUsersOfDevice("/v1/user/get_users", data)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<ApiResponse2<List<ShareAccountInfo>>>() {
                    @Override
                    public void onSuccess(ApiResponse2<List<ShareAccountInfo>> response) {
                        List<ShareAccountInfo> message = response.getData();
                        transfer(promise, message);
                    }

                    @Override
                    public void onErrorMsg(int errorNo, String errMsg, String trackId) {
                        OldDeviceInfo oldDeviceInfo = DeviceInfoHelper.getInstance().getOldDeviceInfo(device.getDeviceId());
                        String bigCategory = oldDeviceInfo != null ? oldDeviceInfo.getBigCategory() : "";
                        promise.reject(trackId, bigCategory);
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        OldDeviceInfo oldDeviceInfo = DeviceInfoHelper.getInstance().getOldDeviceInfo(device.getDeviceId());
                        String bigCategory = oldDeviceInfo != null ? oldDeviceInfo.getBigCategory() : "";
                        promise.reject(ex.getMessage(), bigCategory);
                    }
                });
    }


    /**
     * deviceId is only checked: an empty string shows a toast and stops. The share page always
     * gets the current device in its "DEVICES" list, not a device looked up by that id.
     */
    @ReactMethod
    public void openDeviceSharePage(ReadableMap readableMap) {
        TLog.i(TAG, "跳转设备分享页:" + readableMap);
        if (readableMap.hasKey("deviceId")
                && readableMap.getType("deviceId") == ReadableType.String) {
            String deviceId = readableMap.getString("deviceId");
            if (TextUtils.isEmpty(deviceId)) {
                ToastPlus.showShort(R.string.bmreact_dev_operation_error);
                return;
            }
        }
        ArrayList<Device> devices = new ArrayList<>();
        devices.add(device);
        TclRouter.getInstance().build("/iot/share").withParcelableArrayList("DEVICES", devices).navigation();
    }

    /**
     * popToRoot defaults to true when the key is absent. The device is looked up on the bridge
     * thread, and the presenter runs on the main thread.
     */
    @ReactMethod
    public void removeDevice(ReadableMap readableMap) {
        TLog.d(TAG, "removeDevice, param = " + readableMap.toString());
        String deviceId = readableMap.getString("deviceId");
        boolean popToRoot = !readableMap.hasKey("popToRoot") || readableMap.getBoolean("popToRoot");
        Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
        mHandler.post(() -> {
            getDevSetPresenter().removeDevice(dev, popToRoot);
        });
    }

    /**
     * Wraps the raw text in an XML message with a random iq id, the user id, the device id, its
     * big category (or "") and the platform, which falls back to "zx01" when no device is set. The
     * message is then sent through GeneralControlManager.
     */
    @ReactMethod
    public void sendXmppMessage(String messageType, String srcMessage) {
        TLog.i(TAG, "sendXmppMessage");
        if (srcMessage == null) {
            return;
        }
        String platform = device == null ? "zx01" : device.getPlatform();
        int iqId = IqMessageBuilder.randomId();
        OldDeviceInfo oldDeviceInfo = DeviceInfoHelper.getInstance().getOldDeviceInfo(device.getDeviceId());
        String bigCategory = oldDeviceInfo != null ? oldDeviceInfo.getBigCategory() : "";
        String message = IqMessageBuilder.buildMessageXml(srcMessage, iqId,
                IotCommonUtils.getUserId(),
                device.getDeviceId(),
                bigCategory,
                platform);
        GeneralControlManager.getInstance().xmppControl(device.getDeviceId(), message);
    }

    /**
     * Builds an iq message from the body, topic and request with a fresh random id, and sends it
     * to the current device.
     */
    @ReactMethod
    public void sendXmppIqMessage(String messageType, String message1, String topic, String request) {
        TLog.i(TAG, "sendXmppIqMessage");
        if (message1 == null) {
            return;
        }
        String userId = IotCommonUtils.getUserId();
        String message = IqMessageBuilder.buildIq(message1, topic, IqMessageBuilder.randomId(),
                userId, request);
        GeneralControlManager.getInstance().xmppControl(device.getDeviceId(), message);
    }

    /**
     * Resolves "ok" before setting the RN 3.0 style flag on RnSceneManager.
     */
    @ReactMethod
    public void isRN30Style(Promise promise) {
        promise.resolve("ok");
        RnSceneManager.getInstance().setRN30Style(true);
    }

    /**
     * When MQTT is disconnected a device-list refresh is started, but the command is still sent.
     * The JS array is serialized through toString into a JSONArray, and the target device id is
     * taken from msgType by getDeviceId.
     */
    @ReactMethod
    public void sendMessage(String msgType, ReadableArray msg) {
        TLog.i(TAG, "sendMessage");
        if (msg == null) {
            return;
        }
        TLog.i(TAG, "sendMessage topic = " + msgType + ", msgBody = " + msg.toString());
        if (!MqttManager.getInstance().isConnected()) {
            TLog.e(TAG, "mqtt is disconnection");
            IotDeviceEventHelper.refreshDeviceList();
        }
        try {
            JSONArray msgArray = new JSONArray(msg.toString());
            String deviceId = getDeviceId(msgType);
            GeneralControlManager.getInstance().propertyControl(msgArray, null, deviceId, "", "2", "REQ_RN");
        } catch (Exception e) {
            TLog.e(TAG, "消息解析异常 error = " + e.getMessage());
            e.printStackTrace();
        }
    }

    /**
     * Sends the log through ExceptionReporter only when that API is available; otherwise the call
     * does nothing.
     */
    @ReactMethod
    public void consoleExceptionLog(String tag, String message) {
        ExceptionReporter reporter = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), ExceptionReporter.class);
        if (reporter != null) {
            reporter.report(tag, message);
        }
    }

    @ReactMethod
    public void consoleLog(String tag, String message) {
        TLog.d(TAG, "RNLog - " + tag + " - " + message);
    }

    /**
     * Passes the current device to the diagnosis manager for its offline check.
     */
    public void checkOffline() {
        if (mDiagnosisManager != null) {
            mDiagnosisManager.checkOffline(device);
        }
    }

    /**
     * Both the body-fat-scale and camera managers receive every activity result, whatever the
     * request code.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        if (mBodyFatScaleManager != null) {
            mBodyFatScaleManager.onActivityResult(requestCode, resultCode, data);
        }
        if (mCameraManager != null) {
            mCameraManager.onActivityResult(requestCode, resultCode, data);
        }
    }

    /**
     * Releases helpers, then removes each listener that setOnRnEventListener registered, so this
     * module gets no more events after destruction.
     */
    @Override
    public void onDestroy() {
        TLog.d(TAG, "Lifecycle.onDestroy");
        if (mGeneralSetPresenter != null)
            mGeneralSetPresenter.release();
        if (mBodyFatScaleManager != null) {
            mBodyFatScaleManager.release();
        }
        if (null != iJumpHelper) {
            iJumpHelper.release();
        }
        if (airConditionHomeManager != null) {
            airConditionHomeManager.release();
        }
        if (doorLockManager != null) {
            doorLockManager.release();
        }
        if (lightGroupManager != null) {
            lightGroupManager.release();
        }
        if (mCameraManager != null) {
            mCameraManager.release();
        }

        LifecycleDispatcher.getInstance().removeListener(this);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        MqttManager.getInstance().removeConnectionListener(mqttStatusListener);
        DeviceMsgManager.getInstance().removeListener(allDeviceListener);
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        PushNotifyManager.getInstance().removeListener(mPushNotifyListener);
        DeviceMsgManager.getInstance().removeListener(deviceListener);
    }

    /**
     * 更新设备数据
     *
     * @param device
     */
    public void updateDeviceData(Device device) {
        // Only swaps the reference. Managers and JS are not told, and isVirtualDevice is not
        // recomputed.
        this.device = device;
        if (!TLog.isFormal) {
            TLog.d(TAG, "updateDeviceData, device[" + device + "]");
        }
    }

    /**
     * Replaces the whole list of extra ids used by isNeedDeal; null clears it.
     */
    @ReactMethod
    public void updateScreens(ReadableArray aiDeviceIds) {
        mRnDeviceIds = aiDeviceIds;
    }


    @ReactMethod
    public void jumpToLogin() {
        TLog.i(TAG, "jumpToLogin");
        mHandler.post(() -> {
            AccountManager.getInstance().execute(new PageTarget("电视虚拟控制页", "com.ralsadex.bmiot.views.rn.DevControlRnActivity"))
                    .run(new TclResult.LoginSuperCallback() {
                        @Override
                        public void onError(TclError error) {
                            TLog.i(TAG, "jumpToLogin, login onError");
                        }

                        @Override
                        public void onCancel() {
                            TLog.i(TAG, "jumpToLogin, login onCancel");
                        }

                        @Override
                        public void onSucceed(TclAccessInfo tclAccessInfo) {
                            TLog.i(TAG, "jumpToLogin, login onSucceed");
                            // 检查位置权限
                            checkLocation();
                        }
                    });
        });
    }

    /**
     * 分享
     *
     * @param method
     * @param params
     * @param promoise
     */
    @ReactMethod
    public void appShare(String method, ReadableMap params, Promise promoise) {
        // A null params map is ignored. Only the "wechatShare" method is acted on; any other
        // method does nothing.
        if (params == null) {
            return;
        }
        TLog.d(TAG, "appShare params =" + method);
        if (TextUtils.equals(method, "wechatShare")) {
            weChartShare(params, promoise);
        }
    }

    @ReactMethod
    public void upgradeApp() {
        TLog.d(TAG, "升级App");
        Activity activity = getCurrentActivity();
        if (activity == null) {
            TLog.w(TAG, "activity is null");
            return;
        }
        mHandler.postDelayed(() -> AppUpgradeHelper.downloadUpgrade((FragmentActivity) activity, false), 1200);
    }

    /**
     * Resolves false when no activity is current; otherwise RnToolUtils.isWifi decides.
     */
    @ReactMethod
    public void hasConnectWifi(Promise promise) {
        TLog.i(TAG, "hasConnectWifi");
        if (getCurrentActivity() == null) {
            promise.resolve(false);
        } else {
            promise.resolve(RnToolUtils.isWifi(getCurrentActivity()));
        }
    }

    /**
     * The user counts as logged in whenever the account LiveData currently holds a value.
     */
    @ReactMethod
    public void hasLogin(Promise promise) {
        boolean isLogin = (BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().getValue()) != null;
        TLog.i(TAG, "isLogin = " + isLogin);
        promise.resolve(isLogin);
    }

    @ReactMethod
    public void pickLocation(Promise promise) {
        if (mCameraManager != null) {
            mCameraManager.pickLocation(promise);
        }
    }

    @ReactMethod
    public void callCamera(Promise promise) {
        if (mCameraManager != null) {
            mCameraManager.callCamera(promise);
        }
    }

    @ReactMethod
    public void callAlbum(Promise promise) {
        if (mCameraManager != null) {
            mCameraManager.callAlbum(promise);
        }
    }

    @ReactMethod
    public void callTelephone(String telephone, Promise promise) {
        ReactMethodManager.callTelephone(getCurrentActivity(), telephone, promise);
    }

    @ReactMethod
    public void openMiniProgram(String userName, String miniPath, Promise promise) {
        ReactMethodManager.openMiniProgram(myContext, userName, miniPath);
    }

    /**
     * Stores a key/value pair through IotInfoHelper; getRnData reads it back by key.
     */
    @ReactMethod
    public void saveRnData(String key, String value) {
        IotInfoHelper.getInstance().saveRnData(key, value);
    }

    /**
     * Both airIntelligenceType and showStatus are required, or nothing happens. The name defaults
     * to the ai_intelligence_name string resource.
     */
    @ReactMethod
    public void showAIBrainFloatWindow(ReadableMap actionParam) {
        if (!actionParam.hasKey("airIntelligenceType") || !actionParam.hasKey("showStatus")) {
            return;
        }
        int aiType = actionParam.getInt("airIntelligenceType");
        String aiName = actionParam.hasKey("airIntelligenceName") ? actionParam.getString("airIntelligenceName") : com.blankj.utilcode.util.StringUtils.getString(R.string.ai_intelligence_name);
        boolean showStatus = actionParam.getBoolean("showStatus");
        TLog.d(TAG, "updateAirIntelligence: airIntelligenceType[" + aiType + "], aiIntelligenceName[" + aiName + "], showStatus[" + showStatus + "]");
        CommonApiEvents.showAIBrainFloatWindow(aiType, aiName, showStatus);
    }


    /**
     * File-cache actions are handed to RNFileManager with the method name and the promise.
     */
    @ReactMethod
    public void cacheFileAction(String method, ReadableMap actionParam, Promise promise) {
        RNFileManager.cacheFileAction(method, actionParam, promise, myContext);
    }

    /**
     * Recording actions go to AudioManagerV2, which also gets the current device.
     */
    @ReactMethod
    public void audioRecordAction(String method, ReadableMap params, Promise promise) {
        AudioManagerV2.audioAction(method, params, promise, myContext, device);
    }

    @Deprecated
    @ReactMethod
    public void audioAction(String method, Promise promise) {
        AudioManager.audioAction(method, promise, myContext, device);
    }

    /**
     * Composition actions use the same AudioManagerV2 helper as audioRecordAction.
     */
    @ReactMethod
    public void audioCompositionAction(String method, ReadableMap params, Promise promise) {
        AudioManagerV2.audioCompositionAction(method, params, promise, myContext, device);
    }

    /**
     * 改变屏幕方向
     *
     * @param params
     * @param promise
     */
    @ReactMethod
    public void changeScreenOrientation(ReadableMap params, Promise promise) {
        // isLandscape must be present as a boolean. The window change runs on the main thread
        // through subscribeOn.
        Activity activity = getCurrentActivity();
        if (activity == null) {
            TLog.w(TAG, "activity is null");
            return;
        }
        boolean isLandscape = params.getBoolean("isLandscape");
        io.reactivex.Completable.fromAction(() -> {
                    if (isLandscape) {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_LANDSCAPE);
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    } else {
                        activity.setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
                        // setFlags changes only the bits in the mask. With mask FLAG_FULLSCREEN,
                        // the fullscreen bit is cleared, and FLAG_FORCE_NOT_FULLSCREEN, which lies
                        // outside the mask, is not set.
                        activity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FORCE_NOT_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
                    }
                })
                .subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
    }

    /**
     * A sequence number from TLog ties this log line to the action. The work is then posted to the
     * main thread.
     */
    @ReactMethod
    public void triggerAppAction(String actionName, ReadableMap actionParam) {
        long genSeq = TLog.genSeq();
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + genSeq + "], triggerAppAction[" + actionName + "]");
        }
        mHandler.post(() -> onTriggerAppAction(genSeq, actionName, actionParam));
    }

    /**
     * 获取参数
     *
     * @param key
     * @param promise
     */
    @ReactMethod
    public void getStateInfo(String key, ReadableMap params, Promise promise) {
        // Any Throwable from innerGetStateInfo becomes a rejection. The reject call is guarded as
        // well, so nothing thrown here reaches the bridge.
        try {
            innerGetStateInfo(key, params, promise);
        } catch (Throwable e) {
            TLog.e(TAG, "getStateInfo exception, key["
                    + key + "],device["
                    + (null != device) + "]", e);
            try {
                promise.reject(e);
            } catch (Throwable t) {
            }
        }
    }

    /**
     * Rejects when there is no device. The air-condition and light-group managers are asked first
     * and return true when they handled the key, so they take precedence over every key below.
     * Most keys resolve at once. currentLocation and tcpStatus resolve later on other threads. An
     * unknown key is rejected.
     */
    public void innerGetStateInfo(String key, ReadableMap params, Promise promise) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "getStateInfo key[" + key + "],device["
                    + (null != device) + "]");
        }

        if (null == device) {
            promise.reject(new IllegalStateException("device is null"));
            return;
        }

        if (airConditionHomeManager.getStateInfo(key, params, promise)) {
            return;
        }

        if (lightGroupManager.getStateInfo(key, params, promise)) {
            return;
        }

        if (key.equals("productKey")) {
            promise.resolve(device.getProductKey());
        } else if (key.equals("deviceId")) {
            promise.resolve(device.getDeviceId());
        } else if (key.equals("deviceType")) {
            promise.resolve(device.getDeviceType());
        } else if (key.equals("userId")) {
            promise.resolve(IotCommonUtils.getUserId());
        } else if (key.equals("familyPower")) {
            // Maps the global power level: 3 gives "master", 2 gives "manager", any other value
            // gives "normalMember".
            if (CommVarUtils.power == 3) { // 主人
                promise.resolve("master");
            } else if (CommVarUtils.power == 2) { // 管理员
                promise.resolve("manager");
            } else { //默认普通成员
                promise.resolve("normalMember");
            }
        } else if (key.equals("serverHost")) {
            promise.resolve(HostUrlConfig.getIoBaseUrl());
        } else if (key.equals("uploadServerHost")) {
            promise.resolve(HostUrlConfig.getFvBaseUrl());
        } else if (key.equals("accessToken")) {
            TclAccessInfo info = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().getValue();
            if (info != null && info.accessToken != null) {
                String token = info.accessToken;
                promise.resolve(token);
            } else {
                promise.reject(new IllegalStateException("accessToken is null"));
            }
        } else if (key.equals("appLanguage")) {
            promise.resolve(RnToolUtils.getCurLanguage(myContext));
        } else if (key.equals("deviceOnlineStatus")) {
            promise.resolve(device.getIsOnline());
        } else if (key.equals("allDevices")) {
            JSONArray array = new JSONArray();
            List<Device> allDevices = DeviceCache.getInstance().getAllDevices();
            for (int i = 0; i < allDevices.size(); i++) {
                try {
                    array.put(new JSONObject(new Gson().toJson(allDevices.get(i))));
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }
            TLog.d(TAG, "all device array ------- > " + array);
            promise.resolve(array.toString());
        } else if (key.equals("deviceName")) {
            promise.resolve(device.getShowName());
        } else if (key.equals("masterId")) {
            promise.resolve(device.getMasterId());
        } else if (key.equals("openDisturb")) {
            // Boolean.parseBoolean gives true only for "true" (any case); null or any other text
            // gives false.
            promise.resolve(Boolean.parseBoolean(device.getOpenDisturb()));
        } else if (key.equals("netStatus")) {
            promise.resolve(NetworkUtils.isConnected());
        } else if (key.equals("mqttStatus")) {
            // Without an access token it reports "true" without checking the connection. Otherwise
            // it reports the state at call time, and when disconnected it schedules a check 16 ms
            // later on the main thread that reconnects if MQTT is still down. The answer does not
            // wait for that reconnect.
            TclAccessInfo info = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class).getAccountLiveData().getValue();
            if (info == null || info.accessToken == null) {
                TLog.d(TAG, "getStateInfo virtual device mqttStatus is connected");
                promise.resolve("true");
            } else {
                boolean isConnected = MqttManager.getInstance().isConnected();
                if (!TLog.isFormal) {
                    TLog.d(TAG, "getStateInfo mqttStatus[" + isConnected + "]");
                }

                if (!isConnected) {
                    TLog.e(TAG, "getStateInfo mqttStatus is not Connected, call connect");
                    ThreadUtils2.runOnMainThreadDelayed(16L, () -> {
                        if (!MqttManager.getInstance().isConnected()) {
                            TLog.w(TAG, "current mqtt connection is out , ready to connect again ============= ");
                            MqttManager.getInstance().reconnect();
                        }
                    });
                } else {
                    TLog.d(TAG, "getStateInfo mqttStatus is Connected");
                }
                promise.resolve(isConnected ? "true" : "false");
            }
        } else if (key.equals("timeZone")) {
            promise.resolve(TimeZone.getDefault().getID());
        } else if (key.equals("appVersion")) {
            // Fixed literal, the same value that sdkVersion returns below.
            promise.resolve("6.0.4");
        } else if (key.equals("systemVersion")) {
            promise.resolve(Build.VERSION.RELEASE);
        } else if (key.equals("appPackageName")) {
            promise.resolve("com.ralsadex.tclplus");
        } else if (key.equals("currentLocation")) {
            // 获取当前的位置信息
            mHandler.post(() -> {
                // Posted because observeForever must be called on the main thread. The first
                // response with non-null data resolves the promise and removes the observer; empty
                // responses leave it waiting.
                observeUntilHandled(BaseApplication.getInstance().getAppViewModelProvider()
                        .get(LocationViewModel.class)
                        .getAddress(), response -> {
                            if (response != null && response.getData() != null) {
                                AddressBean addressBean = response.getData();
                                TLog.i(TAG, "getCurrentLocationData" + addressBean.toJsonBody());
                                promise.resolve(getLocationString(addressBean));
                                return true;
                            }
                            return false;
                        });
            });
        } else if (key.equals("brand")) {
            // Resolves Build.MODEL, while getPhoneBrand resolves Build.BRAND.
            promise.resolve(Build.MODEL);
        } else if (key.equals("sdkVersion")) {
            promise.resolve("6.0.4");
        } else if (key.equals("firmwareVersion")) {
            promise.resolve(device.getFirmwareVersion());
        } else if ("newFirmwareVersionAvailable".equals(key)) {
            promise.resolve(device.getNewFirmwareVersionAvailable());
        } else if ("deviceJson".equals(key)) {
            Gson gson = new Gson();
            String jsonDevice = gson.toJson(device);
            TLog.d(TAG, "jsonDevice = " + jsonDevice);
            promise.resolve(jsonDevice);
        } else if ("roomName".equals(key)) {
            promise.resolve(device.getLocationName());
        } else if ("bindType".equals(key)) {
            promise.resolve(device.getType());
        } else if ("tcpStatus".equals(key)) {
            // Run off the main thread because getTcpStatus may query DeviceExpandManager.
            ThreadUtils2.runAsync(() -> {
                promise.resolve(getTcpStatus());
                return null;
            });
        } else if (mBodyFatScaleManager != null && mBodyFatScaleManager.isBodyFatScale(key)) {
            // Placed after the fixed keys, so it only sees keys none of them matched, and only
            // those the body-fat manager claims.
            mBodyFatScaleManager.getStateInfo(key, params, promise);
        } else if ("deviceInfoWithParams".equals(key)) {
            // Looks up any device id from params. An id not in the cache resolves "{}". roomName
            // and deviceLocation both carry the location name, and a failing put leaves the
            // earlier fields in place.
            JSONObject json = new JSONObject();
            String deviceId = params.getString("deviceId");
            Device curDevice = DeviceCache.getInstance().findDeviceById(deviceId);
            if (null == curDevice) {
                promise.resolve(json.toString());
                return;
            }
            try {
                json.put("roomName", curDevice.getLocationName());
                json.put("deviceName", curDevice.getDeviceName());
                json.put("deviceId", curDevice.getDeviceId());
                json.put("productKey", curDevice.getProductKey());
                json.put("masterId", curDevice.getMasterId());
                json.put("firmwareVersion", curDevice.getFirmwareVersion());
                json.put("deviceOnlineStatus", curDevice.getIsOnline());
                json.put("deviceLocation", curDevice.getLocationName());
            } catch (Throwable t) {
                if (!TLog.isFormal) {
                    TLog.e(TAG, "deviceInfoWithParams exception", t);
                }
            }
            promise.resolve(json.toString());
        } else if ("familyId".equals(key)) {
            // Rejects when the device has no family attached.
            if (null != device && null != device.getFamily()) {
                promise.resolve(device.getFamily().getFamilyId());
            } else {
                promise.reject(new IllegalStateException("设备解绑/找不到家庭"));
            }
        } else if ("userAvatarUrl".equals(key)) {
            // A null or empty avatar URL is rejected, not resolved as "".
            String url = AccountManager.getInstance().getAvatar();
            if (url != null && !url.isEmpty()) {
                promise.resolve(url);
            } else {
                promise.reject(new Exception("has not userAvatarUrl"));
            }
        } else if (RnConst.GET_ENVIRONMENT_STATE.equals(key)) {
            // 获取服务器环境
            String environment = "release";
            // HOST_TYPE 0 to 3 map to release, test, pre and dev; any other value keeps "release".
            switch (BuildConfig.HOST_TYPE) {
                case 0:
                    environment = "release";
                    break;
                case 1:
                    environment = "test";
                    break;
                case 2:
                    environment = "pre";
                    break;
                case 3:
                    environment = "dev";
                    break;
                default:
                    break;
            }
            promise.resolve(environment);
        } else if (RnConst.INTELLIGENT_NOISE_REDUCTION_DEBUG_STATUS.equals(key)) {
            // 降噪调试
            String buildType = ChannelUtils.getDefaultBuildType(myContext);
            TLog.i(TAG, "buildType:" + buildType);
            // The "formal" build type always answers false; other builds read the noise-reduction
            // flag from the protected MMKV store.
            if ("formal".equals(buildType)) {
                promise.resolve(false);
            } else {
                //是否打开后门
                boolean isShow = AppMmkv.get("backdoor_protected", true).getBool("back_door_noise_reduction");
                promise.resolve(isShow);
            }
        } else if ("supportWiFiSwitch".equals(key)) {
            // Resolves the strings "1" or "0", not a boolean.
            promise.resolve(IotCommonUtils.enableWifiSwitch(device) ? "1" : "0");
        } else {
            // Keys that no branch or manager claimed end here as a rejection naming the key.
            promise.reject(new IllegalStateException("未识别的stateInfoKey[" + key + "]"));
        }
    }

    /**
     * 通知系统相册刷新图片
     *
     * @param url
     * @param path
     */
    public void noticeAlbum(String url, String path) {
        // Asks the media scanner to index the file at path so gallery apps can see it.
        File file = new File(path);
        Uri uri = Uri.fromFile(file);
        myContext.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, uri));
    }

    /**
     * Resolves the string {"ok":"ok"}. A JSON error leaves the promise unsettled.
     */
    private void returnSuc(Promise promise) {
        try {
            JSONObject jsonObject = new JSONObject();
            jsonObject.put("ok", "ok");
            promise.resolve(jsonObject.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    /**
     * Maps each account to userId, nickName, type and headurl. A source type of "0" becomes "1",
     * and any other value, null included, becomes "2".
     */
    private void transfer(Promise promise, List<ShareAccountInfo> shareAccountList) {
        WritableArray array = Arguments.createArray();
        for (ShareAccountInfo shareAccountInfo : shareAccountList) {
            WritableMap writableData = Arguments.createMap();
            writableData.putString("userId", shareAccountInfo.getUserId());
            writableData.putString("nickName", shareAccountInfo.getNickName());
            writableData.putString("type", "0".equals(shareAccountInfo.getType()) ? "1" : "2");
            writableData.putString("headurl", shareAccountInfo.getHeadUrl());
            array.pushMap(writableData);
        }
        promise.resolve(array);
    }

    /**
     * The cache path is placed under Pictures for type 0 and Movies otherwise, named by the MD5 of
     * the URL. If that file exists it is scanned and success is resolved, and it is shared when s
     * is true, all without downloading.
     */
    private void startDownload(final int assetsType, final String assetstUrl,
                               final Promise promise, final boolean s) {
        String path = FileHelper.getOutputPath(myContext, assetsType == 0 ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES, Md5Util.getStringMD5(assetstUrl));
        File file = new File(path);
        // 本地已经下载过则不进行下载直接返回success
        if (file.exists()) {
            noticeAlbum(assetstUrl, path);
            returnSuc(promise);
            if (s) {
                shareContent(file, assetsType);
            }
            return;
        }
        // Downloads into the Pictures folder under the app's external files directory. The
        // progress callback is empty. Work runs on the io scheduler and results arrive on the main
        // thread.
        DownloadApi.getDownloadObserver(myContext.getExternalFilesDir(null).getAbsolutePath(),
                Environment.DIRECTORY_PICTURES, assetstUrl, (read, count) -> {
                })
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<File>() {
                    @Override
                    public void onSuccess(File destinationFile) {
                        if (destinationFile == null) {
                            return;
                        }
                        TLog.d(TAG, "downLoad completed destinationFile : " + destinationFile.getPath());
                        if (s) {
                            shareContent(destinationFile, assetsType);
                        }
                        TLog.d(TAG, "download completed----->");
                        // Type 0, or a path ending in "jpeg", is scanned, and so is type 1. For
                        // example, type 2 with a ".mp4" path is not scanned but still resolves
                        // success.
                        if (assetsType == 0 || destinationFile.getPath().endsWith("jpeg")) {
                            noticeAlbum(assetstUrl, destinationFile.getPath());
                        } else if (assetsType == 1) {
                            noticeAlbum(assetstUrl, destinationFile.getPath());
                        }
                        returnSuc(promise);
                    }

                    @Override
                    public void onFailure(Throwable ex) {
                        TLog.w(TAG, "download error : " + ex);
                        ex.printStackTrace();
                        promise.reject(ex);
                    }
                });
    }

    /**
     * Type defaults to 0. A missing or empty URL returns at once without touching the promise.
     */
    @ReactMethod
    public void download(ReadableMap readableMap, Promise promise) {
        int assetsType = 0;
        if (readableMap.hasKey("assetsType")) {
            assetsType = readableMap.getInt("assetsType");
        }
        String assetstUrl = "";
        if (readableMap.hasKey("assetsUrl")) {
            assetstUrl = readableMap.getString("assetsUrl");
        }
        if (TextUtils.isEmpty(assetstUrl)) {
            return;
        }
        startDownload(assetsType, assetstUrl, promise, false);
    }

    /**
     * Same parsing as download, but without the empty-URL check, and with the share flag set.
     */
    @ReactMethod
    public void share(ReadableMap readableMap, Promise promise) {
        int assetsType = 0;
        if (readableMap.hasKey("assetsType")) {
            assetsType = readableMap.getInt("assetsType");
        }
        String assetstUrl = "";
        if (readableMap.hasKey("assetsUrl")) {
            assetstUrl = readableMap.getString("assetsUrl");
        }
        startDownload(assetsType, assetstUrl, promise, true);
    }

    private void shareContent(File file, int assetsType) {
    }

    /**
     * Resolves 1 when notifications are enabled for the app, and 0 otherwise.
     */
    @ReactMethod
    public void notificationState(Promise promise) {
        boolean enabled = com.blankj.utilcode.util.NotificationUtils.areNotificationsEnabled();
        int map = 1;
        if (enabled) {
            map = 1;
        } else {
            map = 0;
        }
        TLog.d(TAG, "getNotificationEnabledStatus: " + map);
        promise.resolve(map);
    }

    /**
     * 分享页调用微信
     *
     * @param params
     * @param promoise
     */

    private void weChartShare(ReadableMap params, Promise promoise) {
        // title, type, url and desc are all read directly, so each must be present. Type 0 shares
        // with scene 0 and success code 1, type 1 with scene 1 and code 2, and other types share
        // nothing. The callback is attached after the share call and settles the promise with the
        // returned error code or a "-1" rejection.
        String title = params.getString("title");
        int scenceType = params.getInt("type");
        String shareUrl = params.getString("url");
        String description = params.getString("desc");

        Activity currentActivity = getCurrentActivity();
        if (currentActivity == null) {
            promoise.reject("-1", "activity is null");
            return;
        }
        if (scenceType == 0) {
            WeChatHelper.getInstance().setSuccessCode(1);
            WeChatHelper.getInstance().shareWebpage(currentActivity, 0, shareUrl, title, description, ImageUtils.drawableToBytes(ContextCompat.getDrawable(myContext, R.mipmap.ic_app)));
        } else if (scenceType == 1) {
            WeChatHelper.getInstance().setSuccessCode(2);
            WeChatHelper.getInstance().shareWebpage(currentActivity, 1, shareUrl, title, description, ImageUtils.drawableToBytes(ContextCompat.getDrawable(myContext, R.mipmap.ic_app)));
        }
        WeChatHelper.getInstance().setShareCallback(new ShareCallback() {
            @Override
            public void onSuccess(int wxErrCode) {
                promoise.resolve(wxErrCode);
            }

            @Override
            public void onFailure() {
                promoise.reject("-1", "");
            }
        });
    }


    /**
     * 设备刷新接口
     *
     * @param message
     */

    public void propertyRefresh(String deviceId, String message) {
        // Only acts on messages for the current device that have a "params" object. Each
        // identifier named there must map to an object with "value". For example,
        // {"params":{"power":{"value":1}}} stores "1" on identifier "power". A non-object entry
        // throws, and the remaining identifiers are skipped.
        TLog.d(TAG, "deviceId = " + deviceId + ", payload = " + message);
        if (device == null || TextUtils.isEmpty(deviceId)) {
            return;
        }
        if (!TextUtils.equals(deviceId, device.getDeviceId())) {
            return;
        }
        try {
            JSONObject jsonObject = new JSONObject(message);
            if (!jsonObject.has("params")) {
                return;
            }
            JSONObject json = jsonObject.getJSONObject("params");
            List<Device.DeviceIdentifier> identifierList = device.getIdentifiers();
            for (int i = 0; i < identifierList.size(); i++) {
                if (json.has(identifierList.get(i).getIdentifier())) {
                    TLog.d(TAG, "update identifier is " + identifierList.get(i).getIdentifier());
                    Object res = json.getJSONObject(identifierList.get(i).getIdentifier()).getString("value");
                    device.getIdentifiers().get(i).setValue(String.valueOf(res));
                }
            }
        } catch (JSONException e) {
            TLog.e(TAG, "propertyRefresh ex : " + e);
            e.printStackTrace();
        }
    }


    /**
     * 摇一摇的功能
     *
     * @param duration
     */
    @ReactMethod
    public void shake(int duration) {
        // duration is an index, not milliseconds: 0 vibrates 50 ms, 1 vibrates 200 ms, 2 vibrates
        // 400 ms, and any other value does nothing. The vibrator service is fetched once.
        TLog.d(TAG, "shake" + duration);
        long[] durations = {50, 200, 400};
        if (null == mVibrator) {
            mVibrator = (Vibrator) myContext.getSystemService(Service.VIBRATOR_SERVICE);
        }
        if (duration < durations.length && duration >= 0) {
            mVibrator.vibrate(durations[duration]);
        }
    }

    /**
     * A missing deviceId sends "" to the settings page, but an empty string shows a toast and
     * stops. Both hide flags default to false unless given as booleans.
     */
    @ReactMethod
    public void openDeviceInfoPage(ReadableMap readableMap) {
        TLog.i(TAG, "打开设备设置页:" + readableMap);
        String deviceId = "";
        if (readableMap.hasKey("deviceId")
                && readableMap.getType("deviceId") == ReadableType.String) {
            deviceId = readableMap.getString("deviceId");
            if (TextUtils.isEmpty(deviceId)) {
                ToastPlus.showShort(R.string.bmreact_dev_operation_error);
                return;
            }
        }
        boolean isHideDel = false;
        if (readableMap.hasKey("isHideDel") && readableMap.getType("isHideDel") == ReadableType.Boolean) {
            isHideDel = readableMap.getBoolean("isHideDel");
        }
        boolean isHideFirmwareVersion = false;
        if (readableMap.hasKey("isHideFirmwareVersion") && readableMap.getType("isHideFirmwareVersion") == ReadableType.Boolean) {
            isHideFirmwareVersion = readableMap.getBoolean("isHideFirmwareVersion");
        }
        TclRouter.getInstance().build("/iot/settalk").withString("DEV_ID", deviceId)
                .withBoolean("isHideDel", isHideDel)
                .withBoolean("isHideFirmwareVersion", isHideFirmwareVersion)
                .navigation();

    }


    /**
     * An empty string productKey aborts with a toast; a missing one is passed as "". The
     * SoundPlayer is initialized only once, with the activity current then. The KeyValueCallback
     * is registered on every call and forwards key/value pairs to JS. The source device is the
     * parent when one is set, else the device itself.
     */
    @ReactMethod
    public void openDeviceResetPage(ReadableMap readableMap) {
        TLog.i(TAG, "打开设备重置页:" + readableMap);
        String dstProductKey = "";
        if (readableMap.hasKey("productKey") && readableMap.getType("productKey") == ReadableType.String) {
            dstProductKey = readableMap.getString("productKey");
            if (TextUtils.isEmpty(dstProductKey)) {
                ToastUtils.showShort(R.string.bmreact_dev_operation_error);
                return;
            }
        }
        // 打开设备重置页
        if (null == iJumpHelper) {
            iJumpHelper = CommonApiProvider.getCommonApi2(AppContextHolder.get(), SoundPlayer.class);
            iJumpHelper.init(getCurrentActivity(), TAG, 3);
        }

        CommonApiViewModel commonApiViewModel = CommonApiProvider.getViewModel(getReactApplicationContext());
        if (null != commonApiViewModel) {
            commonApiViewModel.registerCommonApi(KeyValueCallback.class, (KeyValueCallback) (s, message) -> {
                sendMessageToRN(s, message);
            });
        }

        String srcProductKey = device.getProductKey();
        String srcDeviceId = TextUtils.isEmpty(device.getParentId()) ? device.getDeviceId() : device.getParentId();
        iJumpHelper.play(dstProductKey, srcDeviceId, srcProductKey);
    }

    /**
     * 通过native打开rn的部分请求，使用map用来支持拓展，设定path，参数为必填项
     */
    @ReactMethod
    public void openNativePage(ReadableMap map) {
        // "path" is required. The "deviceIds" entries go on as plain ids and as resolved devices;
        // ids missing from the cache stay in "deviceIds" but not in "DEVICES". "groupIds" go on as
        // "GROUPIDS". A null array for either stops before navigating.
        TLog.d(TAG, "openNativePage path : " + map);
        TclPostcard postcardBuilder = null;
        if (map.hasKey("path")) {
            String path = map.getString("path");
            TLog.d(TAG, "path ---- > " + path);
            postcardBuilder = TclRouter.getInstance().build(path);
        }
        if (postcardBuilder == null) {
            TLog.w(TAG, "current path is null");
            return;
        }
        if (map.hasKey("params")) {
            ReadableMap param = map.getMap("params");
            if (param != null) {
                if (param.hasKey("deviceIds")) {
                    ArrayList<String> deviceIds = new ArrayList<>();
                    ReadableArray deviceIdsArray = param.getArray("deviceIds");
                    if (deviceIdsArray == null) {
                        TLog.w(TAG, "device array is null");
                        return;
                    }
                    TLog.d(TAG, "deviceIds = " + deviceIdsArray);
                    ArrayList<Device> deviceList = new ArrayList<>();
                    for (int i = 0; i < deviceIdsArray.size(); i++) {
                        deviceIds.add(deviceIdsArray.getString(i));
                        Device device = DeviceCache.getInstance().findDeviceById(deviceIdsArray.getString(i));
                        if (device != null) {
                            deviceList.add(device);
                        }
                    }
                    postcardBuilder.withStringArrayList("deviceIds", deviceIds);
                    postcardBuilder.withParcelableArrayList("DEVICES", deviceList);
                }
                if (param.hasKey("groupIds")) {
                    TLog.d(TAG, "groupIds key");
                    ArrayList<String> groupIds = new ArrayList<>();
                    ReadableArray groupArray = param.getArray("groupIds");
                    if (groupArray == null) {
                        TLog.w(TAG, "groupId array is null");
                        return;
                    }
                    for (int i = 0; i < groupArray.size(); i++) {
                        groupIds.add(groupArray.getString(i));
                    }
                    postcardBuilder.withStringArrayList("GROUPIDS", groupIds);
                }
            }
        }

        postcardBuilder.navigation();
    }

    /**
     * The "deviceId" value is what is passed to openRoomManagePage.
     */
    @ReactMethod
    public void openRoomManagePage(ReadableMap map) {
        TLog.d(TAG, "openRoomManagePage");
        String roomName = map.getString("deviceId");
        getDevSetPresenter().openRoomManagePage(roomName);
    }

    /**
     * ZigBee设备配网
     *
     * @param map
     */
    @ReactMethod
    public void openZigBeeDeviceAddPage(ReadableMap map) {
        // When deviceInfo is a map, it must hold a non-empty string productKey. A string
        // parentDeviceId must be non-empty, and if the cached gateway is offline a one-button
        // dialog is shown and nothing opens. Otherwise the reset-device route opens with gateway
        // id, product key and the MQTT flag, the same route dealActivity uses for zigbee adds.
        TLog.i(TAG, "打开ZigBee设备配网页:" + map);
        String productKey = "";
        String parentDeviceId = "";
        ReadableType deviceInfoType = map.getType("deviceInfo");
        if (deviceInfoType == ReadableType.Map) {
            ReadableMap deviceInfo = map.getMap("deviceInfo");
            if (deviceInfo != null && deviceInfo.hasKey("productKey") && deviceInfo.getType("productKey") == ReadableType.String) {
                productKey = deviceInfo.getString("productKey");
                if (TextUtils.isEmpty(productKey)) {
                    ToastUtils.showShort(R.string.bmreact_dev_operation_error);
                    return;
                }
            } else {
                TLog.w(TAG, "RN params error");
                ToastUtils.showShort(R.string.bmreact_dev_operation_error);
                return;
            }
        }
        if (map.hasKey("parentDeviceId") && map.getType("parentDeviceId") == ReadableType.String) {
            parentDeviceId = map.getString("parentDeviceId");
            TLog.d(TAG, "parentDeviceId is " + parentDeviceId);
            if (TextUtils.isEmpty(parentDeviceId)) {
                ToastUtils.showShort(R.string.bmreact_dev_operation_error);
                return;
            }
            Device device = DeviceCache.getInstance().findDeviceById(parentDeviceId);
            TLog.d(TAG, "IotCommonUtils.isDeviceOffline(device) " + IotCommonUtils.isDeviceOffline(device));
            if (IotCommonUtils.isDeviceOffline(device)) {
                new CommonDialog.SingleOptionBuilder(getCurrentActivity())
                        .setContent("当前网关已离线")
                        .setButtonText("我知道了")
                        .setListener(dialog -> {

                        }).build().show();
                return;
            }
        }

        TclRouter.getInstance().build("/config/reset_dev").withString("gateway_id", parentDeviceId)
                .withString("productKey", productKey).withBoolean("mqtt_config_net", true).navigation();
    }

    /**
     * Opens the OTA info page only for a non-empty deviceId.
     */
    @ReactMethod
    public void jumpToOTAPage(ReadableMap readableMap) {
        String deviceId = readableMap.getString("deviceId");
        if (!TextUtils.isEmpty(deviceId)) {
            TLog.d(TAG, "jumpToOTAPage deviceId =" + deviceId);
            TclRouter.getInstance().build("/iot/otaInfo").withString("deviceId", deviceId).navigation();
        }
    }

    /**
     * The device is looked up on the bridge thread, and the rename runs on the main thread through
     * the presenter.
     */
    @ReactMethod
    public void editDeviceName(ReadableMap map) {
        TLog.d(TAG, "editDeviceName");
        String deviceId = map.getString("deviceId");
        Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
        mHandler.post(() -> {
            getDevSetPresenter().editDeviceName(dev);
        });
    }

    /**
     * Requires a current activity, so getDevSetPresenter can create the presenter if needed. The
     * null check covers the case where none exists.
     */
    @ReactMethod
    public void invokeOTAUpdate(ReadableMap map) {
        TLog.d(TAG, "invokeOTAUpdate");
        if (getCurrentActivity() == null) {
            TLog.d(TAG, "invokeOTAUpdate activity is null,return");
            return;
        }
        String deviceId = map.getString("deviceId");
        Device dev = DeviceCache.getInstance().findDeviceById(deviceId);
        DeviceGeneralSetPresenter mPresent = getDevSetPresenter();
        if (mPresent != null)
            mPresent.invokeOTAUpdate(dev);
    }

    @ReactMethod
    public void getRnData(String key, Promise promise) {
        promise.resolve(IotInfoHelper.getInstance().getRnData(key));
    }

    /**
     * Virtual devices skip both the analytics event and the diagnosis log. A tracking error is
     * only logged, and the diagnosis manager still records the behavior.
     */
    @ReactMethod
    public void reportBiData(String eventId, ReadableMap actionParam) {
        TLog.d(TAG, "reportBiData action = " + eventId);
        if (actionParam == null) {
            TLog.w(TAG, "reportBiData, actionParam is null");
            return;
        }
        if (isVirtualDevice) {
            TLog.w(TAG, "current device is virtual , need not report");
            return;
        }
        try {
            SensorsReporter.track(eventId, RNSensorsAnalyticsModule.convertToJSONObject(actionParam));

        } catch (Exception e) {
            TLog.d(TAG, "reportBiData throw exception, msg " + e.getMessage());
        }

        if (null != mDiagnosisManager) {
            mDiagnosisManager.logDeviceBehavior(device, eventId, RNSensorsAnalyticsModule.convertToJSONObject(actionParam));
        }
    }

    /**
     * Build.BRAND is used when set; otherwise the manufacturer name in lower case.
     */
    @ReactMethod
    public void getPhoneBrand(Promise promise) {
        String phoneBrand = Build.BRAND;
        if (null == phoneBrand || phoneBrand.isEmpty()) {
            phoneBrand = Build.MANUFACTURER.toLowerCase(Locale.ROOT);
        }
        promise.resolve(phoneBrand);
    }

    /**
     * Disabling screenshots sets FLAG_SECURE on the window, and enabling them clears it. This is
     * done on the UI thread.
     */
    @ReactMethod
    public void enableScreenshot(boolean enable) {
        TLog.d(TAG, "是否需要截屏=" + enable);
        if (getCurrentActivity() != null) {
            getCurrentActivity().runOnUiThread(() -> {
                if (!enable) {
                    getCurrentActivity().getWindow().setFlags(
                            WindowManager.LayoutParams.FLAG_SECURE,
                            WindowManager.LayoutParams.FLAG_SECURE);
                } else {
                    getCurrentActivity().getWindow().clearFlags(
                            WindowManager.LayoutParams.FLAG_SECURE);
                }
            });
        }
    }

    /**
     * Returns null when there is no presenter yet and no current activity. Once created, it stays
     * bound to the activity of that first call.
     */
    private DeviceGeneralSetPresenter getDevSetPresenter() {
        if (mGeneralSetPresenter == null && getCurrentActivity() != null) {
            mGeneralSetPresenter = new DeviceGeneralSetPresenter(getCurrentActivity());
        }
        return mGeneralSetPresenter;
    }

    /**
     * Defaults to empty text and a timeout of 5 unless typed values are given. The timeout is
     * passed on as a string.
     */
    @ReactMethod
    public void startLoadingAnimation(ReadableMap actionParam) {
        TLog.i(TAG, "startLoadingAnimation");

        String msg = "";
        if (actionParam.hasKey("text") && actionParam.getType("text") == ReadableType.String) {
            msg = actionParam.getString("text");
        }

        int duration = 5;
        if (actionParam.hasKey("timeout") && actionParam.getType("timeout") == ReadableType.Number) {
            duration = actionParam.getInt("timeout");
        }

        TLog.d(TAG, "show dialog text=" + msg + ",duration=" + duration);
        DeviceRnActivityActionManager.getInstance().onLoadingDialog(true, msg, duration + "");
    }

    @ReactMethod
    public void stopLoadingAnimation() {
        TLog.i(TAG, "stopLoadingAnimation");
        DeviceRnActivityActionManager.getInstance().onLoadingDialog(false);
    }

    /**
     * Only the door-lock manager receives state writes.
     */
    @ReactMethod
    public void setStateInfo(String key, ReadableMap params) {
        TLog.d(TAG, "setStateInfo key : " + key);
        doorLockManager.setStateInfo(key, params);
    }

    /**
     * Does nothing if the activity is missing, finishing or destroyed. Buttons with code "confirm"
     * set the right text and "cancel" sets the left text. The click listener, and so the promise,
     * is wired only when a "buttons" array is present; each click dismisses the dialog and
     * resolves with its code.
     */
    @ReactMethod
    public void openNativeDialog(ReadableMap actionParam, final Promise promise) {
        TLog.d(TAG, "openNativeDialog");
        final Activity activity = getCurrentActivity();
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        activity.runOnUiThread(() -> {
            CommonDialog.HorizontalOptionBuilder builder = new CommonDialog.HorizontalOptionBuilder(activity);
            if (actionParam.hasKey("title")) {
                builder.setTitle(actionParam.getString("title"));
            }
            if (actionParam.hasKey("content")) {
                builder.setContent(actionParam.getString("content"));
            }
            if (actionParam.hasKey("buttons") && actionParam.getType("buttons") == ReadableType.Array) {
                ReadableArray array = actionParam.getArray("buttons");
                if (array != null) {
                    for (int i = 0; i < array.size(); i++) {
                        ReadableMap wrapper = array.getMap(i);
                        if (wrapper != null) {
                            String code = wrapper.getString("code");
                            String name = wrapper.getString("name");
                            if ("confirm".equals(code)) {
                                builder.setRightText(name);
                            } else if ("cancel".equals(code)) {
                                builder.setLeftText(name);
                            }
                        }
                    }
                }
                builder.setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog target) {
                        target.dismiss();
                        promise.resolve("cancel");
                    }

                    @Override
                    public void onClickRight(CommonDialog target) {
                        target.dismiss();
                        promise.resolve("confirm");
                    }
                });
            }
            builder.build().show();

        });
    }
}
