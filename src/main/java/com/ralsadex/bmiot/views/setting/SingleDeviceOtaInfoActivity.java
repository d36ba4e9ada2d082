/*
 * Shows one device's firmware update state and lets the user start an upgrade or return to the
 * device page. initTitle reads the deviceId extra and looks up the cached Device. loadData then
 * shows a looping "checking" animation and asks the view models either for full OTA info (owner)
 * or for version info only (non-owner). The result drives one of three screens: new version
 * available, already newest, or upgrading, which forwards to the OTA progress route after 800 ms.
 * mState records which screen is showing so the bottom button knows whether to upgrade or open the
 * device; mMultiOtaInfo and mFirmwareVersion keep the last responses for the version text.
 */
package com.ralsadex.bmiot.views.setting;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.TypedValue;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.databinding.SingleDeviceOtaInfoBinding;
import com.ralsadex.bmiot.manager.DeviceOtaCheck;
import com.ralsadex.bmiot.utils.BleLogger;
import com.ralsadex.bmiot.utils.DeviceOtaItemFactory;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.viewmodel.DeviceUpgradeViewModel;
import com.ralsadex.bmiot.viewmodel.SingleDeviceOtaInfoViewModel;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.beans.FirmwareVersion;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import me.jessyan.autosize.utils.AutoSizeUtils;

import kotlin.Unit;

@Route(path = "/iot/otaInfo")
public class SingleDeviceOtaInfoActivity extends BaseDataBindingActivity<SingleDeviceOtaInfoBinding> {

    /**
     * TLog.genSeq appends a sequence value, so log lines from different instances of this screen
     * carry different tags.
     */
    private final String TAG = "<DeviceOta>SingleDeviceOta." + TLog.genSeq();
    private Device mDevice;
    private String mDeviceId;
    /**
     * Main-looper handler used only for the delayed jump to the OTA progress page; onDestroy
     * clears its pending callbacks.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    private SingleDeviceOtaInfoViewModel mViewModel;
    private DeviceUpgradeViewModel mUpgradeViewModel;

    /**
     * Stays 0 until a result screen is shown; handleBottomClick matches neither constant for 0, so
     * the button does nothing then.
     */
    private int mState;

    private static final int STATE_OTA = 1;
    private static final int STATE_NEWEST = 2;
    /**
     * Last owner-path response, set on every emission including null; read when confirming an
     * upgrade, building the upgrading route and opening the OTA check.
     */
    private DeviceMultiOtaInfo mMultiOtaInfo;

    /**
     * Filled only on the non-owner path by requestDeviceVersionInfo.
     */
    private FirmwareVersion mFirmwareVersion;

    /**
     * Prefers the first partition's version from the OTA info and falls back to the device's
     * cached available version. If both are empty or mDevice is null, the result is "".
     */
    private String getDeviceNewVersion(DeviceMultiOtaInfo multiDeviceOtaInfo) {
        String version = OtaInfoUtils.getFirstPartitionVersion(multiDeviceOtaInfo);
        if (TextUtils.isEmpty(version)) {
            version = mDevice == null ? "" : mDevice.getNewFirmwareVersionAvailable();
        }
        return version;
    }

    /**
     * Same fallback pattern for the product key: the upgrading product key from the OTA info
     * first, then the cached device's key, then "".
     */
    private String getDeviceProductKey(DeviceMultiOtaInfo multiDeviceOtaInfo) {
        String key = OtaInfoUtils.getUpgradingProductKey(multiDeviceOtaInfo);
        if (TextUtils.isEmpty(key)) {
            key = mDevice == null ? "" : mDevice.getProductKey();
        }
        return key;
    }

    /**
     * Precedence is the main version from mMultiOtaInfo, then from mFirmwareVersion, then the
     * device's current firmware. For example, with no owner info and a version reply whose main is
     * empty, the cached current version is used.
     */
    private String getNewVersion() {
        String ver;
        if (mMultiOtaInfo != null && mMultiOtaInfo.getFirmwareVersion() != null) {
            ver = mMultiOtaInfo.getFirmwareVersion().getMain();
        } else if (mFirmwareVersion != null){
            ver = mFirmwareVersion.getMain();
        } else {
            ver = "";
        }
        if (TextUtils.isEmpty(ver)) {
            ver = mDevice == null ? "" : mDevice.getFirmwareVersion();
        }
        return ver;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_single_device_ota_info;
    }

