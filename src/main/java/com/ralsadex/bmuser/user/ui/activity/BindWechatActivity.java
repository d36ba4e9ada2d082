/*
 * Screen that links a WeChat identity to the signed-in account in two chained network steps. show
 * passes only the WeChat name. On confirm, WeChatOpenApi.requestWeChatAuth is asked for an open
 * id, and AccountApi.loginThird is called only after that succeeds, with the open id and the
 * account's access token but no third-party token. A successful bind finishes with
 * WECHAT_BIND_SUCCESS and the name from the launching intent, while back navigation and the
 * auth-failed button finish with WECHAT_BIND_FAUILD.
 */
package com.ralsadex.bmuser.user.ui.activity;

import page.PageTitle;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.BindWechatActivityBinding;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.WeChatOpenApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

import dispatch.PageTarget;

@PageTitle(value = "微信绑定")
public class BindWechatActivity
        extends BaseDataBindingActivity<BindWechatActivityBinding> {

    /**
     * These are used as the setResult result code, and their values differ from the QQ screen's
     * 1102 and 1103, so one caller can tell the two screens' outcomes apart.
     */
    public static final int WECHAT_BIND_SUCCESS = 1100; // 绑定成功
    public static final int WECHAT_BIND_FAUILD = 1101; // 绑定失败
    public static final String WECHAT_NAME = "wechatName";
    private UserInfoViewModel mUserInfoViewModel;
    /**
     * Read from the intent in initTitle; it is only displayed and echoed back in the result, and
     * is never sent to either API.
     */
    private String wechatName;

    public class ClickHandler {

        /**
         * Posted as a delayed task from onConfirmClick, so the button comes back even if neither
         * auth callback ever fires.
         */
        private void enableConfirmButton() {
            binding.tvComfirm.setClickable(true);
        }

        public void onConfirmClick(View view) {
            // The bind request needs the account's accessToken, so when the account value is null
            // the root view goes to AccountManager and its task runs instead.
            if (mUserInfoViewModel.getAccountLiveData().getValue() != null) {
                binding.tvComfirm.setClickable(false);
                TLog.i("BindWeChat","setClickable(false)");
                // No loading dialog is shown here. The button is re-enabled 1500 ms after the tap
                // whatever happens, so a second tap can start another auth while the first bind
                // request is still pending.
                binding.tvComfirm.postDelayed(() -> enableConfirmButton(),1500);
                AccountBuilder.getInstance().getApi(WeChatOpenApi.class).requestWeChatAuth(BindWechatActivity.this, new TclResult.TclApiCallback<String, String>() {
                    @Override public void onError(String s) {
                        ToastPlus.showShort(s);
                        TLog.i("BindWeChat"," onError setClickable(true)");
                        binding.tvComfirm.setClickable(true);
                    }

                    // The account's token is read again at this point, when the auth step returns,
                    // rather than captured at the time of the click.
                    @Override public void onSucceed(String openId) {
                        TLog.i("BindWeChat"," onSucceed setClickable(true)");
                        // This is the second request, and it passes null where the QQ screen
                        // passes the QQ access token, because the auth step yields only an open
                        // id.
                        AccountBuilder.getInstance().getApi(AccountApi.class).loginThird("3",
                            openId, mUserInfoViewModel.getAccountLiveData().getValue().accessToken
                            , null, new TclResult.TclApiCallback<ThirdLoginBean, TclError>() {
                                @Override public void onError(TclError e) {
                                    ToastPlus.showShort(e.message);
                                    binding.tvComfirm.setClickable(true);
                                }

                                @Override public void onSucceed(ThirdLoginBean bean) {
                                    ToastPlus.showShort("绑定成功");
                                    Intent intent = new Intent();
                                    intent.putExtra(WECHAT_NAME,wechatName);
                                    setResult(WECHAT_BIND_SUCCESS, intent);
                                    finish();
                                    binding.tvComfirm.setClickable(true);
                                }
                            });
                    }
                });
            } else {
                AccountManager.getInstance()
                        .execute(new PageTarget(binding.getRoot())).run();
            }
        }

        /**
         * Routed through onBackPressed so that the caller receives WECHAT_BIND_FAUILD.
         */
        public void onAuthFailedClick(View view) {
            ToastPlus.showShort("授权失败");
            onBackPressed();
        }
    }

    public static void show(Activity activity, int requestCode, String wechatName) {
        Intent intent = new Intent(activity, BindWechatActivity.class);
        intent.putExtra(WECHAT_NAME,wechatName);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_bind_wechat;
    }

    @Override protected void initBinding() {
        binding.setHandler(new BindWechatActivity.ClickHandler());
    }

    @Override protected void initTitle() {
        super.initTitle();
        wechatName = getIntent().getStringExtra(WECHAT_NAME);
        binding.tvWechatName.setText("当前账号：" + wechatName);
        TitleBean bean = TitleBean.Build.newBuild().setMainTitle("微信绑定")
                .setLeftDrawableId(R.drawable.title_back_black)
                .setLeftListener(v -> {
                    onBackPressed();
                }).build();
        toolbarViewModel.getTitleLiveData().setValue(bean);
    }

    @Override protected void initViewModel() {
        mUserInfoViewModel = getAppViewModelProvider().get(UserInfoViewModel.class);
    }

    @Override protected void loadData() {
        showSuccess();
    }

    /**
     * All exits except a successful bind pass through here, so the failure result is set before
     * finishing.
     */
    @Override public void onBackPressed() {
        setResult(WECHAT_BIND_FAUILD, null);
        finish();
        super.onBackPressed();
    }
}
