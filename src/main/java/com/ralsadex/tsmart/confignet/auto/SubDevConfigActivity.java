/*
 * Shows progress while a sub-device joins the gateway `mGwId`, with `SubDevConfigViewModel` doing
 * the work and this page only rendering its LiveData. `start()` packs the gateway id, icon and
 * MQTT flag into the intent. `loadData()` reads them back, starts location and BI reporting,
 * registers a push listener that forwards `bindDevice` messages to the view model, and then starts
 * configuration. Step and progress updates drive the Lottie view. A failure status inflates one of
 * four result stubs, and the final-jump emission opens `BindSuccessActivity`. Every exit records
 * an auto-reset flag in `ConfigSnapshot` through `finish(boolean)`, and `onDestroy()` releases
 * what `loadData()` set up.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.view.View;

import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.SubConfigBinding;
import com.ralsadex.bmdb.iot.entities.AppInfo;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmreact.utils.RnPathUtils;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfirmCallback;
import com.ralsadex.tsmart.confignet.util.ConfigNetUtils;
import com.ralsadex.tsmart.confignet.view.ConfigNetBottomView;
import com.ralsadex.tsmart.confignet.view.ConfigureLottieView;

import page.PageTitle;

import java.util.concurrent.atomic.AtomicBoolean;

import app.appinfo.db.AppInfoManager;
import app.appinfo.db.DeviceCache;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import confignet2.ConfigNetReporter;
import confignet2.ConfigNetReporter2;
import confignet2.ConfigReportKey;

import confignet3.ConfigSnapshot;

@PageTitle("添加设备")
public class SubDevConfigActivity extends BaseDataBindingActivity<SubConfigBinding> {

    private static final String TAG = "<softap>SubDevConfigActivity";

    /**
     * Guards `finalJump` so that success handling runs at most once, even if the final-jump
     * LiveData emits again.
     */
    private final AtomicBoolean handle = new AtomicBoolean(false);

    private String mGwId;

    /**
     * 设备图标
     */
    private String mInstallIcon;

    private ConfigureLottieView mConfigLottieView;

    private ConfigNetReporter2 mBiReporter;

    private PushNoticeListener mPushNoticeListener;

    /**
     * Read from the intent and defaulting to false, this flag selects the flow passed to
     * `startConfigNet`. It also decides whether `finalJump` closes the RN page. `getDeviceType`
     * maps it to "mqtt" or "xmpp".
     */
    private boolean mIsMqttBind;

    private SubDevConfigViewModel mSubDevConfigViewModel;

    /**
     * These keys are shared by `start()` and `initArgs()`, so the two must stay in sync.
     */
    private static final String KEY_GW_ID = "gw_id";
    private static final String KEY_INSTALL_ICON = "install_icon";
    private static final String KEY_MQTT_BIND = "mqtt_bind";

    /**
     * Starts this page for a sub-device joining the gateway gwId; isMqttBind picks the MQTT flow,
     * which also closes the RN page on success.
     */
    public static void start(Context context, String gwId, String installIcon, boolean isMqttBind) {
        Intent intent = new Intent(context, SubDevConfigActivity.class);
        intent.putExtra(KEY_GW_ID, gwId);
        intent.putExtra(KEY_INSTALL_ICON, installIcon);
        intent.putExtra(KEY_MQTT_BIND, isMqttBind);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.config_activity_sub_dev_config;
    }

    @Override
    protected void initBinding() {
        mConfigLottieView = findViewById(R.id.config_lottie_view);
        mConfigLottieView.showProgress();
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild().
                setMainTitle(getString(R.string.config_str_net_add_dev))
                .setLeftDrawableId(R.drawable.title_back_black).
                        setLeftListener(v -> {
                            onBackPressed();
                            SensorsDataAutoTrackHelper.trackViewOnClick(v);
                        }).build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {

        showSuccess();

        // `loadData()` and `onDestroy()` dereference this view model, so it has to be assigned
        // before either of them runs.
        mSubDevConfigViewModel = getActivityViewModelProvider().get(SubDevConfigViewModel.class);

        mSubDevConfigViewModel.getFinalJumpLiveData().observe(this, this::finalJump);

        mSubDevConfigViewModel.getConfigStatus().observe(this, this::updateUi);

        mSubDevConfigViewModel.getStepLiveData().observe(this, step -> {
            mConfigLottieView.setStep(step);
        });

        mSubDevConfigViewModel.getConfigProgress().observe(this, progress -> {
            mConfigLottieView.setProgress(progress);
        });

        // The emitted value is ignored, so any emission opens the explain dialog.
        mSubDevConfigViewModel.getShowTipDialogLiveData().observe(this, show -> showTipDialog());
    }

    @Override
    protected void loadData() {
        initArgs();

        LocationUtils.getInstance().startLocation(this);

        mBiReporter = ConfigNetReporter2.getInstance();
        // An existing job id is reused so reporting continues the current job. A new job starts
        // only when none exists, yet `onDestroy()` stops reporting in either case.
        if (!mBiReporter.hasJobId()) {
            mBiReporter.startReport();
        }

        initPushNotice();

        // Needs the arguments from `initArgs()` above. `mGwId` is null if the caller left out the
        // extra.
        mSubDevConfigViewModel.startConfigNet(mGwId, mIsMqttBind);

    }

    private void initArgs() {
        mGwId = getIntent().getStringExtra(KEY_GW_ID);
        mInstallIcon = getIntent().getStringExtra(KEY_INSTALL_ICON);
        mIsMqttBind = getIntent().getBooleanExtra(KEY_MQTT_BIND, false);
    }


    @Override
    public void onBackPressed() {

        // Confirming does nothing, so the page stays open. Only the cancel path reports the
        // opt-out and leaves with auto reset off.
        ConfigNetDialogs.showGiveUpDialog(this, new ConfirmCallback() {
            @Override
            public void onOk() {
            }

            @Override
            public void onCancel() {
                reportUserCancel();
                finish(false);
            }

        });

        // Runs right after the dialog is shown, whatever the user later picks.
        reportGiveUpDialog();
    }

    private void cancelAnim() {
        mConfigLottieView.pauseAnim();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the setup from `loadData()`. The listener removed here must be the same instance
        // registered in `initPushNotice()`.
        LocationUtils.getInstance().stopLocation();
        mConfigLottieView.pauseAnim();
        mSubDevConfigViewModel.onDestroy();
        ConfigSnapshot.reset();
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        mBiReporter.stopReport(TAG);
    }

    /**
     * Public and takes a `View`; it leaves the page with auto reset off.
     */
    public void onResetBtClick(View v) {
        finish(false);
    }

    /**
     * 显示绑定失败的页面
     */
    private void showAddFail() {
        // A stub can be inflated only once, so this checks both that the stub is still there and
        // that it is not yet inflated. If the same failure status arrives twice, the second call
        // does nothing.
        if (binding.viewStubFail.getViewStub() != null && !binding.viewStubFail.isInflated()) {
            initFail(binding.viewStubFail.getViewStub().inflate());
        }
    }

    /**
     * 显示连接超时的界面
     */
    private void showConnectTimeout() {
        if (binding.viewStubConnectTimeout.getViewStub() != null && !binding.viewStubConnectTimeout.isInflated()) {
            initConnectTimeout(binding.viewStubConnectTimeout.getViewStub().inflate());
        }
    }

    /**
     * 显示网关离线的界面
     */
    private void showGatewayOffline() {
        if (binding.viewStubFailOffline.getViewStub() != null && !binding.viewStubFailOffline.isInflated()) {
            initOffline(binding.viewStubFailOffline.getViewStub().inflate());
        }
    }

    /**
     * 显示设备已经绑定过的页面
     */
    private void showHasBind() {
        if (binding.viewStubHasBind.getViewStub() != null && !binding.viewStubHasBind.isInflated()) {
            initHasBind(binding.viewStubHasBind.getViewStub().inflate());
        }
    }

    /**
     * The null guard lets each `init*` method bail out with only a log line if inflation produced
     * no view.
     */
    private void initHasBind(View hasBindView) {
        if (hasBindView == null) {
            MultiLogKt.d(TAG, "hasBindView is null, return");
            return;
        }

        View btnFinishAdd = hasBindView.findViewById(R.id.btn_finish_add);
        btnFinishAdd.setOnClickListener(v -> {
            finishAdd();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View btnDiagnosis = hasBindView.findViewById(R.id.btn_diagnosis_has_bind);
        btnDiagnosis.setOnClickListener(v -> {
            // Opens feedback with an empty first argument and this page's name as the source; the
            // other result views use the same call.
            ConfigNetUtils.openFeedbackAutoUpload("", "SubDevConfigActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initConnectTimeout(View connectTimeoutView) {
        if (connectTimeoutView == null) {
            MultiLogKt.d(TAG, "timeoutView is null, return ");
            return;
        }
        View btnReset = connectTimeoutView.findViewById(R.id.btn_reset_device);
        btnReset.setOnClickListener(v -> {
            gotoReset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View btnDiagnosis = connectTimeoutView.findViewById(R.id.btn_diagnosis);
        btnDiagnosis.setOnClickListener(v -> {
            ConfigNetUtils.openFeedbackAutoUpload("", "SubDevConfigActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initOffline(View offLineView) {
        if (offLineView == null) {
            MultiLogKt.d(TAG, "offLineView is null, return.");
            return;
        }
        ConfigNetBottomView configBottomView = offLineView.findViewById(R.id.config_bottom_view);
        // Hard-coded labels: the right button reads "View gateway" and the left reads "Exit".
        configBottomView.setRightBtnText("查看网关");
        configBottomView.setLeftBtnText("退出");

        configBottomView.getLeftBtn().setOnClickListener(v -> {
            finishAdd();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        configBottomView.getRightBtn().setOnClickListener(v -> {
            gotoParentDevice();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initFail(View failView) {

        if (failView == null) {
            MultiLogKt.d(TAG, "failView is null, return");
            return;
        }

        View btnReAdd = failView.findViewById(R.id.btn_re_add);
        btnReAdd.setOnClickListener(v -> {
            gotoReset();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        View btnDiagnosis = failView.findViewById(R.id.btn_diagnosis_fail);
        btnDiagnosis.setOnClickListener(v -> {
            ConfigNetUtils.openFeedbackAutoUpload("", "SubDevConfigActivity");
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    protected void reportGiveUpDialog() {
        // Logs that the give-up reminder was shown, passing this class's simple name and two
        // localized strings.
        ConfigNetReporter.reportBindRemind("退出", getString(R.string.config_give_up_add_device), this.getClass().getSimpleName(),
                getString(R.string.common_dev_add_device));
    }

    /**
     * Tells the reset-device activity to finish, then leaves this page with auto reset off.
     */
    private void finishAdd() {
        EventTransManager.getInstance().onFinishResetDevActivity();
        finish(false);
    }

    private void gotoReset() {
        finish(false);
    }

    private void gotoParentDevice() {
        // Both lookups use the gateway id, and their results go straight to `go2H5AndRnActivity`
        // without a null check.
        AppInfo appInfo = AppInfoManager.getInstance().findByDeviceId(mGwId);
        Device device = DeviceCache.getInstance().findDeviceById(mGwId);

        // The RN page and the reset-device activity are closed before the gateway page opens, and
        // this page then finishes with auto reset on.
        EventTransManager.getInstance().onFinishRnPage();

        EventTransManager.getInstance().onFinishResetDevActivity();

        RnPathUtils.go2H5AndRnActivity(device, appInfo, this);

        finish(true);
    }


    /**
     * Every exit writes the flag into the shared `ConfigSnapshot` before finishing.
     * `gotoParentDevice` and `finalJump` pass true, while back-cancel, `onResetBtClick`,
     * `gotoReset` and `finishAdd` pass false.
     */
    private void finish(boolean autoReset) {
        ConfigSnapshot.autoReset = autoReset;
        finish();
    }

    private void reportAddDeviceResult(boolean success, String resultCode, String resultText, String deviceId) {
        mSubDevConfigViewModel.reportAddDeviceResult(success, resultCode, resultText, deviceId);
    }

    /**
     * 初始化推送消息
     */
    private void initPushNotice() {
        // The listener logs and forwards only the type and content to the view model; `msgId` is
        // not used.
        mPushNoticeListener = (type, content, msgId) -> {
            MultiLogKt.d(TAG, "type=" + type + " ,onPushNoticeReceived: " + content);

            mSubDevConfigViewModel.dealPushNotice(type, content);
        };
        // Registered under the `bindDevice` message type; `onDestroy()` removes it through
        // `onDeviceRemoved`.
        PushNoticeManager.getInstance().onDeviceMessage("bindDevice", mPushNoticeListener);
    }

    private void finalJump(BindResult bindResult) {

        // The first call flips the flag from false to true and proceeds. Any later call sees true
        // and returns, so there is no duplicate success report and no second
        // `BindSuccessActivity`.
        if (handle.compareAndSet(false, true)) {
            MultiLogKt.d(TAG, "bind success. begin to show bind suc activity.");
            // Success is reported with code `EB0000`, no result text, and the device id from the
            // bind result.
            reportAddDeviceResult(true, ConfigReportKey.EB0000.name(),
                    null, bindResult.getDeviceId());

            // 设置父设备id
            bindResult.setParentId(mGwId);

            //通知rn
            EventTransManager.getInstance().onDevBindSuc();

            //mqtt
            if (mIsMqttBind) {
                EventTransManager.getInstance().onFinishRnPage();
            }

            // Passes the bind type as the literal string shown, together with the icon read from
            // the intent.
            BindSuccessActivity.start(this, bindResult, mInstallIcon,
                    "BindSuccessActivity.INTENT_DEV_BIND_TYPE_ZIGBEE", "", "");

            finish(true);
        }
    }

    private void reportUserCancel() {
        ConfigNetReporter.reportBindOptOut(this.getClass().getSimpleName(),
                getString(R.string.config_str_net_add_dev), "device_bind_start");
    }

    private void updateUi(SubDevConfigViewModel.SubConfigStatus status) {
        // Statuses without a case show no view, but `cancelAnim()` still runs below, so every
        // status emission pauses the animation.
        switch (status) {
            case STATUS_FAIL_DEVICE_HAS_BIND:
                showHasBind();
                break;
            case STATUS_FAIL_GATEWAY_OFFLINE:
                showGatewayOffline();
                break;
            case STATUS_FAIL_DEVICE_ADD_FAIL:
                showAddFail();
                break;
            case STATUS_FAIL_CONNECT_DEVICE_TIMEOUT:
                showConnectTimeout();
                break;
        }
        cancelAnim();
    }

    private String getDeviceType() {
        // Returns "mqtt" when `mIsMqttBind` is true and "xmpp" otherwise.
        return mIsMqttBind ? "mqtt" : "xmpp";
    }

    private void showTipDialog() {
        ConfigNetDialogs.showExplainDialog(this,
                getString(R.string.config_dev_not_exists));
    }

    @Override
    protected void onResume() {
        super.onResume();
    }
}
