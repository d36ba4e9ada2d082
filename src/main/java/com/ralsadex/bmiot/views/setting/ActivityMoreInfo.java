/*
 * Shows a device's detail page from the Parcelable device passed in the intent: bind time, serial,
 * model, owner nickname, optional Wi-Fi details and a warranty view, plus actions for diagnosis,
 * Wi-Fi switching and removal. initBinding reads the intent extras and sets up static rows, and
 * initViewModel wires three view models and two LiveData observers that fill the network fields
 * and the owner name. onClick and onDeleteDevice are the handlers exposed to the layout through
 * setHandlers. mCurDevice and masterId, filled in initBinding, are read by the observers, the
 * click handlers and the removal dialog.
 */
package com.ralsadex.bmiot.views.setting;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.DevExpandInfoBean;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdb.iot.entities.Device.DeviceIdentifier;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.CommonDialog.HorizontalOptionBuilder;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.databinding.MoreInfoBinding;
import com.ralsadex.bmiot.model.DeviceListRepository;
import com.ralsadex.bmiot.viewmodel.DeviceListViewModel;
import com.ralsadex.bmiot.viewmodel.DeviceShareViewModel;
import com.ralsadex.bmiot.viewmodel.MobileShareViewModel;
import com.ralsadex.bmiotcommon.bean.ShareAccountInfo;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmiotcommon.utils.IotCommonUtils;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.DensityUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.DeviceExpandManager;

import callback2.DeviceListener;

import confignet3.ConfigSnapshot;

import page.PageTitle;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

@Route(path = "/iot/moreinfo")
@PageTitle("更多设备信息")
public class ActivityMoreInfo extends BaseDataBindingActivity<MoreInfoBinding> {

    private static final String TAG = ActivityMoreInfo.class.getSimpleName();

    /**
     * Owner user id, or an empty string when the device has no valid one. It is compared with the
     * current user id to choose between unbind and unshare, and with share-list user ids to find
     * the owner nickname.
     */
    private String masterId;
    /**
     * Device from the cur_device extra; null when the extra is missing.
     */
    private Device mCurDevice;
    private DeviceShareViewModel deviceShareViewModel;
    private DeviceListViewModel deviceListViewModel;
    private MobileShareViewModel mMobileShareViewModel;
    /**
     * Created only when the device reports a wifiSSID identifier, and then used to request its
     * Wi-Fi details.
     */
    private DeviceListRepository deviceListRepository;
    /**
     * From the key_new_style extra, default true. True gives the rounded card with 16dp side
     * margins; false gives the flat white style with no side margins.
     */
    private boolean mIsNewStyle;

    /**
     * Builds the extras for the Wi-Fi switch page. resetStatus 3 is added only when isOnline
     * equals "1": online "1" gives five keys, and "0" or null gives four.
     */
    @NonNull
    private Bundle getResetBundle(String isOnline) {
        Bundle bundle = new Bundle();
        bundle.putString("isOnline", isOnline);
        bundle.putString("deviceId", this.mCurDevice.deviceId);
        bundle.putString("nickName", this.mCurDevice.getNickName());
        bundle.putString("productKey", this.mCurDevice.productKey);
        if (Objects.equals(isOnline, "1")) {
            bundle.putInt("resetStatus", 3);
        }
        return bundle;
    }

