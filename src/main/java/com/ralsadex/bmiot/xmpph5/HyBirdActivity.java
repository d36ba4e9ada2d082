/*
 * Hosts a device's web control page in a WebView and passes native events into its scripts.
 * initTitle resolves the Device and AppInfo from the launching Intent or local caches and builds
 * the toolbar. initData hands them to an IHybridModel, whose callback object lets the page drive
 * the title, dialogs, navigation and location requests. While resumed, the screen subscribes to a
 * per-device MQTT topic and forwards its payloads to the page; push notices and MQTT connection
 * changes become JavaScript calls or messages. Pausing unsubscribes the topic; destroying
 * unregisters the listeners, destroys the WebView and reports the time spent since initViewModel.
 */
package com.ralsadex.bmiot.xmpph5;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.Nullable;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.LocationSettingUtils;
import com.ralsadex.bmcomm.utils.NetworkUtils2;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotHybirdActivtyBinding;
import com.ralsadex.bmiot.viewmodel.HomeManageViewModel;
import com.ralsadex.bmiot.xmpph5.interfaces.IHybridModel;
import com.ralsadex.bmiotcommon.bean.AddressBean;
import com.ralsadex.bmiotcommon.bean.ResultTipBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmpermission.PermissionRequester;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblocation.viewmodel.LocationViewModel;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libpush.mqtt.callback.IConnectStatusListener;
import com.ralsadex.libpush.mqtt.callback.IMqttSubListenerCallBack;
import com.ralsadex.librouter.TclRouter;
import com.tencent.smtt.export.external.interfaces.ConsoleMessage;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebView;

import page.PageTitle;

import hybrid.HybridModelImpl;

import io.reactivex.Completable;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.eclipse.paho.client.mqttv3.MqttMessage;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.MqttManager;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;
import app.iot.StateListener;

import app.iot.report.IotReport;

import kotlin.Unit;

/**
 * The route /iot/hybird is also where a settings URL supplied by the page is opened, so a second
 * instance of this screen can sit on top of this one.
 */
@PageTitle("H5页面")
@Route(path = "/iot/hybird")
public class HyBirdActivity extends BaseDataBindingActivity<IotHybirdActivtyBinding> {

    private static final String TAG = "HyBirdActivity";

    //设备信息
    private Device device;
    /**
     * Comes from the caches when the screen is opened by deviceId, otherwise from the key_appinfo
     * extra; it is also passed to the usage report in onDestroy.
     */
    private AppInfo appInfo;
    /**
     * Set by the page through setSettingUrl; when it holds a valid string, the settings icon opens
     * it in a new instance of this route instead of the general settings screen.
     */
    private String settingUrl;
    /**
     * Built by initSubscribe on every resume and unsubscribed in onPause.
     */
    private String receiveTopic;
    IConnectStatusListener iConnectStatusListener;
    /**
     * Raised when the settings icon is tapped so the page reloads on return; cleared after the
     * reload in onResume or in webViewLoadUrl.
     */
    private boolean isNeedReload = false;
    /**
     * Request code for the system location settings screen; onActivityResult starts location only
     * when it comes back with location enabled.
     */
    private final int LOCATION_OPEN_REQUEST = 4097;

    /**
     * One builder is reused by every title update, so each change (title text, icon visibility,
     * white style) keeps the settings made before it; it stays null when initTitle found no
     * device.
     */
    private TitleBean.Build titleBuild;
    private HomeManageViewModel mViewModel;
    private String userId;
    /**
     * Set in initViewModel; onDestroy reports the difference from the current time.
     */
    private long startTime;


    public Context getContext() {
        return this;
    }

    private boolean canGoBack() {
        return binding.webview.canGoBack();
    }

