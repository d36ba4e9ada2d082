/*
 * Runs a six-character safe-code screen whose flow depends on mType: verify the current code, or
 * set, reset, TYPE_REST_THIRD-reset or update it. Launch arguments come from router-injected
 * fields, or from onNewIntent when an existing instance is reused. Each full entry goes either to
 * server verification (verify mode) or to a two-pass local check, which rejects repeated or
 * sequential characters and then requires the same entry a second time. SafeViewModel results come
 * back through LiveData observers registered in initViewModel and subscribeUi. onCallResult turns
 * them into toasts, stored safe-code state and navigation, and a successful verification reopens
 * this screen in update mode with the returned code.
 */
package com.ralsadex.bmiot.views.safeset;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Handler;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.inputmethod.InputMethodManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.NetworkUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmdialog.comm.SingleClickListener;
import com.ralsadex.bmiot.R;
import com.ralsadex.bmiot.beans.CheckScResult;
import com.ralsadex.bmiot.beans.SecurityQuestion;
import com.ralsadex.bmiot.databinding.IotActivitySetSafeCodeBinding;
import com.ralsadex.bmiot.utils.DialogUtils;
import com.ralsadex.bmiot.viewmodel.SafeViewModel;
import com.ralsadex.bmiot.widgets.customview.VerificationCodeView;
import com.ralsadex.bmiotcommon.bean.MqttInfo;
import com.ralsadex.bmiotcommon.bean.SafeInfo;
import com.ralsadex.bmiotcommon.event.EventTransManager;
import com.ralsadex.bmiotcommon.utils.DeviceInfoHelper;
import com.ralsadex.bmreact.utils.SafeHelper;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.StringCheckUtils;
import com.ralsadex.liblog.TLog;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Timer;
import java.util.TimerTask;

import me.jessyan.autosize.utils.AutoSizeUtils;

/**
 * 输入安全密码界面
 */
@PageTitle("设置安全密码")
@Route(path = "/iot/set_safe_code")
public class SetSafeCodeActivity extends BaseDataBindingActivity<IotActivitySetSafeCodeBinding> implements View.OnClickListener {
    /**
     * These keys must match the literal names used by the router injector, show(), onVerifySuccess
     * and onNewIntent. Renaming one without the others breaks argument passing.
     */
    private static final String KEY_FOR_WHAT = "for_what";
    private static final String KEY_OLD_CODE = "old_code";
    private static final String KEY_PARAMS = "params";
    private static final String KEY_PHONE = "key_phone";
    private static final String KEY_VERIFY_CODE = "key_verify_code";
    /**
     * When the server reports this many failed checks, showCheckErrTip shows the locked dialog
     * instead of a remaining-attempts toast.
     */
    private static final int MAX_ERR_COUNT = 5;

    protected VerificationCodeView mLayPwdInput;

    /**
     * Holds one of the TYPE_ constants. An absent extra leaves the int default 0, which is
     * TYPE_SET.
     */
    @Autowired(name = KEY_FOR_WHAT)
    int mType;

    /**
     * The verified current code, supplied when onVerifySuccess relaunches in update mode, and
     * later sent with loadUpdateSafeCode.
     */
    @Autowired(name = KEY_OLD_CODE)
    String mOldCode;

    @Autowired(name = KEY_PARAMS)
    List<SecurityQuestion> mQuestions;

    /**
     * The phone and verification code below are sent only by the TYPE_RESET request.
     */
    @Autowired(name = KEY_PHONE)
    String mPhone;

    @Autowired(name = KEY_VERIFY_CODE)
    String mVerifyCode;

    /**
     * Chooses the post-set branch in onCallResult. Injection keeps 0 when it is absent (default
     * branch), while onNewIntent falls back to 1.
     */
    @Autowired(name = "enter")
    int enter;

    /**
     * Forwarded as "cur_device" only by enter case 5 when no fingerprint is available.
     */
    @Autowired(name = "deviceId")
    String deviceId;

    /**
     * The entry accepted in the first pass; the second entry must equal it.
     */
    private String firstCode;
    private View mBtnComplete;
    private View mTvInputTip;
    private TextView mTvTipSet;
    /**
     * Built in initTitle and reused by renderByType. initTitle must therefore run before initView,
     * or renderByType dereferences null.
     */
    private TitleBean.Build titleBuild;

    public static final int TYPE_SET = 0;

