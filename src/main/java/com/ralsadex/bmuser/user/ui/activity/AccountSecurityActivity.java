/*
 * Manages the account security page, whose main part is the WeChat and QQ binding switches. Stored
 * flags decide whether the switches show, and a bind-state query sets their checked state and
 * masked nicknames. A tap on an unchecked switch starts a bind: QQ login or a WeChat info fetch,
 * then the matching bind page. A tap on a checked switch asks to confirm unbinding, or runs
 * AccountManager when no account is cached. The bind pages report back through result codes in
 * onActivityResult. SecurityHandler opens the phone, safe-center and cancellation pages.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.bindphone.BindPhoneNumberActivity;
import com.obbebex.cancel.CancelAccountActivity;
import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmdialog.comm.CommonDialog;
import com.ralsadex.bmdialog.comm.DualClickListener;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.AccountSecurityActivityBinding;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.bean.ThirdBindBean;
import com.ralsadex.libaccount.bean.ThirdInfo;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.openapi.WeChatOpenApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.libmmkv.AppMmkv;
import com.ralsadex.libmmkv.Mmkv;
import com.ralsadex.librouter.TclRouter;

import dispatch.PageTarget;
import page.PageTitle;
import qqlogin.QQInfoBean;
import qqlogin.QQLogin;

@PageTitle("账号安全")
@Route(path = "/my/accountSecurity")
public class AccountSecurityActivity extends BaseDataBindingActivity<AccountSecurityActivityBinding> {

    /**
     * App-scoped view model shared with other pages and assigned in initViewModel. Its cached
     * account supplies the access token for both the bind query and the unbind calls.
     */
    private UserInfoViewModel userInfoViewModel;
    /**
     * QQ login helper. It is set up with the configured QQ app id and this activity, and later
     * receives forwarded activity results.
     */
    private QQLogin mQqManager;
    private final String TAG = "AccountSecurityActivity";

    public static void show(Context context) {
        Intent intent = new Intent(context, AccountSecurityActivity.class);
        context.startActivity(intent);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_account_security;
    }

    @Override
    protected void initBinding() {
        binding.setHandler(new SecurityHandler());
        mQqManager = new QQLogin();
        String appId = AccountBuilder.getInstance().getConfig().getQqAppId();
        // The helper needs the QQ app id from the account config before login can run.
        mQqManager.init(AccountSecurityActivity.this, appId);
        mQqManager.setCallback(new QQLogin.LoginCallback() {
            @Override
            public void onSuccess(QQInfoBean qqInfoBean) {
                // A successful QQ login opens the QQ bind page with the nickname, openId and
                // accessToken. That page's result code later updates the QQ switch.
                BindQQActivity.show(AccountSecurityActivity.this, 1, qqInfoBean.nickname, qqInfoBean.getQqTokenInfo().openId, qqInfoBean.getQqTokenInfo().accessToken);
            }

            @Override
            public void onError(String errorInfo) {
                ToastPlus.showShort(errorInfo);
            }
        });

        // isSwitchOn is the switch state the listener gets. Off starts a QQ login to bind. On with
        // a cached account asks to confirm unbinding. On with no cached account hands the page to
        // AccountManager's execute and runs the result.
        binding.customQq.setSwitchClickListener(isSwitchOn -> {
            if (!isSwitchOn) {
                mQqManager.login(AccountSecurityActivity.this, "ACME_APP");
            } else if (userInfoViewModel.getAccountLiveData().getValue() != null) {
                showQQUnbindDialog();
            }else {
                AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();
            }
        });

        binding.customWechat.setSwitchClickListener(isSwitchOn -> {
            if (!isSwitchOn) {
                // WeChat binding first fetches the user's WeChat info. Only on success does it
                // open the WeChat bind page with the nickname, and an error only shows its
                // message.
                AccountBuilder.getInstance().getApi(WeChatOpenApi.class).fetchWeChatInfo(AccountSecurityActivity.this, new TclResult.TclApiCallback<ThirdInfo, TclError>() {
                    @Override
                    public void onError(TclError error) {
                        ToastPlus.showShort(error.message);
                    }

                    @Override
                    public void onSucceed(ThirdInfo thirdInfo) {
                        BindWechatActivity.show(AccountSecurityActivity.this, 1, thirdInfo.nickName);
                    }
                });
            } else if (userInfoViewModel.getAccountLiveData().getValue() != null) {
                showWechatUnbindDialog();
            }else {
                AccountManager.getInstance().execute(new PageTarget(binding.getRoot())).run();
            }
        });
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        TitleBean titleBean = TitleBean.Build.newBuild()
                .setMainTitle(getResources().getString(R.string.account_security))
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                    SensorsDataAutoTrackHelper.trackViewOnClick(v);
                })
                .build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);
    }

    @Override
    protected void initViewModel() {
        // Taken from the app-level provider, so account data is the same instance other screens
        // update.
        userInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
    }

    @Override
    protected void loadData() {

        // Both flags default to true when unset, so the bind section shows unless a flag was
        // stored as false.
        Mmkv mmkv = AppMmkv.get("open_wechat", true);
        //是否开启第三方登录
        if (mmkv.getBool("wechat_login_open", true)) {
            // Either flag alone makes the section header and container visible. Each switch shows
            // only when its own flag is set.
            binding.tvBind.setVisibility(View.VISIBLE);
            binding.customWechat.setVisibility(View.VISIBLE);
            binding.llBindCustom.setVisibility(View.VISIBLE);
        }
        if (mmkv.getBool("qq_login_open", true)) {
            binding.tvBind.setVisibility(View.VISIBLE);
            binding.customQq.setVisibility(View.VISIBLE);
            binding.llBindCustom.setVisibility(View.VISIBLE);
        }
        // The page is marked loaded before the bind query returns, so the switches show their
        // layout defaults until it answers.
        showSuccess();
        // The query runs only when both the account and its user info are cached. Otherwise both
        // switches keep their defaults.
        if (userInfoViewModel.getAccountLiveData().getValue() != null &&
            userInfoViewModel.getAccountLiveData().getValue().getUserInfo() != null) {
            // 查询第三方绑定信息
            AccountBuilder.getInstance().getApi(AccountApi.class).
                    queryThirdBind(userInfoViewModel.getAccountLiveData().getValue().accessToken, new TclResult.TclApiCallback<ThirdBindBean, TclError>() {
                        @Override
                        public void onError(TclError tclError) {
                            // A failed query unchecks the WeChat switch only and leaves the QQ
                            // switch as it was.
                            binding.customWechat.setCheck(false);
                        }

                        @Override
                        public void onSucceed(ThirdBindBean thirdBindBean) {
                            // 绑定微信
                            if (thirdBindBean.isBindWx() && thirdBindBean.weChatInfo() != null) {
                                binding.customWechat.setCheck(true);
                                binding.customWechat.setDesc(hintName(thirdBindBean.weChatInfo().thirdPartyNickname));
                            } else {
                                binding.customWechat.setDesc("");
                                binding.customWechat.setCheck(false);
                            }
                            // 绑定QQ
                            if (thirdBindBean.isBindQQ() && thirdBindBean.qqInfo() != null) {
                                binding.customQq.setCheck(true);
                                binding.customQq.setDesc(hintName(thirdBindBean.qqInfo().thirdPartyNickname));
                            } else {
                                binding.customQq.setDesc("");
                                binding.customQq.setCheck(false);
                            }
                        }
                    });
        }
    }

    /**
     * Masks a nickname to its first character plus "***", so "Alice" becomes "A***". Null or empty
     * input gives "", which clears the description.
     */
    private String hintName(String str) {
        if (TextUtils.isEmpty(str)) {
            return "";
        }
        return str.charAt(0) + "***";
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only request code 11101 is passed to the QQ helper, while the result-code checks below
        // run for every result.
        if (mQqManager != null && requestCode == 11101) {
            mQqManager.onActivityResult(requestCode, resultCode, data);
        }
        // Result codes from the bind pages: 1100 and 1102 mark WeChat and QQ as bound, with the
        // masked name when data is present. 1101 and 1103 clear the name and uncheck the switch.
        if (resultCode == 1100) {
            // 绑定微信成功
            if (data != null) {
                String wechatName = data.getStringExtra("wechatName");
                binding.customWechat.setDesc(hintName(wechatName));
            }
            binding.customWechat.setCheck(true);
        } else if (resultCode == 1101) {
            binding.customWechat.setDesc("");
            binding.customWechat.setCheck(false);
        } else if (resultCode == 1102) {
            // 绑定QQ成功
            if (data != null) {
                binding.customQq.setDesc(hintName(data.getStringExtra("qq_nickname")));
            }
            binding.customQq.setCheck(true);
        } else if (resultCode == 1103) {
            binding.customQq.setDesc("");
            binding.customQq.setCheck(false);
        }
    }

    public class SecurityHandler {

        public void onUnbindPhoneClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            // Opens the password reset page with the phone from the cached user info. Nothing
            // happens if that info or its data is missing.
            TclMnUserInfo tclMnUserInfo = userInfoViewModel.getuserinfolivedata().getValue();
            if (tclMnUserInfo != null && tclMnUserInfo.data != null) {
                AccountBuilder.getInstance().getApi(PageOpenApi.class).startResetPwdPage(tclMnUserInfo.data.phone);
            }
        }

        public void onBindPhoneClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            BindPhoneNumberActivity.show(AccountSecurityActivity.this);

        }

        public void onSafeCenterClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            SafeCenterActivity.show(AccountSecurityActivity.this);
        }

        public void onCancelAccountClick(View view) {
            if (ClickUtils.isFastClick()) {
                return;
            }
            showLogoutAccountTipDialog();

        }
    }


    /**
     * Routes to the cancellation page with CancelAccountActivity.PAGE_FIRST as the start type. No
     * tip dialog is shown here despite the method name.
     */
    private void showLogoutAccountTipDialog() {
        TclRouter.getInstance().build("/account/cancellationAccount")
                .withInt(CancelAccountActivity.EXTRA_CANCELLATION_TYPE, CancelAccountActivity.PAGE_FIRST)
                .navigation(this);


    }

    private void showQQUnbindDialog() {
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setTitle("确认解绑")
                .setContent("解绑后需要重新绑定QQ，才能用QQ登录。")
                .setLeftText("取消")
                .setRightText("继续解绑")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        // Cancelling puts the switch back to checked, because the account stays
                        // bound.
                        binding.customQq.setCheck(true);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // QQ unbinding sends type "2" with the cached access token. A failure
                        // re-checks the switch and toasts the error, while success clears the name
                        // and unchecks it.
                        AccountBuilder.getInstance().getApi(AccountApi.class)
                                .unbindThird("2", userInfoViewModel.getAccountLiveData().getValue().accessToken, new TclResult.UnBindThirdCallback() {
                                    @Override
                                    public void onError(TclError tclError) {
                                        ToastPlus.showShort(tclError.message);
                                        binding.customQq.setCheck(true);
                                    }

                                    @Override
                                    public void onSucceed() {
                                        ToastPlus.showShort("解绑成功");
                                        binding.customQq.setDesc("");
                                        binding.customQq.setCheck(false);
                                    }
                                });
                    }
                })
                .build().show();
    }

    private void showWechatUnbindDialog() {
        new CommonDialog.HorizontalOptionBuilder(getSupportFragmentManager())
                .setTitle("确认解绑")
                .setContent("解绑后需要重新绑定微信，才能用微信登录。")
                .setLeftText("取消")
                .setRightText("继续解绑")
                .setListener(new DualClickListener<CommonDialog>() {
                    @Override
                    public void onClickLeft(CommonDialog dialog) {
                        binding.customWechat.setCheck(true);
                    }

                    @Override
                    public void onClickRight(CommonDialog dialog) {
                        // Same flow as the QQ unbind, but with type "3" and the WeChat switch. The
                        // switch changes only in these callbacks, after the server answers.
                        AccountBuilder.getInstance().getApi(AccountApi.class)
                                .unbindThird("3", userInfoViewModel.getAccountLiveData().getValue().accessToken, new TclResult.UnBindThirdCallback() {
                                    @Override
                                    public void onError(TclError tclError) {
                                        ToastPlus.showShort(tclError.message);
                                        binding.customWechat.setCheck(true);
                                    }

                                    @Override
                                    public void onSucceed() {
                                        ToastPlus.showShort("解绑成功");
                                        binding.customWechat.setDesc("");
                                        binding.customWechat.setCheck(false);
                                    }
                                });
                    }
                })
                .build().show();
    }

}