    @Override protected void initBinding() {
        binding.setHandlers(this);
        mCurDevice = getIntent().getParcelableExtra("cur_device");
        mIsNewStyle = getIntent().getBooleanExtra("key_new_style", true);
        // With no device this stays true, so the owner row below is hidden.
        boolean isHub = true;
        if (mCurDevice != null) {
            isHub = "3".equals(mCurDevice.getType());
            // 手动替换TV的deviceType
            if (TextUtils.equals(mCurDevice.category, "TV")) {
                // For TV devices the model shown comes from the local expand-info store. With no
                // stored record the type becomes null, and the check below then hides the type
                // row.
                DevExpandInfoBean item = DeviceExpandManager.getInstance().findByDeviceId(mCurDevice.deviceId);
                mCurDevice.deviceType = item != null ? item.deviceTypeName : null;
            }
            binding.setCurDevice(mCurDevice);
            // Normalised to an empty string so the later TextUtils.equals and share-list
            // comparisons never see an invalid id.
            masterId = StringCheckUtils.isValidString(mCurDevice.getMasterId()) ? mCurDevice.getMasterId() : "";
            // 有的设备没有SN返回
            binding.rlDevicesn.setVisibility(StringCheckUtils.isValidString(mCurDevice.getSn()) ? View.VISIBLE : View.GONE);
            String bindTime = mCurDevice.getBindTime();
            // Longer values are cut to their first 19 characters; a 23-character value keeps
            // characters 0 to 18. Null or shorter values are shown unchanged.
            if (bindTime != null && bindTime.length() > 19) {
                bindTime = bindTime.substring(0, 19);
            }
            binding.txtLocationName.setText(bindTime);
            // 有的设备没有deviceType返回
            if (!StringCheckUtils.isValidString(mCurDevice.deviceType)) {
                binding.rlType.setVisibility(View.GONE);
            } else {
                binding.rlType.setVisibility(View.VISIBLE);
            }
        }
        // The Wi-Fi switch row shows only for a non-null device that
        // IotCommonUtils.enableWifiSwitch accepts.
        findViewById(R.id.rl_wifi_switch).setVisibility(mCurDevice != null && IotCommonUtils.enableWifiSwitch(mCurDevice) ? View.VISIBLE : View.GONE);
        findViewById(R.id.masterinfoLayout).setVisibility(isHub ? View.GONE : View.VISIBLE);

        binding.setHandlers(this);
        if (mCurDevice != null) {
            // The warranty area is filled for this device id, with TAG passed as the page name.
            EventTransManager.getInstance().getWarrantyView(mCurDevice.getDeviceId(), binding.warrantyRoot, binding.warranty.llApplyView, binding.warranty.warrantyArrow, TAG);
        }

        //适配 两种样式
        FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) binding.llShowRoot.getLayoutParams();
        if (!mIsNewStyle) {
            //旧样式
            layoutParams.leftMargin = 0;
            layoutParams.rightMargin = 0;
            binding.llShowRoot.setBackgroundResource(R.color.white);
            binding.generalSetLinear.setBackgroundResource(R.color.color_f8f8f8);
        } else {
            layoutParams.leftMargin = DensityUtils.dipToPx(16);
            layoutParams.rightMargin = DensityUtils.dipToPx(16);
            binding.llShowRoot.setBackgroundResource(R.drawable.bg_base_white_radius_12);
            binding.generalSetLinear.setBackgroundResource(R.color.color_f2f4f8);
        }

