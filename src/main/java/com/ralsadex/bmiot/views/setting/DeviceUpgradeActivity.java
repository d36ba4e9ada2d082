/*
 * Drives the firmware upgrade screen for one device, from the request for upgrade info through a
 * help page, a progress view and a success or failure page. Intent extras give the device id,
 * product key, category, offered version and flags; loadData then asks the view model for upgrade
 * info and subscribes to an OTA topic. View-model LiveData streams then move the page between
 * states. The view model holds the current status: this class sets 0 on failure, 1 while upgrading
 * and 3 on the help page, and onBackPressed reads 2 as success. Fields such as mLastProgress,
 * tipsIndex, showUpGrading and mPartitions are shared by updatePercentage and the UI builders, and
 * decide which progress tips appear. Two CountDownTimers run beside this: the help countdown fails
 * the upgrade when it expires, and the upgrade timer asks for fresh upgrade info; onDestroy
 * cancels both and drops the topic subscriptions.
 */
package com.ralsadex.bmiot.views.setting;

import android.app.Activity;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.text.method.ScrollingMovementMethod;
import android.util.Pair;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;

import com.airbnb.lottie.LottieDrawable;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmbase.frame.LoadCallback;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.StringUtils;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.DeviceMultiOtaInfo;
import com.ralsadex.bmiot.beans.Status;
import com.ralsadex.bmiot.databinding.IotOtaDeviceUserConfirmBinding;
import com.ralsadex.bmiot.databinding.IotSingleDeviceOtaBinding;
import com.ralsadex.bmiot.manager.DeviceOtaCheck;
import com.ralsadex.bmiot.utils.BleLogger;
import com.ralsadex.bmiot.utils.OtaInfoUtils;
import com.ralsadex.bmiot.viewmodel.DeviceUpgradeViewModel;
import com.ralsadex.bmiotcommon.bean.OtaUpgradeInfo;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.libbaseui.utils.ThreadUtils2;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import callback2.DeviceListener;
import callback2.DeviceSubscriber;

import confignet3.ConfigSnapshot;

import diagnosis.log2.DiagnosisLogger;
import diagnosis.log2.OtaErrorCode;

import page.PageTitle;

import java.util.List;

import kotlin.Unit;

@PageTitle("设备升级")
@Route(path = "/iot/device_ota")
public class DeviceUpgradeActivity extends BaseDataBindingActivity<IotSingleDeviceOtaBinding> {

    public static final String DEVICE_ID = "deviceId";
    public static final String PRODUCT_KEY = "productKey";
    public static final String VERSION_AVAILABLE = "versionAvailable";
    public static final String UPGRADING = "upgrading";
    public static final String CATEGORY_KEY = "category";

    /**
     * Read with a default of false in initIntent; neither start helper below puts this extra.
     */
    public static final String IS_NEED_SHOW_HELP = "isNeedShowHelp";

    public static final String OTA_UPGRADE_INFO = "ota_upgrade_info";

    /**
     * The sequence number from TLog.genSeq is part of the tag, so log lines from different
     * instances of this screen can be told apart.
     */
    private final String TAG = "<DeviceOta>DeviceUpgrade." + TLog.genSeq();

    private DeviceUpgradeViewModel mViewModel;

    private String deviceId;
    private String productKey;
    private String version;
    private boolean upgrading;

    private String category;
    private CountDownTimer helpTimer;
    private CountDownTimer upgradeTimer;
    private View mHelpPageView;
    private IotOtaDeviceUserConfirmBinding mHelpPageBinding;

    private boolean isNeedShowHelp;

    /**
     * Firmware partitions of the running upgrade. A null, empty or one-item list counts as a
     * single-part upgrade; more items turn on numbered per-part tips and allow progress to drop.
     */
    private List<DeviceMultiOtaInfo.Partition> mPartitions;
    /**
     * Latest multi-OTA info from either the multi-OTA or the combined-info observer;
     * showUpgradingStateUi reads its upgrading version and release note.
     */
    private DeviceMultiOtaInfo mDeviceMultiOtaInfo;

    /**
     * Number of the firmware part named in the current tip, counted from 1 once a tip is shown.
     * showUpgradingStateUi resets it to 0, and 0 together with no progress marks the default
     * upgrading state.
     */
    private int tipsIndex = 0;
    private String mTargetNewVersion;

    /**
     * Set only when the parent's topic was subscribed instead of the device's own, so onDestroy
     * can unsubscribe it as well.
     */
    private Device mOtaTopicParent;

    /**
     * -1 means no percentage has been taken since the page opened or since the last reset, which
     * happens on a middle success or a failure.
     */
    private int mLastProgress = -1;

    /**
     * True once the detailed upgrading UI is built. It stops repeated rebuilds and decides whether
     * the success toast appears; the help, fail and combined-info paths set it back to false.
     */
    private boolean showUpGrading = false;

    @Override
    protected void initBinding() {
        initIntent();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_device_upgrade_new;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getString(R.string.iot_ota_upgrate_title))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .setViewLineVisibility(View.VISIBLE)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // The view model is scoped to this activity and gets the activity through init before any
        // LiveData is observed.
        mViewModel = getActivityViewModelProvider().get(DeviceUpgradeViewModel.class);
        mViewModel.init(this);

        mViewModel.getUpdateSuccess().observe(this, s -> {
            if (!TLog.isFormal) {
                TLog.d(TAG, "onUpdateSuccess, showUpgradeSuccess, value[" + s + "]");
            }
            showUpgradeSuccess();
        });

