/*
 * Shows the screen that follows a successful device bind. From it the user can rename the device,
 * move it to another room, pick recommended scenes, share it with recent contacts and, where the
 * device supports it, toggle the single-voice switch. Launch data arrives through the start
 * methods as router extras. When the bind result needs single voice but has not reported it,
 * onCreate starts a poll that refreshes the device list every 2 seconds, for up to 30 seconds,
 * until the device reports a wakeupNearby identifier. BindSuccessViewModel and
 * RecommendSceneViewModel do the network work and publish their results through LiveData observed
 * in initViewModel. The finish button saves scenes and starts sharing, then 500 ms later routes to
 * a sub-QR callback, the soundbar controller or the device detail page, falling back to the home
 * page.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.bumptech.glide.Glide;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.BindSuccessBinding;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot_device_search.beans.ConfigNetParam;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.SoundbarCommonUtils;
import com.ralsadex.bmnetwork.api.iot.TclIotApi;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.bmscene.adapters.RecommendSceneAdapter;
import com.ralsadex.bmscene.entitys.BindSceneListBean;
import com.ralsadex.bmscene.entitys.RecommendSceneInfo;
import com.ralsadex.bmscene.viewmodel.RecommendSceneViewModel;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;
import com.ralsadex.libsoftap.api.ProtocolParam;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.networkapi.errorhandler.ExceptionHandle;
import com.ralsadex.tsmart.confignet.adapter.FriendAdapter;
import com.ralsadex.tsmart.confignet.bean.ShowDeviceDetailInfo;
import com.ralsadex.tsmart.confignet.helper.CheckUpGradeHelper;

import page.PageTitle;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import org.json.JSONException;
import org.json.JSONObject;

import dialog.DialogClickListener;

import confignet2.ConfigNetReporter;

import app.config.ConfigConstants;

import event.dispatch.KeyValueCallback;

import network.callback.BaseObserver;

import app.device2.DeviceListListener;

import service.ConfigNetService;

import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * description ：设备添加成功页面
 */
@PageTitle("添加成功")
@Route(path = BindSuccessActivity.ROUTE_BIND)
public class BindSuccessActivity extends BaseDataBindingActivity<BindSuccessBinding> {
    /**
     * TAG is also the key under which the device-list listener is registered and unregistered.
     */
    private static final String TAG = "BindSuccessActivity";
    public static final String ROUTE_BIND = "/config/bind";

    /**
     * The injector reads these same strings as literals, so renaming a key here without changing
     * it there leaves the field unset.
     */
    private static final String KEY_BIND_RESULT = "key_bind_result";
    private static final String KEY_PAGEID = "INTENT_DEV_BIND_PAGEID";
    private static final String KEY_INSTALL_ICON = "install_icon";

    /**
     * mBindResult arrives as a serialized object and must be present, because onCreate reads it
     * without a null check.
     */
    @Autowired(name = KEY_BIND_RESULT)
    BindResult mBindResult;
    @Autowired(name = KEY_PAGEID)
    String mPageId;
    @Autowired(name = KEY_INSTALL_ICON)
    String mInstallIcon;
    @Autowired(name = "ble_ssid")
    String mSsid;
    @Autowired(name = "ble_mac")
    String mMac;
    @Autowired(name = "parentId")
    String mParentId;
    @Autowired(name = "configInfo")
    ConfigNetParam mConfigNetParam;
    /**
     * This id is used for renaming, sharing, location changes and the single-voice switch. It
     * starts as mBindResult's id and is replaced by any onLocationChange event that carries a
     * non-empty id.
     */
    String mDeviceId;

    /**
     * mFriendAdapter is created in setupRecycler, so it stays null until initView has run.
     */
    private FriendAdapter mFriendAdapter;
    private RecommendSceneViewModel mSceneViewModel;
    /**
     * showDetail is a gate that lets one detail navigation run at a time. showDeviceDetail sets
     * it, the finish button clears it, and dialogDownloadFinish finishes the page only while it is
     * set.
     */
    private final AtomicBoolean showDetail = new AtomicBoolean(false);

    /**
     * The handler runs on the main looper and drives the single-voice poll. It is built in the
     * constructor so that the final field exists before any lifecycle call.
     */
    private final Handler mHandle;
    /**
     * For mHandle: message 6 triggers a device-list refresh, and message 7 marks the 30-second
     * wait for the identifier as over.
     */
    public final static int STATUS_WAIT_DEVICE_IDENTIFIER = 6;
    public final static int STATUS_WAIT_IDENTIFIER_TIME_OUT = 7;
    /**
     * This flag is set by the timeout message. Once it is true, waitIdentifierForVoice schedules
     * no more refreshes.
     */
    private boolean isWeakUpTimeOut = false;

    private BindSuccessViewModel mSuccessViewModel;
    /**
     * lastClickTime holds the time of the last accepted tap on the finish button, as compared by
     * isDoubleClick.
     */
    private long lastClickTime;
    /**
     * These are the scenes shown in vScene. The check listener and onActivityResult change these
     * beans in place, and saveScene submits the whole list.
     */
    private final List<BindSceneListBean> sceneList = new ArrayList<>();

