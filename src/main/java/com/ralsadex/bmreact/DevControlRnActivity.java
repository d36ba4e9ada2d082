/*
 * Hosts a React Native control page for one smart device. onCreate first calls getIntentParams,
 * which reads the device and app info from the intent or from caches by device id and fills the
 * init properties, and only then calls super.onCreate. The overridden hooks handleIntent,
 * addReactPackage, getModuleName, getBundlePath and getParamBundle then serve those fields to the
 * base class. Listeners registered in initEvent and handleIntent are removed again in onDestroy.
 * mIsCheckSafe is set from the device's security data and is later raised by the event listener.
 */
package com.ralsadex.bmreact;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.Keep;
import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.galvavia.utils.InvisibilityGalvaViaFloatingHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.utils.StringUtils;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.IotInfoHelper;
import com.ralsadex.bmnetwork.utils.AppInfoUtils;
import com.ralsadex.bmreact.device.DevControlRnViewModel;
import com.ralsadex.bmreact.device.DeviceRnActivityActionManager;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.RecommendPackage;
import com.ralsadex.bmreact.device.rnpackage.airconpackage.ScenePackage;
import com.ralsadex.bmreact.device.rnpackage.album.AlbumPackage;
import com.ralsadex.bmreact.device.rnpackage.apng.APngPackage;
import com.ralsadex.bmreact.device.rnpackage.bizvideo.VideoPackage;
import com.ralsadex.bmreact.device.rnpackage.blur.BlurViewPackage;
import com.ralsadex.bmreact.device.rnpackage.brentvatnevideo.ReactVideoPackage;
import com.ralsadex.bmreact.device.rnpackage.calendar.CalendarViewPackage;
import com.ralsadex.bmreact.device.rnpackage.circlepicker.CirclePickerPackage;
import com.ralsadex.bmreact.device.rnpackage.colorpicker.ColorPickerPackage;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.IDevControlPackage;
import com.ralsadex.bmreact.device.rnpackage.mapview.MapViewPackage;
import com.ralsadex.bmreact.device.rnpackage.refresh.smartrefreshlayout.SmartRefreshLayoutPackage;
import com.ralsadex.bmreact.device.rnpackage.setting.SettingPackage;
import com.ralsadex.bmreact.device.rnpackage.sound.RNSoundPackage;
import com.ralsadex.bmreact.device.rnpackage.video.kt.KtVideoPackage;
import com.ralsadex.bmreact.device.rnpackage.video.rtc.TclRtcPackage;
import com.ralsadex.bmreact.device.rnpackage.voice.VoiceMsgPackage;
import com.ralsadex.bmreact.interfaces.DeviceRnActionListener;
import com.ralsadex.bmreact.utils.RnOtaManager;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmreact.utils.RnSceneManager;
import com.ralsadex.bmreact.utils.RnToolUtils;
import com.ralsadex.bmreact.widget.IotPickerPackage;
import com.ralsadex.libaccount.utils.ActivityStackManager;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.AppUpgradeHelper;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IMqttErrorListener;
import com.ralsadex.libpush.mqtt.client.TclMqttClient;
import com.ralsadex.libreact.base.BaseRnActivity;

import callback.ActiveSceneScreen;

import callback2.DeviceListener;

import page.PageTitle;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import me.pqpo.librarylog4a.Log4a;

import listener.AIBrainFloatWindowListener;

import reactnative.SensorsReactPackage;

import app.iot.report.IotReport;