    public static final int TYPE_RESET = 1;

    public static final int TYPE_VERIFY = 2;

    public static final int TYPE_UPDATE = 3;

    public static final int TYPE_REST_THIRD = 4;
    private SafeViewModel mViewModel;

    /**
     * Created without a looper argument, so it posts the delayed 600 ms input clears to the thread
     * that built the activity.
     */
    private Handler handler = new Handler();

    /**
     * Stays true until a first entry passes doFirstCheck, and tells checkValid which pass it is
     * running.
     */
    private boolean firstCheck = true;

    /**
     * The three overloads differ only in whether the enter and deviceId extras are added; omitted
     * extras leave the injected fields at their defaults. The list is passed through withObject,
     * so reading it back needs the serialization service.
     */
    public static void show(@NonNull Context context, int type, @Nullable List<SecurityQuestion> list, @Nullable String verifyCode, @Nullable String phone, int enter) {
        TclRouter.getInstance().build("/iot/set_safe_code")
                .withInt(KEY_FOR_WHAT, type)
                .withObject(KEY_PARAMS, list)
                .withString(KEY_VERIFY_CODE, verifyCode)
                .withString(KEY_PHONE, phone)
                .withInt("enter", enter)
                .navigation(context);
    }

    public static void show(@NonNull Context context, int type, @Nullable List<SecurityQuestion> list, @Nullable String verifyCode, @Nullable String phone) {
        TclRouter.getInstance().build("/iot/set_safe_code")
            .withInt(KEY_FOR_WHAT, type)
            .withObject(KEY_PARAMS, list)
            .withString(KEY_VERIFY_CODE, verifyCode)
            .withString(KEY_PHONE, phone)
            .navigation(context);
    }

    public static void show(@NonNull Context context, int type, @Nullable List<SecurityQuestion> list, @Nullable String verifyCode, @Nullable String phone, int enter, String deviceId) {
        TclRouter.getInstance().build("/iot/set_safe_code")
            .withInt(KEY_FOR_WHAT, type)
            .withObject(KEY_PARAMS, list)
            .withString(KEY_VERIFY_CODE, verifyCode)
            .withString(KEY_PHONE, phone)
            .withInt("enter", enter)
            .withString("deviceId", deviceId)
            .navigation(context);
    }


    /**
     * Turns the characters into code values and requires every adjacent step to be +1; with
     * reverse set, the same test catches descending runs. For example "123456" passes forward,
     * "654321" passes reversed (1..6), and "124356" fails at 2→4. A string of length 0 or 1
     * returns true, but callers only pass 6 characters.
     */
    private boolean checkContinuous(String inputString, boolean reverse) {
        char[] chars = inputString.toCharArray();
        List<Integer> bins = new ArrayList<>();
        for (char aChar : chars) {
            bins.add((int) aChar);
        }
        if (reverse) {
            Collections.reverse(bins);
        }
        for (int i = 1; i < bins.size(); i++) {
            if (bins.get(i) - bins.get(i - 1) != 1) {
                return false;
            }
        }
        return true;
    }

    /**
     * chars[0] throws on an empty string; callers only reach this with 6 characters. "111111"
     * returns true and "111112" returns false.
     */
    private boolean checkRepeat(String inputString) {
        char[] chars = inputString.toCharArray();
        char dest = chars[0];
        for (int i = 1; i < chars.length; i++) {
            if (chars[i] != dest) {
                return false;
            }
        }
        return true;
    }

    /**
     * Returns true only when the second entry matches. A rejected first entry shakes and clears
     * but stays in the first pass. A mismatched second entry stays in the second pass with
     * firstCode kept, so every retry is compared against the same stored code.
     */
    private boolean checkValid(String inputContent) {
        if (firstCheck) {
            if (doFirstCheck(inputContent)) {
                firstCode = inputContent;
                firstCheck = false;
                toSecondCheck();
            } else {
                onFirstCheckFail();
            }
            return false;
        } else {
            if (inputContent.equals(firstCode)) {
                onSecondCheckDone();
                return true;
            } else {
                toSecondCheck();
                binding.tvErrorTip.setText("两次输入密码不同，请重新输入");
                binding.tvErrorTip.setVisibility(View.VISIBLE);
                return false;
            }
        }
    }