    public BindSuccessActivity() {
        // Returning false lets the Handler's own handleMessage run after this callback.
        mHandle = new Handler(Looper.getMainLooper(), msg -> {
            TLog.d(TAG, "handleMessage: what = " + msg.what);
            switch (msg.what) {
                case STATUS_WAIT_DEVICE_IDENTIFIER:
                    waitDeviceIdentifier();
                    break;
                case STATUS_WAIT_IDENTIFIER_TIME_OUT:
                    isWeakUpTimeOut = true;
                    break;
            }
            return false;
        });
    }

    /**
     * 点击跳转
     */
    public static void start(Context context, BindResult bindResult) {
        // This is the shortest launch: it passes no install icon and empty strings for the page
        // id, the MAC and the SSID.
        start(context, bindResult, null, "", "", "");
    }

    public static void start(Context context, BindResult bindResult, String imgUrl, String pageId, String bleMac, String bleSsid) {
        TclRouter.getInstance().build(BindSuccessActivity.ROUTE_BIND)
                .withObject(KEY_BIND_RESULT, bindResult)
                .withString("ble_ssid", bleSsid)
                .withString("ble_mac", bleMac)
                .withString(KEY_INSTALL_ICON, imgUrl)
                .withString(KEY_PAGEID, pageId)
                .navigation(context);
    }

    /**
     * This variant is for flows that have a ConfigNetParam, which must not be null. The SSID and
     * MAC are taken from it, and it is also passed whole as a Parcelable so that isSubQrDevice can
     * inspect its protocol params.
     */
    public static void start(Context context, BindResult bindResult, String imgUrl, String pageId, ConfigNetParam configNetParam, String parentId) {
        TclRouter.getInstance().build(BindSuccessActivity.ROUTE_BIND)
                .withObject(KEY_BIND_RESULT, bindResult)
                .withString("ble_ssid", configNetParam.getApSSID())
                .withString("ble_mac", configNetParam.getApMac())
                .withString(KEY_INSTALL_ICON, imgUrl)
                .withString(KEY_PAGEID, pageId)
                .withParcelable("configInfo", configNetParam)
                .withString("parentId", parentId)
                .navigation(context);
    }

    /**
     * Unpacks the data published by the view model into the five-argument overload.
     */
    private void showDeviceDetail(long seq, ShowDeviceDetailInfo data) {
        showDeviceDetail(seq, data.getDeviceId(), data.getProductKey(), data.getDeviceName(), data.getAppInfo());
    }

    /** 检测安装包，跳转操作 */
    private void showDeviceDetail(long seq, String deviceId, String productKey, String deviceName, AppInfo appInfo) {
        // compareAndSet lets only the first call through until the finish button resets the flag.
        // Repeated calls before that reset do nothing.
        if (showDetail.compareAndSet(false, true)) {
            if (!TLog.isFormal) {
                TLogUtils.dTag(TAG, "seq[" + seq + "], showDeviceDetail, deviceId[" + deviceId + "], productKey" + productKey + "], deviceName[" + deviceName + "]");
            }

            Device device = getDeviceByDeviceId(deviceId);
            // RnPathUtils chooses and opens the device page. Either outcome closes this screen,
            // and a failure first routes the user to the device home page.
            RnPathUtils.go2H5AndRnActivity(device, appInfo, null, this, new RnPathUtils.OnEnterActivityCallback() {
                @Override
                public void onEnterActivityFail() {
                    TLog.d(TAG, "seq[" + seq + "], showDeviceDetail.onEnterActivityFail");
                    showDeviceHome();
                    finish();
                }

                @Override
                public void onFinish() {
                    TLog.d(TAG, "seq[" + seq + "], showDeviceDetail.onFinish");
                    finish();
                }
            });
        }
    }

    /**
     * Returns true only for a non-empty name that differs from the bound name. For example, bound
     * name "Lamp" and new name "Lamp1" give true.
     */
    private boolean devNameChanged(String newDevName) {
        return !TextUtils.isEmpty(newDevName) && !TextUtils.equals(newDevName, mBindResult.getDeviceName());
    }

    /**
     * Without a room name, no collision check is made and devName is returned unchanged.
     */
    private String distinctDevNameAtSameRoom(String roomName, String devName, String devId) {
        Log.d(TAG, "distinctDevNameAtSameRoom: ");
        if (TextUtils.isEmpty(roomName)) {
            return devName;
        }
        // The suffix search starts at 0, so a name that is not yet taken comes back without a
        // number.
        List<Device> sameRoomDevices = DeviceCache.getInstance().getDevicesByLocationName(roomName);
        return makeTargetDevName(sameRoomDevices, devName, 0, devId);
    }

    /**
     * saveAndLookDevice treats a null result from this lookup as app info that is not cached.
     */
    public static AppInfo getAppInfo(String deviceId) {
        return AppInfoManager.getInstance().findByDeviceId(deviceId);
    }

    private Device getDeviceByDeviceId(String deviceId) {
        return DeviceCache.getInstance().findDeviceById(deviceId);
    }

