/*
 * Runs the network-configuration screen for one SoftAP device taken from the launch intent: the
 * view model starts the configuration flow, and its progress, error and result LiveData drive a
 * progress view and a failure view, each inflated from a ViewStub. Success can also arrive by push
 * notice: a "bindDevice" notice stores the bind result and waits up to 5 s for a matching "online"
 * notice, and either event leads to bindSuccess, which opens the bind-success page and finishes.
 * isConfigNetSuccess is shared between the push path and the LiveData observer so that only one of
 * them takes the success path. The push listener is registered at the end of loadData and removed
 * in bindSuccess and onDestroy.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewStub;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.GsonUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmconfignet.databinding.DistributedConfigNetBinding;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmiot_device_search.beans.SoftApDevice;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.bmiotcommon.utils.MacUtils;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;
import com.ralsadex.tsmart.confignet.view.DistributedConfigNetFailView;
import com.ralsadex.tsmart.confignet.view.DistributedConfigNetNormalView;
import com.ralsadex.tsmart.confignet.vm.distributed.DistributedConfigNetViewModel;

import page.PageTitle;

import org.json.JSONException;
import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import confignet2.ConfigNetReporter;
import confignet2.ConfigReportKey;

import confignet3.ConfigSnapshot;

@PageTitle("添加设备")
@Route(path = "/config/distributed")
public class DistributedConfigNetActivity extends BaseDataBindingActivity<DistributedConfigNetBinding> {

    private static final String TAG = "DistributedConfigNetActivity";
    /**
     * Intent extra key: show() stores the SoftApDevice under it and initBundle reads it back as a
     * Parcelable.
     */
    private static final String KEY_DEVICE = "softApDevice";

    /**
     * Message codes for mHandler: WAIT_DEVICE_ONLINE ends the 5 s wait with bindSuccess, and
     * DELAY_SEND_PROGRESS carries a progress value in arg1.
     */
    private static final int WAIT_DEVICE_ONLINE = 1;  //等待设备上线
    private static final int DELAY_SEND_PROGRESS = 2; //延迟发送更新进度任务

    private DistributedConfigNetViewModel mViewModel;
    private DistributedConfigNetNormalView mNormalView;
    private ViewStub mNormalViewStub;
    private DistributedConfigNetFailView mFailView;
    private ViewStub mFailViewStub;
    /**
     * Set when a bindDevice push arrives. The view-model success observer checks it to skip a
     * second bindSuccess, and onDestroy passes it to stopConfig.
     */
    private boolean isConfigNetSuccess = false; //配网是否成功
    private SoftApDevice mSoftApDevice;
    private BindResult mBindResult; //收到的绑定结果

    /**
     * Records whether a push-reported failure has already offered retry: the first failure shows
     * status 0 (retry), and any later one shows status 1 (quit).
     */
    private boolean hasRetry = false;

    public static void show(Context context, SoftApDevice softApDevice) {
        Intent intent = new Intent(context, DistributedConfigNetActivity.class);
        intent.putExtra(KEY_DEVICE, softApDevice);
        context.startActivity(intent);
    }

    //接收设备绑定、上线及配网状态通知
    private final PushNoticeListener mPushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String type, String msg, String msgId) {
            TLog.d(TAG, "type=" + type + " ,onPushNoticeReceived: " + msg);
            if (TextUtils.equals("bindDevice", type)) {
                BindResult bindResult = GsonUtils.fromJson(msg, BindResult.class);
                onBindSuccess(bindResult);
            } else if (TextUtils.equals("online", type)) { //设备上线通知
                // An online notice counts only when a bind result is held and its device id
                // matches. The pending 5 s timeout is then removed, so bindSuccess runs now and
                // not a second time. Online notices that arrive before any bind notice are
                // ignored.
                String onlineDeviceId = ConfigureUtil.parseDeviceId(msg);
                if (mBindResult != null) {
                    TLog.d(TAG, "bindResult device id =" +mBindResult.getDeviceId()+", onlineDeviceId ="+onlineDeviceId);
                    if (TextUtils.equals(mBindResult.getDeviceId(), onlineDeviceId)) {
                        if (mHandler != null) {
                            mHandler.removeMessages(WAIT_DEVICE_ONLINE);
                        }
                        bindSuccess(mBindResult);
                    }
                }
            } else if (TextUtils.equals("configNet", type)) { //处理配网状态
                handleConfigNetNotice(msg);
            }
        }
    };

    private void handleConfigNetNotice(String msg) {
        TLogUtils.dTag(TAG, "handleConfigNetNotice");
        try {
            JSONObject jsonObject = new JSONObject(msg);
            String noticeType = jsonObject.optString("noticeType");
            // Only noticeType "fail" is acted on; other types, and messages that are not JSON
            // (caught below), change nothing.
            switch (noticeType) {
                case "fail": configNetFailed(jsonObject); break;
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void configNetFailed(JSONObject jsonObject) {
        String mac = jsonObject.optString("mac");
        // Failures reported for another MAC are ignored. The running flow is stopped with
        // stopConfig(false) before the fail view appears.
        if (mSoftApDevice != null && MacUtils.isEquals(mac, mSoftApDevice.mac)) {
            mViewModel.stopConfig(false);
            if (hasRetry){
                showFailView();
                mFailView.setViewStatus(1); //配网失败 点击退出
            }else{
                hasRetry = true;
                showFailView();
                mFailView.setViewStatus(0); //配网失败 点击重试
            }
        }
    }

    //收到绑定结果后等待设备上线,再跳转设备绑定成功页
    protected void onBindSuccess(BindResult bindResult) {
        mBindResult = bindResult;
        isConfigNetSuccess = true;
        // This guard keeps a repeated bindDevice notice from queuing a second timeout, while
        // mBindResult is still replaced, so the pending timeout uses the latest result.
        if (!mHandler.hasMessages(WAIT_DEVICE_ONLINE)) {
            TLog.d(TAG,"get bind result success, wait device online for 5 seconds");
            //如果等不到设备在线通知，最多等待5秒
            mHandler.sendEmptyMessageDelayed(WAIT_DEVICE_ONLINE, 5 * 1000);
        } else {
            TLog.d(TAG,"wait device online task has been executed. do nothing...");
        }
        ConfigNetReporter.reportDeviceBindResult(10000L, true, ConfigReportKey.AC0002.name(), null, bindResult.getDeviceId());
    }

    /**
     * Final success step, reached from a matching online notice, the 5 s timeout or the view-model
     * result. It unregisters the push listener so no further notices re-enter, refreshes the
     * device list, opens BindSuccessActivity and finishes.
     */
    private void bindSuccess(BindResult bindResult) {
        mNormalView.showProgress(100);
        mNormalView.setConfigSuccess();
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);

        ToastPlus.showShort(getString(R.string.config_bind_success));

        IotDeviceEventHelper.refreshDeviceList();
        EventTransManager.getInstance().onDevBindSuc();
        BindSuccessActivity.start(this, bindResult);
        finish();
    }

    /**
     * Built on the main looper, so delayed progress, the online timeout and the posted fail-view
     * Runnable all update views on the UI thread. onDestroy clears everything queued here.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(), new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            // The timeout acts only when a bind result is stored; progress messages show the value
            // carried in arg1.
            if (msg.what == WAIT_DEVICE_ONLINE && mBindResult != null) {
                TLog.d(TAG, "finish wait, jump success");
                bindSuccess(mBindResult);
            }
            if (msg.what == DELAY_SEND_PROGRESS) {
                int progress = msg.arg1;
                mNormalView.showProgress(progress);
            }
            return false;
        }
    });

    @Override
    protected int getLayoutId() {
        return R.layout.activity_config_net_distributed;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("添加设备")
                .setLeftDrawableId(R.drawable.title_close_black)
                .setViewLineVisibility(View.GONE) //标题栏下的横线
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);

    }

    @Override
    protected void initViewModel() {
        mViewModel = getActivityViewModelProvider().get(DistributedConfigNetViewModel.class);
        mViewModel.init(this);
        mViewModel.setReportInfo(DistributedConfigNetActivity.class.getSimpleName(), "添加设备");
        // Ignored if a bindDevice push already set isConfigNetSuccess, because that path calls
        // bindSuccess itself. Otherwise the normal view is shown again first, so that the 100%
        // progress and the success state are visible.
        mViewModel.getConfigNetResult().observe(this, bindResult -> {
            TLog.i(TAG, "configNetSuccess");
            if (isConfigNetSuccess) {
                TLog.w(TAG, "configNetSuccess, has receive bindDevice notice");
                return;
            }
            showNormalView();
            bindSuccess(bindResult);
        });
        // Error code 1 shows fail status 2 after a 1 s delay, code 2 opens the retry/quit dialog,
        // and any other code shows fail status 2 at once.
        mViewModel.getConfigNetError().observe(this, code -> {
            //2-获取绑定码异常，其余为配网失败
            if (code == 1) {
                //延迟1秒显示失败页
                mHandler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        showFailView();
                        mFailView.setViewStatus(2);
                    }
                }, 1000);
            } else if (code == 2) {
                //获取绑定码异常的话弹提示框
                showGetBindCodeFailDialog();
            } else {
                showFailView();
                mFailView.setViewStatus(2);
            }
        });
        mViewModel.getConfigNetProgress().observe(this, progress -> {
            // Values outside 0..100 are dropped. 10 and 20 are shown 1 s late, and any other value
            // removes pending delayed ones. For example, 10 followed by 30 within a second shows
            // 30, and the stale 10 is never drawn over it.
            if (progress >= 0 && progress <= 100) {
                if (progress == 10 || progress == 20) { // 进度为10、20时延迟1秒再显示
                    Message message = new Message();
                    message.what = DELAY_SEND_PROGRESS;
                    message.arg1 = progress;
                    mHandler.sendMessageDelayed(message, 1000);
                } else {
                    mHandler.removeMessages(DELAY_SEND_PROGRESS);
                    mNormalView.showProgress(progress);
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // initBundle must run before initView, which needs the device name, and before
        // startConfig, which needs the device. The push listener is registered only after
        // configuration has started.
        initBundle();
        initView();
        showSuccess();
        startConfig();
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
    }

    private void initBundle() {
        mSoftApDevice = getIntent().getParcelableExtra(KEY_DEVICE);
        ConfigSnapshot.setAddMode("极速添加");
    }

    private void initView() {
        TLog.i(TAG, "initView");

        // Both views stay uninflated until showNormalView or showFailView first needs them.
        mNormalViewStub = findViewById(R.id.viewstub_distributed_confignet_normal);
        mFailViewStub = findViewById(R.id.viewstub_distributed_confignet_fail);

        showNormalView();

        mNormalView.showProgress(1);
        mNormalView.setDeviceName(mSoftApDevice == null ? "" : mSoftApDevice.device_name);
    }

    private void showNormalView() {
        TLog.i(TAG, "showNormalView");
        // A ViewStub can inflate only once, so inflation happens on the first call and later calls
        // just switch visibility.
        if (mNormalViewStub != null && mNormalView == null) {
            mNormalView = (DistributedConfigNetNormalView) mNormalViewStub.inflate();
        }
        if (mNormalView != null) {
            mNormalView.setVisibility(View.VISIBLE);
        }
        if (mFailView != null) {
            mFailView.setVisibility(View.GONE);
        }
    }

    private void showFailView() {
        TLog.i(TAG, "showFailView");
        // The retry/quit listener is attached once, at inflation: retry runs restart, and quit
        // finishes.
        if (mFailViewStub != null && mFailView == null) {
            TLog.i(TAG, "showFailView, inflate");
            mFailView = (DistributedConfigNetFailView) mFailViewStub.inflate();
            mFailView.setOnFailViewClickListener(new DistributedConfigNetFailView.FailViewListener() {
                @Override
                public void onRetry() {
                    restart();
                }

                @Override
                public void onQuit() {
                    finish();
                }
            });
        }
        if (mFailView != null) {
            TLog.i(TAG, "showFailView, set visible");
            mFailView.setVisibility(View.VISIBLE);
        }
        if (mNormalView != null) {
            mNormalView.setVisibility(View.GONE);
        }
        // Every time the fail view is shown, a failed bind result with key GC0010 is reported, but
        // only when the device has a foundDeviceId.
        if (mSoftApDevice != null && mSoftApDevice.foundDeviceId != null) {
            ConfigNetReporter.reportDeviceBindResult(10000L,
                    false,
                    ConfigReportKey.GC0010.name(),
                    null,
                    mSoftApDevice.foundDeviceId);
        }
    }

    /**
     * Used by fail-view retry and the dialog's right button. Delayed 10/20 progress messages are
     * removed so they cannot land on the reset view, and then the same device is configured again
     * from the start.
     */
    private void restart() {
        mViewModel.stopConfig(false);
        mHandler.removeMessages(DELAY_SEND_PROGRESS);
        showNormalView();
        mNormalView.resetView();
        startConfig();
    }

    private void startConfig() {
        mViewModel.startConfig(mSoftApDevice);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The handler is cleared last, so neither the 5 s online timeout nor the delayed fail view
        // can fire after destruction.
        mViewModel.stopConfig(isConfigNetSuccess);
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        mHandler.removeCallbacksAndMessages(null);
    }

    private void showGetBindCodeFailDialog() {
        // The dialog cannot be cancelled, so the user must choose: the left button sends
        // onFinishResetDevActivity and finishes, and the right button restarts configuration.
        new CommonDialog.HorizontalOptionBuilder(this).setContent("连接设备异常,请重试")
                .setLeftText("退出添加")
                .setRightText("重试")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        EventTransManager.getInstance().onFinishResetDevActivity();
                        finish();
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        restart();
                    }
                }).setCancelable(false).setCanceledOnTouchOutside(false).build().show();
    }

}