        // A failure text goes through showSuccess and then showUpgradeFail, which cancels the
        // timers and builds the fail page.
        mViewModel.getUpdateFailTip().observe(this, s -> {
            if (!TLog.isFormal) {
                TLog.d(TAG, "onUpdateFailTip, showUpgradeFail, value[" + s + "]");
            }
            showSuccess();
            showUpgradeFail(s);
        });

        mViewModel.getDeviceUpdateProgress().observe(this, deviceUpdateProgressBean -> {
            if (!TLog.isFormal) {
                TLog.d(TAG, "onDeviceUpdateProgress, DeviceUpdateProgressBean\n" + deviceUpdateProgressBean);
            }
            showSuccess();
            // A help page is shown only when the progress bean carries one. For devices that
            // OtaInfoUtils reports as Slk by id, it also needs the isNeedShowHelp flag, otherwise
            // they get the progress view. Other devices always get the help page.
            if (deviceUpdateProgressBean.getHelpPage() != null) {
                if (OtaInfoUtils.isSlkDeviceById(deviceId)) {
                    if (isNeedShowHelp) {
                        TLog.i(TAG, "needShowHelp");
                        showUpgradeHelpView(deviceUpdateProgressBean.getContent(), deviceUpdateProgressBean.getLeftTime());
                    } else {
                        TLog.i(TAG, "no needShowHelp");
                        showUpgradeProgressingView(deviceUpdateProgressBean.getContent(), deviceUpdateProgressBean.getLeftTime());
                    }
                } else {
                    showUpgradeHelpView(deviceUpdateProgressBean.getContent(), deviceUpdateProgressBean.getLeftTime());
                }
            } else {
                showUpgradeProgressingView(deviceUpdateProgressBean.getContent(), deviceUpdateProgressBean.getLeftTime());
            }
        });

