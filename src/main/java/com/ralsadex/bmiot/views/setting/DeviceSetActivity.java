/*
 * Shows and edits the settings of one IoT device, looked up in DeviceCache by the "DEV_ID" extra:
 * its nickname, location, do-not-disturb switch, sharing and removal. initTitle resolves the
 * device and its master id, initBinding reads the user id and sets view visibility, loadData sets
 * the switch and avatar, and onResume reloads the share-account list and the title. Edits go
 * through MobileShareViewModel and removal through DeviceShareViewModel, each with a CallBack that
 * refreshes the shared device list on success. Two listeners are registered in initBinding and
 * removed in onDestroy; they keep curDevice in step with outside changes and close the page when
 * this device is removed elsewhere.
 */
package com.ralsadex.bmiot.views.setting;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.FrameLayout;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmdialog.dialog.EditDialogUtils;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.IotActivityDevSetBinding;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiot.views.DevLocationActivity;
import com.ralsadex.bmiot.views.deviceshare.DeviceShareActivity;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.CommVarUtils;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;

import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import app.iot.report.IotReport;

import dialog.DialogClickListener;

import ui.drawable.PlaceholderDrawable;

/**
 * 智联网设备设置
 */
@PageTitle(value = "设备设置")

@Route(path = "/iot/generalset")
public class DeviceSetActivity extends BaseDataBindingActivity<IotActivityDevSetBinding> {
    private static final String TAG = DeviceSetActivity.class.getSimpleName();
    /**
     * Set from DeviceCache in initTitle. The listeners and most click handlers read it without a
     * null check, so they rely on the page finishing early when the lookup found nothing.
     */
    private Device curDevice = null;
    /**
     * Created on the first showLoadingDialog call and reused after that; dismissDialog does
     * nothing while it is still null.
     */
    protected LoadingToastDialog tipsDialog;
    /**
     * Assigned to this in loadData; onNickClick and onUnbindClick pass it to dialog builders, so
     * those handlers need loadData to have run.
     */
    private Context context;
    private MobileShareViewModel mobileShareViewModel;
    private DeviceShareViewModel deviceShareViewModel;
    /**
     * Replaced by the list from each LiveData update, after which the current user's own entry is
     * removed from it.
     */
    private List<ShareAccountInfo> mUserList = new ArrayList<>();
    /**
     * Kept as an empty string rather than null so that masterId.equals(userId) never throws;
     * initTitle fills it from curDevice.getMasterId() when that value is valid.
     */
    private String masterId = "";
    /**
     * Set in initBinding from IotCommonUtils.getUserId(); comparing it with masterId decides
     * between unbinding, showing the share entry and unsharing.
     */
    private String userId;

    /**
     * 基本信息变化
     * 消息监听
     */
    private PushNoticeListener pushNoticeListener = new PushNoticeListener() {
        // Parses content as JSON to read deviceId; if parsing fails, deviceId stays empty. The
        // page closes only for the four removal message ids, and only when isValidString accepts
        // the id and it equals the current device's id. For example, a "delDevice" notice for
        // another device is ignored.
        @Override
        public void onPushNoticeReceived(String msgId, String content, String type) {
            String deviceId = "";
            try {
                JSONObject json = new JSONObject(content);
                deviceId = json.optString("deviceId");
            } catch (JSONException e) {
                e.printStackTrace();
            }

            // All four message ids share one branch, and any other msgId falls through without
            // effect.
            switch (msgId) {
                case "resetDevice":
                case "unshareDevice":
                case "delDevice":
                case "unbindDevice":
                    //判断是否删除了当前设备
                    if (StringCheckUtils.isValidString(deviceId) && deviceId.equals(curDevice.getDeviceId())) {
                        finish();
                    }
                    break;
            }
        }
    };

    /**
     * 基本信息变化
     * RN界面交互
     */
    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        // Events carry a member id that is compared with this device's id, and events for other
        // devices are dropped. Calling setCurDevice again pushes the changed nickname into the
        // bound layout. onNickClick fires this same event after a successful rename, which is how
        // the page updates its own view.
        @Override
        public void onDevNickChange(String memberId, String newNick) {
            if (!TextUtils.equals(memberId, curDevice.getDeviceId())) {
                return;
            }
            curDevice.setNickName(newNick);
            binding.setCurDevice(curDevice);
        }

