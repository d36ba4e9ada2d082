/*
 * Lets a signed-in user change their password or start the forgot-password flow. The activity acts
 * as its own checkbox and text listener: each eye toggle switches one field's input type, and
 * every text change re-evaluates whether the confirm button is enabled. PasswordClickHandler,
 * bound into the layout, validates the three fields and sends MD5 digests of the old and new
 * passwords with the current access token. On success it sets the page state and runs the
 * AccountManager step on this page's root view. The recovery path first sends an SMS code to the
 * stored phone and only then opens the account library's forgot-password page.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.CompoundButton;

import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.PasswordManagerActivityBinding;
import com.ralsadex.libaccount.bean.ResetPwdBody;
import com.ralsadex.libaccount.bean.SmsCodeBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.utils.MatchUtil;
import com.ralsadex.libaccount.utils.Md5Util;
import com.ralsadex.libbaseui.toast.ToastPlus;

import dispatch.PageTarget;

import page.PageTitle;

@PageTitle("密码管理")
public class PasswordManagerActivity extends BaseDataBindingActivity<PasswordManagerActivityBinding> implements CompoundButton.OnCheckedChangeListener, TextWatcher {

    public static void show(Context context) {
        context.startActivity(new Intent(context, PasswordManagerActivity.class));
    }

    /**
     * App-scoped view model, so the user info and account data come from wherever they were
     * loaded; this screen never fetches them.
     */
    private UserInfoViewModel mViewModel;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_password_manager;
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new PasswordClickHandler());
        binding.ivOldPassword.setOnCheckedChangeListener(this);
        binding.ivNewPassword.setOnCheckedChangeListener(this);
        binding.ivConfirmPasswrod.setOnCheckedChangeListener(this);
        binding.etOldPassword.addTextChangedListener(this);
        binding.etNewPassword.addTextChangedListener(this);
        binding.etConfirmPasswrod.addTextChangedListener(this);

    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle("密码管理")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> onBackPressed())
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        mViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
        // An 11-digit phone is split 3-4-4, e.g. 12345678901 becomes 123 4567 8901. Other lengths
        // are shown as they are, and a null phone prints as the text null.
        if (mViewModel.getuserinfolivedata().getValue() != null && mViewModel.getuserinfolivedata().getValue().data != null) {
            String phone = mViewModel.getuserinfolivedata().getValue().data.phone;
            if (phone != null && phone.length() == 11) {
                binding.tvCurrentAccount.setText("当前账号：" + phone.substring(0, 3) + " " + phone.substring(3, 7) + " " + phone.substring(7));
            } else {
                binding.tvCurrentAccount.setText("当前账号：" + phone);
            }
        }
    }

    @Override
    protected void loadData() {
        // There is nothing to fetch, so the page is marked ready immediately.
        showSuccess();
    }

    /**
     * Required by TextWatcher; only onTextChanged does any work.
     */
    @Override
    public void afterTextChanged(Editable s) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    @SensorsDataInstrumented
    public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
        // A checked toggle sets 128 and an unchecked one sets 129 on its matching field. Any other
        // view id changes nothing but is still reported to analytics below.
        if (buttonView.getId() == R.id.iv_old_password) {
            binding.etOldPassword.setInputType(isChecked ? 128 : 129);
        } else if (buttonView.getId() == R.id.iv_new_password) {
            binding.etNewPassword.setInputType(isChecked ? 128 : 129);
        } else if (buttonView.getId() == R.id.iv_confirm_passwrod) {
            binding.etConfirmPasswrod.setInputType(isChecked ? 128 : 129);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(buttonView);
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        buttonEnable();
    }

    /**
     * The locals oldPassword and phoneNumber hold the trimmed new and confirm values. The button
     * is enabled once both reach 8 characters, e.g. abcd1234 with abc keeps it disabled. The
     * old-password field is not checked here, so the click handler still tests it for emptiness.
     */
    public void buttonEnable() {
        String oldPassword = binding.etNewPassword.getText().toString().trim();
        String phoneNumber = binding.etConfirmPasswrod.getText().toString().trim();
        if (oldPassword.length() < 8 || phoneNumber.length() < 8) {
            binding.btnConfirm.setEnabled(false);
        } else {
            binding.btnConfirm.setEnabled(true);
        }
    }

    public class PasswordClickHandler {
        public void onResetPasswordClick(View view) {
            // Does nothing until account data is present, because the request needs its access
            // token.
            if (mViewModel.getAccountLiveData().getValue() != null) {
                String oldPwd = binding.etOldPassword.getText().toString().trim();
                String newPwd = binding.etNewPassword.getText().toString().trim();
                String confirmPwd = binding.etConfirmPasswrod.getText().toString().trim();
                if (TextUtils.isEmpty(oldPwd) || TextUtils.isEmpty(newPwd) || TextUtils.isEmpty(confirmPwd)) {
                    ToastPlus.showShort("密码不能为空");
                } else {
                    // Checks run in order and stop at the first failure, each with its own toast:
                    // reusing the old password, a confirmation mismatch, then MatchUtil's password
                    // rule.
                    if (oldPwd.equals(newPwd)) {
                        ToastPlus.showShort("不能与旧密码一致");
                        return;
                    }

                    if (!newPwd.equals(confirmPwd)) {
                        ToastPlus.showShort("两次密码不一致");
                        return;
                    }

                    if (!MatchUtil.pwdMatch(newPwd)) {
                        ToastPlus.showShort("密码必须8-16位，包含数字与字母");
                        return;
                    }
                    //修改密码
                    ResetPwdBody resetPwdBody = new ResetPwdBody();
                    resetPwdBody.canSame = "Y";
                    //是否加密
                    resetPwdBody.isPwdMd5 = "Y";
                    //是否返回token
                    resetPwdBody.returnToken = "Y";
                    //新密码 Md5之后传输
                    resetPwdBody.newPassword = Md5Util.getStringMD5(newPwd);
                    //旧密码 Md5之后传输
                    resetPwdBody.password = Md5Util.getStringMD5(oldPwd);
                    // Read again from the account LiveData, which was found non-null at the top of
                    // this method.
                    resetPwdBody.token = mViewModel.getAccountLiveData().getValue().accessToken;

                    // Both passwords were hashed above, so the request carries only their MD5
                    // digests.
                    AccountBuilder.getInstance().getApi(AccountApi.class).resetPassword(resetPwdBody, new TclResult.TclApiCallback<TclAccessInfo, TclError>() {
                        @Override
                        public void onError(TclError errorMsg) {
                            ToastPlus.showShort(errorMsg.message);
                        }

                        @Override
                        public void onSucceed(TclAccessInfo accessInfo) {
                            ToastPlus.showShort("重置密码成功");
                            // On success the page state is set to 1002 and the AccountManager
                            // action for this page's root view is run.
                            pageStateViewModel.getPageStateLiveData().setValue(1002);
                            AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();

                        }
                    });


                }
            }
        }

        public void onFindPasswordClick(View view) {
            // Stops silently when the user info or its data is missing, since the SMS needs the
            // stored phone.
            if (mViewModel.getuserinfolivedata().getValue() == null || mViewModel.getuserinfolivedata().getValue().data == null) {
                return;
            }
            String phoneNumber = mViewModel.getuserinfolivedata().getValue().data.phone;
            //发送短信成功之后，进行跳转，
            AccountBuilder.getInstance().getApi(AccountApi.class).sendSmsCode(phoneNumber,
                    "FIND_PASSWORD", new TclResult.SmsCodeCallback() {
                        @Override
                        public void onError(TclError errorMsg) {
                            ToastPlus.showShort(errorMsg.message);
                        }

                        @Override
                        public void onSucceed(SmsCodeBean smsCodeBean) {
                            //发送成功之后，调起忘记密码界面
                            AccountBuilder.getInstance().getApi(PageOpenApi.class).startForgetPwdPage(PasswordManagerActivity.this, phoneNumber, new TclResult.LoginCallback() {
                                @Override
                                public void onError(TclError errorMsg) {
                                    ToastPlus.showShort(errorMsg.message);
                                }

                                @Override
                                public void onSucceed(TclAccessInfo accessInfo) {
                                    // A reset completed in that page ends the same way as a direct
                                    // change: same page state, same AccountManager action.
                                    pageStateViewModel.getPageStateLiveData().setValue(1002);
                                    AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();
                                }
                            });
                        }
                    });

        }

    }
}
