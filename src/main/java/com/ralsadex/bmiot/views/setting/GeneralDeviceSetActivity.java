/*
 * Shows and edits the settings of one cached IoT device: name, do-not-disturb switch, location,
 * network info, firmware version, diagnosis entry and delete. The device is looked up by the
 * "DEV_ID" intent extra in initBinding, and the page closes at once if the cache has no such
 * device. Later lifecycle hooks and onDestroy skip their work in that case. curDevice is the
 * shared state: push notices, device-list updates and event-bus callbacks replace or patch it and
 * then rerun initData or rebind the layout. Edits go through the share view models, and success
 * paths call IotDeviceEventHelper.refreshDeviceList so the new device data flows back in through
 * iDeviceDataEvent.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ListView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.google.gson.Gson;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SuperDialogFragment;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmreact.adapters.PartitionVersionAdapter;
import com.ralsadex.bmiot.databinding.IotActivityDevGeneralSetBinding;
import com.ralsadex.bmiot.model.DeviceUpgradeRepository;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiot.views.DevLocationActivity;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.beans.FirmwareVersion;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import app.appinfo.db.DeviceCache;
import app.device2.DeviceListListener;
import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;
import app.iot.report.IotReport;
import callback2.DeviceListener;
import dialog.DialogClickListener;

import java.util.ArrayList;
import java.util.List;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 通用设备设置页面
 */
@PageTitle("设置")
@Route(path = "/iot/settalk")
public class GeneralDeviceSetActivity extends BaseDataBindingActivity<IotActivityDevGeneralSetBinding> {
    private static final String TAG = GeneralDeviceSetActivity.class.getSimpleName();
    private MobileShareViewModel mobileShareViewModel;
    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Holds the name from the rename dialog; on success it falls back to the device's own name
     * when left empty, so the broadcast nick change is never blank.
     */
    private String changeDevName = "";
    /**
     * Request code checked in onActivityResult; a RESULT_OK reply with it reloads the device list.
     */
    private static final int CODE_UPGRADE = 1;
    /**
     * Set in loadData before initView and initData, which open dialogs with it; it is null until
     * then.
     */
    private Context context;

    protected LoadingToastDialog tipsDialog;
    /**
     * Starts as an empty Device but is replaced by the cache lookup in initBinding, which may make
     * it null. After that, push notices and list updates swap in fresh instances from the cache.
     */
    private Device curDevice = new Device();
    private DeviceUpgradeRepository mUpgradeRepository;
    private DeviceListViewModel deviceListViewModel;
    /**
     * Master's user id, or "" when the device has none. It is set by initData and read later by
     * the share-list observer to pick the master's nickname.
     */
    private String masterId = "";

    private boolean isDeviceOffline() {
        return IotCommonUtils.isDeviceOffline(curDevice);
    }

    /**
     * Builds a one-button dialog listing firmware partitions from the given FirmwareVersion. The
     * list has no dividers, and its selector is tinted with the transparent colour so tapped rows
     * show no highlight; the button just dismisses the dialog.
     */
    public static void getVersionDialog(Context context, FirmwareVersion firmwareVersion) {
        View view = LayoutInflater.from(context).inflate(R.layout.dev_dialog_device_version, null, false);
        ListView versionList = (ListView) view.findViewById(R.id.dev_list_version);
        versionList.setAdapter(new PartitionVersionAdapter(context, firmwareVersion));
        versionList.setDivider(null);
        versionList.getSelector()
                .setColorFilter(context.getResources().getColor(R.color.comm_transparent), PorterDuff.Mode.SRC_IN);
        CommonDialog mDialog = new CommonDialog.SingleOptionBuilder(context)
                .setButtonText(context.getString(R.string.iot_close))
                .setSelfView(view)
                .setListener(SuperDialogFragment::dismiss).build();
        mDialog.show();
    }

