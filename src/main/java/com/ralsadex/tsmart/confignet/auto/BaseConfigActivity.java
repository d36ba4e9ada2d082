/*
 * Finishes adding a device after network configuration by waiting for the bind push and its
 * follow-up checks, then opening the success page. An accepted bindDevice push stores the
 * BindResult and queues a device-config request plus a 5-second timeout on a main-looper Handler.
 * The config reply, device-list updates and online pushes each call checkWaitStatus, which jumps
 * once no wait is left. finalJump is guarded by an AtomicBoolean, so the timeout and
 * checkWaitStatus can both reach it but the success steps run only once. Subclasses supply the
 * page jump, install icon, fail hook and stopConfig.
 */
package com.ralsadex.tsmart.confignet.auto;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.lifecycle.ViewModelProvider;

import com.blankj.utilcode.util.GsonUtils;
import com.ralsadex.bmcomm.base.BaseAppCompatActivity;
import com.ralsadex.bmconfignet.R;
import com.ralsadex.bmdb.iot.entities.Device;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.IotDeviceEventHelper;
import com.ralsadex.liblog.TLog;
import com.ralsadex.libsoftap.bean.BindResult;
import com.ralsadex.libsoftap.util.LocationUtils;
import com.ralsadex.tsmart.confignet.bean.DeviceCommentConfigBean;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfigNetDialogs;
import com.ralsadex.tsmart.confignet.ui.dialog.ConfirmCallback;
import com.ralsadex.tsmart.confignet.util.ConfigureUtil;

import java.util.List;
import java.util.concurrent.atomic.AtomicBoolean;

import org.json.JSONObject;

import app.iot.PushNoticeListener;
import app.iot.PushNoticeManager;

import confignet2.ConfigNetReporter;

import confignet3.ConfigSnapshot;

import app.device2.DeviceListListener;

public abstract class BaseConfigActivity extends BaseAppCompatActivity {
    private static final int ERR_CODE_HAS_BIND = 10513;
    private static final int ERR_DEV_NOT_EXISTS = 10100;
    /**
     * Queued messages also act as wait flags: checkWaitStatus asks hasMessages for the
     * request-config and identifier codes, so removing or re-sending a message changes whether the
     * jump is held back.
     */
    private final Handler mHandle;
    /**
     * Subclasses set this to the session's bind code. While it is non-empty, bindDevice pushes
     * carrying any other code are dropped. While it is empty, every bindDevice push is accepted.
     */
    protected String bindCode = "";
    private BaseConfigViewModel viewModel;
    /**
     * Handler message codes. STATUS_WAIT_DEVICE_ONLINE is accepted by the handler but does
     * nothing.
     */
    private static final int STATUS_TIME_OUT = 1;
    private static final int STATUS_WAIT_DEVICE_ONLINE = 3;
    private static final int STATUS_WAIT_REQUEST_CONFIG = 4;
    public static final int STATUS_WAIT_DEVICE_IDENTIFIER = 5;
    /**
     * 跳转设备结束页面的标记，第一次调用后置为true，避免重复跳转到设备结束页面
     */
    private final AtomicBoolean handle = new AtomicBoolean(false);
    private LoadingToastDialog mDialog;

    /**
     * Stays null until onBindSuccess runs, and every wait step returns early while it is null.
     */
    private BindResult mBindResult;
    private String mInstallIcon;

    /**
     * Lets only the first matching bindDevice push reach onBindSuccess, so duplicate pushes do not
     * restart the waits.
     */
    private final AtomicBoolean bindDeviceLock = new AtomicBoolean(false);
    /**
     * Set only when a bind push is accepted. It decides between stopConfig(false) in onDestroy and
     * stopConfig(true) in finalJump.
     */
    private volatile boolean mConfigSuccess = false;
    /**
     * Covers the time between the queued request message being handled and the LiveData reply
     * arriving, when hasMessages alone would already report false.
     */
    private boolean mRequestConfigPending = false;