@Route(path = "/bmreact/detail")
@PageTitle("RN控制界面")
public class DevControlRnActivity extends BaseRnActivity implements DeviceRnActionListener,
        ActiveSceneScreen, AIBrainFloatWindowListener {

    /**
     * Comes from the caches when the intent carries only "deviceId", otherwise from "key_appinfo";
     * handleIntent needs it to derive moduleName and bundlePath.
     */
    protected AppInfo appInfo;
    @Keep
    protected Device device;
    /**
     * Both stay empty until handleIntent fills them, so getBundlePath returns just "main.jsbundle"
     * before that.
     */
    protected String moduleName = "";
    protected String bundlePath = "";
    /**
     * Sent to the JS side through getParamBundle; getIntentParams adds "debugMode", "phoneType"
     * and possibly "localDeviceId" to it.
     */
    protected Bundle initProperty;

    /**
     * 用于标识JS层第一次回调是否是设备离线状态
     */
    private boolean isFirstCheckOffline = true;

    /**
     * Built with TAG when the activity is constructed. It is used only for air conditioners
     * (request in onCreate) and released in onDestroy.
     */
    private InvisibilityGalvaViaFloatingHelper mInvisibilityGalvaViaFloatingHelper = new InvisibilityGalvaViaFloatingHelper(TAG);

    // 该页面打开后是否触发过场景校验了
    private boolean mIsCheckSafe = false;

    /**
     * Created lazily on the first show request and cleared in onDestroy after its lifecycle
     * observer is removed.
     */
    private AirIntelligenceManager airIntelligenceManager;

    /**
     * 获取跳转参数
     */
    private void getIntentParams() {
        TLog.d(TAG, "=================== enter react native page");
        // Returning here, or at the null-intent check, leaves device null, so handleIntent later
        // returns false and initProperty stays unset.
        if (AppUpgradeHelper.hasNewVersion()) {
            return;
        }
        if (getIntent() == null) {
            TLog.w(TAG, "get intent is null");
            return;
        }
        // A parceled "key_device" wins over "deviceId"; only the id path looks up both device and
        // appInfo in the caches.
        if (getIntent().hasExtra("key_device")) {
            device = getIntent().getParcelableExtra("key_device");
        } else if (getIntent().hasExtra("deviceId")) {
            String deviceId = getIntent().getStringExtra("deviceId");
            TLog.d(TAG, "getIntentParams deviceId is "+deviceId);
            device = DeviceCache.getInstance().findDeviceById(deviceId);
            appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        }
        TLog.i(TAG, "device : " + device);

        // The intent's app info is used only when the cache lookup left appInfo null, or when the
        // device came parceled.
        if (getIntent().hasExtra("key_appinfo") && appInfo == null) {
            appInfo = getIntent().getParcelableExtra("key_appinfo");
        }
        TLog.i(TAG, "appInfo : " + appInfo);

        if (getIntent().hasExtra("key_init_property")) {
            initProperty = getIntent().getBundleExtra("key_init_property");
        }
        if (initProperty == null) {
            initProperty = new Bundle();
        }

        // Any nonzero host type marks the JS side as debug with "debugMode" = "1".
        int hostType = com.ralsadex.bmbase.BuildConfig.HOST_TYPE;
        TLog.d(TAG, "BuildConfig.HOST_TYPE = " + hostType);
        if (hostType != 0) {
            TLog.d(TAG, "current is debug mode");
            //调试模式
            initProperty.putString("debugMode", "1");
        }

        try {
            initProperty.putString("phoneType", Build.BRAND);
            TLog.d(TAG, "current is poneType=" + Build.BRAND);
        } catch (Exception e) {
        }

        TLog.d(TAG, "initProperty : " + initProperty);

        // Without a network the page still opens; the user only sees a toast.
        if (!RnToolUtils.isNetworkAvailable(this)) {
            ToastPlus.showShort(R.string.bmreact_no_net);
        }

        // A device from another family switches the active family first, unless it is a shared
        // device and power equals 3. That case returns early and skips the security flag and the
        // direct-device lookup.
        if (device != null && device.getFamily() != null
                && !TextUtils.equals(CommVarUtils.familyId, device.getFamily().getFamilyId())) {
            if (IotCommonUtils.isSharedDevice(device) && CommVarUtils.power == 3) {
                return;
            }
            EventTransManager.getInstance().switchFamily(device.getFamily().getFamilyId());
        }
        if (device != null && device.getSecurity() != null) {
            // False only when security is both used and flagged. For example, used = true and flag
            // = false gives true, and used = true and flag = true gives false.
            mIsCheckSafe = !device.getSecurity().isUsed() || !device.getSecurity().isFlag();
        }

        handleSCPDirectDeviceInfo();
    }

    /**
     * 处理直连设备相关信息
     */
    private void handleSCPDirectDeviceInfo() {
        // Runs only for a device with screen flag "1" and at least one sub device.
        if (device != null && StringUtils.isNotBlank(device.getScreenFlag())
                && "1".equals(device.getScreenFlag())
                && device.getSubCount() > 0) {
            Device subDevice = null;
            // Takes the first live device whose parent is this device and whose local flag is "1".
            // If none matches, "localDeviceId" is not put at all.
            for (Device device1 : IotDeviceEventHelper.getLiveDataDeviceList()) {
                if (device.deviceId.equals(device1.getParentId())
                        && "1".equals(device1.getLocalDevice())) {//如果该设备的子设备存在
                    subDevice = device1;
                    break;
                }
            }
            if (subDevice != null) {
                initProperty.putString("localDeviceId", subDevice.deviceId);
            }
        }
    }

    /**
     * Each registration made here is undone in onDestroy, so the listeners do not outlive the
     * page.
     */
    private void initEvent() {
        CommonApiEvents.addAIBrainFloatWindowListener(this, this);
        TclMqttClient.getInstance().registerErrorListener(mListener);
        EventTransManager.getInstance().registerListener(eventTransListener);
    }

    private void logRNError(String message) {
        // The error is dropped quietly when no DeviceListener implementation is provided.
        DeviceListener listener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (listener != null) {
            listener.onError(message);
        }
    }

    @Override
    protected void addReactPackage() {
        // With no device, no packages are added and the loading dialog is not shown.
        if (device == null)
            return;

        // Only types "E1" and "K3" get the extra video package, added ahead of the common ones.
        if ("E1".equals(device.getDeviceType()) || "K3".equals(device.getDeviceType())) {
            mListReactPackage.add(new VideoPackage());
        }

        IDevControlPackage idcp = new IDevControlPackage(device, getParamBundle());
        ViewModelProvider provider = new ViewModelProvider(this,
                ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        DevControlRnViewModel mViewModel = provider.get(DevControlRnViewModel.class);
        // checkOffline is passed to the control package once, on the first true value. Null and
        // false values are ignored and do not use up that one call.
        mViewModel.checkOfflineLivaData.observe(this, aBoolean -> {
            if (aBoolean == null) return;
            if (aBoolean && isFirstCheckOffline) {
                isFirstCheckOffline = false;
                idcp.checkOffline();
            }
        });
        //默认rn通用package
        mListReactPackage.add(idcp);
        mListReactPackage.add(new ReactVideoPackage());
        mListReactPackage.add(new MapViewPackage(device.getDeviceId()));
        mListReactPackage.add(new IotPickerPackage());
        mListReactPackage.add(new KtVideoPackage());
        mListReactPackage.add(new APngPackage());
        //增加空调相关的rn package
        mListReactPackage.add(new SettingPackage(device));
        mListReactPackage.add(new ScenePackage(device));
        mListReactPackage.add(new RecommendPackage(device));

        mListReactPackage.add(new SensorsReactPackage());

        mListReactPackage.add(new ColorPickerPackage());
        mListReactPackage.add(new CirclePickerPackage());
        mListReactPackage.add(new RNSoundPackage());
        mListReactPackage.add(new BlurViewPackage());
        // 下拉刷新
        mListReactPackage.add(new SmartRefreshLayoutPackage());
        //音视频通话
        mListReactPackage.add(new TclRtcPackage(device.getDeviceId(), true));
        //日历
        mListReactPackage.add(new CalendarViewPackage());
        //相册功能
        mListReactPackage.add(new AlbumPackage());
        //语音消息
        mListReactPackage.add(new VoiceMsgPackage());


        showLoadingDialog(getString(R.string.react_str_loading), 2);
    }

    @Override
    public void finish() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "Lifecycle.finish\n" + Log4a.getStackTraceString(new Throwable("finish callstack")));
        }
        super.finish();
    }

    @Override
    @Keep
    protected String getBundlePath() {
        return bundlePath + "main.jsbundle";
    }

    public Device getDevice() {
        return device;
    }

    @Override
    protected String getModuleName() {
        return moduleName;
    }

    @Override
    protected Bundle getParamBundle() {
        return initProperty;
    }

    @Override
    protected boolean handleIntent() {
        if (device == null || appInfo == null) {
            TLog.w(TAG, "device or appInfo is null , finish");
            return false;
        }

        // The package name becomes the module name, and the name plus app version picks the
        // download folder. For example, package "a.b.c" with version "2" gives path segment
        // "a.b.c2".
        moduleName = appInfo.getPackageName();
        bundlePath = RnPathUtils.getDownloadPath(this, appInfo.getPackageName() + appInfo.getLetAppVersion());
        // A first sub app with a valid package name replaces both values with its own name and
        // version.
        if (appInfo.getSubApps() != null && !appInfo.getSubApps().isEmpty() &&
                StringCheckUtils.isValidString(appInfo.getSubApps().get(0).getSubPackageName())) {
            moduleName = appInfo.getSubApps().get(0).getSubPackageName();
            bundlePath = RnPathUtils.getDownloadPath(this, appInfo.getSubApps().get(0).getSubPackageName()
                    + appInfo.getSubApps().get(0).getSubVersion());
            TLog.d(TAG, "hasSubApp----->" + moduleName);
        }
        // Keeps only the third dot segment, e.g. "com.ralsadex.aircon.x" gives "aircon". Names with one
        // or two segments stay whole.
        if (moduleName != null && moduleName.split("\\.").length > 2) {
            moduleName = moduleName.split("\\.")[2];
        }
        // Pushed here and popped in onDestroy through finishActivity; the action listener
        // registered below is paired the same way.
        ActivityStackManager.getInstance().pushActivity(this);

        DeviceRnActivityActionManager.getInstance().registerListener(this);

        // This is a local instance, so only initDevice is run on it and no reference is kept.
        RnOtaManager rnOtaManager = new RnOtaManager(this);
        rnOtaManager.initDevice(device);
        return true;
    }

    /**
     * 返回当前activity是否触发过安全场景的校验
     */
    public boolean isCheckSafe() {
        return mIsCheckSafe;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        TLog.d(TAG, "Lifecycle.onCreate");
        // Must come before super.onCreate so that device, appInfo and initProperty are set before
        // the base class's creation runs.
        getIntentParams();

        initEvent();

        // Always leaves the RN 3.0 style flag false when this page opens.
        if (RnSceneManager.getInstance().isRN30Style()) {
            RnSceneManager.getInstance().setRN30Style(false);
        }

        super.onCreate(savedInstanceState);

        // The floating helper is requested only for category "AC".
        if (device != null && Objects.equals(device.category, "AC")) {
            mInvisibilityGalvaViaFloatingHelper.request();
        }
    }


    @Override
    protected void onSaveInstanceState(@NonNull Bundle bundle) {
        super.onSaveInstanceState(bundle);
        TLog.d(TAG, "onSaveInstanceState: ");
    }

    @Override
    protected boolean openDeveloperMode() {
        return IotInfoHelper.getInstance().getShakeStatus();
    }

    @Override
    protected void onDestroy() {
        // One sequence number tags both the exit log line and the onRnViewStop call, so the two
        // can be matched.
        long flowSeq = TLog.genSeq();
        TLog.i(TAG, "Lifecycle.onDestroy" + "=================== exit react native page, seq[" + flowSeq + "]");
        super.onDestroy();
        // 资源清理
        mInvisibilityGalvaViaFloatingHelper.dispose();

        // 在页面销毁时，移除生命周期
        if (airIntelligenceManager != null) {
            getLifecycle().removeObserver(airIntelligenceManager);
            airIntelligenceManager = null;
        }

        ActivityStackManager.getInstance().finishActivity(this);

        DeviceRnActivityActionManager.getInstance().unRegisterListener(this);

        TclMqttClient.getInstance().unRegisterErrorListener(mListener);

        EventTransManager.getInstance().unRegisterListener(eventTransListener);

        CommonApiEvents.removeAIBrainFloatWindowListener(this);

        // The time report and onRnViewStop run only after the page finished loading.
        if (!initComplete) {
            return;
        }
        long currentTimeMillis = System.currentTimeMillis();
        // Time on the page, measured from the base class's startTime to now, in milliseconds.
        long time = currentTimeMillis - startTime;
        IotReport.reportDeviceTime(time, appInfo, device);

        EventTransManager.getInstance().onRnViewStop(flowSeq);
    }

    @Override
    public void onLoadingDialog(boolean show, String... msgParams) {
        if (show) {
            // Needs the message and a numeric second argument. With fewer than two, nothing is
            // shown, and a non-numeric second one makes parseInt throw.
            if (msgParams.length >= 2) {
                showLoadingDialog(msgParams[0], Integer.parseInt(msgParams[1]));
            }
        } else {
            if (mDialogHandler != null) {
                // Hiding sends message 2 to the dialog handler and does nothing while the handler
                // is null.
                mDialogHandler.obtainMessage(2).sendToTarget();
            }
        }

    }

    @Override
    protected void rnLoadResultReport(boolean result, String errorMessage) {
        TLog.i(TAG, "rnLoadResultReport:" + result);
        // Reported for every load; the version falls back to an empty string when appInfo is null.
        IotReport.reportRnPageLoadResult(device, result, errorMessage, appInfo == null ? "" : appInfo.getLetAppVersion());
        if (!result) {
            // On failure the app info and device data are sent to logRNError as JSON; any
            // exception while building it is swallowed.
            try {
                Map<Object, Object> params = new HashMap<>();
                params.put("appInfo", appInfo);
                params.put("systemVersion", Build.VERSION.RELEASE);
                params.put("brand", Build.MODEL);
                params.put("appVersion", AppInfoUtils.getShortVersion());
                params.put("sdkVersion", "6.0.4");
                logRNError(GsonUtils.toJson(params));
            } catch (Exception e) {
            }

        }
    }

    /**
     * 显示或隐藏悬浮窗
     * @param isAI
     * @param text
     * @param isShow
     */
    @Override
    public void showAIBrainFloatWindow(int isAI, String text, boolean isShow) {
        // Posted to the UI thread because the float window listener may be called from elsewhere.
        runOnUiThread(() -> {
            if (isShow) {
                if (device == null) {
                    TLog.e(TAG, "showAIBrainFloatWindow: device is null, cannot create AirIntelligenceManager");
                    return;
                }

                // One manager is reused across show requests, and a hide before any show does
                // nothing.
                if (airIntelligenceManager == null) {
                    airIntelligenceManager = AirIntelligenceManager.createWithLifecycle(this, device, this);
                }
                airIntelligenceManager.showFloatingWindow(isAI, text);
            } else {
                // 隐藏悬浮窗
                if (airIntelligenceManager != null) {
                    airIntelligenceManager.dismissFloatingWindow();
                }
            }
        });
    }

    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onFinishScCheckWhenSuccess(String reason) {
            TLog.i(TAG, "onFinishScCheckWhenSuccess");
            // A successful scene check marks this page as checked, whatever the device's security
            // data said.
            mIsCheckSafe = true;
        }
    };

    /**
     * Any MQTT error callback closes the page, whatever the isError value.
     */
    private final IMqttErrorListener mListener = isError -> {
        TLog.i(TAG,"mqtt is exception finish");
        finish();
    };

}
