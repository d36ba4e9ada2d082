/*
 * Lets a signed-in user replace the phone number bound to their account. The current number comes
 * from the user info held by UserInfoViewModel; the user types a new number, requests an SMS code,
 * and enters a 4-character code. The send-code button runs a 60-second countdown whose label also
 * marks its state, while text watchers enable the buttons as the fields change. A successful
 * changeBindPhone call writes the new number into the cached user info, SpUtil and AccountManager,
 * then closes the screen; SMS code errors show an inline warning.
 */
package com.obbebex.bindphone;

import android.content.Context;
import android.content.Intent;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import com.blankj.utilcode.util.RegexUtils;
import com.obbebex.R;
import com.obbebex.databinding.BindPhoneNumberActivityBinding;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.obbebex.viewmodel.AccountManager;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmcomm.utils.PhoneUtils;
import com.ralsadex.libaccount.bean.ChangeResult;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.utils.SpUtil;
import com.ralsadex.libbaseui.toast.ToastPlus;

import page.PageTitle;

import java.util.Objects;

/**
 * The send-code button's label doubles as state: only the idle text 获取验证码 lets
 * verificationCodeClickable return true, and any countdown text such as 42 s makes it false.
 */
@PageTitle(value = "绑定手机页")
public class BindPhoneNumberActivity extends BaseDataBindingActivity<BindPhoneNumberActivityBinding> {
    private UserInfoViewModel mUserInfoViewModel;


    /**
     * At most one countdown is kept here; startTimer replaces it and onDestroy cancels it.
     */
    private CountDownTimer timer;

    public static void show(Context context) {
        Intent intent = new Intent(context, BindPhoneNumberActivity.class);
        context.startActivity(intent);
    }

    /**
     * When fiveLock or fourPrompts is true, the error's message is replaced with a fixed warning;
     * otherwise the message received is shown as is.
     */
    private void showSmsCodeCount(TclError.SmsCodeError error) {
        if (error.fiveLock()) {
            error.message = "验证码错误已达5次！\n" +
                    "账号已冻结，请于10分钟后再试";
        } else if (error.fourPrompts()) {
            error.message = "验证码已错误 4次,若错误 5次，请 10分钟后重试";
        }
        binding.tvRepeatTip.setText(error.message);
        binding.tvRepeatTip.setVisibility(View.VISIBLE);
    }

    private void startTimer() {
        // Calling onFinish before cancel resets the label and may re-enable the button from the
        // old timer; the new countdown disables it again just below.
        if (timer != null) {
            timer.onFinish();
            timer.cancel();
        }
        binding.tvGetVerificationCode.setText("60");
        timer = new CountDownTimer(60 * 1000, 1000) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Integer division truncates, so 45,300 ms left shows as 45 s.
                binding.tvGetVerificationCode.setText(millisUntilFinished / 1000 + " s");
            }

