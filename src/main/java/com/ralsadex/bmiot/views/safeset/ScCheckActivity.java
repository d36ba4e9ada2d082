/*
 * Safe-code check screen: the typed code goes to SafeViewModel, and the observed result decides
 * what follows. On success, the session id from the result is used in three ways: to open the door
 * when a device id was passed, to be handed back through EventTransManager when isNeedSessionId is
 * set, and a device-scoped finish event is posted. On failure, a dialog shows either the attempts
 * left or a lock notice once the error count reaches MAX_ERR_COUNT. Cancel, back and
 * forgot-password each post a cancel event and, 200 ms later, ask for the RN page to finish unless
 * videoContinuePlay or isNeedSessionId is set. isOpenDoor is derived in transferData, which runs
 * after the extras are set in loadData and onNewIntent.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Build;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.blankj.utilcode.constant.TimeConstants;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.CheckScResult;
import com.ralsadex.bmiot.databinding.IotActivityScOpendoorBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiot.widgets.PasswordInputView;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.ResultCallback2;

/**
 * <h1>安防设防设置, 校验界面</h1>
 */
public class ScCheckActivity extends BaseDataBindingActivity<IotActivityScOpendoorBinding> {
    /**
     * Built per instance, not static, so each activity gets its own TLog.genSeq() suffix.
     */
    private final String TAG = ScCheckActivity.class.getSimpleName() + "." + TLog.genSeq();

    private static final String KEY_INTENT_ISNEEDSESSION = "isNeedSessionId";

    private SafeViewModel safeViewModel;

    /**
     * These fields are filled from intent extras by the ARouter injector, and onNewIntent later
     * overwrites all of them except isNeedSessionId.
     */
    @Autowired
    String sessionId;
    @Autowired
    String deviceId;
    @Autowired
    boolean videoContinuePlay;
    @Autowired
    String randomCode;

    @Autowired(name=KEY_INTENT_ISNEEDSESSION)
    boolean isNeedSessionId;

    private LoadingToastDialog mTipsDialog;

    /**
     * With a reported error count of 3, the error dialog offers 5 - 3 = 2 remaining attempts; at 5
     * or more the lock dialog is shown instead.
     */
    private static final int MAX_ERR_COUNT = 5;

    /**
     * 系统软键盘的高度
     */
    private int keyboardHeight;

    /**
     * Set by transferData when deviceId is non-empty; it decides whether a successful check opens
     * the door and whether onFinishScCheckActivity closes this screen.
     */
    private volatile boolean isOpenDoor = false;/*判断是否主动开门*/

    private boolean mIsCheckSuccess;
    private boolean isNewVersion = false;