    private final PushNoticeListener mPushNoticeListener = new PushNoticeListener() {
        @Override
        public void onPushNoticeReceived(String type, String payload, String msgId) {
            TLog.d(TAG, "type=" + type + " ,onPushNoticeReceived: " + payload);
            if (TextUtils.equals("bindDevice", type)) {
                BindResult bindResult = GsonUtils.fromJson(payload, BindResult.class);
                // A missing, null or unparsable code becomes "", so with session "A" a push
                // without a code counts as a mismatch and is ignored.
                String pushBindCode = getBindCodeFromPayload(payload);
                String sessionBindCode = getSessionBindCode();
                if (!TextUtils.isEmpty(sessionBindCode) && !TextUtils.equals(sessionBindCode, pushBindCode)) {
                    TLog.d(TAG, "onPushNoticeReceived: ignore BINDDEVICE, bindCode mismatch. session=" + sessionBindCode + ", push=" + pushBindCode);
                    return;
                }
                if (bindDeviceLock.compareAndSet(false, true)) {
                    mConfigSuccess = true;
                    onPushNoticeGetDeviceId(bindResult);
                    onBindSuccess(bindResult, getInstallIcon());
                }
            } else if (TextUtils.equals("deviceBound", type)) {
                onDeviceHasBind();
            } else if (TextUtils.equals("online", type)) {
                // An online push counts only after a bind result exists and only when its device
                // id matches the bound one.
                String deviceId = ConfigureUtil.parseDeviceId(payload);
                if (mBindResult != null) {
                    TLog.d(TAG, "bindResult device id =" + mBindResult.getDeviceId() + ", onlineDeviceId =" + deviceId);
                    if (TextUtils.equals(mBindResult.getDeviceId(), deviceId)) {
                        mBindResult.setOnline(true);
                        checkWaitStatus();
                    }
                }
            }
        }
    };

    public BaseConfigActivity() {
        // The callback returns false, so the Handler's own handleMessage also runs, and on a plain
        // Handler that does nothing.
        mHandle = new Handler(Looper.getMainLooper(), (message) -> {
            TLog.d(TAG, "handleMessage: what = " + message.what);
            switch (message.what) {
                case STATUS_TIME_OUT:
                    onStatusTimedOut();
                    break;
                case STATUS_WAIT_DEVICE_ONLINE:
                    break;
                case STATUS_WAIT_REQUEST_CONFIG:
                    waitRequestConfig();
                    break;
                case STATUS_WAIT_DEVICE_IDENTIFIER:
                    waitDeviceIdentifier();
                    break;
                default:
                    break;
            }
            return false;
        });
    }

    /**
     * Hook run when the user confirms giving up, before the activity finishes.
     */
    public void onUserExit() {

    }

    /**
     * 配网失败
     */
    protected abstract void onConfigFail();

    protected abstract void postConfigSuccess();

    @Override
    public void onBackPressed() {
        // The cancel callback is the give-up path: it exits with autoReset false. onOk keeps the
        // user on the page.
        ConfigNetDialogs.showGiveUpDialog(this, new ConfirmCallback() {
            @Override
            public void onCancel() {
                onUserExit();
                finish(false);
            }

            @Override
            public void onOk() {
            }

        });

        // The report is sent when the dialog is shown, whatever the user then chooses.
        reportGiveUpDialog();
    }