            @Override
            public void onFinish() {
                // The button is re-enabled only if the field still holds an 11-character exact
                // mobile number; otherwise it stays disabled until the phone watcher runs again.
                if (binding.etPhoneNumber.getText().toString().length() == 11
                        && RegexUtils.isMobileExact(binding.etPhoneNumber.getText())) {
                    binding.tvGetVerificationCode.setEnabled(true);
                }
                // Restoring the idle label is what lets verificationCodeClickable pass again.
                binding.tvGetVerificationCode.setText("获取验证码");
            }
        };
        binding.tvGetVerificationCode.setEnabled(false);
        timer.start();
    }

    private boolean verificationCodeClickable() {
        return "获取验证码".equals(binding.tvGetVerificationCode.getText().toString())
                && binding.etPhoneNumber.getText().toString().length() == 11
                && RegexUtils.isMobileExact(binding.etPhoneNumber.getText());
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_bind_phone_number;
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new ClickHandler());
        binding.etPhoneNumber.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The enabled check also requires the idle label, so typing during a countdown
                // keeps the button disabled.
                binding.tvGetVerificationCode.setTextColor(getResources().getColor(RegexUtils.isMobileExact(s) && s.length() > 0 ? R.color.color_default_theme : R.color.color_default_theme_40));
                binding.tvGetVerificationCode.setEnabled(verificationCodeClickable());
                // Confirm needs exactly 4 characters in the code field and 11 in the phone field;
                // only lengths are compared here, so 11 digits plus a 4-digit code enable it.
                binding.btnConfirm.setEnabled(binding.etVerificationCode.getText().length() == 4 && s.length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etVerificationCode.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // This is the same rule as in the phone watcher, so whichever field changes last
                // decides the button's state.
                binding.btnConfirm.setEnabled(s.length() == 4 && binding.etPhoneNumber.getText().toString().length() == 11);
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    protected void initTitle() {       // 设置标题
        // The base title setup runs first, and this titleBean then replaces the value in the
        // toolbar view model.
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("换绑手机号")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        // If no user info is cached, the old-number field is left untouched.
        if (mUserInfoViewModel.getuserinfolivedata().getValue() != null) {
            TclMnUserInfo userInfo = (TclMnUserInfo) mUserInfoViewModel.getuserinfolivedata().getValue();
            Objects.requireNonNull(userInfo);
            if (userInfo.data != null) {
                String phone = userInfo.data.phone;
                // An 11-character number goes through PhoneUtils.formatPhone; any other value,
                // including null, is shown raw.
                if (phone != null&&phone.length() == 11) {
                    binding.tvOldPhone.setText(PhoneUtils.formatPhone(phone));
                } else {
                    binding.tvOldPhone.setText(phone);
                }
            }
        }
    }

    @Override
    protected void loadData() {
        // No request is made here; the page is marked loaded straight away.
        showSuccess();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancelling stops onTick and onFinish from touching the binding after the screen is
        // destroyed.
        if (timer != null) {
            timer.cancel();
        }
    }

    public class ClickHandler {
        public void onConfirmClick(View view) {
            // Nothing happens without cached user info and its data, because the old number sent
            // to the server comes from there.
            if (mUserInfoViewModel.getuserinfolivedata().getValue() != null
                    && ((TclMnUserInfo) mUserInfoViewModel.getuserinfolivedata().getValue()).data != null) {
                // The new number is captured before the request, so onSucceed stores exactly the
                // value that was sent.
                String newPhone = binding.etPhoneNumber.getText().toString();
                showSubmitDialog("加载中");
                AccountBuilder.getInstance()
                        .getApi(AccountApi.class)
                        .changeBindPhone(((TclMnUserInfo) mUserInfoViewModel.getuserinfolivedata().getValue()).data.phone, newPhone, binding.etVerificationCode.getText().toString(), new TclResult.TclApiCallback<ChangeResult, TclError>() {
                            @Override
                            public void onError(TclError error) {
                                // Both callbacks hide the loading dialog before doing anything
                                // else.
                                hiddenSubmitDialog();
                                // Any other error type closes the dialog and shows its message
                                // in a toast.
                                if (error instanceof TclError.SmsCodeError) {
                                    showSmsCodeCount((TclError.SmsCodeError) error);
                                } else {
                                    ToastPlus.showShort(error.message);
                                }
                            }

                            @Override
                            public void onSucceed(ChangeResult result) {
                                hiddenSubmitDialog();
                                // A success clears any warning left by an earlier wrong code.
                                binding.tvRepeatTip.setVisibility(View.GONE);
                                ((TclMnUserInfo) mUserInfoViewModel.getuserinfolivedata().getValue()).data.phone = newPhone;
                                // The in-memory user info is updated first, then the stored phone
                                // and the saved user info, so all three hold the new number.
                                SpUtil.getInstance().savePhone(newPhone);
                                AccountManager.getInstance().saveUserInfoAsync((TclMnUserInfo) mUserInfoViewModel.getuserinfolivedata().getValue());

                                ToastPlus.showShort("绑定手机号成功");
                                finish();
                            }
                        });
            }
        }

        public void onSendCodeClick(View view) {
            // The countdown starts before the request. If sending fails, onError re-enables the
            // button while the countdown keeps running, and another tap restarts it through
            // startTimer.
            startTimer();
            AccountBuilder.getInstance()
                    .getApi(AccountApi.class)
                    .sendSmsCode(binding.etPhoneNumber.getText().toString(), "CHANGE_BIND", new TclResult.SmsCodeCallback() {
                        @Override
                        public void onError(TclError error) {
                            binding.tvGetVerificationCode.setEnabled(true);
                            ToastPlus.showShort(error.message);
                        }

                        @Override
                        public void onSucceed(SmsCodeBean result) {
                        }
                    });
        }
    }
}