    /**
     * Most handlers post their view work with runOnUiThread, so they can be invoked from any
     * thread; msgForFinish, jumpActivity and setSettingUrl act directly.
     */
    private IHybridModel.ModelCallBack modelCallBack = new IHybridModel.ModelCallBack() {
        @Override
        public void msgForBack() {
            TLog.e(TAG, "goBack");
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Goes through the activity's back handling, which asks the model whether the
                    // WebView should step back or the screen should finish.
                    onBackPressed();
                }
            });
        }

        @Override
        public void msgForFinish() {
            finish();
        }

        @Override
        public void jumpActivity(Intent intent) {
            HyBirdActivity.this.startActivity(intent);
        }

        @Override
        public void setHideTitle(int flag) {
            // 2001 and 2003 hide the toolbar's right settings icon, 2002 and 2004 show it; other
            // flags leave it unchanged.
            switch (flag) {
                case 2001:
                case 2003:
                    setSetViewVisibility(View.GONE);
                    break;
                case 2002:
                case 2004:
                    setSetViewVisibility(View.VISIBLE);
                    break;
                default:
                    break;
            }
        }

        @Override
        public void getUrl(String url) {

        }

        @Override
        public void controlWebView(int flag) {
            // 1 reloads, 2 clears the content and 3 goes back, all on the UI thread. Other flags
            // are ignored.
            switch (flag) {
                case 1:
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            binding.webview.reload();
                        }
                    });
                    break;
                case 2:
                    runOnUiThread(() -> binding.webview.clearContent());
                    break;
                case 3:
                    runOnUiThread(() -> binding.webview.goBack());
                    break;
                default:
                    break;
            }
        }

        @Override
        public void controlProgressDialog(int flag) {
            // 1 shows the loading dialog on the UI thread and 2 hides it; other values do nothing.
            switch (flag) {
                case 1:
                    runOnUiThread(() -> showLoadingDialog());
                    break;
                case 2:
                    dismissProgressDialog();
                    break;
                default:
                    break;
            }
        }

        @Override
        public void setSettingUrl(String settingUrl) {
            // Only stored here; it is read when the settings icon is tapped.
            HyBirdActivity.this.settingUrl = settingUrl;
        }

        @Override
        public void setTitle(String title) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Only the main title changes; the shared builder keeps the colours and icons
                    // already set.
                    TitleBean titleBean = titleBuild.setMainTitle(title)
                            .build();
                    toolbarViewModel.getTitleLiveData().setValue(titleBean);
                }
            });
        }

        @Override
        public void setTitleColor(String sColor, String eColor) {
            // Both colour strings are only logged; the call always switches to the full-screen
            // white style.
            TLog.d(TAG, "startColor = " + sColor + ", endColor = " + eColor);
            runOnUiThread(() -> resetTitleLayout());
        }

        @Override
        public void startLocation() {
            // Goes through the permission check first, which may show the GPS dialog before any
            // location is fetched.
            onCheckLocationPermission();
        }

        /**
         * 显示正在加载的Dialog
         */
        private void showLoadingDialog() {
            // Any exception while showing the dialog is printed and ignored.
            try {
                showSubmitDialog(getString(com.ralsadex.bmcomm.R.string.comm_loading));
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        @Override
        public void webViewLoadUrl(String url, boolean isReload) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    // Null or empty URLs are ignored; otherwise the page is loaded and the load is
                    // passed to the analytics helper.
                    if (!TextUtils.isEmpty(url)) {
                        binding.webview.loadUrl(url);
                        SensorsDataAutoTrackHelper.loadUrl2(binding.webview, url);
                        // A pending reload from the settings visit, or an explicit isReload
                        // request, reloads after loading. The flag is cleared so onResume does not
                        // reload a second time.
                        if (isNeedReload || isReload) {
                            binding.webview.reload();
                            isNeedReload = false;
                        }
                    }
                }
            });
        }

        /**
         * 内容铺满并切换为白色图标的标题样式
         */
        private void resetTitleLayout() {
            // Drops the top margin that initTitle left below the status bar and toolbar, so the
            // content runs under the now transparent toolbar.
            FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT);
            layoutParams.topMargin = 0;
            binding.iotHybirdBg.setLayoutParams(layoutParams);
            // 0x00FFFFFF is white with zero alpha, so the toolbar background becomes fully
            // transparent while the back and settings icons and the title turn white.
            TitleBean titleBean = titleBuild.setLeftDrawableId(R.drawable.title_back_white)
                    .setRightDrawableId(R.mipmap.iot_setting_wgite)
                    .setBgColor(0x00FFFFFF)
                    .setTitleColor(Color.WHITE).build();
            toolbarViewModel.getTitleLiveData().setValue(titleBean);
        }
    };

    /**
     * Posted to the UI thread so it can be called from the model callback on any thread.
     */
    private void dismissProgressDialog() {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                hiddenSubmitDialog();
            }
        });
    }

    /**
     * Changes only the right icon's visibility on the shared builder and republishes the whole
     * title.
     */
    private void setSetViewVisibility(int visibility) {
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                TitleBean titleBean = titleBuild
                        .setRightImgVisibility(visibility)
                        .build();
                toolbarViewModel.getTitleLiveData().setValue(titleBean);
            }
        });
    }

    /**
     * Registered in initData and removed in onDestroy.
     */
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onDevNickChange(String deviceId, String newName) {
            TLog.d(TAG, "onDevNickChange");
            TLog.d(TAG, "deviceId = " + deviceId);
            TLog.d(TAG, "mHybridPresenter deviceId = " + mHybridModel.getDeviceId());

            // Events for other devices are ignored. For this device only the nickname on the
            // model's Device object is updated; the title is not redrawn.
            if (!deviceId.equals(mHybridModel.getDeviceId())) {
                return;
            }

            if (null != mHybridModel && null != mHybridModel.getDevice()) {
                mHybridModel.getDevice().setNickName(newName);
            }
        }

        @Override
        public void onFinishRnPage() {
            finish();
        }
    };

    /**
     * Each MQTT connection change is forwarded to the page as a netstatus message.
     */
    private final StateListener mqttStatusListener = isConnect -> {
        TLog.d(TAG, "mqttConnectStatus isConnect ? " + isConnect);
        onNetworkStateChanged(isConnect);
    };

    /**
     * Sets a chrome client whose only added work is copying page console output into the log.
     * loadData calls this last, so this client is the one left on the WebView.
     */
    private void initConsoleLog() {
        binding.webview.setWebChromeClient(new WebChromeClient() {
            @Override
            public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
                TLog.i(TAG, "ConsoleLog->" + consoleMessage.message());
                return super.onConsoleMessage(consoleMessage);
            }
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_hybird_activty;
    }

    @Override
    public void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams layoutParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT);
        // Pushes the content below the status bar plus a 44 dp toolbar; resetTitleLayout later
        // sets this margin back to zero.
        layoutParams.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.iotHybirdBg.setLayoutParams(layoutParams);
        // A parcelled Device takes priority; otherwise the deviceId extra is looked up in the
        // device and app-info caches.
        if (getIntent() != null && getIntent().hasExtra("key_device")) {
            device = getIntent().getParcelableExtra("key_device");

        } else if (getIntent() != null && getIntent().hasExtra("deviceId")) {
            String deviceId = getIntent().getStringExtra("deviceId");
            TLog.d(TAG, "deviceId = " + deviceId);
            device = DeviceCache.getInstance().findDeviceById(deviceId);
            appInfo = AppInfoManager.getInstance().findByDeviceId(deviceId);
        }
        // The key_appinfo extra is used only when the cache lookup found nothing or was not made.
        if (getIntent() != null && getIntent().hasExtra("key_appinfo")) {
            if (appInfo != null) {
                //已有appInfo时不覆盖
            } else {
                appInfo = getIntent().getParcelableExtra("key_appinfo");
            }
        }
        // Without a device the toolbar is never built and titleBuild stays null; onResume also
        // stops early in that case.
        if (device == null) {
            ToastPlus.showShort(R.string.iot_react_str_data_init_fail);
            return;
        }
        // Default style is black text on white with a dark settings icon; the builder is kept for
        // later changes.
        titleBuild = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightListener(v -> {
                    onSettingImgClick();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setViewLineVisibility(View.GONE)
                .setMainTitle(device.getShowName())
                .setRightDrawableId(R.mipmap.iot_react_nav_setting_black);

        TitleBean titleBean = titleBuild.build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    private IHybridModel mHybridModel;

    /**
     * 点击功能设置按钮
     */
    private void onSettingImgClick() {
        TLog.d(TAG, "onClickSettingBtn");
        //h5跳转功能设置后再次进入H5需要reload
        isNeedReload = true;
        /*跳转自定义功能设置*/
        if (StringCheckUtils.isValidString(settingUrl)) {
            //设置h5跳转路由
            TLog.d(TAG, "settingUrl:" + settingUrl);
            // The page's own settings URL opens in another instance of this screen for the same
            // deviceId; the page must have set it before the tap.
            TclRouter.getInstance().from(binding.getRoot())
                    .build("/iot/hybird")
                    .withString("deviceId", device.getDeviceId())
                    .withString("H5", settingUrl)
                    .navigation();
        } else {
            // Without a page settings URL, the general settings screen opens for the model's
            // device.
            TclRouter.getInstance().from(binding.getRoot())
                    .build("/iot/generalset")
                    .withString("DEV_ID", mHybridModel.getDeviceId())
                    .navigation();
        }
    }

    /**
     * 初始化数据
     */

    private void initData() {
        // Listeners registered here are removed in onDestroy. The model is created here, so later
        // calls in onResume, onBackPressed and the push handler depend on this having run.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
        MqttManager.getInstance().addConnectionListener(mqttStatusListener);
        EventTransManager.getInstance().registerListener(eventTransListener);
        userId = IotCommonUtils.getUserId();
        // The model receives the callback object first, then the intent, device and app info, and
        // only then the WebView to set up.
        mHybridModel = new HybridModelImpl(modelCallBack);
        mHybridModel.setInitData(getIntent(), device, appInfo, this);
        mHybridModel.initWebView(binding.webview);
        // Rooms of the current family are handed to the model each time the observed list changes
        // while this screen is alive.
        mViewModel.getFamilyRoomList(CommVarUtils.familyId).observe(this, homeRooms -> {
            mHybridModel.setRoomList(homeRooms);
        });
    }

    /**
     * Each received push notice is parsed and may close the screen or be forwarded to the page.
     */
    private PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String type, String payLoad, String from) {
            TLog.d(TAG, "type = " + type + ", payLoad = " + payLoad);
            parsePushNotice(type, payLoad);
        }
    };

    private void initEvent() {
        // Hardware back on key-up steps back through the WebView history when possible. Otherwise
        // it returns false and leaves the key to normal handling.
        binding.webview.setOnKeyListener((view, keyCode, event) -> {
            TLog.d(TAG, "mWVUserGuide keyCode = " + keyCode);
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                if (binding.webview.canGoBack()) {
                    TLog.d(TAG, "onKey mWVUserGuide.goBack()");
                    binding.webview.goBack();
                    return true;
                } else {
                    TLog.d(TAG, "onKey back->mWVUserGuide exit");
                }
            }
            return false;
        });
    }

    /**
     * 订阅H5指令
     */
    private void initSubscribe() {
        // The first path segment is the parent gateway's id when the device has one, else the
        // device's own id, followed by the user id; for example, no parent, device d1 and user u1
        // give /sys/d1/u1/thing/convertXmpp.
        receiveTopic = String.format("/sys/%s/%s/thing/convertXmpp",
                StringCheckUtils.isValidString(device.getParentId()) ? device.getParentId() : device.getDeviceId(),
                userId);
        // QoS 1 subscription, made on every onResume and removed in onPause; success and failure
        // are not acted on.
        MqttManager.getInstance().subscribe2(receiveTopic, 1, new IMqttSubListenerCallBack() {
            @Override
            public void onSuccess() {

            }

            @Override
            public void onFail(String s, int i) {

            }

            @Override
            public void onMessageArrived(String s, MqttMessage message) {
                // 消息在主线程转发给H5
                Completable.fromAction(new io.reactivex.functions.Action() {
                    @Override
                    public void run() throws Exception {
                        // The payload bytes are decoded with the platform default charset and
                        // passed to the page as raw text.
                        String content = new String(message.getPayload());
                        binding.webview.sendMessageToH5(content);
                    }
                }).subscribeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe();
            }
        });
    }

    @Override
    protected void initBinding() {
        // Marks the page as shown and turns off the WebView application cache before the view
        // model is created.
        showSuccess();
        binding.webview.getSettings().setAppCacheEnabled(false);
        //不要删除不要删除不要删除不要删除不要删除不要删除
        mViewModel = getActivityViewModelProvider().get(HomeManageViewModel.class);
        //不要删除不要删除不要删除不要删除不要删除不要删除
        mViewModel.init(this);
    }

    @Override
    protected void initViewModel() {
        // Only warns when offline; loading continues anyway.
        if (!NetworkUtils2.isNetworkAvailable(this)) {
            ToastPlus.showShort(com.ralsadex.bmcomm.R.string.tangram_no_net);
        }
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void loadData() {
        // initConsoleLog runs last, so its chrome client replaces any client set on the WebView
        // while the model was initialised.
        initData();
        initEvent();

        initConsoleLog();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returning from location settings starts location only if location is now enabled; the
        // dialog is not shown again.
        if (requestCode == LOCATION_OPEN_REQUEST) {
            if (LocationSettingUtils.isLocationEnabled(HyBirdActivity.this)) {
                startLocation();
            }
        }
    }


    @Override
    public void onBackPressed() {
        TLog.d(TAG, "canGoBack() = " + canGoBack());
        // The model decides from the history state: true steps the WebView back, false closes the
        // screen.
        boolean b = mHybridModel.onBackPressed(canGoBack());
        if (b) {
            binding.webview.goBack();
        } else {
            finish();
        }
    }


    public void onCheckLocationPermission() {
        TLog.d(TAG, "onCheckLocationPermission");
        // Takes three callbacks: one for granted and two denial paths that show the same toast;
        // each returns Unit for the Kotlin API.
        PermissionRequester.requestLocationWithDeny(this, () -> {
            // When permission is granted but location services are off, a dialog offers to open
            // the system location settings; the result comes back in onActivityResult.
            if (!LocationSettingUtils.isLocationEnabled(this)) {
                //是否开启GPS定位
                new CommonDialog.HorizontalOptionBuilder(getContext())
                        .setContent(getString(R.string.iot_gps_info))
                        .setLeftText(getString(R.string.comm_cancel))
                        .setRightText(getString(R.string.iot_dev_general_set))
                        .setListener(new DualClickListener<CommonDialog>() {
                            @Override
                            public void onClickLeft(CommonDialog dialog) {
                                dialog.dismiss();
                            }

                            @Override
                            public void onClickRight(CommonDialog dialog) {
                                dialog.dismiss();
                                Intent intent = new Intent();
                                intent.setAction(android.provider.Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                startActivityForResult(intent, LOCATION_OPEN_REQUEST);
                            }
                        }).build().show();
            } else {
                startLocation();
            }
            return Unit.INSTANCE;
        }, () -> {
            ToastPlus.showShort("定位权限申请失败，请去设置中开通权限方能正常定位");
            return Unit.INSTANCE;
        }, () -> {
            ToastPlus.showShort("定位权限申请失败，请去设置中开通权限方能正常定位");
            return Unit.INSTANCE;
        });
    }

    private void startLocation() {
        // 声明LocationViewModel
        LocationViewModel locationViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(LocationViewModel.class);
        LiveData<ResultTipBean<AddressBean>> liveData = locationViewModel.getAddress();
        runOnUiThread(() -> {
            // Observes with this activity as owner. Failed results keep the observer attached; the
            // first success sends city and area to the page and then removes it.
            liveData.observe(HyBirdActivity.this, new Observer<ResultTipBean<AddressBean>>() {
                @Override
                public void onChanged(ResultTipBean<AddressBean> resultTipBean) {
                    if (resultTipBean.isSuccess()) {
                        AddressBean addressBean = resultTipBean.getData();
                        TLog.d(TAG, "onLocationChanged");
                        String city = addressBean.getCityText();
                        String address = addressBean.getAreaText();
                        TLog.d(TAG, "city = " + city + ", address = " + address);
                        // 以JS字符串字面量传参，避免文本中的引号破坏脚本
                        String script = "javascript:onCityRequestCallback('',''," + JSONObject.quote(city) + ",''," + JSONObject.quote(address) + ")";
                        TLog.d(TAG, "onCityRequestCallback script: " + script);
                        if (TextUtils.isEmpty(script)) {
                            return;
                        }
                        binding.webview.loadUrl(script);
                        SensorsDataAutoTrackHelper.loadUrl2(binding.webview, script);
                        liveData.removeObserver(this);
                    }
                }
            });
        });
    }

    /**
     * Notices without a valid deviceId are dropped. The type then decides whether the screen
     * closes or the page gets an online or offline call, each only for the model's current device.
     */
    private void parsePushNotice(String type, String payload) {
        try {
            JSONObject jsonObject = new JSONObject(payload);
            String deviceId = jsonObject.optString("deviceId");
            String script;
            WebView webView = binding.webview;
            if (!StringCheckUtils.isValidString(deviceId)) {
                return;
            }
            TLog.d(TAG, "deviceId = " + deviceId + ", currentDeviceId =" + mHybridModel.getDeviceId());
            // Unbinding or unsharing the shown device closes the screen, as does resetDevice
            // below.
            if (TextUtils.equals(type, "unbindDevice") || TextUtils.equals(type, "unshareDevice")) {
                if (deviceId.equals(mHybridModel.getDeviceId())) {
                    finish();
                }
            } else if (TextUtils.equals(type, "online")) {
                if (TextUtils.equals(deviceId, mHybridModel.getDeviceId())) {
                    // onPresence gets '1' for online and '0' for offline.
                    script = "javascript:onPresence('" + deviceId + "','1')";
                    binding.webview.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                }

            } else if (TextUtils.equals(type, "offline")) {
                if (TextUtils.equals(deviceId, mHybridModel.getDeviceId())) {
                    script = "javascript:onPresence('" + deviceId + "','0')";
                    binding.webview.loadUrl(script);
                    SensorsDataAutoTrackHelper.loadUrl2(webView, script);
                }
            } else if (TextUtils.equals(type, "resetDevice")) {
                if (deviceId.equals(mHybridModel.getDeviceId())) {
                    finish();
                }
            }
            // Every notice with a deviceId, including those for other devices, is wrapped as
            // {type, notice}; it is sent to the page only when the model's receive flag is the
            // string "true".
            JSONObject pushJson = new JSONObject(payload);
            JSONObject resultJson = new JSONObject();
            resultJson.put("type", type);
            resultJson.put("notice", pushJson);
            if (!"true".equals(mHybridModel.getIsReceivePushNotice())) {
                return;
            }
            // 以JS字符串字面量传参，避免推送内容中的引号破坏脚本
            script = "javascript:onMqttPushNotice(" + JSONObject.quote(resultJson.toString()) + ")";
            Log.d(TAG, "callJsOnPushNotice script: " + script);
            binding.webview.loadUrl(script);
            SensorsDataAutoTrackHelper.loadUrl2(webView, script);
        } catch (JSONException e) {
            // Malformed payloads are printed and otherwise ignored.
            e.printStackTrace();
        }
    }

    /**
     * 清理WebView
     */
    public void clearWebView() {
        // Stops loading and detaches the WebView from its parent before destroying it; any
        // exception is printed and not passed back to onDestroy.
        TLog.d(TAG, "webviewClear  mWVUserGuide = " + binding.webview);
        try {
            if (binding.webview != null) {
                binding.webview.stopLoading();
                binding.webview.removeAllViewsInLayout();
                ViewGroup viewGroup = (ViewGroup) binding.webview.getParent();
                if (viewGroup != null) {
                    viewGroup.removeView(binding.webview);
                }
                binding.webview.removeAllViews();
                binding.webview.destroy();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onResume() {
        super.onResume();

        // Without a device initTitle stopped early, so no subscription or model resume happens.
        if (null == device) {
            return;
        }

        // Subscribes again on each resume because onPause unsubscribes.
        initSubscribe();

        mHybridModel.onResume();

        // Reloads after returning from settings when webViewLoadUrl has not already done so.
        if (isNeedReload) {
            runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    binding.webview.reload();
                }
            });
            isNeedReload = false;
        }

    }

    @Override
    protected void onRestart() {
        super.onRestart();
        mHybridModel.onRestart();
    }

    @Override
    protected void onPause() {
        super.onPause();
        TLog.d(TAG, "onPause");
        // Stops MQTT forwarding to the page while the screen is paused.
        MqttManager.getInstance().unsubscribe(receiveTopic);
        iConnectStatusListener = null;
    }

    @Override
    protected void onNetworkStateChanged(Boolean isConnected) {
        TLog.d(TAG, "onNetChangeListener = " + isConnected);
        // Sends {"netstatus":true} or {"netstatus":false} through the page message channel.
        JSONObject object = new JSONObject();
        try {
            object.put("netstatus", isConnected);
            binding.webview.sendMessageToH5(object.toString());
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        // The model is told first; then every listener registered in initData is removed before
        // the WebView is destroyed.
        mHybridModel.onDestroy();
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
        MqttManager.getInstance().removeConnectionListener(mqttStatusListener);
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        clearWebView();
        // Reports the milliseconds elapsed since initViewModel, together with the app info and
        // device.
        IotReport.reportDeviceTime(System.currentTimeMillis() - startTime, appInfo, device);
    }
}
