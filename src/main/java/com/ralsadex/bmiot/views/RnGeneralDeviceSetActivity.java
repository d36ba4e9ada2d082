/*
 * Hosts a device's React Native plugin page inside a native settings screen that also has rename,
 * delete, location, more-info, firmware and share entries. onCreate injects the routed extras and
 * registers a listener that resizes the RN container when the plugin reports its height. It then
 * builds the launch Bundle and sets up the share view models, and only after that calls the base
 * onCreate. The overrides give the base RN activity the module name, bundle path, launch Bundle
 * and native packages: handleIntent picks the installed app record for the device, prefers its
 * first valid sub-app, and rejects the page when the bundle is not on disk. Event listeners keep
 * curDevice and the binding in step with name and location changes, and onDestroy removes them.
 */
package com.ralsadex.bmiot.views;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.BuildConfig;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotRnSettingBinding;
import com.ralsadex.bmiot.model.DeviceListRepository;
import com.ralsadex.bmiot.model.DeviceUpgradeRepository;
import com.ralsadex.bmiot.utils.IotUtils;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity;
import com.ralsadex.bmiot.views.setting.ActivityMoreInfo;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.device.rnpackage.brentvatnevideo.ReactVideoPackage;
import com.ralsadex.bmreact.device.rnpackage.devcontrolpackage.IDevControlPackage;
import com.ralsadex.bmreact.device.rnpackage.mapview.MapViewPackage;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StatusBarUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libreact.base.BaseRnActivity;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.AppInfoManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import dialog.DialogClickListener;

/**
 * 通用RN插件页面
 */
@Route(path = "/iot/setting")
public class RnGeneralDeviceSetActivity extends BaseRnActivity {
    /**
     * Binding for the settings layout; it also holds llRnContainer, which both the height listener
     * and getRnContainer resize.
     */
    IotRnSettingBinding iotRnSettingBinding;
    /**
     * Installed plugin record for curDevice, set by handleIntent; it stays null when no record
     * matches the device id.
     */
    protected AppInfo appInfo;
    @Autowired(name = "key_device")
    Device curDevice;
    private Context context;
    protected LoadingToastDialog tipsDialog;
    /**
     * Module name for the base activity; handleIntent cuts a dotted package name down to its third
     * segment.
     */
    protected String moduleName = "";
    /**
     * Download location of the bundle, keyed by package name plus version; getBundlePath appends
     * main.jsbundle to it.
     */
    protected String bundlePath = "";
    /**
     * Plugin app type, taken from the app record or from the first sub-app when that one has a
     * valid package name.
     */
    protected String mRnType = "1";
    /**
     * Last height in dp reported by the plugin; zero means none has arrived yet, so getRnContainer
     * leaves the layout height as it is.
     */
    private int mRnHeight;
    /**
     * Kept in a field so onDestroy can unregister the same instance that onCreate registered.
     */
    private DefaultEventTransListener rnHeightListener;
    /**
     * Launch parameters for the RN page and for IDevControlPackage; built in getIntentParams, so
     * it stays null when curDevice is missing.
     */
    protected Bundle bundle;
    /**
     * Name entered in the rename dialog; if it is empty, the device's own name replaces it before
     * the change is broadcast.
     */
    private String changeDevName = "";
    /**
     * User id whose entry in the share list supplies the nickname shown in txtdevMaster.
     */
    private String masterId = "";
    private DeviceListRepository deviceListRepository;
    /**
     * Created lazily by getActivityViewModelProvider, so both view models come from one provider
     * scoped to this activity.
     */
    private ViewModelProvider mActivityProvider;
    private MobileShareViewModel mobileShareViewModel;
    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Share row; it is shown only when IotCommonUtils reports curDevice as a master device.
     */
    private RelativeLayout mRlShare;