        // Each raw percentage goes through updatePercentage, which filters repeats, drops and the
        // success state.
        mViewModel.getDeviceProgress().observe(this, this::updatePercentage);
        mViewModel.getDeviceMultiOtaLiveData().observe(this, new Observer<DeviceMultiOtaInfo>() {
            @Override
            public void onChanged(DeviceMultiOtaInfo deviceMultiOtaInfo) {
                // Only stores the info; it is read the next time showUpgradingStateUi builds the
                // page.
                mDeviceMultiOtaInfo = deviceMultiOtaInfo;
            }
        });
        mViewModel.getDeviceOtaCombineInfoMutableLiveData().observe(this, deviceOtaCombineInfo -> {
            long seq = TLog.genSeq();
            // The error page appears if the combined info or either of its two parts is missing;
            // no upgrade handling starts in that case.
            if (deviceOtaCombineInfo == null || deviceOtaCombineInfo.getDeviceMultiOtaInfo() == null || deviceOtaCombineInfo.getOtaUpgradeInfo() == null) {
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[" + seq + "], onGetCombineOtaData, showError");
                }
                showError();
            } else {
                mDeviceMultiOtaInfo = deviceOtaCombineInfo.getDeviceMultiOtaInfo();
                if (!TLog.isFormal) {
                    TLog.d(TAG, "seq[" + seq + "], onGetCombineOtaData, handleOta");
                }
                // The intent's upgrading flag and offered version go to the view model with a
                // fresh log sequence. showUpGrading is cleared afterwards so the next progress
                // event rebuilds the upgrading UI from the new info.
                mViewModel.handleOta(seq, upgrading, deviceOtaCombineInfo.getOtaUpgradeInfo(), deviceId, version);
                showUpGrading = false;
            }
        });
        mViewModel.getMiddleSuccess().observe(this, middleSuccess -> {
            // A null value means nothing is pending, so nothing happens.
            if (middleSuccess == null) {
                return;
            }
            TLog.i(TAG, "on middleSuccess");
            // Resetting progress to -1 makes the next percentage count as a fresh start, so
            // updatePercentage moves the part tip forward. The view model is then told the value
            // was consumed.
            resetLastProgress();
            mViewModel.consumeMiddleSuccess();
        });
        mViewModel.getContinueDeviceOtaCombineInfo().observe(this, continueDeviceOtaInfo -> {
            // A null value means nothing is pending; the fill below runs only for a real
            // continue-upgrade payload.
            if (continueDeviceOtaInfo == null) {
                return;
            }
            binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.VISIBLE);
            TLog.d(TAG, "getContinueDeviceOtaCombineInfo: received ContinueDeviceOtaInfo = " + continueDeviceOtaInfo);
            TLog.d(TAG, "getContinueDeviceOtaCombineInfo: before now = " + mTargetNewVersion + mDeviceMultiOtaInfo);
            String upgradingReleaseNote;
            // The version and note of the part being upgraded are used first. If there is no such
            // pair, the first partition's version and the new release note are used.
            Pair<String, String> upgradingVersionPair = OtaInfoUtils.getUpgradingVersionPair(continueDeviceOtaInfo.getUpgrading());
            if (upgradingVersionPair != null) {
                mTargetNewVersion = upgradingVersionPair.first;
                upgradingReleaseNote = upgradingVersionPair.second;
            } else {
                mTargetNewVersion = OtaInfoUtils.getFirstPartitionVersion(continueDeviceOtaInfo);
                upgradingReleaseNote = OtaInfoUtils.getNewReleaseNote(continueDeviceOtaInfo);
            }
            TLog.d(TAG, "getContinueDeviceOtaCombineInfo: after mTargetNewVersion = " + mTargetNewVersion + ", upgradingReleaseNote = " + upgradingReleaseNote);
            binding.includeDeviceOta.includeIotInfoTips.textVersion.setText(mTargetNewVersion);
            binding.includeDeviceOta.includeIotInfoTips.textOtaNote.setText(String.format("更新内容:\n%s", upgradingReleaseNote));
            binding.includeDeviceOta.includeIotInfoTips.textOtaNote.setMovementMethod(ScrollingMovementMethod.getInstance());
            // The retry and finish buttons are hidden and the main OTA block is shown, so the page
            // looks like an upgrade in progress.
            binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.GONE);
            binding.includeDeviceOta.rootIncludeDeviceOta.setVisibility(View.VISIBLE);

            // Replacing the partition list makes isSingleOtaPart and the numbered tips follow the
            // continued upgrade's parts.
            mPartitions = OtaInfoUtils.getPartitions2(continueDeviceOtaInfo);
            mViewModel.consumeContinueDeviceOtaCombineInfo();
        });
    }

    @Override
    protected void loadData() {
        // The loading state is shown before the info request. The topic subscription starts right
        // after and does not wait for the request.
        showLoading();
        mViewModel.requestInfo(deviceId);
        handleDirectDeviceCase();
    }

    /**
     * Subscribes to the parent's OTA topic when the device hangs under a screen device with sub-devices,
     * otherwise to the device's own topic.
     */
    private void handleDirectDeviceCase() {
        // With no device id there is nothing to look up, and no topic is subscribed at all.
        if (deviceId == null) {
            return;
        }
        Device cur = findDeviceById(deviceId);
        // The parent is used only if the cached device names one and checkDevice accepts it. For
        // example, a parent with screen flag "1" and 3 sub-devices gets its own topic subscribed,
        // and this device's topic is not.
        if (cur != null && cur.getParentId() != null) {
            Device parent = findDeviceById(cur.getParentId());
            if (checkDevice(parent)) {
                mOtaTopicParent = parent;
                mViewModel.subscribeOtaTopic(parent.productKey, parent.deviceId);
                return;
            }
        }
        mViewModel.subscribeOtaTopic(productKey, deviceId);
    }

    /**
     * Linear scan of the live device list with a case-insensitive id match. Returns the first
     * match, or null when the device is not in the list.
     */
    private Device findDeviceById(String deviceId) {
        for (Device device : IotDeviceEventHelper.getLiveDataDeviceList()) {
            if (device.deviceId.equalsIgnoreCase(deviceId)) {
                return device;
            }
        }
        return null;
    }

    /**
     * Accepts only a non-null device whose screen flag is exactly "1" and whose sub-device count
     * is above zero; a count of 0 fails the check.
     */
    private boolean checkDevice(Device device) {
        return device != null && StringUtils.isNotBlank(device.getScreenFlag())
                && "1".equals(device.getScreenFlag())
                && device.getSubCount() > 0;
    }

    /**
     * Missing string extras leave the fields null. Missing boolean extras leave upgrading and
     * isNeedShowHelp false.
     */
    private void initIntent() {
        deviceId = getIntent().getStringExtra(DEVICE_ID);
        productKey = getIntent().getStringExtra(PRODUCT_KEY);
        category = getIntent().getStringExtra(CATEGORY_KEY);
        version = getIntent().getStringExtra(VERSION_AVAILABLE);
        upgrading = getIntent().getBooleanExtra(UPGRADING, false);
        isNeedShowHelp = getIntent().getBooleanExtra(IS_NEED_SHOW_HELP, false);
    }

    /**
     * Starts the screen for a result; onBackPressed sets RESULT_OK only when the status is 2.
     */
    public static void start(Activity activity, Device device, boolean upgrading, OtaUpgradeInfo otaUpgradeInfo, int requestCode) {
        Intent intent = new Intent(activity, DeviceUpgradeActivity.class);
        intent.putExtra(DEVICE_ID, device.getDeviceId());
        intent.putExtra(PRODUCT_KEY, device.getProductKey());
        intent.putExtra(CATEGORY_KEY, device.getCategory());
        intent.putExtra(VERSION_AVAILABLE, device.getNewFirmwareVersionAvailable());
        intent.putExtra(UPGRADING, upgrading);
        intent.putExtra(OTA_UPGRADE_INFO, otaUpgradeInfo);
        activity.startActivityForResult(intent, requestCode);
    }

    /**
     * Puts the same extras as the overload above but starts the screen without a request code, so
     * no result is returned.
     */
    public static void start(Activity activity, Device device, boolean upgrading, OtaUpgradeInfo otaUpgradeInfo) {
        Intent intent = new Intent(activity, DeviceUpgradeActivity.class);
        intent.putExtra(DEVICE_ID, device.getDeviceId());
        intent.putExtra(PRODUCT_KEY, device.getProductKey());
        intent.putExtra(CATEGORY_KEY, device.getCategory());
        intent.putExtra(VERSION_AVAILABLE, device.getNewFirmwareVersionAvailable());
        intent.putExtra(UPGRADING, upgrading);
        intent.putExtra(OTA_UPGRADE_INFO, otaUpgradeInfo);
        activity.startActivity(intent);
    }

    /**
     * Calls the superclass back handling directly so the status-based dialogs in onBackPressed are
     * skipped. The timers are cancelled first so neither fires after leaving.
     */
    public void cancelSuccess() {
        BleLogger.logDebug(TAG, "cancelSuccess, cancelTimers");
        cancelTimers();
        super.onBackPressed();
    }

    public void cancelFail() {
        ToastPlus.showShort(R.string.iot_dev_cancel_fail);
    }

    private void notifyDevListRefresh() {
        IotDeviceEventHelper.refreshDeviceList();
    }

    @Override
    public void onBackPressed() {
        BleLogger.logDebug(TAG, "user press back press");
        // Status 2 returns RESULT_OK and closes. Status 1 offers to stay or go home. Status 3 asks
        // before cancelling the upgrade. Any other status, including 0 after a failure, uses the
        // default back handling.
        if (mViewModel.getCurrentStatus() == 2) {
            setResult(RESULT_OK);
            finish();
        } else if (mViewModel.getCurrentStatus() == 1) {
            BleLogger.logDebug(TAG, "show ota_ing page, finish directly");
            CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setContent("设备当前正在升级中，完成前暂时无法进行远程控制")
                    .setLeftText("忽略")
                    .setRightText("返回首页")
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                            dialog.dismiss();
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            dialog.dismiss();
                            // Goes to the home route with index "2" and FLAG_ACTIVITY_CLEAR_TOP;
                            // the upgrade itself is not cancelled.
                            TclRouter.getInstance().build("/app/home")
                                    .withString("index", "2")
                                    .addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                    .navigation();
                        }
                    })
                    .build();
            commonDialog.show();
        } else if (mViewModel.getCurrentStatus() == 3) {
            BleLogger.logDebug(TAG, "show help page, show confirm dialog");
            CommonDialog commonDialog = new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                    .setContent(getString(com.ralsadex.bmcomm.R.string.comm_tip_exit_upgrade))
                    .setLeftText(getString(com.ralsadex.bmcomm.R.string.comm_cancel))
                    .setRightText(getString(com.ralsadex.bmcomm.R.string.comm_btn_exit))
                    .setListener(new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            // Each tap on exit observes a fresh cancel LiveData tied to this
                            // activity's lifecycle. true leaves through cancelSuccess, false shows
                            // the cancel-failed toast.
                            mViewModel.cancelOtaUpgrade().observe(DeviceUpgradeActivity.this, this::handleCancelResult);
                        }

                        private void handleCancelResult(Boolean success) {
                            if (success) {
                                cancelSuccess();
                            } else {
                                cancelFail();
                            }
                        }
                    })
                    .build();
            commonDialog.show();
        } else {
            BleLogger.logDebug(TAG, "default back press");
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        BleLogger.logDebug(TAG, "onDestroy.");
        // The device list is refreshed first. The device's own topic is then always unsubscribed,
        // even when the parent's was subscribed instead, and the parent's topic is unsubscribed
        // when one was used.
        notifyDevListRefresh();
        mViewModel.unSubscribeOtaTopic(productKey, deviceId);
        if (mOtaTopicParent != null) {
            mViewModel.unSubscribeOtaTopic(mOtaTopicParent.productKey, mOtaTopicParent.deviceId);
        }
        cancelTimers();

        // The device subscriber is reached through CommonApiProvider. It is skipped when that API
        // is not provided.
        DeviceSubscriber deviceSubscriber = CommonApiProvider.getCommonApi2(getApplication(), DeviceSubscriber.class);
        if (deviceSubscriber != null) {
            deviceSubscriber.unsubscribe(deviceId);
        }
    }

    private void cancelHelpTimer() {
        if (helpTimer != null) {
            helpTimer.cancel();
        }
    }

    /**
     * Cancels both timers but keeps the references; a later start replaces them.
     */
    private void cancelTimers() {
        cancelHelpTimer();
        if (upgradeTimer != null) {
            upgradeTimer.cancel();
        }
    }

    /**
     * Shows the help page and hides the main OTA block, then fills the help UI with the text and
     * countdown.
     */
    private void initHelpPage(String content, long time) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "initHelpPage content[" + content + "] ,time[" + time + "]");
        }
        if (binding.viewStubOtaUserConfirm.getViewStub() != null) {
            // Inflation happens only while the proxy still holds a stub and either it is not
            // marked inflated or no view was kept. The inflate listener binds the inflated layout
            // and fills it right away.
            if (!binding.viewStubOtaUserConfirm.isInflated() || mHelpPageView == null) {
                binding.viewStubOtaUserConfirm.setOnInflateListener((stub, inflated) -> {
                    mHelpPageBinding = DataBindingUtil.bind(inflated);
                    showUpgradeHelpStateUi(mHelpPageBinding, content, time);
                });
                mHelpPageView = binding.viewStubOtaUserConfirm.getViewStub().inflate();
            }
        }
        if (mHelpPageView != null && mHelpPageView.getVisibility() != View.VISIBLE) {
            mHelpPageView.setVisibility(View.VISIBLE);
        }
        binding.includeDeviceOta.rootIncludeDeviceOta.setVisibility(View.GONE);
        // Runs on every call, so on first inflation the help UI is filled twice. Each fill cancels
        // the previous help timer before starting a new one, so only one countdown runs.
        showUpgradeHelpStateUi(mHelpPageBinding, content, time);

    }

    /**
     * Shows the main OTA block again after the help page is hidden.
     */
    private void hideHelpPage() {
        if (mHelpPageView != null && mHelpPageView.getVisibility() == View.VISIBLE) {
            mHelpPageView.setVisibility(View.GONE);
        }
        binding.includeDeviceOta.rootIncludeDeviceOta.setVisibility(View.VISIBLE);
    }

    private void hideFailPage() {
        // The same button row holds the fail buttons and the success button, so hiding it clears
        // both.
        binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.GONE);
    }

    /**
     * device use the ota_lock_ota lottie
     */
    private void showUpgradeHelpStateUi(IotOtaDeviceUserConfirmBinding userOtaBinding, String content, long timeout) {
        BleLogger.logDebug(TAG, "showUpgradeHelpStateUi");
        // The binding is null until the help stub has been inflated; nothing is drawn then.
        if (userOtaBinding == null) {
            return;
        }
        userOtaBinding.lottieView.setAnimation("ota_lock_ota.json");
        userOtaBinding.lottieView.setRepeatCount(LottieDrawable.INFINITE);
        userOtaBinding.lottieView.playAnimation();
        userOtaBinding.textTips.setText(content);

        // A timeout of zero or less shows the help page with no countdown, so it never fails on
        // its own.
        if (timeout > 0) {
            startHelpTimer(userOtaBinding, timeout);
        }
    }

    public void showUpgradeSuccess() {
        // The success toast appears only if the detailed upgrading UI was shown for this run.
        // Either way the timers stop so no late timeout turns success into failure.
        if (showUpGrading) {
            ToastPlus.showShort(R.string.iot_dev_upgrade_success);
        }
        showUpGrading = false;
        BleLogger.logDebug(TAG, "showUpgradeSuccess, cancelTimers");
        cancelTimers();

        // The device list is reloaded before the success page is drawn. Whether the reload worked
        // is passed on, so the success button can later clear stale version fields.
        mViewModel.loadDeviceList(new LoadCallback<List<Device>>() {

            @Override
            public void onLoadSuccess(List<Device> response) {
                showSuccessStateUi(true);
            }

            @Override
            public void onLoadFailed(Throwable ignore) {
                showSuccessStateUi(false);
            }
        });
    }

    public void showUpgradeFail(String errorText) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "showUpgradeFail, cancelTimers, description[" + errorText + "]");
        }
        cancelTimers();
        // Timers are cancelled even when the activity is finishing, but the fail page is built
        // only while it is alive.
        if (!isFinishing() && !isDestroyed()) {
            showFailStateUi();
            // The diagnosis entry is written only when the text is exactly the enum name
            // TIMED_OUT.
            if (Status.TIMED_OUT.name().equals(errorText)) {
                DiagnosisLogger.logWithTimestamp(OtaErrorCode.O21003.name());
            }
            // Status 0 lets back use its default handling. Progress goes back to -1, so a retry
            // starts from the default upgrading state.
            mViewModel.setCurrentStatus(0);
            resetLastProgress();
        }
    }

    public void showUpgradeHelpView(String content, long time) {
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "showUpgradeHelpView content[" + content + "] ,time[" + time + "]");
        }
        // Status 3 makes back ask before cancelling. showUpGrading is cleared so the next progress
        // event rebuilds the upgrading UI.
        mViewModel.setCurrentStatus(3);
        initHelpPage(content, time);
        showUpGrading = false;
    }

    public void showUpgradeProgressingView(String content, long timeout) {
        BleLogger.logInfo(TAG, "showUpgradeProgressingView, text[" + content + "], timeout[" + timeout + "]");
        // Status 1 is set and the help countdown stopped before the view is chosen. A positive
        // timeout starts the upgrade timer, which asks for fresh info when it expires.
        mViewModel.setCurrentStatus(1);
        cancelHelpTimer();
        if (timeout > 0) {
            startUpgradeTimer(timeout);
        }

        // With no progress and no part tip yet, the generic default view appears. Otherwise the
        // detailed view with version and release note is built.
        if (isDefaultUpgradeState()) {
            if (!TLog.isFormal) {
                BleLogger.logDebug(TAG, "showUpgradeProgressingView, showDefaultUpGradingUi");
            }
            showDefaultUpGradingUi();
        } else {
            if (!TLog.isFormal) {
                BleLogger.logDebug(TAG, "showUpgradeProgressingView, showUpgradingStateUi");
            }
            showUpgradingStateUi();
        }
    }

    private boolean isDefaultUpgradeState() {
        // True when progress is -1 or 0 and no part tip has been shown. Right after a reset
        // (mLastProgress -1, tipsIndex 0) this gives true; after 40% it gives false.
        return (mLastProgress == -1 || mLastProgress == 0) && tipsIndex == 0;
    }

    public void showDeviceResetView() {
        BleLogger.logDebug(TAG, "showDeviceResetView");
        // Effects-view state 2 is the reboot state; the version panel is hidden while the device
        // restarts.
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(2);
        binding.includeDeviceOta.textOtaBigTips.setText("设备正在重启，可能需要持续几分钟，\n请耐心等待");
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);
    }

    public void updatePercentage(int percent) {
        int status = mViewModel.getCurrentStatus();
        if (!TLog.isFormal) {
            BleLogger.logDebug(TAG, "onUpdatePercentage, Progress[" + this.mLastProgress + " -> " + percent + "], currentStatus[" + status + "]");
        }
        // Progress is ignored once the status says success, so the success page is not
        // overwritten.
        if (status == 2) {
            BleLogger.logWarning(TAG, "onUpdatePercentage currentStatus is STATUS_SUCCESS");
            return;
        }
        // Called on each new percentage. Once the upgrading UI is built it returns early, unless
        // this is a continued upgrade.
        showUpgradingStateUi();
        if (mLastProgress == percent) {
            return;
        }
        // On a single-part upgrade a lower percentage is dropped: with last 60, a new 50 returns
        // here and 60 stays on screen.
        if (percent < mLastProgress && isSingleOtaPart()) {
            BleLogger.logDebug(TAG, "onUpdatePercentage, percent lower than the current progress");
            return;
        }

        // A 0% before any part tip keeps the default view, and mLastProgress is not updated. For
        // example, -1 stays -1, so the next non-zero value still counts as a fresh start.
        if ((percent == 0 && tipsIndex == 0)) {
            BleLogger.logDebug(TAG, "onUpdatePercentage, showDefaultUpGradingUi");
            showDefaultUpGradingUi();
            return;
        }
        // A drop in progress on a multi-part upgrade means the next firmware part has started
        if (percent < mLastProgress || mLastProgress == -1) {
            BleLogger.logDebug(TAG, "update new version");
            // Two parts traced from a reset: 40 with last -1 moves tipsIndex to 1 and gives tip 1.
            // 100 adds no tip. 10 after 100 moves tipsIndex to 2 and gives tip 2. A third drop
            // moves it to 3 and returns an empty tip, so the shown tip stays.
            String tips = getMultiOtaTips();
            BleLogger.logDebug(TAG, "update text =" + tips);
            if (!TextUtils.isEmpty(tips)) {
                binding.includeDeviceOta.iotOtaDynamicEffectsView.setTips(tips);
            }
        }

        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(1);
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setProgress(percent);
        // Progress is stored only after the effects view is updated; the repeat and drop checks
        // above compare against this value.
        mLastProgress = percent;
    }

    private boolean isSingleOtaPart() {
        // True for a null or empty partition list as well as for one partition.
        return !StringCheckUtils.isNotEmptyList(mPartitions) || mPartitions.size() == 1;
    }

    private String getMultiOtaTips() {
        if (isSingleOtaPart()) {
            return "";
        }

        // The post-increment runs even when the check fails, so tipsIndex keeps growing past the
        // partition count. The tip always shows the new 1-based value, for example "固件1" for the
        // first call.
        if (tipsIndex++ < mPartitions.size()) {
            return String.format("正在升级固件%s...", tipsIndex);
        }
        return "";
    }

    /**
     * Returns the firmware version of the device in the list whose id equals deviceId. Falls back
     * to mTargetNewVersion when the list is empty or has no match.
     */
    private String getNewVersion(List<Device> response) {
        if (StringCheckUtils.isNotEmptyList(response)) {
            for (Device device1 : response) {
                if (device1 != null && TextUtils.equals(deviceId, device1.getDeviceId())) {

                    return device1.getFirmwareVersion();
                }
            }
        }
        return mTargetNewVersion;
    }

    private String getCurrentVersion() {
        // Reads the cached device's firmware version, or returns an empty string when the cache
        // does not have the device.
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device != null) {
            return device.getFirmwareVersion();
        }
        return "";
    }

    private void resetLastProgress() {
        mLastProgress = -1;
    }

    /**
     * Builds the fail page: effects state 4, tips and version panel hidden, and the button row
     * shown with finish, retry and an optional diagnosis button.
     */
    private void showFailStateUi() {
        BleLogger.logDebug(TAG, "showFailStateUi");
        hideHelpPage();

        binding.includeDeviceOta.textViewLockTips.setVisibility(View.GONE);

        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(4);
        binding.includeDeviceOta.textOtaBigTips.setVisibility(View.GONE);
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);

        binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.VISIBLE);
        binding.includeDeviceOta.iotOtaButton.buttonLeft.setOnClickListener(v -> finish());
        binding.includeDeviceOta.iotOtaButton.buttonRight.setOnClickListener(v -> {
            BleLogger.logDebug(TAG, "retry ota...");
            // Retry first runs the device condition check. Its result replaces isNeedShowHelp,
            // which decides the help page on the next progress event; the upgrade is then
            // confirmed again with the intent's offered version.
            DeviceOtaCheck.INSTANCE.checkConditionDevice(this, deviceId, (isNeed, device) -> {
                BleLogger.logDebug(TAG, "retry check isNeedShowHelp:" + isNeed);
                isNeedShowHelp = isNeed;
                mViewModel.confirmDeviceUpgrade(deviceId, version);
                return Unit.INSTANCE;
            });
        });

        // The diagnosis button is shown only when DeviceListener says the device is ready. Fast
        // repeat taps are ignored before the log platform route is opened with this device's id
        // and category.
        boolean supportDiagnosis = supportDeviceDiagnosis(deviceId);
        binding.includeDeviceOta.iotOtaButton.btnDiagnosis.setVisibility(supportDiagnosis ? View.VISIBLE : View.GONE);
        binding.includeDeviceOta.iotOtaButton.btnDiagnosis.setOnClickListener(v -> {
            if (ClickUtils.isFastClick()) {
                return;
            }
            TclRouter.getInstance().build("/logplatform/home")
                    .withInt("home_index", 0)
                    .withString("FEEDBACK_FROM_TYPE", "配网")
                    .withString("FEEDBACK_FROM_PAGE_URL", "DeviceUpgradeActivity")
                    .withString("FEEDBACK_FROM_CONFIG_NET_FROM_TYPE", ConfigSnapshot.addMode)
                    .withString("DEVICE_ID", deviceId)
                    .withBoolean("FROM_OTA", true)
                    .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                    .withString("DEVICE_CATEGORY", category)
                    .navigation();
        });
        showUpGrading = false;
    }

    /**
     * The success page replaces the two-button layout with a single button. It is disabled briefly
     * on tap so the finishing handler does not run twice.
     */
    private void showSuccessStateUi(boolean isRefreshDeviceListSuccess) {
        BleLogger.logDebug(TAG, "showSuccessStateUi");
        hideHelpPage();
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(3);
        binding.includeDeviceOta.textOtaBigTips.setVisibility(View.GONE);
        binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.VISIBLE);
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);
        binding.includeDeviceOta.iotOtaButton.buttonTwoLayout.setVisibility(View.GONE);
        binding.includeDeviceOta.iotOtaButton.buttonOne.setVisibility(View.VISIBLE);
        binding.includeDeviceOta.textViewLockTips.setVisibility(View.GONE);
        binding.includeDeviceOta.iotOtaButton.buttonOne.setOnClickListener(v -> {
            ClickUtils.disableClickTemporarily(v);
            upgradeSuccessHandler(isRefreshDeviceListSuccess);
        });
    }

    private void showDefaultUpGradingUi() {
        BleLogger.logDebug(TAG, "showDefaultUpGradingUi");
        // Status is set to 1 here as well, so back shows the still-upgrading dialog even before
        // any percentage.
        mViewModel.setCurrentStatus(1);
        hideHelpPage();
        hideFailPage();
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(5);

        binding.includeDeviceOta.textOtaBigTips.setVisibility(View.VISIBLE);
        binding.includeDeviceOta.textOtaBigTips.setText(getOtaBigTips());
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setTips(getOtaEffectViewText());
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.GONE);
        binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.GONE);
        // For Slk devices the lock tips are left as they are; for other devices they are hidden.
        if (OtaInfoUtils.isSlkDeviceById(deviceId)) {
            BleLogger.logDebug(TAG, "device type is lock");
        } else {
            binding.includeDeviceOta.textViewLockTips.setVisibility(View.GONE);
        }
    }

    @NonNull
    private String getOtaEffectViewText() {
        // More than one partition gives the numbered first-part text; a null, empty or one-item
        // list gives the generic text.
        return StringCheckUtils.isNotEmptyList(mPartitions)  && mPartitions.size() > 1 ? "正在升级固件1" : "正在升级新版本";
    }

    @NonNull
    private String getOtaBigTips() {
        // With 3 partitions the big tip reports that 3 firmware parts need upgrading. With fewer
        // than two it shows the generic please-wait text.
        return StringCheckUtils.isNotEmptyList(mPartitions)  && mPartitions.size() > 1 ? String.format("%s个固件需要升级，可能耗时较长", mPartitions.size()) : "升级进行中，请耐心等待";
    }

    private void showUpgradingStateUi() {
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.getVisibility();
        // Once built, the page is not rebuilt for each percentage. A continued upgrade still
        // rebuilds it, so its new version and note appear.
        if (!mViewModel.getIsContinueUpgrade() && showUpGrading) {
            BleLogger.logDebug(TAG, "has show upgrading ,return ");
            return;
        }
        showUpGrading = true;
        BleLogger.logDebug(TAG, "showUpgradingStateUi");
        hideHelpPage();
        hideFailPage();
        if (OtaInfoUtils.isSlkDeviceById(deviceId)) {
            BleLogger.logDebug(TAG, "device type is lock");
        } else {
            binding.includeDeviceOta.textViewLockTips.setVisibility(View.GONE);
        }
        binding.includeDeviceOta.iotOtaDynamicEffectsView.setSate(1);
        binding.includeDeviceOta.includeIotInfoTips.iotOtaInfoRoot.setVisibility(View.VISIBLE);


        String releaseNote;
        TLog.d(TAG, "showUpgradingStateUi: mDeviceMultiOtaInfo = " + mDeviceMultiOtaInfo);
        // The upgrading part's version and note are used first. If there is no pair, the first
        // partition's version and the overall new release note are used.
        Pair<String, String> upgradingVersionPair = OtaInfoUtils.getUpgradingVersionPair(mDeviceMultiOtaInfo.getUpgrading());
        if (upgradingVersionPair != null) {
            mTargetNewVersion = upgradingVersionPair.first;
            releaseNote = upgradingVersionPair.second;
            TLog.d(TAG, "showUpgradingStateUi: mTargetNewVersion = " + mTargetNewVersion + ", upgradingReleaseNote = " + releaseNote);
        } else {
            mTargetNewVersion = OtaInfoUtils.getFirstPartitionVersion(mDeviceMultiOtaInfo);
            releaseNote = OtaInfoUtils.getNewReleaseNote(mDeviceMultiOtaInfo);
        }
        TLog.d(TAG, "showUpgradingStateUi: mTargetNewVersion = " + mTargetNewVersion);
        // An empty target version falls back to the cached device's offered new firmware version.
        // If the cache has no entry, the empty value is shown.
        if (TextUtils.isEmpty(mTargetNewVersion)){
            Device cachedDevice = DeviceCache.getInstance().findDeviceById(deviceId);
            if (cachedDevice != null) {
                mTargetNewVersion = cachedDevice.getNewFirmwareVersionAvailable();
            }
        }
        binding.includeDeviceOta.includeIotInfoTips.textVersion.setText(mTargetNewVersion);
        binding.includeDeviceOta.includeIotInfoTips.textOtaNote.setText(String.format("更新内容:\n%s", releaseNote));
        binding.includeDeviceOta.includeIotInfoTips.textOtaNote.setMovementMethod(ScrollingMovementMethod.getInstance());
        binding.includeDeviceOta.iotOtaButton.rootOtaButton.setVisibility(View.GONE);
        binding.includeDeviceOta.rootIncludeDeviceOta.setVisibility(View.VISIBLE);

        // The partition list is refreshed and tipsIndex goes back to 0, so the next fresh start or
        // drop in updatePercentage numbers parts from 1 again.
        mPartitions = OtaInfoUtils.getPartitions2(mDeviceMultiOtaInfo);
        tipsIndex = 0;
        binding.includeDeviceOta.textOtaBigTips.setVisibility(View.VISIBLE);

        // Multi-part upgrades show the part count and the first-part tip. Single-part upgrades
        // show the generic text and clear the tip.
        if (StringCheckUtils.isNotEmptyList(mPartitions)  && mPartitions.size() > 1) {
            binding.includeDeviceOta.textOtaBigTips.setText(String.format("%s个固件需要升级，可能耗时较长", mPartitions.size()));
            binding.includeDeviceOta.iotOtaDynamicEffectsView.setTips("正在升级固件1");
        } else {
            binding.includeDeviceOta.textOtaBigTips.setText("升级进行中，请耐心等待");
            binding.includeDeviceOta.iotOtaDynamicEffectsView.setTips("");
        }
    }

    /**
     * When the upgrade timer runs out, the latest upgrade info is requested again.
     */
    private void startUpgradeTimer(long timeout) {
        // Any earlier upgrade timer is cancelled and replaced, so only the latest timeout counts.
        // The timeout is in milliseconds and the one-second ticks do nothing.
        if (upgradeTimer != null) {
            upgradeTimer.cancel();
            upgradeTimer = null;
        }
        BleLogger.logDebug(TAG, "startUpgradeTimer");
        upgradeTimer = new CountDownTimer(timeout, 1000) {
            @Override
            public void onTick(long l) {
            }

            @Override
            public void onFinish() {
                long seq = TLog.genSeq();
                if (!TLog.isFormal) {
                    BleLogger.logDebug(TAG, "UpgradeTimer.onFinish, getLatestUpgradeInfo, seq[" + seq + "]");
                }
                // The third argument passed to the view model is true; the log sequence ties this
                // request to its log lines.
                mViewModel.getLatestUpgradeInfo(seq, deviceId, true);
            }
        };
        upgradeTimer.start();
    }

    /**
     * 用户确认帮助页计时器
     */
    private void startHelpTimer(IotOtaDeviceUserConfirmBinding userOtaBinding, long timeout) {
        // Only one help countdown runs: a new help page cancels the old one before starting.
        cancelHelpTimer();

        helpTimer = new CountDownTimer(timeout, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Every second the remaining milliseconds are formatted by the view model and
                // shown on the help page.
                userOtaBinding.textCountdown.setText(mViewModel.parseTime(millisUntilFinished));
            }

            @Override
            public void onFinish() {
                BleLogger.logDebug(TAG, "HelpTimer.onFinish, showUpgradeFail");
                // When the countdown ends, the upgrade counts as failed with the localized timeout
                // text; showUpgradeFail then cancels timers and sets status 0.
                showUpgradeFail(getString(R.string.iot_upgrade_timeout));
            }
        };
        helpTimer.start();
    }


    private void goToDeviceDetail(boolean isRefreshDeviceListSuccess) {
        // Nothing opens when the device is not cached. The activity is still finished by the
        // caller.
        Device device = DeviceCache.getInstance().findDeviceById(deviceId);
        if (device == null) {
            return;
        }
        // When the device list reload failed, the cached device's offered and OTA version fields
        // are cleared before its page opens.
        if (!isRefreshDeviceListSuccess) {
            device.setNewFirmwareVersionAvailable("");
            device.setOtaFirmwareVersion("");
        }
        RnPathUtils.go2H5AndRnActivity(device, AppInfoManager.getInstance().findByDeviceId(device.getDeviceId()), this);
    }

    private boolean supportDeviceDiagnosis(String deviceId) {
        // Returns false when no DeviceListener API is provided; otherwise the listener decides
        // readiness by device id.
        DeviceListener deviceListener = CommonApiProvider.getCommonApi2(BaseApplication.getInstance(), DeviceListener.class);
        if (deviceListener != null) {
            return deviceListener.isReady(deviceId);
        }
        return false;
    }

    private void upgradeSuccessHandler(boolean isRefreshDeviceListSuccess) {
        BleLogger.logInfo(TAG, "upgradeSuccessHandler");
        // The RN page and device settings screen are told to finish first. After 300 ms on the
        // main thread, the device page opens and this activity finishes.
        EventTransManager.getInstance().onFinishRnPage();
        EventTransManager.getInstance().onFinishDeviceSetActivity();
        ThreadUtils2.runOnMainThreadDelayed(300, () -> {
            goToDeviceDetail(isRefreshDeviceListSuccess);
            finish();
        });

    }

}