    /**
     * Does nothing for a null bean or for one without a recommend detail. Otherwise it opens the
     * scene detail page for a result, and onActivityResult matches that result by the
     * DEFAULT_LIMIT request code.
     */
    private void go2Scene(@Nullable BindSceneListBean sceneListBean) {
        if (sceneListBean != null) {
            if (sceneListBean.getSceneRecommendDetail() == null) {
                return;
            }
            TclRouter.getInstance().build("/scene/virtualRecommendDetail")
                    .withString("from", "BIND_SUCCESS_RECOMMEND")
                    .withString("sourceType", "5")
                    .withParcelable("FROM_BIND_SUCCESS_DATA", sceneListBean.getSceneRecommendDetail())
                    .navigation(this, ConfigConstants.DEFAULT_LIMIT);

        }
    }

    /**
     * mBindResult must be set here, because isShareable reads it directly. setupRecycler at the
     * end creates mFriendAdapter, which the share-user observer later fills.
     */
    private void initView() {
        if (mBindResult != null) {
            // Picks a name that is unique among the room's other devices. If it differs from the
            // bound name, it is saved to the server silently: isSliceModify is true, so no toast
            // is shown.
            String distinctDevName = distinctDevNameAtSameRoom(mBindResult.getLocationName(), mBindResult.getDeviceName(), mBindResult.getDeviceId());
            TLogUtils.dTag(TAG, "distinctName: " + distinctDevName);

            binding.itemDevName.setContent(distinctDevName);
            TLogUtils.dTag(TAG, "getLocationName: " + mBindResult.getLocationName());
            binding.itemDevLocation.setContent(mBindResult.getLocationName());
            if (devNameChanged(distinctDevName)) {
                modifyDevName(distinctDevName, true);
            }
            // Disables renaming, and hides the edit arrow, for SBarQ product keys.
            isSBarQToUnable();
        }

        if (!TextUtils.isEmpty(mInstallIcon)) {
            Log.d(TAG, "load installIcon: " + mInstallIcon);
            Glide.with(this).load(mInstallIcon).into(binding.ivInstallImg);
        }

        // Edits start from the name currently shown, which may already be the deduplicated one.
        // The confirmed value is sent with toasts enabled.
        binding.itemDevName.setOnClickListener(v -> {
            String srcNickText = binding.itemDevName.getContent();
            long seq = TLog.genSeq();
            TLog.d(TAG, "seq[" + seq + "], ModifyNickName begin, SrcNickText[" + srcNickText + "]");
            EditDialogUtils.createEditDialog(this, srcNickText, getString(R.string.config_page_devices), new DialogClickListener() {
                @Override
                public void onClickCancel() {
                    TLog.d(TAG, "seq[" + seq + "], ModifyNickName, Dialog.onClickCancel");
                }

                @Override
                public void onClickSure(String value) {
                    TLog.d(TAG, "seq[" + seq + "], ModifyNickName, Dialog.onClickSure, value[" + value + "]");
                    modifyDevName(value, false);
                }
            }).show();
        });

        // 点击完成
        binding.btnGo.setOnClickListener(v -> {
            // Drops any tap that comes within 600 ms of the last accepted tap.
            if (isDoubleClick()) {
                TLog.d(TAG, "btnGo.onClick, double click, return .");
                return;
            }

            long seq = TLog.genSeq();
            if (!TLog.isFormal) {
                TLog.d(TAG, "seq[" + seq + "], btnGo.onClick");
            }

            // Checked scenes are saved and sharing starts at once, while the detail navigation
            // waits 500 ms.
            saveScene();
            // Reopens the showDetail gate so this click can navigate even if an earlier click
            // already used it.
            showDetail.set(false);
            // new Handler() binds to the current looper, which is the main one inside a click
            // listener, so saveAndLookDevice runs on the UI thread.
            new Handler().postDelayed(() -> saveAndLookDevice(seq), 500);

            shareToMany();
        });

        // Opens the location editor for mDeviceId, which may already have been changed by
        // onLocationChange. The list holds whatever DeviceCache returns for that id.
        binding.itemDevLocation.setOnClickListener(v -> {
            TLogUtils.dTag(TAG, "devId:::" + mDeviceId);
            ArrayList<Device> devicesArrayList = new ArrayList<>();
            devicesArrayList.add(getDeviceByDeviceId(mDeviceId));
            TclRouter.getInstance().from(v)
                    .build("/iot/modify_location")
                    .withParcelableArrayList("DEVICES", devicesArrayList)
                    .navigation();
        });

        // The share entry and QR code show only for shareable devices that are not sub-QR Wi-Fi
        // devices. Sub-QR devices also hide the location row and its divider.
        int showView = isShareable() ? View.VISIBLE : View.GONE;
        binding.layShareUser.setVisibility(showView);
        binding.itemDevQrcode.setVisibility(showView);
        if (isSubQrDevice()) {
            binding.itemDevLine.setVisibility(View.GONE);
            binding.itemDevLocation.setVisibility(View.GONE);
        }

        // The share and QR actions each pass a one-device list for mDeviceId.
        binding.itemDevShare.setOnClickListener(v -> {
            ArrayList<Device> list = new ArrayList<>();
            list.add(getDeviceByDeviceId(mDeviceId));
            TclRouter.getInstance().from(v).build("/iot/sharePhone").withParcelableArrayList("DEVICES", list).navigation();
        });

        binding.itemDevQrcode.setOnClickListener(v -> {
            ArrayList<Device> list = new ArrayList<>();
            list.add(getDeviceByDeviceId(mDeviceId));
            TclRouter.getInstance().from(v).build("/iot/qrcode").withParcelableArrayList("DEVICES", list).navigation();
        });

        binding.vScene.setOnCheckedListener(new RecommendSceneAdapter.OnCheckedListener() {
            @Override
            public void onChecked(boolean isChecked, int position) {
                // The position must index sceneList; -1, or any value past the end, is ignored.
                if (position > -1 && !sceneList.isEmpty() && position < sceneList.size()) {
                    sceneList.get(position).setCheck(isChecked);
                }
            }

            @Override
            public void onClick(@Nullable BindSceneListBean sceneListBean) {
                go2Scene(sceneListBean);
            }
        });
        setupRecycler();
    }