    protected void reportGiveUpDialog() {
        String page = "退出";
        String control = getString(R.string.config_give_up_add_device);
        String key = getClass().getSimpleName();
        String function = getString(R.string.common_dev_add_device);
        ConfigNetReporter.reportBindRemind(page, control, key, function);
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Registered here and removed in clear or finalJump, whichever comes first.
        PushNoticeManager.getInstance().onDeviceInfo(mPushNoticeListener);
        setToolBarTitle(getString(R.string.config_str_net_add_dev), null);
        LocationUtils.getInstance().startLocation(this);
        // initRepository must run before any getDeviceConfig call, because the view model's
        // repository is null until then.
        viewModel = new ViewModelProvider(this).get(BaseConfigViewModel.class);
        viewModel.initRepository(this);

        viewModel.getDeviceConfigLiveData().observe(this, (bean) -> {
            // Drops any still-queued request and clears the pending flag so checkWaitStatus no
            // longer counts the config request as pending.
            mHandle.removeMessages(STATUS_WAIT_REQUEST_CONFIG);
            mRequestConfigPending = false;
            // A failed request posts null and lands in the else branch, so a failure never blocks
            // the jump. mBindResult is set here because the request is only sent after
            // onBindSuccess.
            if (bean != null && bean.getWakeUpNearbySwitch() == 1) {
                mBindResult.setNeedSingleVoice(true);
                mHandle.sendEmptyMessage(STATUS_WAIT_DEVICE_IDENTIFIER);
            } else {
                TLog.d(TAG, "getDeviceConfigLiveData: do not need single voice");
                checkWaitStatus();
            }
        });

        // Each refresh delivers the full list. The bound device is looked up by id, and its
        // identifiers decide whether the identifier wait ends or retries.
        IotDeviceEventHelper.registerDeviceDataEvent(TAG, new DeviceListListener<Device>() {
            @Override
            public void deviceListUpdate(boolean success, @NonNull List<Device> deviceList) {
                DeviceListListener.super.deviceListUpdate(success, deviceList);
                if (mBindResult == null) {
                    return;
                }
                Device device = deviceList.stream()
                        .filter(item -> item.deviceId.equals(mBindResult.getDeviceId())).findFirst().orElse(null);
                if (device == null) {
                    TLog.d(TAG, "deviceListUpdate: but no device.");
                    return;
                }
                // The OR keeps online sticky: once a push marks the device online, a list still
                // showing it offline does not undo that.
                mBindResult.setOnline(mBindResult.isOnline() || device.getIsMqttOnline());
                boolean hasIdentifiers = device.getIdentifiers() != null;
                TLog.d(TAG, "deviceListUpdate: has device and identifier = " + device.getIdentifiers());
                if (hasIdentifiers) {
                    Device.DeviceIdentifier identifier = device.getIdentifiers().stream()
                            .filter(item -> "wakeupNearby".equals(item.getIdentifier()))
                            .findFirst().orElse(null);
                    boolean hasSingleVoiceIdentifier = identifier != null;
                    mBindResult.setSingleVoice(hasSingleVoiceIdentifier);
                    if (hasSingleVoiceIdentifier) {
                        mBindResult.setSingleVoiceSwitch(identifier.getValue());
                        mHandle.removeMessages(STATUS_WAIT_DEVICE_IDENTIFIER);
                    } else {
                        // Re-queues a refresh in 1000 ms. While the message is queued and the
                        // device is offline, checkWaitStatus keeps waiting, so this loops until
                        // the identifier appears, the device comes online or the timeout fires.
                        mHandle.sendEmptyMessageDelayed(STATUS_WAIT_DEVICE_IDENTIFIER, 1000L);
                    }
                    checkWaitStatus();
                } else {
                    // Without an identifier list, checkWaitStatus is not called and only the
                    // delayed retry continues.
                    mHandle.sendEmptyMessageDelayed(STATUS_WAIT_DEVICE_IDENTIFIER, 1000L);
                }
            }
        });
    }

    /**
     * Jumps only when no config request is pending, no identifier wait is queued (ignored once
     * online), and online is either not required or reached.
     */
    private void checkWaitStatus() {
        if (mBindResult == null) {
            return;
        }
        boolean isOnline = mBindResult.isOnline();
        boolean needWaitRequestConfig = mRequestConfigPending || mHandle.hasMessages(STATUS_WAIT_REQUEST_CONFIG);
        // An identifier retry loop blocks the jump only while the device is offline. For example,
        // if the wakeupNearby identifier never shows up but an online push arrives, the next check
        // passes.
        boolean needWaitIdentifier = mHandle.hasMessages(STATUS_WAIT_DEVICE_IDENTIFIER) && !isOnline;
        boolean needWaitOnline = needWaitDeviceOnline() && !isOnline;
        TLog.d(TAG, "checkWaitStatus: " +
                "needWaitRequestConfig = " + needWaitRequestConfig +
                ", needWaitIdentifier = " + needWaitIdentifier + ", needWaitOnline " + needWaitOnline);
        TLog.d(TAG, "checkWaitStatus: needSingleVoice = " + mBindResult.isNeedSingleVoice()
                + ", isSingleVoice = " + mBindResult.isSingleVoice());
        if (needWaitRequestConfig) {
            return;
        }
        if (needWaitIdentifier) {
            return;
        }
        if (needWaitOnline) {
            return;
        }
        TLog.d(TAG, "wait success, jump success");
        // 满足条件都获取到了，跳转完成界面
        finalJump(mBindResult, mInstallIcon);
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        TLog.d(TAG, "onDestroy");
        // Unregisters the listeners and drops queued messages first, so neither the timeout nor a
        // late push can start a jump on a destroyed activity.
        clear();
        if (!mConfigSuccess) {
            stopConfig(false);
        }
        LocationUtils.getInstance().stopLocation();
        hideLoading();
    }

    /**
     * Subclasses return true to hold the jump until an online push or list update marks the device
     * online. The 5-second timeout still overrides this.
     */
    protected boolean needWaitDeviceOnline() {
        return false;
    }