    /**
     * Hides the keyboard only when the input method reports itself active; toSecondCheck reopens
     * it after clearing.
     */
    private void closeManagers() {
        InputMethodManager imm = (InputMethodManager) this.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
        }
    }

    /**
     * Repeats are tested first, so "111111" gets the repeat tip. Only non-repeating entries reach
     * the ascending and descending tests, which share one tip.
     */
    private boolean doFirstCheck(String inputString) {
        boolean repeat = checkRepeat(inputString);
        if (repeat) {
            showTip(R.string.iot_input_no_repeat);
            return false;
        } else {
            boolean continuous = checkContinuous(inputString, false);
            boolean reverseContinuous = checkContinuous(inputString, true);
            if (continuous || reverseContinuous) {
                showTip(R.string.iot_input_no_continuos);
                return false;
            }
            return true;
        }
    }

    private void initView() {
        mBtnComplete = findViewById(R.id.btn_complete);
        mBtnComplete.setOnClickListener(this);
        mTvInputTip = findViewById(R.id.tv_input_tip);
        mTvTipSet = findViewById(R.id.tv_tip_set);
        mLayPwdInput = findViewById(R.id.lay_pwd_input);
        mLayPwdInput.setInputCompleteListener(new VerificationCodeView.InputCompleteListener() {
            @Override
            public void inputComplete() {
                //安全码长度正好6位时，判断是否可以重置/设置安全码，不可以就提示错误。
                binding.tvErrorTip.setVisibility(View.GONE);
                // The length test stops partial content from being checked. Verify mode sends the
                // entry to the server with type "pwd"; every other mode runs the local two-pass
                // check.
                if (mLayPwdInput.getInputContent().length() == 6) {
                    if (mType == TYPE_VERIFY) {
                        mViewModel.loadCheckSafeCode(mLayPwdInput.getInputContent(), "pwd");
                    } else {
                        checkValid(mLayPwdInput.getInputContent());
                    }
                }
            }
        });

        // This must follow the lookups above, because the verify branch of renderByType uses
        // mTvTipSet and mTvInputTip.
        renderByType();
    }

    /**
     * Raises the finish event before closing. Used after a successful call and after a confirmed
     * give-up.
     */
    private void notifyFinish(boolean isSuccess) {
        EventTransManager.getInstance().setScFinishEvent();
        finish();
    }

    private void openManager() {
        //弹开键盘
        binding.layPwdInput.getEditText().setFocusable(true);
        binding.layPwdInput.getEditText().setFocusableInTouchMode(true);
        binding.layPwdInput.getEditText().requestFocus();

        //获取焦点后500ms自动弹出软键盘
        Timer timer = new Timer();
        // The task runs on the Timer's own thread after 500 ms, and cancel() then ends that timer.
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                InputMethodManager inputManager =
                        (InputMethodManager) binding.layPwdInput.getEditText().getContext().getSystemService(Context.INPUT_METHOD_SERVICE);
                if (null != inputManager) {
                    inputManager.showSoftInput(binding.layPwdInput.getEditText(), 0);
                }
                timer.cancel();
            }
        }, 500);

    }


    /**
     * Sets the labels for the mode; verify mode also hides the input tip. Update mode swaps the
     * back action for a give-up dialog that replaces initTitle's listener. A builder change only
     * reaches the toolbar once its build() result is set on the title LiveData, hence the
     * republish at the end.
     */
    private void renderByType() {
        if (mType == TYPE_SET) {
            //设置
            binding.setSafeTitle.setText("设置密码");
            binding.tvTipSet.setText("请输入新密码");
        } else if (mType == TYPE_VERIFY) {
            //验证
            mTvTipSet.setText(R.string.iot_str_please_input_cur_pwd);
            mTvInputTip.setVisibility(View.GONE);
        } else if (mType == TYPE_RESET || mType == TYPE_REST_THIRD) {
            //重置
            binding.setSafeTitle.setText("设置密码");
            binding.tvTipSet.setText("请输入新密码");
        } else if (mType == TYPE_UPDATE) {
            //更新
            binding.setSafeTitle.setText("修改密码");
            binding.tvTipSet.setText("请输入新密码");
            titleBuild.setLeftListener(new View.OnClickListener() {
                @Override
                @SensorsDataInstrumented
                public void onClick(View v) {
                    new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                            .setContent(getString(R.string.iot_str_give_up_reset_sc))
                            .setLeftText("取消")
                            .setRightText("确认")
                            .setListener(new DualClickListener<CommonDialog>() {
                                @Override
                                public void onClickLeft(CommonDialog dialog) {

                                }

                                @Override
                                public void onClickRight(CommonDialog dialog) {
                                    notifyFinish(false);
                                }
                            })
                            .build()
                            .show();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                }
            });
        }
        TitleBean titleBean = titleBuild.build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    /**
     * Non-numeric input, including null, leaves count at 1. Worked values: "3" gives a toast with
     * 2 attempts left, null gives 4, and "5" opens the locked dialog and closes the screen when it
     * is dismissed.
     */
    private void showCheckErrTip(String strCount) {
        int count = 1;
        try {
            count = Integer.valueOf(strCount);
        } catch (NumberFormatException e) {
            e.printStackTrace();
        }
        if (count == MAX_ERR_COUNT) {
            // 1 * 60 * 60 * 1000 = 3,600,000 ms, one hour, passed as a string.
            DialogUtils.showDeviceLockedDialog(this, String.valueOf(1 * 60 * 60 * 1000), new SingleClickListener<CommonDialog>() {
                @Override
                public void onClick(CommonDialog dialog) {
                    SetSafeCodeActivity.this.finish();
                }

            });
        } else {
            int num = MAX_ERR_COUNT - count;
            ToastPlus.showShort(String.format(Locale.getDefault(), getString(R.string.iot_str_error_check_count), num));
        }
    }

    private void subscribeUi() {
        // The reset result passes isSet=false and the set result passes isSet=true, so only a
        // successful set marks the stored state as having a code.
        mViewModel.getResetCodeLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onCallResult(aBoolean, false);
            }
        });
        mViewModel.getSetCodeLive().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                onCallResult(aBoolean, true);
            }
        });
        mViewModel.getSetCodeErrorLive().observe(this, new Observer<String>() {
            @Override
            public void onChanged(String errMsg) {
                if (StringCheckUtils.isValidString(errMsg)) {
                    ToastPlus.showShort(errMsg);
                }
            }
        });
        // Success relaunches in update mode with the returned code. Failure shakes the field,
        // clears it 600 ms later and reports the server's error count.
        mViewModel.getCheckScResultCodeLive().observe(this, new Observer<CheckScResult>() {
            @Override
            public void onChanged(CheckScResult result) {
                TLog.d("Iot", "isSuccess --->" + result.isSuccess());
                if (result.isSuccess()) {
                    onVerifySuccess(result.getCode());
                } else {
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            binding.layPwdInput.clearInputContent();
                        }
                    }, 600);
                    Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.iot_safe_shake);
                    mLayPwdInput.startAnimation(shake);
                    showCheckErrTip(result.getErrorCount());
                }
            }
        });
    }

    void clearText() {
        binding.layPwdInput.clearInputContent();
    }

    /**
     * Runs after the confirmation pass matches. TYPE_SET does not send the code here: it first
     * sets the safe flag to 1, and the update-flag observer in initViewModel sends loadSetSafeCode
     * once that succeeds. TYPE_VERIFY does nothing.
     */
    public void finishreset() {
        String password = mLayPwdInput.getInputContent();
        if (mType == TYPE_UPDATE) {
            mViewModel.loadUpdateSafeCode(password,mOldCode);
        } else if (mType == TYPE_RESET) {
            mViewModel.loadResetSafeCode(password, mVerifyCode, mPhone);
        }else if (mType == TYPE_REST_THIRD){
            mViewModel.loadThRestSafeCode(password,mQuestions);
        }else if (mType == TYPE_SET) {
            mViewModel.setSafeFlag(1);
        }

    }

    @Override
    protected int getLayoutId() {
        return R.layout.iot_activity_set_safe_code;
    }

    @Override
    protected void initBinding() {

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // Offsets the background below the status bar plus a 44 dp toolbar.
        FrameLayout.LayoutParams lp = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        lp.topMargin = BarUtils.getStatusBarHeight() + AutoSizeUtils.dp2px(this,44);
        binding.setSafeBg.setLayoutParams(lp);
        titleBuild = TitleBean.Build.newBuild()
                .setTitleColor(0xFF4A4A4A)
                .setBgColor(Color.WHITE)
                .setViewLineVisibility(View.GONE)
                .setLeftDrawableId(R.drawable.iot_back_icon)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                });
        TitleBean titleBean = titleBuild.build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // The ViewModel is scoped to the activity and initialised before any observer is attached.
        mViewModel = getActivityViewModelProvider().get(SafeViewModel.class);
        mViewModel.init(this);
        mViewModel.getUpdateFlag().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                //修改安全状态成功后再设置安全码
                String password = mLayPwdInput.getInputContent();
                if (aBoolean){
                    mViewModel.loadSetSafeCode(password, mQuestions);
                }else {
                    ToastPlus.showShort("安全码设置失败");
                }
            }
        });
        // Any emission, whatever its value, clears the input after 600 ms and shows the network
        // tip.
        mViewModel.getNetError().observe(this, new Observer<Boolean>() {
            @Override
            public void onChanged(Boolean aBoolean) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        binding.layPwdInput.clearInputContent();
                    }
                }, 600);
                binding.tvErrorTip.setText("网络异常，请稍后再试");
                binding.tvErrorTip.setVisibility(View.VISIBLE);
            }
        });

        subscribeUi();
    }


    @Override
    protected void loadData() {
        initView();
        // The keyboard is opened only when the device is connected; otherwise the base class's
        // error state is shown.
        if (NetworkUtils.isConnected()) {
            showSuccess();
            openManager();
        } else {
            showError();
        }
    }

    @Override
    public void onBackPressed() {
        // Verify mode and unknown types leave at once. The other modes ask first: confirming goes
        // through notifyFinish, and cancelling keeps the screen.
        int type = mType;
        String content;
        if (type == TYPE_SET) {
            content = getString(R.string.iot_str_give_up_set_sc);
        } else if (type == TYPE_RESET || type == TYPE_UPDATE || type == TYPE_REST_THIRD) {
            content = getString(R.string.iot_str_give_up_reset_sc);
        } else {
            super.onBackPressed();
            return;
        }
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setContent(content)
                .setLeftText("取消")
                .setRightText("确认")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {

                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        notifyFinish(false);
                    }
                })
                .build()
                .show();
    }

    /**
     * On success, TYPE_SET picks a destination by enter. Cases 1 and default open SafeSetActivity.
     * Case 2 always notifies and opens it only when a fingerprint is available. Case 3 only
     * notifies. Case 5 opens SafeSetActivity when a fingerprint is available, otherwise
     * SafeLockSettingActivity with deviceId.
     */
    public void onCallResult(boolean isSuccess, boolean isSet) {
        if (isSuccess) {
            int type = mType;
            if (type == TYPE_SET) {
                ToastPlus.showShort(R.string.iot_str_sc_set_success);
                switch (enter) {
                    case 1:
                        //默认
                        Intent set = new Intent(this, SafeSetActivity.class);
                        startActivity(set);
                        finish();
                        break;
                    case 2:
                        if (SafeHelper.checkFingerprint(this)) {
                            Intent intent = new Intent(this, SafeSetActivity.class);
                            EventTransManager.getInstance().safeSetNotify();
                            EventTransManager.getInstance().onFinishRnPage();
                            startActivity(intent);
                        }else {
                            EventTransManager.getInstance().safeSetNotify();
                        }
                        finish();
                        break;
                    case 3:
                        EventTransManager.getInstance().safeSetNotify();
                        finish();
                        break;
                    case 5:
                        if (SafeHelper.checkFingerprint(this)) {
                            EventTransManager.getInstance().safeSetNotify();
                            EventTransManager.getInstance().onFinishRnPage();
                            Intent safeIntent = new Intent(this, SafeSetActivity.class);
                            startActivity(safeIntent);
                        }else {
                            //直接跳转到安全设置界面
                            Intent safeIntent = new Intent(this, SafeLockSettingActivity.class);
                            safeIntent.putExtra("cur_device", deviceId);
                            startActivity(safeIntent);
                            finish();
                        }
                        break;
                    default:
                        Intent set1 = new Intent(this, SafeSetActivity.class);
                        startActivity(set1);
                        finish();
                        break;
                }
            } else if (type == TYPE_UPDATE) {
                ToastPlus.showShort(R.string.iot_str_sc_modify_success);
            } else if (type == TYPE_RESET || type == TYPE_REST_THIRD) {
                //重置都需要下线指纹
                SafeHelper.setFingerChoose(false);
                EventTransManager.getInstance().safeResetNotify();
                ToastPlus.showShort(R.string.iot_str_sc_reset_success);
            }
            // isSet marks the stored MQTT and safe info as having a code before the screen is
            // closed; a missing MQTT record is only logged.
            if (isSet){
                //先更换状态
                MqttInfo mqttInfo = DeviceInfoHelper.getInstance().getMqttInfo();
                if (mqttInfo != null) {
                    mqttInfo.setHaveSC("1");
                    DeviceInfoHelper.getInstance().saveMqttInfo(mqttInfo);
                } else {
                    TLog.w("SetSafe", "mmkv mqtt info is null");
                }
                SafeInfo safeInfo = DeviceInfoHelper.getInstance().getSafeInfo();
                if (safeInfo != null) {
                    safeInfo.setSecurityFlag(1);
                    DeviceInfoHelper.getInstance().saveSafeInfo(safeInfo);
                }
            }
            notifyFinish(true);
        } else {
            int type = mType;
            if (type == TYPE_SET) {
                //失败，清空安全码状态，改回未设置状态
                mViewModel.setSafeFlag(0);
                ToastPlus.showShort("安全码设置失败");
            } else if (type == TYPE_UPDATE) {
            } else if (type == TYPE_RESET || type == TYPE_REST_THIRD) {
                ToastPlus.showShort("安全码重置失败");
            }
        }
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        String password = mLayPwdInput.getInputContent();
        // Sends the current input straight away. Unlike finishreset, TYPE_SET calls
        // loadSetSafeCode directly here, without setting the flag first.
        if (mType == TYPE_UPDATE) {
            mViewModel.loadUpdateSafeCode(password,mOldCode);
        } else if (mType == TYPE_RESET) {
            mViewModel.loadResetSafeCode(password, mVerifyCode, mPhone);
        } else if (mType == TYPE_REST_THIRD){
            mViewModel.loadThRestSafeCode(password,mQuestions);
        }else if (mType == TYPE_SET) {
            mViewModel.loadSetSafeCode(password, mQuestions);
        }

        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public void onFirstCheckFail() {
        // The clear runs 600 ms after the shake starts, not at once.
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layPwdInput.clearInputContent();
            }
        }, 600);
        Animation shake = AnimationUtils.loadAnimation(getApplicationContext(), R.anim.iot_safe_shake);
        mLayPwdInput.startAnimation(shake);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // These fields are re-read when an existing instance receives a new Intent, with fallbacks
        // of 0 for type and 1 for enter. mQuestions and the rendered views are left unchanged.
        mType = intent.getIntExtra(KEY_FOR_WHAT, 0);
        mOldCode = intent.getStringExtra(KEY_OLD_CODE);
        mPhone = intent.getStringExtra(KEY_PHONE);
        mVerifyCode = intent.getStringExtra(KEY_VERIFY_CODE);
        enter = intent.getIntExtra("enter", 1);
        deviceId = intent.getStringExtra("deviceId");
    }

    public void onSecondCheckDone() {
        finishreset();
    }

    public void onVerifySuccess(String oldCode) {
        // Built without a context, and finish() then closes this verify-mode instance so the
        // update-mode one replaces it.
        TclRouter.getInstance().build("/iot/set_safe_code")
                .withString(KEY_OLD_CODE, oldCode)
                .withInt(KEY_FOR_WHAT, SetSafeCodeActivity.TYPE_UPDATE)
                .navigation();
        finish();
    }

    public void showTip(int resId) {
        ToastPlus.showShort(resId);
    }

    /**
     * Restores the first-pass labels and clears the input after 600 ms; firstCheck is not reset
     * here.
     */
    public void toFirstCheck() {
        mBtnComplete.setVisibility(View.GONE);
        mTvInputTip.setVisibility(View.GONE);
        mTvTipSet.setText(R.string.iot_str_please_set_6code);
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layPwdInput.clearInputContent();
            }
        }, 600);
    }

    public void toSecondCheck() {
        mBtnComplete.setVisibility(View.GONE);
        mTvInputTip.setVisibility(View.GONE);
        binding.setSafeTitle.setText("确认密码");
        binding.tvTipSet.setText("请再次输入密码");
        // Disables the complete button along with hiding it.
        mBtnComplete.setEnabled(false);
        // The keyboard is hidden now, and 600 ms later the input is cleared and openManager
        // refocuses it and shows it again.
        closeManagers();
        handler.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.layPwdInput.clearInputContent();
                openManager();
            }
        }, 600);
    }
}