    /**
     * lastClickTime moves only on accepted taps. Taps at 0, 400 and 700 ms give accept, reject
     * (400 < 600) and accept (700 ≥ 600).
     */
    private boolean isDoubleClick() {
        if (System.currentTimeMillis() - lastClickTime < 600) {
            return true;
        }
        lastClickTime = System.currentTimeMillis();
        return false;
    }

    private void isSBarQToUnable() {
        if (mBindResult != null) {
            boolean isSBarQ = SoundbarCommonUtils.isSBarQ(mBindResult.getProductKey());
            binding.itemDevName.setEnabled(!isSBarQ);
            binding.itemDevName.setRightIvVisible(!isSBarQ);
        }
    }

    /**
     * Reads mBindResult without a null check, so every caller needs it set.
     */
    private boolean isShareable() {
        return mBindResult.isShareable() && !isSubQrDevice();
    }

    /**
     * The visibility of the switch row is the signal the device-list listener uses to know that
     * the single-voice check is done.
     */
    private boolean isSingleVoiceVisible() {
        return binding.itemSingleVoice.getVisibility() == View.VISIBLE;
    }

    /**
     * Returns false when there is no ConfigNetParam, which is the case for launches through the
     * first two start overloads.
     */
    private boolean isSubQrDevice() {
        if (mConfigNetParam == null) return false;

        return ProtocolParam.isSubQrWifi(mConfigNetParam.getProtocolParams());
    }

    /**
     * Passes the nickname and location shown on screen, not the bound values, along with the SSID
     * and MAC from the launch extras, then closes this page.
     */
    private void jumpToSoundbarController(String productKey, String deviceId, String deviceName, String bindTime) {
        TclRouter.getInstance().build("/soundbar/soundbarX937U")
                            .withString("ble_product_key", productKey)
                            .withString("ble_deviceId", deviceId)
                            .withString("ble_device_type", mBindResult.getDeviceType())
                            .withString("ble_device_name", deviceName)
                            .withString("ble_nickname", binding.itemDevName.getContent())
                            .withString("ble_ssid", mSsid)
                            .withString("ble_mac", mMac)
                            .withString("ble_bind_time", bindTime)
                            .withString("ble_local_name", binding.itemDevLocation.getContent())
                            .navigation();
        finish();
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_bind_success;
    }

