/*
 * Verifies the user's safety code before a protected action. It first queries the code status,
 * then shows a locked dialog, a fingerprint prompt or a six-digit input, and sends the code to
 * SafeViewModel. Results arrive through the checkScResult LiveData observer. On success it routes
 * by enter: open a door and broadcast, return RESULT_OK, open lock settings, or open
 * SafeSetActivity. On failure it shakes the input and shows the tries left. EventTransManager
 * callbacks can close the screen from outside, so the listener lives from loadData until
 * onDestroy.
 */
package com.ralsadex.bmiot.views.safeset;

import android.app.Activity;
import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;

import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.JsonUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmdialog.dialog.LoadingToastDialog;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.CheckScResult;
import com.ralsadex.bmiot.biometric.BiometricCallback;
import com.ralsadex.bmiot.biometric.BiometricManager;
import com.ralsadex.bmiot.databinding.SafeEnterBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiot.widgets.customview.VerificationCodeView;
import com.ralsadex.bmiotcommon.bean.ScStatusBean;
import com.ralsadex.bmiotcommon.event.DefaultEventTransListener;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.interfaces.CallBack;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.bmreact.utils.SafeSettingHelper;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;

import app.iot.api.ResultCallback2;

import page.PageTitle;

import java.util.Timer;
import java.util.TimerTask;

import me.pqpo.librarylog4a.Log4a;

@PageTitle("安全码验证流程")
@Route(path = "/iot/sc_check")
public class SafeEnterCheckActivity extends BaseDataBindingActivity<SafeEnterBinding> implements BiometricCallback {

    /**
     * Filled by the generated ARouter syringe from intent extras. The success path passes on the
     * sessionId from the check response, not this field.
     */
    @Autowired
    String sessionId;
    @Autowired
    String deviceId;
    @Autowired
    boolean videoContinuePlay;
    /**
     * Passed through to openDoor; a non-empty value sets isNewVersion in transferData.
     */
    @Autowired
    String randomCode;
    /**
     * When true, a successful check at enter 2 broadcasts the response sessionId, and cancelling
     * skips the onFinishRnPage event.
     */
    @Autowired
    boolean isNeedSessionId;
    /**
     * Main-thread handler for delayed input clearing and keyboard display. onDestroy removes every
     * pending callback, so none of them touches the binding after destruction.
     */
    private Handler handler = new Handler();
    /**
     * Counts wrong-code results shown on this screen. At the lockout threshold the toast appears
     * only while this is still 0, meaning the server count reached the limit before any mistake
     * here.
     */
    private int mErrorCount = 0;
    private LoadingToastDialog mTipsDialog;
    private SafeViewModel safeViewModel;
    /**
     * Compared with the server-reported error count; at or above it, input is disabled.
     */
    private static final int MAX_ERR_COUNT = 5;
    private boolean mIsCheckSuccess;
    /**
     * isOpenDoor is true when a deviceId was passed. isDoorOpening is set while the openDoor
     * request runs. Both are volatile, so writes are visible on whatever thread the event
     * callbacks arrive.
     */
    private volatile boolean isOpenDoor = false;
    private volatile boolean isDoorOpening = false;
    /**
     * Selects the route after success: 2 opens the door and broadcasts, 3 returns RESULT_OK to the
     * caller, 4 opens SafeLockSettingActivity, and anything else opens SafeSetActivity.
     * onNewIntent defaults it to 1.
     */
    @Autowired
    int enter;
    private boolean isNewVersion = false;
    private BiometricManager mBiometricManager;
    /**
     * Handles external events that close or redirect this screen; registered in loadData and
     * unregistered in onDestroy.
     */
    private DefaultEventTransListener eventTransListener = new DefaultEventTransListener() {
        @Override
        public void onFinishScCheckWhenSuccess(String curDeviceId) {
            TLog.i(TAG, "onFinishScCheckWhenSuccess, deviceId[" + deviceId + "], curDeviceId[" + curDeviceId + "]");
            // This activity broadcasts this same event after a successful check at enter 2. While
            // the door is opening, the screen stays open until openDoor's callback closes it. A
            // success for a different device is ignored.
            if (!isDoorOpening && TextUtils.equals(deviceId, curDeviceId)) {
                SafeEnterCheckActivity.this.finish();
            }
        }

        @Override
        public void onCloseSafeCheckWhenRetryOpen() {
            TLog.i(TAG, "onCloseSafeCheckWhenRetryOpen");
            SafeEnterCheckActivity.this.finish();
        }

        @Override
        public void onFinishScCheckActivity() {
            // Only a screen opened for a device (non-empty deviceId) reacts to this request.
            if (isOpenDoor) {
                SafeEnterCheckActivity.this.finish();
            }
        }

        // After a code reset, routes the same way as the success observer, except that enter 2
        // opens SafeSetActivity and also fires onFinishRnPage.
        @Override
        public void safeResetNotify() {
            //收到设置安全码成功的通知
            if (enter == 2) {
                Intent intent = new Intent(SafeEnterCheckActivity.this, SafeSetActivity.class);
                startActivity(intent);
                EventTransManager.getInstance().onFinishRnPage();
                SafeEnterCheckActivity.this.finish();
            } else if (enter == 4) {
                Intent intent = new Intent(SafeEnterCheckActivity.this, SafeLockSettingActivity.class);
                intent.putExtra("cur_device", deviceId);
                startActivity(intent);
                SafeEnterCheckActivity.this.finish();
            } else if (enter == 3) {
                // Returns the launching intent itself as result data, so the caller gets back the
                // same extras it sent.
                Intent newIntent = getIntent();
                SafeEnterCheckActivity.this.setResult(Activity.RESULT_OK, newIntent);
                SafeEnterCheckActivity.this.finish();
            } else {
                Intent intent = new Intent(SafeEnterCheckActivity.this, SafeSetActivity.class);
                startActivity(intent);
                SafeEnterCheckActivity.this.finish();
            }
        }
    };