    /**
     * 隐藏布局
     */
    private void hideLayout() {
        // This runs after initBinding, so the intent extra can additionally hide the delete row
        // but never shows a row hidden there from CommVarUtils.power.
        boolean isHideDel = getIntent().getBooleanExtra("isHideDel", false);
        // The row is hidden when either the extra asks for it or the user's power level is 1.
        binding.deviceDelLayout.setVisibility(isHideDel || CommVarUtils.power == 1 ? View.GONE : View.VISIBLE);

        boolean isHideFirmwareVersion = getIntent().getBooleanExtra("isHideFirmwareVersion", false);
        binding.devVersionLayout.setVisibility(isHideFirmwareVersion ? View.GONE : View.VISIBLE);
    }

    //item数据展现
    private void initData() {
        TLog.d(TAG, "initData curDevice : " + curDevice);
        // Normalises an invalid master id to "" so the comparison below and the share-list lookup
        // work on a non-null string.
        masterId = StringCheckUtils.isValidString(curDevice.getMasterId()) ? curDevice.getMasterId() : "";
        hideLayout();
        String userId = IotCommonUtils.getUserId();
        // The upgrade red dot is only refreshed for the device's master; for others it keeps
        // whatever visibility it already has.
        if(TextUtils.equals(masterId,userId)){
         updateRedDot();
        }

        // A long press fetches the version from the server and shows the per-partition dialog; a
        // normal click still goes to onDevVersionClick. Since initData can run again after
        // updates, each run replaces this listener rather than adding one.
        binding.devVersionLayout.setOnLongClickListener(v -> {
            mUpgradeRepository.fetchVersion(curDevice.getDeviceId(), new CallBack<String>() {
                @Override
                public void onSuccess(String jsonObj) {
                    if (jsonObj != null) {
                        TLog.d(TAG, "initData devVersionLayout.setOnLongClickListener success result = "
                                + jsonObj);
                        try {
                            JSONObject jsonObject = new JSONObject(jsonObj);
                            // Expects a reply shaped like {"data":{"firmwareVersion":...}}; the
                            // firmwareVersion value is read as text and deserialized by Gson. A
                            // missing key throws JSONException, which is caught below and only
                            // logged.
                            JSONObject dataObject = jsonObject.getJSONObject("data");
                            String firmwareVersionJsonObject = dataObject.getString("firmwareVersion");
                            Gson gson = new Gson();
                            FirmwareVersion result = gson.fromJson(firmwareVersionJsonObject, FirmwareVersion.class);
                            // The dialog only opens when there is at least one partition, so an
                            // empty or null result does nothing visible.
                            if (result != null && StringCheckUtils.isNotEmptyList(result.getPartitions())) {
                                getVersionDialog(context, result);
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            TLog.w(TAG, "exception : " + e);
                        }
                    }
                }

                @Override
                public void onFail(int errorCode, String errorMsg) {
                    TLog.d(TAG, "initData devVersionLayout.setOnLongClickListener failed code = " + errorCode
                    + ", msg = " + errorMsg);
                }
            });

            // Returning true consumes the long press, so the click handler does not also fire.
            return true;
        });
    }

    //初始化顶部标题
    private void initTitleText() {
        TitleBean titleBean = TitleBean.Build.newBuild().setTitleColor(0xFF2D3132).setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    // The back arrow behaves like the system back key; the click is reported to
                    // analytics afterwards.
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_dev_general_set))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }


    private void initView() {
        binding.txtDevId.requestFocus();
        // The state is set before the listener is attached, so this initial setChecked does not
        // send a request to the server. Boolean.parseBoolean treats null or any text other than
        // "true" as false.
        binding.devNotifSwitch.setChecked(Boolean.parseBoolean(curDevice.getOpenDisturb()));
        binding.devNotifSwitch.setOnCheckedChangeListener(onCheckedChangeListener);
        binding.txtDevVersison.requestFocus();
        binding.txtDevVersison.requestFocusFromTouch();

        if (curDevice != null) {
            if (StringCheckUtils.isValidString(curDevice.getMasterId())) {
                // Shows the raw master id first; the share-list observer in initViewModel replaces
                // it with the master's nickname once that list arrives.
                binding.txtdevMaster.setText(curDevice.getMasterId());
            }
        }

    }

    /**
     * Sends the new do-not-disturb state for the device whenever the switch changes. The fifth
     * argument carries the disturb flag; the rename call passes the current value in the same
     * place.
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        @Override
        public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
            // While isListen is false the change was made by code, not by the user, so no request
            // is sent; the view is still reported to analytics.
            if (!isListen){
                SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
                return;
            }
            mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(),
                    "",
                    "",
                    "",
                    b,
                    "",
                    false,
                    true,
                    new CallBack<String>() {
                        @Override
                        public void onSuccess(String result) {
                            IotDeviceEventHelper.refreshDeviceList();
                        }

                        @Override
                        public void onFail(int errorCode, String errorMsg) {
                            ToastPlus.showShort(!StringCheckUtils.isValidString(errorMsg) ? getString(R.string.iot_dev_change_disturbe_fail) : errorMsg);
                            // Reverts the switch to its previous state after a failed request.
                            // isListen is cleared around setChecked so the revert does not fire
                            // another request; it is then restored so later user taps are sent
                            // again.
                            isListen = false;
                            binding.devNotifSwitch.setChecked(!b);
                            isListen = true;
                        }
                    });

            SensorsDataAutoTrackHelper.trackViewOnClick(compoundButton);
        }
    };
    /**
     * Gate read by onCheckedChangeListener; it is true except during the programmatic revert in
     * onFail.
     */
    private boolean isListen = true;

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_dev_general_set;
    }

    @Override
    protected void initBinding() {
        //从intent中获取 deviceId
        Intent intent = getIntent();
        String deviceId = intent.getStringExtra("DEV_ID");
        String tag = GeneralDeviceSetActivity.class.getSimpleName();
        TLog.d(tag, "deviceId = " + deviceId);

        // The device must already be in DeviceCache. If it is not, the page finishes here and
        // curDevice stays null; the null checks in initViewModel, loadData and onDestroy then skip
        // the rest.
        curDevice = DeviceCache.getInstance().findDeviceById(deviceId);
        if (curDevice == null) {
            finish();
            return;
        }
        binding.setCurDevice(curDevice);
        binding.setHandler(new DeviceSetHandler());
        // Power level 1 is exposed to the layout as "normal" and also hides the delete row;
        // hideLayout may hide it further.
        binding.setIsNormal(CommVarUtils.power == 1);
        binding.deviceDelLayout.setVisibility(CommVarUtils.power == 1 ? View.GONE : View.VISIBLE);
        // Devices whose type is "2" have no location row.
        binding.locationLayout.setVisibility("2".equals(curDevice.getType()) ? View.GONE : View.VISIBLE);

        // Created here because initData's long-press handler calls fetchVersion on it.
        mUpgradeRepository = new DeviceUpgradeRepository(this);
        // Registered under the class's simple name, which equals TAG, so onDestroy can unregister
        // it with TAG.
        IotDeviceEventHelper.registerDeviceDataEvent(tag, iDeviceDataEvent);
        EventTransManager.getInstance().registerListener(mEventTransListener);

        EventTransManager.getInstance().getWarrantyView(curDevice.getDeviceId(),
                binding.warrantyView, binding.warranty.llApplyView,
                binding.warranty.warrantyArrow, tag);
        // The entry label depends on whether the device API reports the device as ready;
        // onDiagnosisClick uses the same check to choose the start page index.
        String diagnosisText = supportDeviceDiagnosis(deviceId) ? "问题诊断" : "帮助与反馈";
        binding.tvDiagnosis.setText(diagnosisText);
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        FrameLayout.LayoutParams params =  new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // Pushes the content below the status bar and a 44dp title bar. For example, a 72px status
        // bar at 3x density gives 72 + 132 = 204px.
        params.topMargin = BarUtils.getStatusBarHeight()+ AutoSizeUtils.dp2px(this,44);
        binding.generalSetLinear.setLayoutParams(params);
        initTitleText();
    }

    @Override
    protected void initViewModel() {
        if (curDevice == null) {
            return;
        }
        showSuccess();
        mobileShareViewModel = this.getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);
        deviceShareViewModel = this.getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);
        deviceListViewModel = this.getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(this);


        // The observer reads masterId only when the list arrives; loadData sets it through
        // initData before calling loadUseOfDevice. The first account that matches the master id
        // and has a non-empty nickname wins; matches without a nickname are skipped.
        mobileShareViewModel.getUserOfDeviceLiveData().observe(this, shareAccountInfos -> {
            if (StringCheckUtils.isNotEmptyList(shareAccountInfos)) {
                for (ShareAccountInfo shareAccount : shareAccountInfos) {
                    if (TextUtils.equals(masterId, shareAccount.getUserId())) {
                        if (StringCheckUtils.isValidString(shareAccount.getNickName())) {
                            binding.txtdevMaster.setText(shareAccount.getNickName());
                            break;
                        }
                    }
                }
            }
        });

        boolean isSupportNetInfo = supportNetInfo(curDevice);
        // A device that reports a "wifiSSID" identifier gets the network-info row and a live Wi-Fi
        // query. Otherwise only the static Wi-Fi row is shown, and only when a cached SSID exists.
        if (isSupportNetInfo) {
            binding.deviceNetInfoLayout.setVisibility(View.VISIBLE);
            binding.connectWifiLayout.setVisibility(View.GONE);
            deviceListViewModel.sendGetWifiMessage(curDevice.getDeviceId());
        } else {
            binding.deviceNetInfoLayout.setVisibility(View.GONE);
            binding.connectWifiLayout.setVisibility(TextUtils.isEmpty(curDevice.getSsid()) ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    protected void loadData() {
        if (curDevice == null) {
            return;
        }
        // Subscribes to push notices for this page; onDestroy removes the same listener.
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
        context = this;

        // initView must run before initData: it attaches the switch listener after setting its
        // state, and initData's long-press handler needs context, which is set just above.
        initView();
        initData();
        mobileShareViewModel.loadUseOfDevice(curDevice.getDeviceId());

    }

    /**
     * Click handlers bound to the layout through binding.setHandler; each takes the clicked View
     * as data binding requires.
     */
    public class DeviceSetHandler {

        public void onChangeNickClick(View v) {
            String devName = curDevice.getShowName();
            // The edit dialog is prefilled with the device's display name.
            EditDialogUtils.createEditDialog(context, devName, "设备", new DialogClickListener() {
                @Override
                public void onClickCancel() {

                }

                @Override
                public void onClickSure(String name) {
                    changeDevName = name;
                    TLog.d(TAG, "changeDevName = " + changeDevName);
                    mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(),
                            "",
                            "",
                            "",
                            Boolean.parseBoolean(curDevice.getOpenDisturb()),
                            changeDevName,
                            true,
                            true,
                            new CallBack<String>() {
                                @Override
                                public void onSuccess(String result) {
                                    ToastPlus.showShort(R.string.iot_dev_change_nick_ok);
                                    // An empty submitted name is sent as-is, but listeners are
                                    // told the device's own name instead. The broadcast also
                                    // reaches mEventTransListener here, which patches curDevice
                                    // and rebinds the layout.
                                    if (TextUtils.isEmpty(changeDevName)) {
                                        changeDevName = curDevice.getDeviceName();
                                    }
                                    EventTransManager.getInstance().onDevNickChange(curDevice.getDeviceId(), changeDevName);
                                    IotDeviceEventHelper.refreshDeviceList();
                                }

                                @Override
                                public void onFail(int errorCode, String errorMsg) {
                                    ToastPlus.showShort(!StringCheckUtils.isValidString(errorMsg) ? getString(R.string.iot_dev_change_nick_fail) : errorMsg);
                                }
                            });
                }
            });
        }

        public void onDeleteClick(View v) {
            // setDismissOnClick(false) leaves closing to each button handler: Cancel dismisses
            // directly, and Delete dismisses after starting the loading dialog.
            CommonDialog.HorizontalOptionBuilder builder = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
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
                            showLoadingDialog(getString(R.string.react_str_loading));
                            dialog.dismiss();
                            if (curDevice == null) {
                                return;
                            }

                            String userId = IotCommonUtils.getUserId();

                            boolean isMasterDevice = IotCommonUtils.isMasterDevice(curDevice);
                            // The master unbinds the device outright; any other user only removes
                            // their own share by passing a one-element list with their user id.
                            if (isMasterDevice) {
                                deviceShareViewModel.unBindDevice(curDevice.getDeviceId(), new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        dismissDialog();
                                        // Both success paths end the same way: close the loading
                                        // dialog, toast, refresh the list, close the RN page,
                                        // report the deletion and finish this page.
                                        ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                        IotDeviceEventHelper.refreshDeviceList();
                                        EventTransManager.getInstance().onFinishRnPage();
                                        shareDevice();
                                        finish();
                                    }

                                    @Override
                                    public void onFail(int errorCode, String errorMsg) {
                                        dismissDialog();
                                        // Unbind failure shows the server message, while unshare
                                        // failure below always shows the fixed failure string.
                                        ToastPlus.showShort(errorMsg);
                                    }
                                });


                            } else {
                                TLog.d("Net", "unShareDevice userId = " + userId);
                                List<String> listUserId = new ArrayList<>();
                                listUserId.add(userId);

                                deviceShareViewModel.unShareDevice(curDevice.getDeviceId(), listUserId, true, new CallBack<String>() {
                                    @Override
                                    public void onSuccess(String result) {
                                        dismissDialog();
                                        ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                        IotDeviceEventHelper.refreshDeviceList();
                                        EventTransManager.getInstance().onFinishRnPage();
                                        shareDevice();
                                        finish();

                                    }

                                    @Override
                                    public void onFail(int errorCode, String errorMsg) {
                                        dismissDialog();
                                        ToastPlus.showShort(R.string.iot_dev_unbind_device_fail);
                                    }
                                });
                            }

                        }
                    });
            CommonDialog dialog = builder.build();
            dialog.show();
        }

        public void onLocationClick(View v) {
            // DevLocationActivity takes a list, so the single device is wrapped in one.
            ArrayList<Device> devices = new ArrayList<>();
            devices.add(curDevice);
            DevLocationActivity.enterDevLocationActiivty(GeneralDeviceSetActivity.this, devices);
        }

        public void onNetInfoClick(View v) {
            Intent intent = new Intent(GeneralDeviceSetActivity.this, NetInfoActivity.class);
            // Hands the whole Device object to NetInfoActivity under the "curDevice" key.
            intent.putExtra("curDevice", curDevice);
            startActivity(intent);
        }

        public void onDevVersionClick(View v) {
            TLog.i(TAG, "onClickDevVersion");
            // Rapid repeated taps are dropped so the OTA page is not opened twice.
            if(ClickUtils.isFastClick()){
                return;
            }
            TclRouter.getInstance().build("/iot/otaInfo")
                    .withString("deviceId", curDevice.getDeviceId())
                    .navigation();

        }

        public void onDiagnosisClick(View v) {
            if(ClickUtils.isFastClick()){
                return;
            }
            // Index 0 opens the diagnosis page when the device is supported; otherwise index 11 is
            // used, matching the "帮助与反馈" label set in initBinding.
            int curIndex = supportDeviceDiagnosis(curDevice.deviceId) ? 0 : 11;
            TclRouter.getInstance()
                    .build("/logplatform/home")
                    .withInt("home_index", curIndex)

                    .withString("FEEDBACK_FROM_TYPE", "RN")
                    .withString("DEVICE_ID", curDevice.deviceId)
                    .withString("PRODUCT_KEY", curDevice.productKey != null ? curDevice.productKey : "")
                    .withString("FEEDBACK_FROM_PAGE_URL", TAG)
                    .withString("device_name", curDevice.getNickName() != null ? curDevice.getNickName() : "")
                    .withString("device_model", curDevice.deviceType != null ? curDevice.deviceType : "")
                    .withString("device_image_url", IotCommonUtils.getDeviceMediumIcon(curDevice.productKey != null ? curDevice.productKey : ""))

                    .withString("device_sn", curDevice.getSn() != null ? curDevice.getSn() : "")
                    .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                    .withString("DEVICE_CATEGORY", curDevice.getCategory())
                    .navigation();
        }
    }

    /**
     * Creates the dialog once and reuses it. Showing goes through runOnUiThread so network
     * callbacks can call this safely, and showIfAlive is used for the display.
     */
    public void showLoadingDialog(String message) {
        if (tipsDialog == null) {
            tipsDialog = new LoadingToastDialog(this);
        }
        runOnUiThread(() -> tipsDialog.showLoading(message).showIfAlive());
    }

    public void dismissDialog() {
        // Only posts a dismiss when the dialog is actually showing and the activity is not
        // destroyed, so callbacks arriving after the page closes do nothing.
        if (tipsDialog != null && tipsDialog.isShowing() && !isDestroyed()) {
            runOnUiThread(() -> tipsDialog.dismiss());
        }
    }

    private void shareDevice() {
        // Reports the device deletion to IotReport with this page's class name, its title string
        // and the deleted device.
        IotReport.reportDeleteDevice(GeneralDeviceSetActivity.class.getSimpleName(), getResources().getString(R.string.iot_dev_general_set), curDevice);
    }


    /**
     * Handles device push notices. The device id is taken from the payload's "deviceId" field;
     * malformed JSON leaves it "", which fails checkCurrentDevice, so notices for other devices or
     * with bad payloads change nothing.
     */
    private PushNoticeListener pushNoticeListener = (type, payload, msg) -> {
        TLog.d(TAG, "receive mqtt type:" + type + ",payload:" + payload + ",msg:" + msg);
        String deviceId = "";
        try {
            JSONObject jsonObject = new JSONObject(payload);
            deviceId = jsonObject.optString("deviceId");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        switch (type) {
            case "online":
            case "offline":
                // Online/offline only swaps in the cached device without redrawing; the red dot
                // and other views update on the next initData.
                updateDeviceInfo(deviceId);
                break;
            case "otaFinish": {
                // After an OTA the cached device is reloaded and initData reruns so the firmware
                // red dot reflects the new version.
                if (checkCurrentDevice(deviceId)) {
                    Device device = DeviceCache.getInstance().findDeviceById(deviceId);
                    if (device != null) {
                        curDevice = device;
                        initData();
                    }
                }
            }
            break;
            case "unbindDevice":
            case "delDevice":
            case "resetDevice":
            case "unshareDevice":
                // Any notice that removes the device from this account closes the page, but only
                // when it concerns this device.
                if (checkCurrentDevice(deviceId)) {
                    TLog.d(TAG, "onPushNotice: device deleted, finish");
                    finish();
                }
                break;
        }
    };

    private boolean checkCurrentDevice(String deviceId) {
        // Returns false for a null or invalid id before comparing, so equals is never called on
        // null.
        return StringCheckUtils.isValidString(deviceId)
                && deviceId.equals(curDevice.getDeviceId());
    }

    private void updateDevice() {
        // The loading dialog opened here is closed by iDeviceDataEvent when the refreshed list
        // arrives.
        showLoadingDialog(getString(R.string.react_str_loading));
        IotDeviceEventHelper.refreshDeviceList();
    }

    private void updateDeviceInfo(String deviceId) {
        if (checkCurrentDevice(deviceId)) {
            // The cache is checked again and a missing entry keeps the current object, so
            // curDevice is not set to null here.
            Device device = DeviceCache.getInstance().findDeviceById(deviceId);
            if (device != null) {
                curDevice = device;
            }
        }
    }

    private final DeviceListListener<Device> iDeviceDataEvent = new DeviceListListener<Device>() {
        @Override
        public void deviceListUpdate(boolean isSync, @NonNull List<Device> devices) {
            // The loading dialog is dismissed on every list update, even when this device is not
            // in the list.
            dismissDialog();
            for (Device device : devices) {
                // Only the first entry with this device's id is used; curDevice is replaced and
                // initData reruns to refresh the master id, red dot and long-press handler.
                if (TextUtils.equals(device.getDeviceId(), curDevice.getDeviceId())) {
                    curDevice = device;
                    initData();
                    break;
                }
            }
        }
    };

    private final DefaultEventTransListener mEventTransListener = new DefaultEventTransListener() {
        @Override
        public void onDevNickChange(String deviceId, String nickName) {
            if (!checkCurrentDevice(deviceId)) {
                return;
            }
            // Patches the existing object and rebinds it, so the layout shows the new name without
            // a reload.
            curDevice.setNickName(nickName);
            binding.setCurDevice(curDevice);
        }

        @Override
        public void onLocationChange(String deviceId, String locationId, String locationName) {
            if (!checkCurrentDevice(deviceId)) {
                return;
            }
            // Both the location name and id are stored before rebinding, so the layout and later
            // DevLocationActivity calls see the same location.
            curDevice.setLocationName(locationName);
            curDevice.setLocationId(locationId);
            binding.setCurDevice(curDevice);
        }

        @Override
        public void onFinishDeviceSetActivity() {
            // Other pages can close this one through the event bus.
            TLog.i(TAG, "onFinishDeviceSetActivity");
            finish();
        }
    };


    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only a successful return for CODE_UPGRADE triggers a reload; other codes and
        // cancellations are ignored.
        if (requestCode == CODE_UPGRADE && resultCode == RESULT_OK) {
            updateDevice();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // When initBinding finished early, nothing was registered, so there is nothing to remove.
        if (curDevice == null) {
            return;
        }
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
        // Publishes the device's final disturb setting as this page closes; the first two
        // arguments are left empty.
        EventTransManager.getInstance().deviceDisturbStatusChange("", "", curDevice.getOpenDisturb());
        EventTransManager.getInstance().unRegisterListener(mEventTransListener);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
    }

    /**
     * 更新红点
     */
    private void updateRedDot() {
        // The dot is hidden when no new version is announced, when the announced version equals
        // the installed one, or when the device is offline. For example, announced "1.2",
        // installed "1.1" and online shows the dot.
        if (TextUtils.isEmpty(curDevice.getNewFirmwareVersionAvailable()) ||
                TextUtils.equals(curDevice.getNewFirmwareVersionAvailable(), curDevice.getFirmwareVersion())
                || isDeviceOffline()) {
            binding.ivDotRed.setVisibility(View.GONE);
        } else {
            binding.ivDotRed.setVisibility(View.VISIBLE);
        }

    }

    /**
     * 是否支持设备诊断
     **/
    private boolean supportDeviceDiagnosis(String devId) {
        DeviceListener api = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        // Without the common device API, diagnosis counts as unsupported and the help page path is
        // used.
        if (api != null) {
            return api.isReady(devId);
        } else {
            return false;
        }
    }

    /**
     * 是否支持网络信息
     **/
    private boolean supportNetInfo(Device device) {
        // True as soon as any non-null identifier is exactly "wifiSSID"; a null device or
        // identifier list gives false.
        if (device !=null && device.getIdentifiers() != null) {
            for (Device.DeviceIdentifier identifier : device.getIdentifiers()) {
                if (identifier != null && "wifiSSID".equals(identifier.getIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }
}