    @Override
    protected void initBinding() {
        if (mDevice == null) {
            BleLogger.logDebug(TAG, "device is null, finish");
        }
        binding.btnBottom.setOnClickListener(v -> {
            // Briefly disables the button so a double tap cannot send two upgrade requests or two
            // navigations.
            ClickUtils.disableClickTemporarily(v);
            handleBottomClick();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The lookup can return null when the id is not cached; later methods check mDevice before
        // using it.
        mDeviceId = getIntent().getStringExtra("deviceId");
        mDevice = DeviceCache.getInstance().findDeviceById(mDeviceId);
        TitleBean.Build titleBuild = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_device_ota_info))
                .setLeftDrawableId(com.ralsadex.bmcomm.R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .setRightImgVisibility(View.VISIBLE)
                .setViewLineVisibility(View.GONE)
                ;
        // Only owners get the history icon and its click listener.
        if (OtaInfoUtils.isOwnerDevice(mDevice)) {
            // 拥有者能查看历史记录
            titleBuild.setRightDrawableId(R.drawable.ic_iot_ota_history)
                    .setRightListener(v -> {
                        goOtaHistory();
                        SensorsDataAutoTrackHelper.trackViewOnClick(v);
                    });
        }
        toolbarViewModel.getTitleLiveData().setValue(titleBuild.build());
        // Verbose dumps of the device are skipped in formal builds.
        if (!TLog.isFormal) {
            TLog.d(TAG, "initTitle, mDeviceId[" + mDeviceId + "], mDevice\n" + mDevice);
        }
    }

    private void goOtaHistory() {
        DeviceOtaHistoryActivity.start(this, mDeviceId);
    }

    @SuppressLint({"UnsafeOptInUsageWarning"})
    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(SingleDeviceOtaInfoViewModel.class);
        mViewModel.init(this);
        mUpgradeViewModel = getActivityViewModelProvider().get(DeviceUpgradeViewModel.class);
        mUpgradeViewModel.init(this);
        // When this LiveData emits false, the OTA check flow runs with the current device id and
        // mMultiOtaInfo.
        mUpgradeViewModel.getIs10004Fail().observe(this, aBoolean -> {
            if (!aBoolean) {
                DeviceOtaCheck.INSTANCE.checkDeviceAndOpenOta(this, mDeviceId, true, mMultiOtaInfo);
            }
        });

        mViewModel.getDeviceOtaInfoLiveData().observe(this, new Observer<DeviceMultiOtaInfo>() {
            @Override
            public void onChanged(DeviceMultiOtaInfo multiDeviceOtaInfo) {
                // Stored before branching so gotoOtaIngPage and later button clicks see the same
                // object.
                mMultiOtaInfo = multiDeviceOtaInfo;
                if (multiDeviceOtaInfo != null) {
                    handleResponse(multiDeviceOtaInfo);
                } else {
                    // 报错的话也显示已是最新版本
                    showHasNoNewVersion();
                }
            }
        });
    }

    private void handleBottomClick() {
        if (mDevice == null) {
            return;
        }
        if (!TLog.isFormal) {
            TLog.d(TAG, "handleBottomClick, mState[" + mState + "]");
        }
        // Upgrading needs a network connection; without one, only a toast is shown and no request
        // is made.
        if (mState == STATE_OTA) {
            if (!NetworkUtils.isConnected()) {
                ToastPlus.showShort(R.string.iot_dev_net_inavailable);
                return;
            }
            mUpgradeViewModel.confirmDeviceUpgrade(mDeviceId, getNewVersion());
        } else if (mState == STATE_NEWEST) {
            // 查看设备
            EventTransManager.getInstance().onFinishRnPage();
            EventTransManager.getInstance().onFinishDeviceSetActivity();
            ThreadUtils2.runOnMainThreadDelayed(300L, () -> {
                // Runs later on the main thread; mDevice was checked non-null at the top of the
                // method.
                AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(mDevice.getDeviceId());
                RnPathUtils.go2H5AndRnActivity(mDevice, appInfo, SingleDeviceOtaInfoActivity.this);
                finish();
            });
        }
    }