    /**
     * Nulling the field makes the next showLoadingDialog build a fresh dialog.
     */
    private void dismissLoadingDialog() {
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    private void finishSelfAndNotify() {
        finish();
        sendCancelEvent();
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                // The flags are read when the runnable runs, 200 ms after posting, not when it is
                // created.
                if (!videoContinuePlay && !isNeedSessionId) {
                    EventTransManager.getInstance().onFinishRnPage();
                }
            }
        };
        handler.postDelayed(runnable, 200);
    }

    @Override
    protected int getLayoutId() {
        // Portrait is requested on every SDK level except API 26 (Android O).
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
        }
        // Sets translucent status on the window attributes before the layout id is returned.
        getWindow().getAttributes().flags |= WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

        return R.layout.iot_activity_sc_opendoor;
    }

    @Override
    protected void initBinding() {
        binding.pivSafeCode.setInputOverListener(new PasswordInputView.OnInputOverListener() {
            @Override
            public boolean check(String safeCode) {
                // Verification is asynchronous; its outcome arrives through the CheckScResult
                // observer registered in initViewModel, not through this return value.
                verifyCodeNew(safeCode);
                return false;
            }
        });

        KeyboardUtils.registerSoftInputChangedListener(this, new KeyboardUtils.OnSoftInputChangedListener() {
            @Override
            public void onSoftInputChanged(int height) {
                TLog.d(TAG, "onSoftInputChanged: " + height);
                // A height of 0 (keyboard hidden) is ignored, so the padding stays; only a changed
                // non-zero height is reapplied.
                if (height != 0) {
                    if (keyboardHeight != height) {
                        binding.layContent.setPaddingRelative(0, 0, 0, height);
                        keyboardHeight = height;
                    }
                }
            }
        });
    }


    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setBgColor(ColorUtils.getColor(R.color.color_transparent00))
                .setViewLineVisibility(View.GONE)
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        showSuccess();
        safeViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        // The view model is initialised before its LiveData is observed below.
        safeViewModel.init(this);
        //校验结果
        safeViewModel.getCheckScResultCodeLive().observe(this, new Observer<CheckScResult>() {
            @Override
            public void onChanged(CheckScResult checkScResult) {
                if (checkScResult.isSuccess()) {
                    mIsCheckSuccess = true;
                    ToastPlus.showShort("验证成功");
                    TLog.d(TAG, "验证成功 data = " + checkScResult.getData());
                    // This local variable shadows the sessionId field; for example, data
                    // {"sessionId":"s1"} yields "s1", while the injected field is not used here.
                    String sessionId = JsonUtils.getString(checkScResult.getData(), "sessionId");
                    // In open-door mode, the loading dialog is dismissed by the openDoor
                    // callbacks; on error, the screen stays open so the user can see the toast.
                    if (isOpenDoor) {
                        safeViewModel.openDoor(sessionId, deviceId, randomCode, new ResultCallback2<String>() {
                            @Override
                            public void onSuccess(String data) {
                                dismissLoadingDialog();
                                TLog.d(TAG, "开门成功");
                                if (videoContinuePlay) {
                                    EventTransManager.getInstance().onVideoContinuePlay();
                                }
                                finish();
                            }

                            @Override
                            public void onError(int code, String error, String data) {
                                dismissLoadingDialog();
                                ToastPlus.showShort(error);
                            }
                        });
                    }

                    if (isNeedSessionId) {
                        EventTransManager.getInstance().onCheckSafeCode(true, sessionId);
                    }

                    // Posted on every success regardless of the flags; the listener below finishes
                    // a screen whose deviceId matches.
                    EventTransManager.getInstance().onFinishScCheckWhenSuccess(deviceId);
                } else {
                    dismissLoadingDialog();

                    // No dialog can be shown once the activity is finishing or destroyed, so the
                    // method stops after dismissing the loader.
                    if (isFinishing() || isDestroyed()) {
                        TLog.d(TAG, "activity 已经销毁了，不能弹框了。。。");
                        return;
                    }

                    // Both values arrive as strings and are parsed inside showCodeErrorDialog.
                    showCodeErrorDialog(checkScResult.getErrorCount(), checkScResult.getLastErrorTime());
                }
            }
        });
    }

    @Override
    protected void loadData() {
        // Registered here and unregistered in onDestroy, so finish events are only handled while
        // the screen exists.
        EventTransManager.getInstance().registerListener(eventTransListener);
        transferData();
    }

    private void sendCancelEvent() {
        EventTransManager.getInstance().onCheckSafeCode(false, "");
    }

    @Override
    public void onBackPressed() {
        // This mirrors finishSelfAndNotify, but the activity is closed by the default back
        // handling instead of by finish().
        super.onBackPressed();
        sendCancelEvent();
        final Handler handler = new Handler();
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                if (!videoContinuePlay && !isNeedSessionId) {
                    EventTransManager.getInstance().onFinishRnPage();
                }
            }
        };
        handler.postDelayed(runnable, 200);
    }

    /**
     * 点击忘记密码
     */
    public void onCLickForgetPass(View v) {

        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        String mPhone = "";
        // A missing user-info value leaves userData null, so mPhone stays empty.
        TclMnUserInfo.UserData userData = userInfoViewModel.getuserinfolivedata().getValue() == null ? null : userInfoViewModel.getuserinfolivedata().getValue().data;
        if (userData != null) {
            mPhone = userData.phone;
        }

        // Without a valid phone, the flow goes to VerifyPwdSqActivity; with one, it goes to
        // VerifyPhoneActivity. In both cases this screen then closes.
        if (!StringCheckUtils.isValidString(mPhone)) {
            ActivityUtils.startActivity(VerifyPwdSqActivity.class);
        } else {
            ActivityUtils.startActivity(VerifyPhoneActivity.class);
        }
        finishSelfAndNotify();
    }

    public void onClickCancel(View view) {
        finishSelfAndNotify();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        KeyboardUtils.unregisterSoftInputChangedListener(getWindow());
        dismissLoadingDialog();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        TLog.d(TAG, "onNewIntent");
        // Missing extras become null here, and videoContinuePlay becomes false, instead of keeping
        // their old values. transferData then recomputes isOpenDoor.
        deviceId = intent.getStringExtra("deviceId");
        sessionId = intent.getStringExtra("sessionId");
        videoContinuePlay = intent.getBooleanExtra("videoContinuePlay", false);
        randomCode = intent.getStringExtra("randomCode");
        transferData();
    }

    private void showCodeErrorDialog(String errorCount, String lastErrorTime) {
        int count = 0;
        try {
            // A null or non-numeric count stays 0, which leads to the dialog offering 5 remaining
            // attempts.
            count = Integer.parseInt(errorCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (count >= MAX_ERR_COUNT) {
            // getTimeSpanByNow gives lastErrorTime minus now in minutes. An error 10 minutes ago
            // gives -10 + 60 = 50 minutes, passed as "3000000" milliseconds.
            DialogUtils.showDeviceLockedDialog(this, String.valueOf((TimeUtils.getTimeSpanByNow(lastErrorTime, TimeConstants.MIN) + 60L) * 60L * 1000L),
                    new SingleClickListener<CommonDialog>() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            finishSelfAndNotify();
                        }
                    });
        } else {
            DialogUtils.showPasswordErrorDialog(this, MAX_ERR_COUNT - count,
                    new DualClickListener<CommonDialog>() {
                        @Override
                        public void onClickLeft(CommonDialog dialog) {
                            finishSelfAndNotify();
                        }

                        @Override
                        public void onClickRight(CommonDialog dialog) {
                            // The right button clears the input so the code can be typed again.
                            binding.pivSafeCode.clear();
                        }
                    }).show();
        }
    }

    private void showLoadingDialog() {
        // The existing dialog is reused if one is still held, and showIfAlive runs on every call.
        if (mTipsDialog == null) {
            mTipsDialog = new LoadingToastDialog(this).showLoading(getString(R.string.react_str_loading));
        }
        mTipsDialog.showIfAlive();
    }


    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {

        @Override
        public void onFinishScCheckActivity() {
            // This event closes the screen only in open-door mode.
            if (isOpenDoor) {
                finish();
            }
        }

        @Override
        public void onFinishScCheckWhenSuccess(String deviceId) {
            TLog.i(TAG, "onFinishScCheckWhenSuccess:" + ScCheckActivity.this.deviceId);
            // TextUtils.equals treats two nulls as equal, so a screen opened without deviceId also
            // closes on a null-device success event.
            if (TextUtils.equals(ScCheckActivity.this.deviceId, deviceId)) {
                finish();
            }
        }
    };


    private void transferData() {
        TLog.d(TAG, "videoContinuePlay = " + videoContinuePlay);
        // An empty or null deviceId means the code is checked without opening a door.
        isOpenDoor = !TextUtils.isEmpty(deviceId);
        isNewVersion = randomCode != null && !TextUtils.isEmpty(randomCode);
    }

    private void verifyCodeNew(String code) {
        showLoadingDialog();
        // The check runs with type "pwd"; showLoadingDialog comes first so the observer's failure
        // path has a dialog to dismiss.
        safeViewModel.loadCheckSafeCode(code, "pwd");
    }

}