    private void clear() {
        PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
        IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
        mHandle.removeCallbacksAndMessages(null);
    }

    protected abstract void stopConfig(boolean success);

    protected void finish(boolean needReset) {
        // The static flag is written before finish so that the next reader sees this exit's
        // choice.
        ConfigSnapshot.autoReset = needReset;
        finish();
    }

    /**
     * 做配网成功后操作,如跳转不同的界面
     */
    protected abstract void doJumpSuccess(BindResult result, @Nullable String icon);

    protected String getSessionBindCode() {
        return this.bindCode == null ? "" : this.bindCode;
    }

    private String getBindCodeFromPayload(String payload) {
        if (TextUtils.isEmpty(payload)) {
            return "";
        }
        try {
            JSONObject json = new JSONObject(payload);
            if (json.isNull("bindCode")) {
                return "";
            }
            return json.optString("bindCode", "");
        } catch (Exception ignore) {
            return "";
        }
    }

    /**
     * 显示loading
     */
    protected void showLoading(@StringRes int resId) {
        // The dialog is built once and reused. hideLoading drops it only if it was showing, so the
        // next call builds a new one.
        if (mDialog == null) {
            mDialog = new LoadingToastDialog(this).showLoading(getString(resId));
        }
        mDialog.showIfAlive();
    }

    /**
     * 隐藏loading
     */
    protected void hideLoading() {
        if (mDialog != null && mDialog.isShowing()) {
            mDialog.dismiss();
            mDialog = null;
        }
    }

    /**
     * Hook called with the same result just before onBindSuccess.
     */
    protected void onPushNoticeGetDeviceId(BindResult result) {
    }

    /**
     * 配网成功后 获取到设备绑定信息
     */
    protected void onBindSuccess(BindResult result, @Nullable String icon) {
        mBindResult = result;
        mInstallIcon = icon;
        // The flag is set before the message is queued, so checks made before the reply arrives
        // keep waiting.
        mRequestConfigPending = true;
        mHandle.sendEmptyMessage(STATUS_WAIT_REQUEST_CONFIG);
        // After 5000 ms the jump happens even if waits are still outstanding. Subclasses that
        // override this method must call super, or no waits or timeout are started.
        mHandle.sendEmptyMessageDelayed(STATUS_TIME_OUT, 5000);
    }

    protected void onDeviceHasBind() {

    }

    protected abstract String getInstallIcon();

    /**
     * Fallback path: it jumps with whatever the BindResult holds, including unset identifier or
     * online fields.
     */
    private void onStatusTimedOut() {
        if (mBindResult == null) {
            return;
        }
        TLog.d(TAG, "finish wait, jump success");
        finalJump(mBindResult, mInstallIcon);
    }

    protected void finalJump(BindResult result, @Nullable String icon) {
        // Both the timeout and checkWaitStatus can get here, and the flag makes sure only the
        // first of them runs the success steps.
        if (handle.compareAndSet(false, true)) {
            TLog.d(TAG, "bind success. begin to show bind suc activity.");
            // Stops pushes and list updates before the jump, so they cannot call checkWaitStatus
            // again.
            PushNoticeManager.getInstance().onDeviceRemoved(mPushNoticeListener);
            IotDeviceEventHelper.unRegisterDeviceDataEvent(TAG);
            postConfigSuccess();
            notifyDevListRefresh();
            notifyBindSuccess();
            doJumpSuccess(result, icon);
            // stopConfig(true) runs only when a push set mConfigSuccess. onDestroy then skips
            // stopConfig(false).
            if (mConfigSuccess) {
                stopConfig(true);
            }
        }
    }

    /**
     * 通知设备列表更新
     */
    private void notifyDevListRefresh() {
        IotDeviceEventHelper.refreshDeviceList();
    }

    /**
     * 通知配网成功
     */
    private void notifyBindSuccess() {
        EventTransManager.getInstance().onDevBindSuc();
    }

    private void waitDeviceIdentifier() {
        TLog.d(TAG, "waitDeviceIdentifier: ");
        // The refresh leads to deviceListUpdate, which reads the identifiers. This is how each
        // identifier retry fetches new data.
        notifyDevListRefresh();
    }

    private void waitRequestConfig() {
        if (mBindResult == null) {
            return;
        }
        TLog.d(TAG, "waitRequestConfig: ");
        // The reply comes back through the device-config LiveData observed in onCreate, which
        // clears mRequestConfigPending.
        viewModel.getDeviceConfig(mBindResult.getDeviceId());
    }
}