    @Override
    protected void loadData() {
        showSuccess();
        // Both branches show the checking UI first. The owner result arrives through the LiveData
        // observed in initViewModel, while the non-owner reply always ends on the "newest" screen.
        if (OtaInfoUtils.isOwnerDeviceById(mDeviceId)) {
            showQueryingUi();
            mViewModel.requestDeviceOtaInfo(mDeviceId);
        } else {
            showQueryingUi();
            mViewModel.requestDeviceVersionInfo(mDeviceId).observe(this, firmwareVersion -> {
                mFirmwareVersion = firmwareVersion;
                showHasNoNewVersion();
            });
        }
    }

    private void handleResponse(DeviceMultiOtaInfo multiDeviceOtaInfo) {
        // State 3 shows the upgrade screen, 4 forwards to the upgrading page, and 6 shows
        // "newest". Any other value leaves the checking UI in place with the button hidden and
        // mState unchanged.
        int otaState = DeviceOtaItemFactory.getOtaState(multiDeviceOtaInfo);
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "handleResponse, otaState[" + otaState + "]");
        }
        switch (otaState) {
            case 3:
                showHasNewVersionUi(multiDeviceOtaInfo);
                break;
            case 4:
                gotoOtaIngPage(mMultiOtaInfo);
                break;
            case 6:
                showHasNoNewVersion();
                break;
            default:
                break;
        }
    }

    private void setVersionText(String version) {
        // Long version strings get a 12dip font with 88dp top and 56dp side margins; others get
        // 16dip with 106dp top and 40dp side margins. The new params are applied before the text
        // is set.
        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.textOtaVersion.getLayoutParams();
        if (OtaInfoUtils.isLongText(version)) {
            binding.textOtaVersion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 12f);
            int marginTop = AutoSizeUtils.dp2px(this, 88);
            int marginSide = AutoSizeUtils.dp2px(this, 56);
            lp.setMargins(marginSide, marginTop, marginSide, 0);
        } else {
            binding.textOtaVersion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            int marginTop = AutoSizeUtils.dp2px(this, 106);
            int marginSide = AutoSizeUtils.dp2px(this, 40);
            lp.setMargins(marginSide, marginTop, marginSide, 0);
        }
        binding.textOtaVersion.setLayoutParams(lp);
        binding.textOtaVersion.setText(version);
    }

    private void showHasNewVersionUi(DeviceMultiOtaInfo multiDeviceOtaInfo) {
        BleLogger.logDebug(TAG, "showHasNewVersionUi");
        // The current firmware goes in the main version text; the new version goes in the tips
        // panel and textOtaNewVersion.
        String deviceOldVersion = mDevice == null ? "" : mDevice.getFirmwareVersion();
        setVersionText(deviceOldVersion);

        binding.btnBottom.setVisibility(View.VISIBLE);
        binding.btnBottom.setText("升级");

        binding.textCheckState.setVisibility(View.VISIBLE);
        binding.textCheckState.setText("检测到新版本");

        String deviceNewVersion = getDeviceNewVersion(multiDeviceOtaInfo);
        binding.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.VISIBLE);
        binding.includeIotInfoTips.textVersion.setText(deviceNewVersion);

        binding.textOtaNewVersion.setVisibility(View.VISIBLE);
        binding.textOtaNewVersion.setText(deviceNewVersion);

        String updateContent = OtaInfoUtils.getNewReleaseNote(multiDeviceOtaInfo);
        // Scrolling movement lets long release notes scroll inside the fixed-size tips text.
        binding.includeIotInfoTips.textOtaNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.includeIotInfoTips.textOtaNote.setText(String.format("更新内容：\n%s", updateContent));

        // Stops the looping "checking" animation before switching files; repeat count 0 then plays
        // the new one once.
        if (binding.lottieView.isAnimating()) {
            binding.lottieView.cancelAnimation();
        }
        binding.lottieView.setRepeatCount(0);
        // The long-text animation variant is picked by the current version's length, the same test
        // setVersionText applies.
        if (OtaInfoUtils.isLongText(deviceOldVersion)) {
            // 文字较多时的适屏效果
            binding.lottieView.setAnimation("ota_check_has_new_long_text.json");
        } else {
            binding.lottieView.setAnimation("ota_check_has_new.json");
        }
        binding.lottieView.playAnimation();
        // Set last, so the bottom button acts as "upgrade" only after the screen is fully built.
        mState = STATE_OTA;
    }

    private void showHasNoNewVersion() {
        BleLogger.logDebug(TAG, "showHasNoNewVersion");
        binding.textCheckState.setVisibility(View.VISIBLE);
        binding.textCheckState.setText("已升级到最新版本");

        // 查看设备
        binding.btnBottom.setVisibility(View.VISIBLE);
        binding.btnBottom.setText("查看设备");

        binding.textOtaNewVersion.setVisibility(View.GONE);
        binding.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);

        // Resolved through getNewVersion, so for a non-owner this is the main version from the
        // version-info reply, or the cached firmware if that is empty.
        String newVersion = getNewVersion();

        setVersionText(newVersion);

        binding.lottieView.setRepeatCount(0);
        if (OtaInfoUtils.isLongText(newVersion)) {
            // 文字较多时的适屏效果
            binding.lottieView.setAnimation("ota_check_has_new_long_text.json");
        } else {
            binding.lottieView.setAnimation("ota_check_has_new.json");
        }
        binding.lottieView.playAnimation();
        // The bottom button now opens the device page instead of upgrading.
        mState = STATE_NEWEST;
    }

    private void showQueryingUi() {
        BleLogger.logDebug(TAG, "show showQueryingUi");
        String deviceOldVersion = mDevice == null ? "" : mDevice.getFirmwareVersion();

        ConstraintLayout.LayoutParams lp = (ConstraintLayout.LayoutParams) binding.textOtaVersion.getLayoutParams();
        // The checking layout uses its own sizes: 14dip with a 70dp top margin for long text,
        // otherwise 16dip with 80dp; side margins are 40dp either way.
        if (OtaInfoUtils.isLongText(deviceOldVersion)) {
            binding.textOtaVersion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 14f);
            int marginTop = AutoSizeUtils.dp2px(this, 70);
            int marginSide = AutoSizeUtils.dp2px(this, 40);
            lp.setMargins(marginSide, marginTop, marginSide, 0);
        } else {
            binding.textOtaVersion.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16f);
            int marginTop = AutoSizeUtils.dp2px(this, 80);
            int marginSide = AutoSizeUtils.dp2px(this, 40);
            lp.setMargins(marginSide, marginTop, marginSide, 0);
        }
        binding.textOtaVersion.setText(deviceOldVersion);

        // Hidden while checking, so the button cannot be pressed before mState is set.
        binding.btnBottom.setVisibility(View.GONE);

        binding.textCheckState.setVisibility(View.VISIBLE);
        binding.textCheckState.setText("正在检测新版本...");

        binding.textOtaNewVersion.setVisibility(View.GONE);

        binding.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);

        if (binding.lottieView.isAnimating()) {
            binding.lottieView.cancelAnimation();
        }
        binding.lottieView.setAnimation("ota_check_ing.json");
        // Loops until a result screen replaces the animation.
        binding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
        binding.lottieView.playAnimation();
    }

    private void gotoOtaIngPage(DeviceMultiOtaInfo multiDeviceOtaInfo) {
        BleLogger.logDebug(TAG, "is upgrading, go to ota page");
        // Waits 800 ms, then opens the OTA progress route with upgrading=true and finishes this
        // screen; the runnable is dropped if the activity is destroyed first.
        mHandler.postDelayed(() -> {
            TclRouter.getInstance().build("/iot/device_ota")
                    .withString("deviceId", multiDeviceOtaInfo.getDeviceId())
                    .withString("productKey", this.getDeviceProductKey(multiDeviceOtaInfo))
                    .withString("versionAvailable", this.getDeviceNewVersion(multiDeviceOtaInfo))
                    .withBoolean("upgrading", true)
                    .navigation();
            finish();
        }, 800L);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Removes any pending navigation runnable so it cannot fire after the activity is gone.
        mHandler.removeCallbacksAndMessages(null);
    }
}