    private final static int CODE_UPGRADE = 1;
    /**
     * Optional pageId extra; it is copied into the launch Bundle only when non-empty.
     */
    @Autowired(name = "pageId")
    String mPageId;
    @Autowired(name = "params")
    String mParams;
    private DeviceUpgradeRepository mUpgradeRepository;

    /**
     * 是否隐藏删除按钮
     */
    @Autowired(name = "isHideDel")
    boolean isHideDel;

    /**
     * Native control package for this device, built together with the launch Bundle in
     * addReactPackage.
     */
    private IDevControlPackage devControlPackage;

    /**
     * The order matters here. Injection must come first, because getIntentParams and initViewModel
     * read curDevice, and both run before super.onCreate so that the device, the Bundle and the
     * view models are ready when the base class's onCreate runs.
     */
    @Override
    protected void onCreate(Bundle bundle) {
        context = this;
        // Fills curDevice, mPageId, mParams and isHideDel from the Intent extras through the
        // generated injector.
        TclRouter.getInstance().inject(this);
        // Inflates the layout before the listeners and view models below touch the binding and
        // look up rl_share.
        iotRnSettingBinding = DataBindingUtil.setContentView(this, R.layout.iot_rn_activity_dev_general_set);
        // Stores the height in mRnHeight, so a container requested later through getRnContainer
        // gets the same size, and posts the layout change to the UI thread.
        rnHeightListener = new DefaultEventTransListener() {
            @Override
            public void setRnHeight(int height) {
                TLog.i(TAG, "height:::" + height);
                mRnHeight = height;
                if (iotRnSettingBinding.llRnContainer != null) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            ViewGroup.LayoutParams layoutParams = iotRnSettingBinding.llRnContainer.getLayoutParams();
                            // The reported height is in dp and is converted to pixels, so 200
                            // becomes 200 times the screen density.
                            layoutParams.height = DensityUtils.intDipToPx(height);
                            iotRnSettingBinding.llRnContainer.setLayoutParams(layoutParams);
                        }
                    });
                }
            }
        };
        EventTransManager.getInstance().registerListener(rnHeightListener);

        getIntentParams();
        // 初始化view model
        initViewModel();
        super.onCreate(bundle);
        StatusBarUtils.setStatusBarLight(this);

        // isHideDel comes from the launch extras and defaults to false, so the delete row shows
        // unless the caller asks to hide it.
        if (isHideDel) {
            iotRnSettingBinding.deviceDelLayout.setVisibility(View.GONE);
        } else {
            iotRnSettingBinding.deviceDelLayout.setVisibility(View.VISIBLE);
        }
        // Runs last, once the binding and curDevice are in place.
        initWarrantyView();
    }

    /**
     * Builds the launch Bundle from the routed extras. Without a device it finishes the activity
     * and returns before the Bundle is created.
     */
    private void getIntentParams() {
        if (null == curDevice) {
            finish();
            return;
        }



        bundle = new Bundle();
        // Any non-zero host type in the build config marks the RN page as debug mode.
        if (BuildConfig.HOST_TYPE != 0) {
            bundle.putString("debugMode", "1");
        }
        // A null or empty pageId or params is left out of the Bundle rather than passed as an
        // empty string.
        if (!TextUtils.isEmpty(mPageId)) {
            bundle.putString("pageId", mPageId);
        }
        if (!TextUtils.isEmpty(mParams)) {
            bundle.putString("params", mParams);
        }
    }

    /**
     * Registers the native packages the plugin uses: device control with the launch Bundle, video,
     * and a map view bound to the device id. Without a device, none are added.
     */
    @Override
    protected void addReactPackage() {
        if (null != curDevice) {
            devControlPackage = new IDevControlPackage(curDevice, getParamBundle());
            mListReactPackage.add(devControlPackage);
            mListReactPackage.add(new ReactVideoPackage());
            mListReactPackage.add(new MapViewPackage(curDevice.getDeviceId()));
        }
    }

    /**
     * Returning false keeps the base activity's developer mode off for this page.
     */
    @Override
    protected boolean openDeveloperMode() {
        return false;
    }

    /**
     * Decides which bundle to load. It returns false, rejecting the page, when there is no device,
     * no app record for its id, or no bundle on disk.
     */
    @Override
    protected boolean handleIntent() {
        if (curDevice != null) {
            appInfo = AppInfoManager.getInstance().findByDeviceId(curDevice.getDeviceId());
        } else {
            return false;
        }
        if (appInfo == null) {
            TLog.i(TAG, "handleIntent appInfo is null");
            return false;
        }

        mRnType = appInfo.getAppType();
        moduleName = appInfo.getPackageName();
        // The version is appended straight after the package name, so package a.b.c with version
        // 1.0 gives the key a.b.c1.0.
        bundlePath = RnPathUtils.getDownloadPath(this, appInfo.getPackageName() + appInfo.getLetAppVersion());
        // A sub-app takes precedence only when the list is non-empty and its first entry has a
        // valid package name. Only that first entry is used, and its name, version and type
        // replace the parent's.
        if (appInfo.getSubApps() != null && appInfo.getSubApps().size() > 0 && StringCheckUtils.isValidString(appInfo.getSubApps().get(0).getSubPackageName())) {
            moduleName = appInfo.getSubApps().get(0).getSubPackageName();
            bundlePath = RnPathUtils.getDownloadPath(this, appInfo.getSubApps().get(0).getSubPackageName() + appInfo.getSubApps().get(0).getSubVersion());
            mRnType = appInfo.getSubApps().get(0).getSubAppType();
            TLog.d(TAG, "hasSubApp----->" + moduleName);
        }

        // Keeps the third dot-separated segment: a.b.plugin becomes plugin, and a.b.c.d becomes c.
        // Names with fewer than three segments are used whole.
        String[] ss = moduleName.split("\\.");
        if (ss.length > 2) {
            moduleName = ss[2];
        }
        // Runs after the sub-app choice, so it tests the path that will actually be loaded.
        if (!checkRnParams()) {
            TLog.e(TAG, "RN包缺失,退出");
            ToastPlus.showShort("RN包不存在,请稍后尝试");
            return false;
        }
        return true;
    }

    /**
     * Checks only that bundlePath exists; it does not look for the main.jsbundle file that
     * getBundlePath points at.
     */
    private boolean checkRnParams() {
        File bundleFile = new File(bundlePath);
        return bundleFile.exists();
    }



    @Override
    protected String getModuleName() {
        return moduleName;
    }

    @Override
    protected String getBundlePath() {
        // Plain string concatenation, so the result names a file inside bundlePath only if
        // bundlePath ends with a separator.
        return bundlePath + "main.jsbundle";
    }

    @Override
    protected Bundle getParamBundle() {
        return bundle;
    }

    /**
     * RN容器，已收到RN高度时按该高度设置
     */
    @Override
    public ViewGroup getRnContainer() {
        // Applies any height received before the container was requested; when mRnHeight is zero,
        // the existing layout height is kept.
        ViewGroup.LayoutParams layoutParams = iotRnSettingBinding.llRnContainer.getLayoutParams();
        if (mRnHeight != 0) {
            layoutParams.height = DensityUtils.intDipToPx(mRnHeight);
            iotRnSettingBinding.llRnContainer.setLayoutParams(layoutParams);
        }
        return iotRnSettingBinding.llRnContainer;
    }


    /**
     * Builds the provider once with the application's AndroidViewModelFactory; later calls return
     * the same provider.
     */
    public ViewModelProvider getActivityViewModelProvider() {
        if (mActivityProvider == null) {
            mActivityProvider = new ViewModelProvider(this, ViewModelProvider.AndroidViewModelFactory.getInstance(getApplication()));
        }
        return mActivityProvider;
    }

    /**
     * Called from onCreate after setContentView, so the binding and findViewById already have
     * views to work with.
     */
    protected void initViewModel() {
        mobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        // Shows the nickname of the first user whose id equals masterId and who has a non-empty
        // nickname, then stops. A null or empty list leaves the text unchanged.
        mobileShareViewModel.getUserOfDeviceLiveData().observe(this, new Observer<List<ShareAccountInfo>>() {
            @Override
            public void onChanged(List<ShareAccountInfo> shareAccountInfos) {
                if (StringCheckUtils.isNotEmptyList(shareAccountInfos)) {
                    for (ShareAccountInfo shareAccountInfo : shareAccountInfos) {
                        if (shareAccountInfo.getUserId().equals(masterId) && StringCheckUtils.isValidString(shareAccountInfo.getNickName())) {
                            iotRnSettingBinding.txtdevMaster.setText(shareAccountInfo.getNickName());
                            return;
                        }
                    }
                }
            }
        });
        // Without a device, this skips the share list request, the click handler and the event
        // listener registration.
        if (null != curDevice) {
            mobileShareViewModel.loadUseOfDevice(curDevice.getDeviceId());
            iotRnSettingBinding.setCurDevice(curDevice);
            GeneralSetClickHandler generalSetClickHandler = new GeneralSetClickHandler();
            iotRnSettingBinding.setHandler(generalSetClickHandler);
            deviceListRepository = new DeviceListRepository(this);
            // Paired with the unregister call in onDestroy.
            EventTransManager.getInstance().registerListener(eventTransListener);
            mUpgradeRepository = new DeviceUpgradeRepository(this);
        }

        mRlShare = findViewById(R.id.rl_share);
        // Without a device, the share row keeps its layout-defined visibility.
        if(null != curDevice){
            if(IotCommonUtils.isMasterDevice(curDevice)){
                mRlShare.setVisibility(View.VISIBLE);
            }else {
                mRlShare.setVisibility(View.GONE);
            }
        }
    }

    /**
     * Creates the dialog on first use and reuses it after that; showing it is posted to the UI
     * thread.
     */
    public void showLoadingDialog(String msg) {

        if (tipsDialog == null) {
            tipsDialog = new LoadingToastDialog(this);
        }
        runOnUiThread(() -> {
            tipsDialog.showLoading(msg).showIfAlive();
        });

    }

    /**
     * Click targets bound into the layout through setHandler, which initViewModel calls only when
     * curDevice is non-null.
     */
    public class GeneralSetClickHandler {

        /**
         * Opens an edit dialog prefilled with the device's shown name and sends the entered name
         * through mobileShareViewModel.setDeviceInfo.
         */
        public void onClickNickname(View view) {
            String nickname = curDevice.getShowName();
            EditDialogUtils.createEditDialog(context, nickname, "设备", new DialogClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSure(String editContent) {
                    changeDevName = editContent;
                    TLog.d(TAG, "changeDevName = " + changeDevName);

                    mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(), "", "", "", Boolean.valueOf(curDevice.getOpenDisturb()), changeDevName, true, true,
                            new CallBack<String>() {
                                @Override
                                public void onSuccess(String data) {
                                    ToastPlus.showShort(R.string.iot_dev_change_nick_ok);
                                    // An empty entry is treated as a reset, so the broadcast
                                    // carries the device's own name instead of an empty string.
                                    if (TextUtils.isEmpty(changeDevName)) {
                                        changeDevName = curDevice.getDeviceName();
                                    }
                                    // 方便把改变的名字传给Rn
                                    EventTransManager.getInstance().onDevNickChange(curDevice.getDeviceId(), changeDevName);
                                    //更新本地数据
                                    IotDeviceEventHelper.refreshDeviceList();
                                }

                                @Override
                                public void onFail(int code, String msg) {
                                    ToastPlus.showShort(R.string.iot_dev_change_nick_fail);
                                }
                            });
                }
            });

        }

        /**
         * Asks for confirmation, then removes the device in one of three ways: a master device is
         * unbound, a type "3" device is uncombined, and any other device is unshared from the
         * current user. Each success refreshes the device list, closes the RN page and finishes
         * this activity.
         */
        public void onClickDelete(View view) {
            // With setDismissOnClick(false), the dialog does not close on its own; the listeners
            // below dismiss it explicitly.
            CommonDialog dialog = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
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
                            // The loading dialog opens before the confirmation closes, and each
                            // request callback below calls dismissDialog.
                            showLoadingDialog(getString(R.string.react_str_loading));
                            dialog.dismiss();
                            if (curDevice != null) {
                                final String userId = IotCommonUtils.getUserId();
                                // 主账号直接删除设备
                                if (IotCommonUtils.isMasterDevice(curDevice)) {
                                    deviceShareViewModel.unBindDevice(curDevice.getDeviceId(), new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String data) {
                                            dismissDialog();
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            EventTransManager.getInstance().onFinishRnPage();
                                            finish();
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            dismissDialog();
                                            ToastPlus.showShort(msg);
                                        }
                                    });

                                } else {
                                    // 删除组合设备
                                    if ("3".equals(curDevice.getType())) {
                                        // unCombine takes an array of ids; only the current device
                                        // is passed here.
                                        String[] ids = new String[1];
                                        ids[0] = curDevice.getDeviceId();
                                        deviceShareViewModel.unCombine(ids, new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                dismissDialog();
                                                ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                                IotDeviceEventHelper.refreshDeviceList();
                                                EventTransManager.getInstance().onFinishRnPage();
                                                finish();
                                            }

                                            @Override
                                            public void onFail(int code, String msg) {
                                                dismissDialog();
                                                ToastPlus.showShort(msg);
                                            }
                                        });

                                    } else {
                                        // 非组合设备，从账号解绑设备
                                        TLog.d("Net", "unShareDevice userId = " + userId);
                                        // The list holds only the current user's id, so the
                                        // request unshares the device from this account alone.
                                        List<String> unShareMobiles = new ArrayList<>();
                                        unShareMobiles.add(userId);
                                        deviceShareViewModel.unShareDevice(curDevice.getDeviceId(), unShareMobiles, true, new CallBack<String>() {
                                            @Override
                                            public void onSuccess(String data) {
                                                dismissDialog();
                                                ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                                IotDeviceEventHelper.refreshDeviceList();
                                                EventTransManager.getInstance().onFinishRnPage();
                                                finish();
                                            }

                                            @Override
                                            public void onFail(int code, String msg) {
                                                dismissDialog();
                                                ToastPlus.showShort(R.string.iot_dev_unbind_device_fail);
                                            }
                                        });
                                    }
                                }
                            }
                        }
                    }).build();
            dialog.show();
        }

        /**
         * Wraps the single device in a list, because the location screen is entered with a list.
         */
        public void onClickLocation(View view) {
            ArrayList<Device> arr = new ArrayList<>();
            arr.add(curDevice);
            DevLocationActivity.enterDevLocationActiivty(RnGeneralDeviceSetActivity.this, arr);
        }

        public void onClickMoreInfo(View view) {
            // 进入设备 MoreInfo界面
            if (null == curDevice) {
                return;
            }
            // The more-info screen receives the device parcelable under cur_device.
            Intent intent = new Intent(RnGeneralDeviceSetActivity.this, ActivityMoreInfo.class);
            intent.putExtra("cur_device", curDevice);
            startActivity(intent);
        }

        public void onClickBack(View view) {
            finish();
        }

        public void onClickDevVersion(View view) {
            TLog.i(TAG, "onClickDevVersion");
            // Returns early when ClickUtils reports a fast click, so repeated taps do not open the
            // OTA info route twice; that route receives only the device id.
            if (ClickUtils.isFastClick()) {
                return;
            }
            TLog.d(TAG, "newFirmwareVersion:" + curDevice.getNewFirmwareVersionAvailable() + ",otaVersion:" + curDevice.getOtaFirmwareVersion());
            TclRouter.getInstance().build("/iot/otaInfo")
                    .withString("deviceId", curDevice.getDeviceId()).navigation();
        }

        public void onClickShare(View view) {
            TLog.d(TAG, "jump to DeviceShareActivity");
            Intent intent = new Intent(RnGeneralDeviceSetActivity.this, DeviceShareActivity.class);
            ArrayList list = new ArrayList<Device>();
            list.add(curDevice);
            intent.putParcelableArrayListExtra("DEVICES", list);
            // Starts the share screen in a new task and clears any activities above an existing
            // instance of it.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            RnGeneralDeviceSetActivity.this.startActivity(intent);
        }

    }

    /*******************************************************************消息事件监听********************************************************/
    private final DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        // Ignores events for other devices; otherwise it stores the new nickname and rebinds
        // curDevice so the shown name updates.
        @Override
        public void onDevNickChange(String deviceId, String changeNickName) {
            if (!checkCurrentDevice(deviceId)) {
                return;
            }
            curDevice.setNickName(changeNickName);
            iotRnSettingBinding.setCurDevice(curDevice);
        }

        @Override
        public void onLocationChange(String deviceId, String oldPath, String parentPath) {
            if (!checkCurrentDevice(deviceId)) {
                return;
            }
            curDevice.setLocationName(parentPath);
            curDevice.setLocationId(oldPath);
            iotRnSettingBinding.setCurDevice(curDevice);
        }

    };

    /**
     * Sends the do-not-disturb switch state. On failure it flips the switch back with isListen
     * cleared, so that programmatic change is not sent as a new request.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton view, boolean isChecked) {
            // 没有经过用户交互 退出
            if (!isListen) {
                // Programmatic changes are still reported to the analytics click tracker but send
                // no request.
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(), "", "", "", isChecked, "", false, true, new CallBack<String>() {
                @Override
                public void onSuccess(String data) {
                    // 主动请求刷新数据
                    IotDeviceEventHelper.refreshDeviceList();
                }

                @Override
                public void onFail(int code, String msg) {
                    ToastPlus.showShort(R.string.iot_dev_change_disturbe_fail);

                    // 回滚开关状态时暂停监听
                    isListen = false;
                    // setChecked calls this listener synchronously when the state changes, which
                    // is why isListen is false around the call and restored afterwards.
                    iotRnSettingBinding.devNotifSwitch.setChecked(!isChecked);
                    isListen = true;

                }
            });
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }
    };

    //点击用户交互标记变量
    private boolean isListen = true;

    /**
     * 设备是否离线
     */
    private boolean isDeviceOffline() {
        return !IotUtils.isDeviceOnline(curDevice);
    }

    /**
     * 确认是否是当前设备
     */
    private boolean checkCurrentDevice(String deviceId) {
        // A null or invalid id returns false before equals is reached; otherwise the ids must
        // match exactly.
        if (StringCheckUtils.isValidString(deviceId)) {
            if (deviceId.equals(curDevice.getDeviceId())) {
                return true;
            }
        }
        return false;
    }

    /**
     * Removes the event listener registered in initViewModel and the height listener registered in
     * onCreate.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        if (rnHeightListener != null) {
            EventTransManager.getInstance().unRegisterListener(rnHeightListener);
        }
    }
    /***************************************************保修相关****************************************/


    private void initWarrantyView(){
        // Skipped without a device; otherwise EventTransManager receives the device id, the
        // warranty views from the binding and TAG.
        if (curDevice == null) {
            return;
        }
        EventTransManager.getInstance().getWarrantyView(curDevice.getDeviceId(), iotRnSettingBinding.warrantyView,
                iotRnSettingBinding.warranty.llApplyView, iotRnSettingBinding.warranty.warrantyArrow, TAG);
    }


}