        // Same filter as the nickname event; the location id and name are both replaced before the
        // device is rebound.
        @Override
        public void onLocationChange(String memberId, String locationId, String locationName) {
            if (!TextUtils.equals(memberId, curDevice.getDeviceId())) {
                return;
            }
            curDevice.setLocationName(locationName);
            curDevice.setLocationId(locationId);
            binding.setCurDevice(curDevice);
        }
    };

    /**
     * Guard flag. While it is false, onCheckedChanged only records the click and sends no request.
     * onFail clears it around its programmatic revert of the switch.
     */
    private boolean isListen = true;//记录是否监听

    /**
     * 勿扰模式监听
     */
    private CompoundButton.OnCheckedChangeListener onCheckedChangeListener = new CompoundButton.OnCheckedChangeListener() {
        // Sends the new do-not-disturb value through the same setDeviceInfo call that the rename
        // uses, with an empty nickname and false in the seventh argument where the rename passes
        // true. On success the shared device list is refreshed. The tracking call at the end runs
        // right away, without waiting for the callback.
        @Override
        @SensorsDataInstrumented
        public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {

            if (!isListen) {
                SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
                return;
            }
            TLog.d(TAG, "onCheckedChanged");
            mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(),"","","", isChecked,
                    "", false, true, new CallBack<String>() {
                        @Override
                        public void onSuccess(String response) {
                            IotDeviceEventHelper.refreshDeviceList();
                        }

                        /**
                         * 请求失败
                         * @param code
                         * @param msg
                         */
                        @Override
                        public void onFail(int code, String msg) {
                            // Shows the server message, or the fixed fallback when msg is not
                            // valid, then puts the switch back to !isChecked. For example, turning
                            // the switch on and failing sets it off again.
                            ToastPlus.showShort(StringCheckUtils.isValidString(msg) ? msg :
                                    getString(R.string.iot_dev_change_disturbe_fail));
                            // Clearing isListen before setChecked makes the re-entrant
                            // onCheckedChanged return early, so the revert sends no second
                            // request; the flag is restored straight after.
                            isListen = false;
                            binding.devNotifSwitch.setChecked(!isChecked);
                            isListen = true;
                        }
                    });
            SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
        }
    };

    /**
     * 按钮处理
     */
    public class ClickHandler {

        /**
         * 共享设备
         *
         * @param view
         */
        public void onShareClick(View view) {
            // Passes the device as a one-element list under "DEVICES". FLAG_ACTIVITY_CLEAR_TOP
            // closes any activities above an existing DeviceShareActivity in the task instead of
            // stacking a second one.
            TLog.d(TAG, "jump to DeviceShareActivity");
            //跳转至APP设备共享界面
            Intent intent = new Intent(DeviceSetActivity.this,
                    DeviceShareActivity.class);
            ArrayList<Device> selDevList = new ArrayList<Device>();
            selDevList.add(curDevice);
            intent.putParcelableArrayListExtra("DEVICES", selDevList);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK
                    | Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(intent);
        }

        /**
         * 更改设备位置
         *
         * @param view
         */
        public void onLocationClick(View view) {
            TLog.d(TAG, "jump to DeviceLocationActivity");
            // Devices on the "HWIOT" platform ignore the tap. Whether the row is visible at all is
            // decided separately in initBinding.
            if (isHWIOT()) { // 华为设备不切换位置
                return;
            }
            ArrayList<Device> deviceList = new ArrayList<Device>();
            deviceList.add(curDevice);
            DevLocationActivity.enterDevLocationActiivty(DeviceSetActivity.this, deviceList );
        }

        /**
         * 修改设备名称
         *
         * @param view
         */
        public void onNickClick(View view) {
            // Opens an edit dialog seeded with the current shown name. Confirming resends the
            // stored do-not-disturb string alongside the new nickname, converted with
            // Boolean.valueOf, so any value other than "true" (ignoring case) is sent as false.
            EditDialogUtils.createEditDialog(context,
                    curDevice.getShowName(), "设备", new DialogClickListener() {
                        @Override
                        public void onClickCancel() {
                            //do nothing
                        }

                        @Override
                        public void onClickSure(final String nickName) {
                            mobileShareViewModel.setDeviceInfo(curDevice.getDeviceId(),"","","",
                                    Boolean.valueOf(curDevice.getOpenDisturb()),
                                    nickName, true,  true, new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String response) {
                                            ToastPlus.showShort(R.string.iot_dev_change_nick_ok);
                                            // An empty nickname is sent to the server as entered,
                                            // but the event and title use getDeviceName() instead,
                                            // so clearing the field shows the device's own name.
                                            String newNick = nickName;
                                            if (TextUtils.isEmpty(nickName)) {
                                                //昵称为空时默认取设备名
                                                newNick = curDevice.getDeviceName();
                                            }
                                            // The event is fired before initTitleText:
                                            // eventTransListener writes newNick into curDevice, so
                                            // the title rebuilt next reads the updated device.
                                            EventTransManager.getInstance().onDevNickChange(curDevice.getDeviceId(), newNick);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            initTitleText();
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            ToastPlus.showShort(StringCheckUtils.isValidString(msg) ?
                                                    msg : getString(R.string.iot_dev_change_nick_fail));
                                        }
                                    });
                        }
                    });
        }

        /**
         * 解绑设备
         *
         * @param view
         */
        public void onUnbindClick(View view) {
            // Confirms with a two-button dialog. The right button picks one of three removal
            // paths: the master unbinds, a device of type "3" is uncombined, and any other user
            // unshares only their own access. Each success path dismisses the loading dialog,
            // shows a toast, refreshes the list, closes the RN page, reports the deletion and
            // finishes the activity. Failures only dismiss the loading dialog and show a toast.
            CommonDialog unbindDialog = new CommonDialog.HorizontalOptionBuilder(DeviceSetActivity.this.context)
                    .setContent(DeviceSetActivity.this.context.getString(R.string.iot_dev_dialog_unbind_dev_title))
                    .setRightText(DeviceSetActivity.this.context.getString(R.string.iot_bottom_bar_str_delete))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            showLoadingDialog(getString(R.string.react_str_loading));
                            dialog.dismiss();

                            if (curDevice != null) {
                                // When the device had no valid master id, masterId is empty, so a
                                // non-empty userId skips this branch.
                                if (masterId.equals(userId)) {
                                    //管理员
                                    TLog.d(TAG, "master device unbindDevice");
                                    deviceShareViewModel.unBindDevice(curDevice.getDeviceId(), new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            dismissDialog();
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            EventTransManager.getInstance().onFinishRnPage();
                                            deleteDeviceReport();
                                            finish();
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            dismissDialog();
                                            ToastPlus.showShort(msg);
                                        }
                                    });
                                } else if ("3".equals(curDevice.getType())) {//tv连接设备
                                    TLog.i(TAG, "unbindDevice tv connect device");
                                    // unCombine takes an array of ids; here it holds only this
                                    // device.
                                    String[] deviceIds = new String[1];
                                    deviceIds[0] = curDevice.getDeviceId();
                                    deviceShareViewModel.unCombine(deviceIds, new CallBack<String>() {
                                        @Override
                                        public void onSuccess(String s) {
                                            TLog.i(TAG, "unbindDevice tv connect device success");
                                            dismissDialog();
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            EventTransManager.getInstance().onFinishRnPage();
                                            deleteDeviceReport();
                                            finish();
                                        }

                                        @Override
                                        public void onFail(int code, String msg) {
                                            TLog.i(TAG, "unbindDevice tv connect device fail = " + code + " " + msg);
                                            dismissDialog();
                                            ToastPlus.showShort(msg);
                                        }
                                    });
                                } else {
                                    //解除共享
                                    TLog.d(TAG, "not master device unShare device");
                                    // Only the current user's id is sent, so other share holders
                                    // keep their access.
                                    List<String> userIds = new ArrayList<>();
                                    userIds.add(userId);
                                    deviceShareViewModel.unShareDevice(
                                            curDevice.getDeviceId(), userIds, true,
                                            new CallBack<String>() {
                                                @Override
                                                public void onSuccess(String s) {
                                                    dismissDialog();
                                                    ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                                    IotDeviceEventHelper.refreshDeviceList();
                                                    EventTransManager.getInstance().onFinishRnPage();
                                                    deleteDeviceReport();
                                                    finish();
                                                }

                                                @Override
                                                public void onFail(int code, String msg) {
                                                    dismissDialog();
                                                    // Unlike the other two failure paths, this one shows
                                                    // a fixed string instead of the server's msg.
                                                    ToastPlus.showShort(R.string.iot_dev_unbind_device_fail);

                                                }
                                            });

                                }
                            }
                        }
                    }).build();
            unbindDialog.show();
        }
    }

    /**
     * 加载对话框
     *
     * @param title
     */
    public void showLoadingDialog(final String title) {
        // The dialog is created on the calling thread if needed, while the show itself is posted
        // with runOnUiThread, so callbacks can call this from a worker thread.
        TLog.d(TAG, "showLoadingDialog msg: " + title);
        if (tipsDialog == null) {
            tipsDialog = new LoadingToastDialog(this);
        }

        this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                tipsDialog.showLoading(title).showIfAlive();
            }
        });

    }

    /**
     * 取消对话框
     */
    public void dismissDialog() {
        TLog.d(TAG, "dismissDialog");
        // Dismisses only when the dialog exists, is showing and the activity is not destroyed. The
        // checks run on the calling thread; the dismiss itself runs on the UI thread.
        if (tipsDialog != null && tipsDialog.isShowing() && !isDestroyed()) {
            this.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    tipsDialog.dismiss();
                }
            });
        }

    }

    /**
     * Callers supply the device id under "DEV_ID", the key initTitle reads to look the device up
     * in DeviceCache.
     */
    public static void enterDevTalkSetActiivty(Context packageContext, String devId) {
        TLog.d(TAG, "enterDevTalkSetActiivty");
        Intent intent = new Intent(packageContext, DeviceSetActivity.class);
        intent.putExtra("DEV_ID", devId);
        packageContext.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_dev_set;
    }

    /**
     * Resolves curDevice and masterId before the other setup steps use them. A missing intent or
     * an unknown device id finishes the activity and returns before the background margin and
     * title are set.
     */
    @Override
    protected void initTitle() {
        super.initTitle();
        Intent mintent = getIntent();
        if (mintent == null) {
            TLog.w(TAG, "intent is null");
            finish();
            return;
        }
        String deviceId = mintent.getStringExtra("DEV_ID");

        TLog.d(TAG, "onCreate：deviceId：" + deviceId);
        curDevice = DeviceCache.getInstance().findDeviceById(deviceId);
        if (checkDeviceEmpty()) {
            finish();
            return;
        }
        if (curDevice != null) {
            // masterId falls back to an empty string, so later equals calls always have a non-null
            // receiver.
            masterId = StringCheckUtils.isValidString(curDevice.getMasterId()) ? curDevice.getMasterId() : "";
        }
        TLog.d(TAG, "onCreate：masterId：" + masterId);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        // The background starts below the bar: BarUtils.getStatusBarHeight() plus 44dp. At a density of 3, 44dp is
        // 132px.
        params.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this, 44);
        binding.devSetBg.setLayoutParams(params);
        initTitleText();
    }

    /**
     * Gets both view models from the activity-scoped provider and subscribes to the share-account
     * LiveData, which onResume refills through loadUseOfDevice on each return to the page.
     */
    @Override
    protected void initViewModel() {
        showSuccess();
        mobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mobileShareViewModel.init(this);
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);

        mobileShareViewModel.getUserOfDeviceLiveData().observe(this,
                new Observer<List<ShareAccountInfo>>() {
                    @Override
                    public void onChanged( List<ShareAccountInfo> response) {
                        TLog.d(TAG, "getUsersForDeviceCallBack success");
                        //获取设备共享账号列表
                        mUserList = response;
                        if (StringCheckUtils.isNotEmptyList(mUserList)) {
                            for (ShareAccountInfo shareAccountInfo : mUserList) {
                                // A master entry without a valid nickname leaves tvDevMaster as it
                                // was, and the loop goes on to later entries.
                                if (shareAccountInfo.getUserId().equals(masterId) && StringCheckUtils.isValidString(shareAccountInfo.getNickName())) {
                                    //显示管理员昵称
                                    String masterName = getResources().getString(R.string.iot_dev_talk_set_activity_device_text_str) + shareAccountInfo.getNickName();
                                    binding.tvDevMaster.setText(masterName);
                                    break;
                                }
                            }

                            //授权设备列表中不显示当前用户
                            for (ShareAccountInfo shareAccountInfo : mUserList) {
                                if (shareAccountInfo.getUserId().equals(userId)) {
                                    // Removing inside the for-each is followed at once by break,
                                    // so the iterator is never advanced after the list changes.
                                    mUserList.remove(shareAccountInfo);
                                    break;
                                }
                            }

                        }

                    }
                });
    }

    @Override
    protected void initBinding() {
        // Binds the handler and device, then sets visibility. The location row shows only for a
        // master device that is not third-party, and the bottom buttons hide for members (power ==
        // 1) and for third-party devices. Listener registration here is undone in onDestroy.
        if (checkDeviceEmpty()) {
            finish();
            return;
        }
        // Must be set before initQrCodeLayout and before any unbind comparison reads userId.
        userId = IotCommonUtils.getUserId();
        binding.setHandler(new ClickHandler());
        binding.setCurDevice(curDevice);
        binding.setIsNormal(isMember());
        binding.relaChangeDevLocation.setVisibility(
                IotCommonUtils.isMasterDevice(curDevice) && !isThirdDevice() ? View.VISIBLE : View.GONE);// 管理员设备且不是第三方设备才显示修改地址
        binding.btnLay.setVisibility(isMember() || isThirdDevice() ? View.GONE : View.VISIBLE);// 普通用户和第三方设备隐藏底部按钮
        EventTransManager.getInstance().registerListener(eventTransListener);
        PushNoticeManager.getInstance().onDeviceInfo(pushNoticeListener);
    }

    @Override
    protected void loadData() {
        // The switch state is set before its listener is attached, so the initial setChecked sends
        // no server request.
        context = this;
        if (curDevice != null) {
            // parseBoolean checks the switch only for "true", ignoring case; null or any other
            // string leaves it off.
            binding.devNotifSwitch.setChecked(Boolean.parseBoolean(curDevice.getOpenDisturb()));
        }

        binding.devNotifSwitch.setOnCheckedChangeListener(onCheckedChangeListener);

        initQrCodeLayout();
        if (curDevice != null) {
            Glide.with(this)
                    .load(curDevice.getHeadUrl())
                    .placeholder(new PlaceholderDrawable(context))
                    .into(binding.ibUserPic);
        }
    }

    /**
     * Shows the share entry only when all four hold: the device is present, the current user is
     * its master, the platform is not "HWIOT" and power is not 1. For example, a user the device
     * was shared with keeps the entry hidden.
     */
    private void initQrCodeLayout() {
        TLog.d(TAG, "initQrCodeLayout");
        if (curDevice == null || !masterId.equals(userId) || isHWIOT() || CommVarUtils.power == 1) {
            return;
        }
        binding.shareEntry.setVisibility(View.VISIBLE);
    }

    /**
     * 上报删除设备
     */
    private void deleteDeviceReport() {
        // Reports the removal with this class's simple name, the device-settings string resource
        // and the device being removed.
        IotReport.reportDeleteDevice(DeviceSetActivity.class.getSimpleName(),
                getResources().getString(R.string.iot_dev_str_device_set), curDevice);
    }

    /**
     * Unregisters the two listeners added in initBinding. Both read curDevice and binding, so they
     * stop receiving events once the activity is destroyed.
     */
    @Override
    protected void onDestroy() {
        TLog.d(TAG, "onDestroy");
        super.onDestroy();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
        PushNoticeManager.getInstance().onDeviceRemoved(pushNoticeListener);
    }

    /**
     * Runs on every return to the page, for example after DeviceShareActivity, so the share list
     * and the title reflect changes made there.
     */
    @Override
    protected void onResume() {
        super.onResume();
        TLog.d(TAG, "onResume: getUsersOfDevice again");
        if (curDevice != null) {
            mobileShareViewModel.loadUseOfDevice(curDevice.getDeviceId());
            initTitleText();
        }
    }

    /**
     * Builds the title from the shown name followed by the suffix resource, e.g. "Lamp" plus that
     * string; when curDevice is null the name part is empty. The result is posted with LiveData's
     * setValue, which must be called on the main thread.
     */
    private void initTitleText() {
        String deviceName = curDevice == null ? "" : curDevice.getShowName();
        final String title = deviceName + getResources()
                .getString(R.string.iot_dev_str_title_set);
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener((View v) -> {
                    // The back arrow behaves like the system back key, then records the click for
                    // tracking.
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(title)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    /**
     * 判断当前设备object是否为空
     *
     * @return true 为空 false 不为空
     */
    private boolean checkDeviceEmpty() {
        // Logs a warning so that an early finish caused by an unknown device id shows up in the
        // logs.
        if (curDevice == null) {
            TLog.w(TAG, "curDevice is null");
            return true;
        }
        return false;
    }

    /**
     * 判断当前用户是否为普通成员
     *
     * @return
     */
    private boolean isMember() {
        // Member status comes from the global CommVarUtils.power, not from the device: power == 1
        // counts as a member, and a null device never does.
        if (curDevice == null) {
            return false;
        }
        if (CommVarUtils.power == 1) {
            return true;
        }
        return false;
    }

    /**
     * 判断设备是否为华为设备
     *
     * @return
     */
    private boolean isHWIOT() {
        if (curDevice == null) {
            return false;
        }
        // Calling equals on the literal keeps a null platform from throwing, so a null platform
        // simply returns false.
        return "HWIOT".equals(curDevice.getPlatform());
    }

    private boolean isThirdDevice() {
        // Delegates to IotCommonUtils with the current device, which may be null when the page is
        // about to finish.
        return IotCommonUtils.isThirdDevice(curDevice);
    }
}