    /**
     * Replaces the default title with the add-success string through the toolbar view model.
     */
    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean bean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.config_str_net_add_success))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(bean);
    }

    /**
     * Passes the arguments in the view model's order, with productKey first. The result comes back
     * through getShowDeviceDetailData.
     */
    private void loadDeviceAppInfo(String deviceId, String deviceName, String productKey) {
        mSuccessViewModel.loadAppInfo(productKey, deviceName, deviceId);
    }

    private void loadShareUsers() {
        mSuccessViewModel.loadRecentlyShareUsers();
    }

    /**
     * Appends 1, 2 and so on to devName until no other device in the room shows that name. For
     * example, with "Lamp" and "Lamp1" held by other ids, tries 0 and 1 collide and 2 returns
     * "Lamp2". A device with devId itself never counts as a clash.
     */
    private String makeTargetDevName(List<Device> sameRoomDevices, String devName, int appendNum, String devId) {
        Log.d(TAG, "makeTargetDevName: " + devName + "," + appendNum);
        String target = devName + (appendNum == 0 ? "" : appendNum);
        if (!sameNameDeviceExits(sameRoomDevices, target, devId)) {
            return target;
        }
        return makeTargetDevName(sameRoomDevices, devName, appendNum + 1, devId);
    }


    @Override
    protected void initViewModel() {
        // Both view models come from the activity-scoped provider and are initialised before their
        // observers are attached.
        mSuccessViewModel = getActivityViewModelProvider().get(BindSuccessViewModel.class);
        mSuccessViewModel.initRepository(this);

        mSceneViewModel = getActivityViewModelProvider().get(RecommendSceneViewModel.class);
        mSceneViewModel.init(this);
        // A null or empty list hides the scene panel. Otherwise the field is refilled (the lambda
        // parameter shadows it, hence this.), so checks and onActivityResult act on the beans
        // shown.
        mSceneViewModel.getBindSuccessSceneLiveData().observe(this, sceneList -> {
            if (sceneList == null || sceneList.isEmpty()) {
                binding.vScene.setVisibility(View.GONE);
            } else {
                this.sceneList.clear();
                this.sceneList.addAll(sceneList);
                binding.vScene.setData(this.sceneList);
                binding.vScene.setVisibility(View.VISIBLE);
            }
        });
        mSceneViewModel.getBindErrorData().observe(this, ToastPlus::showShort);

        // A non-empty result string counts as a successful share and is reported. An empty or null
        // result shows the failure toast.
        mSuccessViewModel.getSharedData().observe(this, result -> {
            if (!TextUtils.isEmpty(result)) {
                TLog.d(TAG, "分享成功.");
                ToastPlus.showShort("分享成功");
                ConfigNetReporter.reportShareDeviceClick(BindSuccessActivity.class.getSimpleName(),
                        getString(R.string.config_str_net_add_success),
                        getString(R.string.config_device_add_success), mBindResult);
            } else {
                TLog.d(TAG, "分享失败");
                ToastPlus.showShort("分享失败");
            }
        });

        // A null list is ignored. The adapter used here is created by initView, which onCreate
        // calls before loadShareUsers.
        mSuccessViewModel.getRecentlyShareUsersData().observe(this, shareUserEntities -> {
            if (shareUserEntities == null) {
                return;
            }
            mFriendAdapter.setData(shareUserEntities);
            if (binding != null) {
                binding.friendRecycler.setVisibility(View.VISIBLE);
            }
        });

        // This is the result of loadDeviceAppInfo. Data opens the detail page through the
        // showDetail gate, and null sends the user to the device home page.
        mSuccessViewModel.getShowDeviceDetailData().observe(this, data -> {
            if (data != null) {
                long seq = TLog.genSeq();
                if (!TLog.isFormal) {
                    TLog.d(BindSuccessActivity.TAG, "seq[" + seq + "], ShowDeviceDetailData.observe");
                }
                showDeviceDetail(seq, data);
            } else {
                showDeviceHome();
            }
        });

        // false means the switch command failed, so the checkbox is flipped back. This setChecked
        // call is not a press, so the change listener sends nothing.
        mSuccessViewModel.getOpenResultFailLiveData().observe(this, openResult -> {
            if (!openResult) {
                binding.checkboxSingleVoice.setChecked(!binding.checkboxSingleVoice.isChecked());
            }
        });
        showSuccess();
    }
    @Override
    protected void loadData() {

        // Scene icons and recommendations are requested for the bound product key.
        mSceneViewModel.getSceneIcon();
        mSceneViewModel.getRecommendSceneList("" + mBindResult.getProductKey());

        // Listens for location changes and download completion. The location handler updates
        // mDeviceId and the room name shown.
        EventTransManager.getInstance().registerListener(new DefaultEventTransListener() {
            @Override
            public void onLocationChange(String deviceId, String locationname, String locationid) {
                if (!deviceId.isEmpty()) {
                    mDeviceId = deviceId;
                }

                // The sender passes the room id second and its name third, so locationid holds
                // the room name shown here.
                if (!TextUtils.isEmpty(locationid)) {
                    if(binding != null) {
                        binding.itemDevLocation.setContent(locationid);
                    }
                }
            }
            @Override
            public void dialogDownloadFinish(String devId, String pkg) {
                TLog.i(TAG,"dialogDownloadFinish");
                // Finishes only for this bind's device, and only while showDeviceDetail holds the
                // gate, that is, while a detail navigation is in progress.
                if (mBindResult != null && TextUtils.equals(devId, mBindResult.getDeviceId()) && showDetail.get()) {
                    TLog.i(TAG,"is need showDetail");
                    finish();
                }
            }
        });
    }

    /**
     * Matches on the show name but skips devices whose raw device name is empty, as well as the
     * device with devId itself. An empty list gives false.
     */
    private boolean sameNameDeviceExits(List<Device> sameRoomDevices, String devName, String devId) {
        for (Device device : sameRoomDevices) {
            if (!TextUtils.isEmpty(device.getDeviceName()) && device.getShowName().equals(devName) && !device.getDeviceId().equals(devId)) {
                return true;
            }
        }
        return false;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data == null) return;
        // Only results from the scene detail page opened in go2Scene are handled here.
        if (requestCode == ConfigConstants.DEFAULT_LIMIT && resultCode == Activity.RESULT_OK) {
            // 更新场景的
            RecommendSceneInfo recommendSceneInfo = data.getParcelableExtra("FROM_BIND_SUCCESS_DATA");
            if (recommendSceneInfo == null) return;
            for (BindSceneListBean bindSceneListBean : sceneList) {
                // 更新一下场景的数据
                if (bindSceneListBean == null || bindSceneListBean.getSceneRecommendDetail() == null || bindSceneListBean.getSceneRecommendDetail().getSceneId() == null) {
                    continue;
                }
                // Scene ids are compared as strings, with "" turning the returned id into text.
                // Only the first match is updated and marked checked, and then the whole list is
                // bound again.
                if (bindSceneListBean.getSceneRecommendDetail().getSceneId().equals(recommendSceneInfo.getSceneId() + "")) {
                    bindSceneListBean.setSceneName(recommendSceneInfo.getSceneName());
                    bindSceneListBean.setSceneDesc(recommendSceneInfo.getSceneDesc());
                    bindSceneListBean.setSceneRecommendDetail(recommendSceneInfo);
                    bindSceneListBean.setCheck(true);
                    break;
                }
            }
            binding.vScene.setData(sceneList);
        }
    }

    /**
     * 强制不响应key back
     **/
    @Override
    public void onBackPressed() {

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // mBindResult and binding must be ready when super.onCreate returns, because both are used
        // right away.
        super.onCreate(savedInstanceState);


        mDeviceId = mBindResult.getDeviceId();
        // 获取设备是否支持单控，以及单控开关
        boolean needSingleVoice = mBindResult.isNeedSingleVoice();
        // The switch is shown at once only if the device has already reported single voice and is
        // online.
        boolean isSingleVoiceOpen = mBindResult.isSingleVoice() && mBindResult.isOnline();

        binding.checkboxSingleVoice.setChecked(mBindResult.isSingleVoiceSwitch());
        //显示开关
        setSingleVoiceVisibility(isSingleVoiceOpen ? View.VISIBLE : View.GONE);
        // A device that needs single voice but has not reported it starts the poll. A timeout
        // message is queued for 30 seconds, and the first list refresh follows in 2 seconds.
        if (needSingleVoice && !isSingleVoiceOpen) {
            mHandle.sendEmptyMessageDelayed(STATUS_WAIT_IDENTIFIER_TIME_OUT, 30000);
            waitIdentifierForVoice();
        }
        //单控开关主动点击操作
        binding.checkboxSingleVoice.setOnCheckedChangeListener((v, isChecked) -> {
            // isPressed filters out calls to setChecked made from code, such as the revert in the
            // open-result observer or the value applied from the device list. Only user taps send
            // controlSwitch.
            if (!v.isPressed()) {
                TLog.d(TAG, "checkboxSingleVoice checked changed, but not pressed");
                return;
            }
            TLog.d(TAG, "checkboxSingleVoice checked changed, status = " + isChecked);
            mSuccessViewModel.controlSwitch(isChecked, mDeviceId);
        });
        binding.imgSingleVoiceHelp.setOnClickListener(v -> {
            new SingleVoiceHelpDialog().show(getSupportFragmentManager(), "single_voice_help");
        });
        // A bind result without a device id ends the page with an error toast. Any poll messages
        // already queued are cleared by onDestroy.
        if (TextUtils.isEmpty(mDeviceId)) {
            ToastPlus.showShort(getString(R.string.config_server_data_error));
            finish();
            return;
        }

        // Refreshes the shared device list so the new device appears, then builds the views. Share
        // users load for non-sub devices and for shareable ones.
        notifyDevListRefresh();
        initView();
        if (!(mBindResult.isSubDev()) || isShareable()) {
            loadShareUsers();
        }

        // The listener is keyed by TAG and stays registered until the switch is shown or the page
        // is destroyed.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, new DeviceListListener<Device>() {

            @Override
            public void deviceListUpdate(boolean isRefresh, @NonNull List<Device> devices) {
                DeviceListListener.super.deviceListUpdate(isRefresh, devices);
                if (mBindResult == null) return;
                // Once the switch is shown, nothing more is needed, so the listener removes
                // itself.
                if (isSingleVoiceVisible()) {
                    // 取消注册广播
                    IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
                    TLog.d(TAG, "deviceListUpdate: 收到设备列表刷新事件，但开关已经显示");
                    return;
                }
                // Looks for the bound device in the update. If it is absent, the poll continues.
                Device bindDevice = devices.stream().filter(it -> it.deviceId.equals(mBindResult.getDeviceId())).findFirst().orElse(null);
                TLog.d(TAG, "deviceListUpdate: 收到设备列表刷新事件，device = " + bindDevice);
                if (bindDevice == null) {
                    waitIdentifierForVoice();
                } else {
                    TLog.d(TAG, "deviceListUpdate: 收到设备列表刷新事件，identifiers = " + bindDevice.getIdentifiers());
                    boolean hasIdentifier = bindDevice.getIdentifiers() != null;
                    boolean isOnline = bindDevice.getIsMqttOnline();
                    // The switch appears only when the device is MQTT-online and has a
                    // wakeupNearby identifier. In that case the identifier's value becomes the
                    // switch state, and both the listener and the pending refresh are removed.
                    // Every other case waits for the next refresh.
                    if (hasIdentifier) {
                        Device.DeviceIdentifier identifier = bindDevice.getIdentifiers().stream().filter(it -> "wakeupNearby".equals(it.getIdentifier())).
                                findFirst().orElse(null);
                        TLog.d(TAG, "deviceListUpdate: 设备列表刷新，检测到影子数据已上报, identifier = " + identifier);
                        // singleVoice is stored even on a miss, so mBindResult follows the latest
                        // list.
                        mBindResult.setSingleVoice(identifier != null && isOnline);
                        if (identifier == null || !isOnline) {
                            waitIdentifierForVoice();
                        } else {
                            // 收到identifier表示设备支持单控
                            setSingleVoiceVisibility(View.VISIBLE);
                            // 查询开关
                            mBindResult.setSingleVoiceSwitch(identifier.getValue());
                            binding.checkboxSingleVoice.setChecked(mBindResult.isSingleVoiceSwitch());
                            IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
                            // Only the refresh message is removed. The timeout message stays
                            // queued, and if it fires it only sets isWeakUpTimeOut.
                            mHandle.removeMessages(STATUS_WAIT_DEVICE_IDENTIFIER);
                        }
                    } else {
                        waitIdentifierForVoice();
                    }
                }
            }
        });
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        // Drops the listener and every pending poll message, so no refresh runs after the page is
        // gone.
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        mHandle.removeCallbacksAndMessages(null);
    }
    /****
     * 修订设备名称
     */
    @SuppressLint("AutoDispose")
    private void modifyDevName(String value, boolean isSliceModify) {
        // Sends deviceId and nickName to set_device_info. isSliceModify marks the automatic
        // rename, which shows no toast on any outcome.
        HashMap<String, String> rqMap = new HashMap<>(2);
        rqMap.put("deviceId", mDeviceId);
        rqMap.put("nickName", value);

        TclIotApi.getService(ConfigNetService.class, TclIotApi.getInstance().getGson())
                .setDeviceInfo("/v1/thing/set_device_info", rqMap)
                .compose(TclIotApi.getInstance().applySchedulers())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new BaseObserver<String>() {

                    @Override
                    public void onSuccess(String s) {
                        try {
                            JSONObject j = new JSONObject(s);
                            String code = j.optString("code");
                            String message = j.optString("message");
                            // Success means a JSON body whose code field is the string "200".
                            // optString returns "" for a missing code, which counts as failure and
                            // shows message, itself "" if absent.
                            if ("200".equals(code)) {
                                binding.itemDevName.setContent(value);
                                if (!isSliceModify) {
                                    ToastPlus.showShort(getString(R.string.config_modify_success));
                                }

                                // The name shown changes only after the server accepts it, and
                                // then the device list is refreshed.
                                notifyDevNameChanged(value);

                            } else {
                                if (!isSliceModify) {
                                    ToastPlus.showShort(message);
                                }
                            }
                        } catch (JSONException e) {
                            // A body that is not JSON is only printed, and the name shown stays as
                            // it was.
                            e.printStackTrace();
                        }

                    }

                    @Override
                    public void onFailure(Throwable e) {
                        if (!isSliceModify) {
                            ToastPlus.showShort(getString(R.string.config_server_data_error));
                        }
                    }
                });

    }

    private void notifyDevListRefresh() {
        IotDeviceEventHelper.refreshDeviceList();
    }

    private void notifyDevNameChanged(String newDevName) {
        // Refreshes the whole device list, the same call that notifyDevListRefresh makes.
        IotDeviceEventHelper.refreshDeviceList();
    }

    /**
     * Decides where the finish button leads. A sub device is opened through its parent when the
     * parent is cached. A sub-QR device hands off to a callback and closes. A soundbar goes to its
     * controller after an upgrade check. Any other device opens the detail page with app info that
     * is either cached or loaded now.
     */
    private void saveAndLookDevice(long seq) {
        String deviceId = mBindResult.getDeviceId();
        String deviceName = mBindResult.getDeviceName();
        String productKey = mBindResult.getProductKey();
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], saveAndLookDevice, deviceId[" + deviceId + "], deviceName[" + deviceName + "]");
        }

        // 子设备处理 , 使用父设备去打开详情
        if (mBindResult.isSubDev()) {
            // If the parent is not in DeviceCache, the sub device's own id, name and key are kept.
            Device parentDevice = getDeviceByDeviceId(mBindResult.getParentId());
            if (parentDevice != null) {
                deviceName = parentDevice.getDeviceName();
                productKey = parentDevice.getProductKey();
                deviceId = mBindResult.getParentId();
            }
        }
        String finalDeviceId = deviceId;
        String finalDeviceName = deviceName;

        // For sub-QR devices, posts a stateInfoChange event carrying openScreenDevice when a
        // KeyValueCallback is provided, and finishes the page either way.
        if (isSubQrDevice()) {
            KeyValueCallback callback = CommonApiProvider.getCommonApi2(this, KeyValueCallback.class);
            if (callback != null) {
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.putOpt("openScreenDevice", finalDeviceId);
                } catch (JSONException e) {
                    TLog.d(TAG, e.getMessage());
                }
                callback.onKeyValue("stateInfoChange", jsonObject.toString());
            }
            finish();
            return;
        }
        // 点击查看跳转到单独的声笑面控制页面
        if (SoundbarCommonUtils.isSBar(productKey)) {
            // bindTime stays "" when the device, or its bind time, is missing.
            Device device = getDeviceByDeviceId(finalDeviceId);
            String bindTime = "";
            if (device != null) {
                if (device.getBindTime() != null) {
                    bindTime = device.getBindTime();
                }
            }
            String finalProductKey = productKey;
            String finalBindTime = bindTime;
            // The controller opens when no upgrade is needed or when the check fails.
            // onNeedUpgrade and onLoadSuc leave this page open.
            CheckUpGradeHelper.getInstance().checkUpgrade(this, TAG, productKey, new CheckUpGradeHelper.CheckUpgradeCallback() {

                @Override
                public void onNotUpgrade() {
                    jumpToSoundbarController(finalProductKey, finalDeviceId, finalDeviceName, finalBindTime);
                }

                @Override
                public void onNeedUpgrade() {

                }

                @Override
                public void onLoadFailed(ExceptionHandle.ResponseThrowable throwable) {
                    TLog.e(BindSuccessActivity.TAG, "checkUpgrade failed: " + throwable.message);
                    jumpToSoundbarController(finalProductKey, finalDeviceId, finalDeviceName, finalBindTime);
                }

                @Override
                public void onLoadSuc() {

                }
            });
        } else {
            AppInfo appInfo = getAppInfo(finalDeviceId);
            // Cached app info goes straight to the detail page. Otherwise the view model loads it,
            // and the getShowDeviceDetailData observer takes over.
            if (appInfo == null) {
                TLog.d(TAG, "seq[" + seq + "], saveAndLookDevice， app info is null.");
                loadDeviceAppInfo(finalDeviceId, finalDeviceName, productKey);
            } else {
                TLog.d(TAG, "seq[" + seq + "], saveAndLookDevice, app info is not null.");
                showDeviceDetail(seq, finalDeviceId, productKey, finalDeviceName, appInfo);
            }
        }
    }

    private void saveScene() {
        // Hands the whole list, with each bean's check state, to the scene view model.
        mSceneViewModel.addSceneList(sceneList);
    }

    private void setIndicatiorState() {
        // Sizes the indicator thumb by the visible share of the friend list. With a 90 px track,
        // 10 friends and last visible position 2, the width is 90*2/10 = 18 px. Does nothing when
        // there are no friends or when the last item is already visible.
        int count = mFriendAdapter.getItemCount();
        if (count == 0) {
            return;
        }
        LinearLayoutManager layoutManager = (LinearLayoutManager) binding.friendRecycler.getLayoutManager();
        int lastVisiblePosition = layoutManager.findLastVisibleItemPosition();
        if (lastVisiblePosition == count - 1) {
            return;
        }
        binding.llIndicator.setVisibility(View.VISIBLE);
        // Takes the track width from its LayoutParams, not from its measured size.
        int width = ((LinearLayout.LayoutParams) binding.llIndicator.getLayoutParams()).width;
        int indictorW = width * lastVisiblePosition / count;
        TLogUtils.dTag(TAG, "indictorW:::::" + indictorW);
        setIndicatorWidth(indictorW);
    }

    private void setIndicatorWidth(int width) {

        LinearLayout.LayoutParams layoutParams = (LinearLayout.LayoutParams) binding.viewIndicator.getLayoutParams();
        layoutParams.width = width;
        binding.viewIndicator.setLayoutParams(layoutParams);
    }

    private void setSingleVoiceVisibility(int visible) {
        binding.itemSingleVoice.setVisibility(visible);
    }

    /**
     * Sets up the horizontal friend list. The scroll listener sizes the thumb on the first scroll,
     * then moves it along the track in proportion to the scroll.
     */
    private void setupRecycler() {
        RecyclerView friendRecycler = binding.friendRecycler;
        friendRecycler.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mFriendAdapter = new FriendAdapter(this);
        friendRecycler.setAdapter(mFriendAdapter);
        friendRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
                TLogUtils.dTag(TAG, "onScrolled::::" + binding.viewIndicator.getWidth());

                // The thumb starts with zero width and is sized by the first scroll that finds it
                // still zero.
                if (binding.viewIndicator.getWidth() == 0) {
                    setIndicatiorState();
                }

                //RecycleView可滚动的范围，即总长度-可见长度
                int containerItemTotalLength = recyclerView.computeHorizontalScrollRange() - recyclerView.computeHorizontalScrollExtent();
                //当前容器滚动的位置
                int containerScrollX = recyclerView.computeHorizontalScrollOffset();
                //0--1.0
                float percent = containerScrollX / (containerItemTotalLength * 1.0f);
                //indicator总长度
                int indicatorTotalLength = binding.llIndicator.getWidth() - binding.viewIndicator.getWidth();
                // For example, range 1000, extent 400 and offset 300 give a percent of 0.5. With a
                // 90 px track and an 18 px thumb, the thumb moves (90-18)*0.5 = 36 px.
                binding.viewIndicator.setTranslationX(indicatorTotalLength * percent);

            }
        });
    }

    private void shareToMany() {
        // Shares mDeviceId with the users chosen in the friend adapter. The outcome comes back
        // through getSharedData.
        List<String> data = mFriendAdapter.getShareUsers();
        mSuccessViewModel.shareDevices(data, mDeviceId);
    }

    /**
     * 进入首页设备
     */
    private void showDeviceHome() {
        // Opens the home page with index "2". FLAG_ACTIVITY_CLEAR_TOP clears the activities
        // stacked above it.
        TLogUtils.dTag(TAG, "无设备信息，跳转到设备首页。。。");
        //clear activity task栈
        TclRouter.getInstance()
                .build("/app/home")
                .withString("index", "2")
                .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                .navigation();
    }

    /**
     * This is the poll step for message 6: a list refresh, which the deviceListUpdate listener
     * from onCreate answers.
     */
    private void waitDeviceIdentifier() {
        notifyDevListRefresh();
    }

    private void waitIdentifierForVoice() {
        TLog.d(TAG, "waitIdentifierForVoice, isWeakUpTimeOut = " + isWeakUpTimeOut);
        // Schedules the next refresh in 2 seconds unless the 30-second timeout has passed or the
        // switch is already shown. Refreshes therefore repeat about every 2 seconds while list
        // updates keep reporting no identifier.
        if (!isWeakUpTimeOut && !isSingleVoiceVisible()) {
            mHandle.sendEmptyMessageDelayed(STATUS_WAIT_DEVICE_IDENTIFIER, 2000);
        }
    }

}