        // onClick repeats the same readiness check, so this label matches where the diagnosis row
        // navigates.
        if (mCurDevice != null && supportDeviceDiagnosis(mCurDevice.deviceId)) {
            binding.tvDiagnosis.setText("问题诊断");
        } else {
            binding.tvDiagnosis.setText("建议与反馈");
        }
    }

    @Override protected void initTitle() {
        super.initTitle();
        initTitleText();
    }

    private void initTitleText() {
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setTitleColor(Color.BLACK)
                .setBgColor(Color.WHITE)
                .setLeftDrawableId(R.mipmap.ic_comm_back)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setMainTitle(getString(R.string.iot_dev_more_info_title))
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override protected void initViewModel() {
        // Devices with a wifiSSID identifier get the expandable network info row and a Wi-Fi
        // details request. Other devices show the plain Wi-Fi row only when the device has a
        // non-empty SSID.
        if (supportNetInfo(mCurDevice)) {
            binding.rlNetInfo.setVisibility(View.VISIBLE);
            binding.rlNetInfoLine.setVisibility(View.VISIBLE);
            binding.rlWifi.setVisibility(View.GONE);
            if (mCurDevice != null) {
                deviceListRepository = new DeviceListRepository(this);
                deviceListRepository.requestWifiMessage(mCurDevice.getDeviceId());
            }
        } else {
            binding.rlNetInfo.setVisibility(View.GONE);
            binding.rlNetInfoLine.setVisibility(View.GONE);
            binding.rlWifi.setVisibility(mCurDevice == null || TextUtils.isEmpty(mCurDevice.getSsid()) ? View.GONE : View.VISIBLE);
        }

        // All three view models come from the activity-scoped provider and each is given this
        // activity through init before use.
        deviceShareViewModel = getActivityViewModelProvider().get(DeviceShareViewModel.class);
        deviceShareViewModel.init(this);

        deviceListViewModel = getActivityViewModelProvider().get(DeviceListViewModel.class);
        deviceListViewModel.init(this);

        mMobileShareViewModel = getActivityViewModelProvider().get(MobileShareViewModel.class);
        mMobileShareViewModel.init(this);
        IotDeviceEventHelper.refreshDeviceList();

        deviceListViewModel.getLiveDataDeviceList().observe(this, new Observer<List<Device>>() {
            @Override public void onChanged(List<Device> devices) {
                // Each emitted list is searched for the current device id, and the first match
                // fills the network fields. Any exception, such as one from a null list, null id
                // or null device, is only logged, so the fields keep their earlier text.
                try {
                    for (Device dev : devices) {
                        if (dev.getDeviceId().equals(mCurDevice.getDeviceId())) {
                            initData(dev);
                            break;
                        }
                    }
                } catch (Exception e) {
                    TLog.d("NetInfoActivity", "发生了异常：" + e.getMessage());
                }
            }
        });

        if (mCurDevice != null) {
            mMobileShareViewModel.loadUseOfDevice(mCurDevice.getDeviceId());
        }

        mMobileShareViewModel.getUserOfDeviceLiveData().observe(this, devices -> {
            // An entry whose user id equals masterId and has a valid nickname sets the owner name
            // and stops. An empty list or no match falls back to the raw master id.
            if (StringCheckUtils.isNotEmptyList(devices)) {
                for (ShareAccountInfo sh : devices) {
                    if (sh.getUserId().equals(masterId) && StringCheckUtils.isValidString(sh.getNickName())) {
                        binding.txtNickName.setText(sh.getNickName());
                        return;
                    }
                }
            }
            if (mCurDevice != null) {
                binding.txtNickName.setText(mCurDevice.getMasterId());
            }
        });
    }

    /**
     * Asks the DeviceListener common API, looked up through the application, whether the device is
     * ready. Returns false when no implementation is available.
     */
    private boolean supportDeviceDiagnosis(String deviceId) {
        DeviceListener deviceListener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (deviceListener != null) {
            return deviceListener.isReady(deviceId);
        }
        return false;
    }

    /**
     * Returns true at the first non-null identifier named wifiSSID. A null device or a null
     * identifier list gives false.
     */
    private boolean supportNetInfo(Device device) {
        if (device != null && device.getIdentifiers() != null) {
            for (DeviceIdentifier identifier : device.getIdentifiers()) {
                if (identifier != null && "wifiSSID".equals(identifier.getIdentifier())) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Copies each known Wi-Fi identifier value into its text view and ignores unknown names.
     * wifiMode sets text only for value "0", so other modes keep the previous text. Strength and
     * packet loss get a percent sign: a value of 80 shows 80%.
     */
    private void initData(Device dev) {
        if (dev == null || dev.getIdentifiers() == null) {
            return;
        }
        for (DeviceIdentifier identifier : dev.getIdentifiers()) {
            switch (identifier.getIdentifier()) {
                case "wifiRSSI":
                    binding.tvRssiValue.setText(identifier.getValue());
                    break;
                case "wifiSSID":
                    binding.tvWifiNameValue.setText(identifier.getValue());
                    break;
                case "wifiIP":
                    binding.tvIpAddressValue.setText(identifier.getValue());
                    break;
                case "wifiMode":
                    if ("0".equals(identifier.getValue())) {
                        binding.tvCurrentModeValue.setText(R.string.iot_remote_connect_mode);
                    }
                    break;
                case "wifiMacAddr":
                    binding.tvMacAddressValue.setText(identifier.getValue());
                    break;
                case "wifiSignalStrength":
                    binding.tvWifiStrengthValue.setText(identifier.getValue() + "%");
                    break;
                case "wifiDropPacketRate":
                    binding.tvPackageLostValue.setText(identifier.getValue() + "%");
                    break;
                default:
                    break;
            }
        }
    }

    @Override protected int getLayoutId() {
        return R.layout.iot_rn_activity_more_info;
    }

    @Override protected void loadData() {
        this.showSuccess();
    }

    /**
     * One handler for several rows, dispatched by view id. Every path, including the early
     * returns, reports the click for tracking exactly once.
     */
    @SensorsDataInstrumented
    public void onClick(View view) {
        if (view.getId() == R.id.rl_net_info) {
            // Toggles the network details panel and swaps the arrow between the right-pointing and
            // down-pointing icons.
            if (binding.netInfoView.isShown()) {
                binding.netInfoView.setVisibility(View.GONE);
                binding.netInfoArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_right_arrow_grey));
            } else {
                binding.netInfoView.setVisibility(View.VISIBLE);
                binding.netInfoArrow.setImageDrawable(getResources().getDrawable(R.drawable.icon_bottom_array_grey));
            }
        }
        if (view.getId() == R.id.rl_diagnosis) {
            if (mCurDevice == null) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // Rapid repeat taps are dropped so the page is not opened twice.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }
            // A ready device opens the log platform home at index 0 with auto upload and the
            // config-net snapshot mode. Otherwise index 11 opens with the device details, and null
            // fields are sent as empty strings.
            if (supportDeviceDiagnosis(mCurDevice.deviceId)) {
                TclRouter.getInstance()
                        .build("/logplatform/home")
                        .withInt("home_index", 0)
                        .withString("DEVICE_ID", mCurDevice.deviceId)
                        .withString("DEVICE_CATEGORY", mCurDevice.category)
                        .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                        .withString("FEEDBACK_FROM_TYPE", "配网")
                        .withString("FEEDBACK_FROM_PAGE_URL", "ResetDevActivity")
                        .withString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", ConfigSnapshot.addMode)
                        .navigation();
            } else {
                TclRouter.getInstance()
                        .build("/logplatform/home")
                        .withInt("home_index", 11)
                        .withString("DEVICE_CATEGORY", mCurDevice.category)
                        .withString("FEEDBACK_FROM_TYPE", "RN")
                        .withString("FEEDBACK_FROM_PAGE_URL", TAG)
                        .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                        .withString("DEVICE_ID", mCurDevice.deviceId)
                        .withString("PRODUCT_KEY", mCurDevice.productKey != null ? mCurDevice.productKey : "")
                        .withString("device_name", mCurDevice.getNickName() != null ? mCurDevice.getNickName() : "")
                        .withString("device_model", mCurDevice.deviceType != null ? mCurDevice.deviceType : "")
                        .withString("device_image_url", IotCommonUtils.getDeviceMediumIcon(mCurDevice.productKey != null ? mCurDevice.productKey : ""))
                        .withString("device_sn", mCurDevice.getSn() != null ? mCurDevice.getSn() : "")
                        .navigation();
            }
        }

        if (view.getId() == R.id.rl_wifi_switch) {
            if (mCurDevice == null || ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
                return;
            }

            // An online device ("1") first goes through device choice with reason getWifiInfo and
            // the Wi-Fi switch page as its destination, carrying the bundle. Any other value opens
            // the Wi-Fi switch page directly with the bundle as its extras.
            if (Objects.equals(mCurDevice.isOnline, "1")) {
                TclRouter.getInstance().build("/config/choosedevice")
                        .withString("reason", "getWifiInfo")
                        .withString("destUrl", "/bmWifiSwitch/main")
                        .withBundle("withData", getResetBundle(mCurDevice.isOnline))
                        .navigation();
            } else {
                TclRouter.getInstance().build("/bmWifiSwitch/main").with(getResetBundle(mCurDevice.isOnline)).navigation();
            }
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

    /**
     * Asks for confirmation before removal. Because setDismissOnClick is false, each button
     * dismisses the dialog itself.
     */
    public void onDeleteDevice(View v) {
        CommonDialog build = new HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent("确定要删除设备吗？")
                .setLeftText("取消")
                .setRightText("删除")
                .setDismissOnClick(false)
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog v) {
                        v.dismiss();
                    }

                    @Override
                    public void onClickRight(CommonDialog v) {
                        v.dismiss();
                        if (mCurDevice != null) {
                            String userId = IotCommonUtils.getUserId();
                            // Type "3" devices are uncombined by id. For other devices the owner
                            // unbinds them, while any other user removes only their own share.
                            if ("3".equals(mCurDevice.getType())) {
                                String[] devIds = new String[] { mCurDevice.getDeviceId() };
                                deviceShareViewModel.unCombine(devIds, new CallBack<String>() {
                                    // On success the device list is refreshed, open RN pages are
                                    // told to finish, a toast is shown and this page closes.
                                    @Override public void onSuccess(String data) {
                                        IotDeviceEventHelper.refreshDeviceList();
                                        EventTransManager.getInstance().onFinishRnPage();
                                        ToastPlus.showShort(R.string.iot_delete_success);
                                        finish();
                                    }

                                    @Override public void onFail(int code, String msg) {
                                        ToastPlus.showShort(R.string.iot_dev_unbind_device_fail);
                                    }
                                });
                            } else {
                                if (TextUtils.equals(masterId, userId)) {
                                    deviceShareViewModel.unBindDevice(mCurDevice.getDeviceId(), new CallBack<String>() {
                                        @Override public void onSuccess(String s) {
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            EventTransManager.getInstance().onFinishRnPage();
                                            finish();
                                        }

                                        @Override public void onFail(int code, String msg) {
                                            // Unbind failure shows the server message; the other
                                            // removal paths show a fixed failure string.
                                            ToastPlus.showShort(msg);
                                        }
                                    });
                                } else {
                                    /*非主要用户移除*/
                                    TLog.d("Net", "unShareDevice userId = " + userId);
                                    // The share list holds only the current user's id, and true is
                                    // passed along with it to unShareDevice.
                                    List<String> blist = new ArrayList<>();
                                    blist.add(userId);
                                    deviceShareViewModel.unShareDevice(mCurDevice.getDeviceId(), blist, true, new CallBack<String>() {
                                        @Override public void onSuccess(String s) {
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_success);
                                            IotDeviceEventHelper.refreshDeviceList();
                                            EventTransManager.getInstance().onFinishRnPage();
                                            finish();
                                        }

                                        @Override public void onFail(int code, String msg) {
                                            ToastPlus.showShort(R.string.iot_dev_unbind_device_fail);
                                        }
                                    });
                                }
                            }
                        }
                    }
                })
                .build();
        build.show();
    }
}