    @Override
    protected void loadData() {
        // Registered before the status request, so external finish events are caught even while
        // that request is pending.
        EventTransManager.getInstance().registerListener(eventTransListener);
        // Derives the door and version flags before any check result can arrive and read them.
        transferData();
        // When offline, the status request is skipped and the base error state is shown. initView
        // relies on safeViewModel, which initViewModel assigns.
        if (NetworkUtils.isConnected()) {
            initView();
            showSuccess();
        } else {//网络不可用
            showError();
        }
    }

    public void initView() {
        // Sequence number that ties the request log to its response logs; these logs run only in
        // non-formal builds.
        long seq = TLog.genSeq();
        if (!TLog.isFormal) {
            TLog.d(TAG, "seq[" + seq + "], getSafetyCodeStatus.req");
        }
        safeViewModel.getSafetyCodeStatus(new CallBack<ScStatusBean>() {
            @Override
            public void onSuccess(ScStatusBean scStatusBean) {
                // A null status returns without showing any input or prompt.
                if (scStatusBean == null) {
                    return;
                }
                // Locked: shows the lock title and a dialog with lockedTime. Dismissing it closes
                // this screen, and at enter 2 also fires onFinishRnPage.
                if (scStatusBean.isLocked()) {
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "seq[" + seq + "], getSafetyCodeStatus.rsp, 密码验证模式");
                    }
                    binding.lockSafeTitle.setVisibility(View.VISIBLE);
                    DialogUtils.showDeviceLockedDialog(SafeEnterCheckActivity.this, scStatusBean.lockedTime, new SingleClickListener<CommonDialog>() {
                        @Override
                        public void onClick(CommonDialog dialog) {
                            if (enter == 2) {
                                EventTransManager.getInstance().onFinishRnPage();
                            }
                            SafeEnterCheckActivity.this.finish();
                        }
                    });
                } else {
                    binding.lockSafeTitle.setVisibility(View.GONE);
                    // Fingerprint is used only when the device supports it and the user chose it;
                    // otherwise the six-digit input opens.
                    if (SafeHelper.checkFingerprint(SafeEnterCheckActivity.this) && SafeHelper.getFingerChoose()) {
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "seq[" + seq + "], getSafetyCodeStatus.rsp, 指纹验证模式");
                        }
                        String cancelStr = "密码解锁";
                        // When the helper's device check returns true, the negative button gets
                        // blank text instead of the password-unlock label.
                        if (SafeHelper.checkIsHUAWEI()) {
                            cancelStr = "  ";
                        }
                        mBiometricManager = new BiometricManager.BiometricBuilder(SafeEnterCheckActivity.this)
                                .setTitle("指纹验证")
                                .setSubtitle(" ")
                                .setDescription("请触摸指纹感应区验证指纹")
                                .setNegativeButtonText(cancelStr)
                                .build();
                        // Results come back through the BiometricCallback methods below, with this
                        // activity as the callback.
                        mBiometricManager.authenticate(SafeEnterCheckActivity.this);
                    } else {
                        if (!TLog.isFormal) {
                            TLog.d(TAG, "seq[" + seq + "], getSafetyCodeStatus.rsp, showInput");
                        }
                        //显示密码输入界面
                        showInput();
                    }
                }
            }

            @Override
            public void onFail(int errCode, String msg) {
                // A failed request uses the same error state as being offline.
                showError();
            }
        });
    }

    private void transferData() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "transferData, videoContinuePlay[" + videoContinuePlay + "]");
        }
        // A null or empty deviceId means there is no door to open.
        isOpenDoor = !TextUtils.isEmpty(deviceId);
        isNewVersion = randomCode != null && !TextUtils.isEmpty(randomCode);
    }

    private void showInput() {
        binding.contentView.setVisibility(View.VISIBLE);
        openManager();
    }

    private void closeManagers() {
        // Hides the soft keyboard using the decor view's token, so it works whichever view has
        // focus.
        InputMethodManager imm = (InputMethodManager) getSystemService(Activity.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(this.getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    private void openManager() {
        if (!TLog.isFormal) {
            TLog.i(TAG, "openManager");
        }
        // Focus is requested at once. showSoftInput is posted 500 ms later, so the focus change is
        // applied before it runs.
        binding.layPwdInput.getEditText().setFocusable(true);
        binding.layPwdInput.getEditText().setFocusableInTouchMode(true);
        binding.layPwdInput.getEditText().requestFocus();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager inputManager = (InputMethodManager) binding.layPwdInput.getEditText().getContext().getSystemService(INPUT_METHOD_SERVICE);
                if (inputManager != null)
                    inputManager.showSoftInput(binding.layPwdInput.getEditText(), 0);
            }
        }, 500);

    }

    /**
     * 新模式
     *
     * @param code 安全码
     */
    private void verifyCodeNew(String code, String checkType) {
        // Shows the submit dialog, then starts the check. The result arrives later in the
        // checkScResult observer, which hides the dialog.
        showSubmitDialog();
        safeViewModel.loadCheckSafeCode(code, checkType);
    }

    /**
     * 显示密码失败框
     */
    private void showCodeErrorDialog(String errorCount, String lastErrorTime) {
        // The server sends the count as text. A non-numeric value is logged and treated as 0,
        // which takes the normal retry path.
        int errorCount1 = 0;
        try {
            errorCount1 = Integer.parseInt(errorCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }

        binding.errorContent.setVisibility(View.VISIBLE);
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.iot_safe_shake);//加载动画资源文件
        binding.layPwdInput.startAnimation(shake); //开始动画
        // Example: a count of "5" reaches MAX_ERR_COUNT, so the lockout text shows, the keyboard
        // closes, and after 600 ms the input is cleared and disabled. A count of "3" clears the
        // input and toasts 5 - 3 = 2 tries left.
        if (errorCount1 >= MAX_ERR_COUNT) {
            if (mErrorCount == 0) {
                binding.errorContent.setText(getString(R.string.iot_forbid_check_sc_title));
                ToastPlus.showShort("操作频繁，请稍后再试");
            } else {
                binding.errorContent.setText(getString(R.string.iot_forbid_check_sc_title));
            }

            //关闭键盘
            closeManagers();
            // Clearing is delayed 600 ms, so the wrong digits stay visible while the shake starts.
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layPwdInput.clearInputContent();
                }
            }, 600);
            //禁止输入
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layPwdInput.getEditText().setEnabled(false);
                }
            }, 600);
        } else {
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    binding.layPwdInput.clearInputContent();
                }
            }, 600);
            binding.errorContent.setText(getString(R.string.iot_str_error_check));
            ToastPlus.showShort("输入错误，还可以再输入" + (5 - errorCount1) + "次");
            mErrorCount++;
        }
    }

    @Override
    protected void initBinding() {
        // Runs when the code view reports completion. Any previous error text is hidden first, and
        // verification runs only when exactly six characters were entered.
        binding.layPwdInput.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                binding.errorContent.setVisibility(View.GONE);
                if (binding.layPwdInput.getInputContent().length() == 6) {
                    verifyCodeNew(binding.layPwdInput.getInputContent(), "pwd");
                }
            }
        });
        // Opens ResetCodeActivity and leaves this screen open, unlike onCLickForgetPass, which
        // closes it.
        binding.forgetPwd.setOnClickListener(v -> {
            ResetCodeActivity.start(this);
        });
    }

    private void dismissLoadingDialog() {
        // Set to null after dismissal, so showLoadingDialog builds a fresh dialog next time.
        if (mTipsDialog != null) {
            mTipsDialog.dismiss();
            mTipsDialog = null;
        }
    }

    private void showLoadingDialog() {
        // Reuses one instance and builds it only when none exists.
        if (mTipsDialog == null) {
            mTipsDialog = new LoadingToastDialog(this).showLoading(getString(R.string.react_str_loading));
        }
        mTipsDialog.showIfAlive();
    }

    @Override
    public void finish() {
        // Non-formal builds log the caller's stack, so each path that closes this screen can be
        // traced.
        if (!TLog.isFormal) {
            Throwable throwable = new Throwable("finish callstack");
            TLog.d(TAG, "Lifecycle.finish" + "\n" + Log4a.getStackTraceString(throwable));//输出调用堆栈
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Drops pending delayed runnables that would otherwise touch the binding after
        // destruction. Then it closes the dialog and stops receiving events.
        if (handler != null) {
            handler.removeCallbacksAndMessages(null);
        }
        dismissLoadingDialog();
        EventTransManager.getInstance().unRegisterListener(eventTransListener);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_safe_enter_check;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setBgColor(ColorUtils.getColor(R.color.color_transparent00))
                .setViewLineVisibility(View.GONE)
                .setLeftDrawableId(R.drawable.iot_back_icon)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        safeViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        safeViewModel.init(this);

        // Every code check result, whether from typed input or the fingerprint path, arrives here.
        safeViewModel.getCheckScResultCodeLive().observe(this, new Observer<CheckScResult>() {
            @Override
            public void onChanged(CheckScResult data) {
                hiddenSubmitDialog();
                if (data.isSuccess()) {
                    SafeSettingHelper.recordCheckScSuccess();
                    mIsCheckSuccess = true;
                    ToastPlus.showShort("验证成功");
                    if (!TLog.isFormal) {
                        TLog.d(TAG, "CheckScResultCodeLive.observe, 验证成功 , enter[" + enter + "], isOpenDoor[" + isOpenDoor + "], isNeedSessionId[" + isNeedSessionId + "], data\n" + data.getData());
                    }
                    // This local sessionId from the response shadows the injected field. It is the
                    // value passed to openDoor and to the broadcast. resetCode from the same JSON
                    // is stored through SafeHelper.
                    String sessionId = JsonUtils.getString(data.getData(), "sessionId");
                    SafeHelper.setResetCode(JsonUtils.getString(data.getData(), "resetCode"));
                    // At enter 2 the screen is not closed here. openDoor's success or the
                    // onFinishScCheckWhenSuccess broadcast closes it, and isDoorOpening, set
                    // first, keeps that broadcast from closing it during the door request.
                    if (enter == 2) {
                        if (isOpenDoor) {
                            isDoorOpening = true;
                            safeViewModel.openDoor(sessionId, deviceId, randomCode, new ResultCallback2<String>() {
                                @Override
                                public void onError(int i, String s, String extralDesc) {
                                    // Clearing the flag on error lets a later success broadcast
                                    // close the screen again.
                                    isDoorOpening = false;
                                    dismissLoadingDialog();
                                    ToastPlus.showShort(s);
                                }

                                @Override
                                public void onSuccess(String s) {
                                    dismissLoadingDialog();
                                    TLog.d(TAG, "开门成功");
                                    // onVideoContinuePlay is broadcast before closing only when
                                    // the caller passed videoContinuePlay.
                                    if (videoContinuePlay) {
                                        EventTransManager.getInstance().onVideoContinuePlay();
                                    }
                                    SafeEnterCheckActivity.this.finish();
                                }
                            });
                        }
                        if (isNeedSessionId) {
                            EventTransManager.getInstance().onCheckSafeCode(true, sessionId);
                        }
                        EventTransManager.getInstance().onFinishScCheckWhenSuccess(deviceId);
                    } else if (enter == 4) {
                        Intent intent = new Intent(SafeEnterCheckActivity.this, SafeLockSettingActivity.class);
                        intent.putExtra("cur_device", deviceId);
                        startActivity(intent);
                        SafeEnterCheckActivity.this.finish();
                    } else if (enter == 3) {
                        Intent newIntent = getIntent();
                        SafeEnterCheckActivity.this.setResult(Activity.RESULT_OK, newIntent);
                        SafeEnterCheckActivity.this.finish();
                    } else {
                        Intent intent = new Intent(SafeEnterCheckActivity.this, SafeSetActivity.class);
                        startActivity(intent);
                        SafeEnterCheckActivity.this.finish();
                    }
                } else {
                    // An errorCount of -1 marks a network failure rather than a wrong code, so
                    // there is no shake and no error counting.
                    int network = Integer.parseInt(data.getErrorCount());
                    if (network == -1) {//网络异常
                        handler.postDelayed(new Runnable() {

                            @Override
                            public void run() {
                                binding.layPwdInput.clearInputContent();
                            }
                        }, 600);
                        dismissLoadingDialog();//网络异常，直接关闭对话框
                        // Refocuses the input and forces the keyboard visible, so the user can
                        // retype at once.
                        binding.layPwdInput.getEditText().requestFocus();
                        getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
                        ToastPlus.showShort("网络异常，请稍后再试");
                    } else {
                        dismissLoadingDialog();//直接关闭对话框
                        // The result can arrive after the screen started closing; the error UI is
                        // skipped then.
                        if (isFinishing() || isDestroyed()) {
                            TLog.d(TAG, "activity 已经销毁了，不能弹框了。。。");
                            return;
                        }
                        showCodeErrorDialog(data.getErrorCount(), data.getLastErrorTime());
                    }
                }
            }
        });

    }

    private void sendCancelEvent() {
        // Tells listeners the check ended without success, with an empty sessionId.
        EventTransManager.getInstance().onCheckSafeCode(false, "");
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // A reused instance takes the new extras directly. Missing strings become null,
        // videoContinuePlay false and enter 1, while isNeedSessionId keeps its earlier value.
        // transferData then recomputes the flags.
        deviceId = intent.getStringExtra("deviceId");
        sessionId = intent.getStringExtra("sessionId");
        videoContinuePlay = intent.getBooleanExtra("videoContinuePlay", false);
        randomCode = intent.getStringExtra("randomCode");
        enter = intent.getIntExtra("enter", 1);
        transferData();
    }

    public void onClickCancel(View v) {
        finishSelfAndNotify();
    }

    private void finishSelfAndNotify() {
        sendCancelEvent();

        // onFinishRnPage is skipped when videoContinuePlay or isNeedSessionId is set. It is
        // posted, so it runs after this call returns.
        if (!videoContinuePlay && !isNeedSessionId) {
            handler.post(() -> EventTransManager.getInstance().onFinishRnPage());
        }
        SafeEnterCheckActivity.this.finish();
    }

    public void onCLickForgetPass(View view) {
        // Picks the recovery screen from app-wide user info: VerifyPwdSqActivity when there is no
        // valid phone, otherwise VerifyPhoneActivity. Either way, the cancel path then runs.
        UserInfoViewModel userInfoViewModel = BaseApplication.getInstance().getAppViewModelProvider().get(UserInfoViewModel.class);
        TclMnUserInfo.UserData userData = userInfoViewModel.getuserinfolivedata().getValue() == null ? null : userInfoViewModel.getuserinfolivedata().getValue().data;
        String phone = userData != null ? userData.phone : "";
        if (!StringCheckUtils.isValidString(phone)) {
            ActivityUtils.startActivity(VerifyPwdSqActivity.class);
        } else {
            ActivityUtils.startActivity(VerifyPhoneActivity.class);
        }
        finishSelfAndNotify();
    }

    void showFailToast() {
        ToastPlus.showShort("快捷验证已锁定");
    }

    /**
     * Error code 10 is the only one that skips the failure toast.
     */
    boolean needShowFailToast(int errorCode) {
        return errorCode != 10;
    }

    /**
     * 指纹验证失败
     */
    private void checkFailed() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkFailed, 指纹验证失败, showInput");
        }
        //显示密码输入界面
        showInput();
    }

    /**
     * 指纹验证成功
     */
    private void checkSuccess() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkSuccess, verifyCodeNew");
        }
        // Sends a fixed code with checkType finger; the result goes through the same observer as a
        // typed code.
        verifyCodeNew("123456", "finger");
    }

    /**
     * An unsupported OS version falls back to the code input without the locked toast.
     */
    @Override
    public void onSdkVersionNotSupported() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onSdkVersionNotSupported");
        }
        checkFailed();
    }

    /**
     * This setup failure, like the next three, shows the locked toast and falls back to the code
     * input.
     */
    @Override
    public void onBiometricAuthenticationNotSupported() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onBiometricAuthenticationNotSupported");
        }
        showFailToast();
        checkFailed();
    }

    @Override
    public void onBiometricAuthenticationNotAvailable() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onBiometricAuthenticationNotAvailable");
        }
        showFailToast();
        checkFailed();
    }

    @Override
    public void onBiometricAuthenticationPermissionNotGranted() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onBiometricAuthenticationPermissionNotGranted");
        }
        showFailToast();
        checkFailed();
    }

    @Override
    public void onBiometricAuthenticationInternalError(String error) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onBiometricAuthenticationInternalError, error[" + error + "]");
        }
        showFailToast();
        checkFailed();
    }

    /**
     * A single failed read is only logged, which leaves the prompt open for another try.
     */
    @Override
    public void onAuthenticationFailed() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onAuthenticationFailed");
        }
    }

    @Override
    public void onAuthenticationCancelled() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onAuthenticationCancelled");
        }
        checkFailed();
    }

    @Override
    public void onAuthenticationSuccessful() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onAuthenticationSuccessful");
        }
        checkSuccess();
    }

    /**
     * Help messages also fall back to the code input.
     */
    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onAuthenticationHelp, helpCode[" + helpCode + "], helpString[" + helpString + "]");
        }
        checkFailed();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onAuthenticationError, errorCode[" + errorCode + "], errString[" + errString + "]");
        }
        if (needShowFailToast(errorCode)) {
            showFailToast();
        }
        checkFailed();
    }

    /**
     * Opens the input directly, without any toast.
     */
    @Override
    public void onUserCanceled() {
        if (!TLog.isFormal) {
            TLog.d(TAG, "checkResult.onUserCanceled, showInput");
        }
        showInput();
    }

    @Override
    public void onBackPressed() {
        // super closes the screen first. Only at enter 2 does it then send the cancel event and,
        // unless videoContinuePlay or isNeedSessionId is set, post onFinishRnPage.
        super.onBackPressed();
        if (enter == 2) {
            sendCancelEvent();
            if (!videoContinuePlay && !isNeedSessionId) {
                handler.post(() -> EventTransManager.getInstance().onFinishRnPage());
            }
        }
    }
}
