/*
 * Screen that confirms linking a QQ identity to the signed-in account. A caller starts it through
 * show with the QQ nickname, open id and QQ access token. initTitle copies those extras into
 * fields and displays the nickname. The ClickHandler bound to the layout then sends them, together
 * with the account's own token, to AccountApi.loginThird. A successful bind finishes with
 * QQ_BIND_SUCCESS and the nickname as an extra, while the system back button, the toolbar back
 * arrow and the auth-failed button all finish with QQ_BIND_FAUILD.
 */
package com.ralsadex.bmuser.user.ui.activity;

import page.PageTitle;
import dispatch.PageTarget;
import qqlogin.QQLogin;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.obbebex.viewmodel.AccountManager;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.BindQQActivityBinding;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.ThirdLoginBean;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.liblog.TLog;

@PageTitle(value = "QQ号绑定")
public class BindQQActivity
    extends BaseDataBindingActivity<BindQQActivityBinding> {

    /**
     * These are passed to setResult as the result code instead of RESULT_OK, so a caller of show
     * must compare resultCode against these two values.
     */
    public static final int QQ_BIND_SUCCESS = 1102; // 绑定成功
    public static final int QQ_BIND_FAUILD = 1103; // 绑定失败
    public static final String QQ_NICKNAME = "qq_nickname";
    public static final String OPEN_ID = "open_id";
    public static final String ACCESS_TOKEN = "access_token";
    private QQLogin mQqManager;
    private UserInfoViewModel mUserInfoViewModel;

    //当前账号
    private String qqNickName;
    /**
     * Filled from the launching intent in initTitle, and null until then or when the extra is
     * absent; onConfirmClick sends openID and access_token as they are.
     */
    private String openID;
    private String access_token;

    public class ClickHandler {

        public void onConfirmClick(View view) {
            // The request needs the account's accessToken, so when the account value is null the
            // click hands the root view to AccountManager and runs the returned task instead of
            // calling the API.
            if (mUserInfoViewModel.getAccountLiveData().getValue() != null) {
                // The button stays disabled and a loading dialog stays up until one callback runs,
                // which keeps repeated taps from sending several bind requests; both callbacks
                // hide the dialog and re-enable the button.
                binding.tvConfirm.setClickable(false);
                TLog.i("BindQQ","setClickable(false)");
                showSubmitDialog("加载中");
                AccountBuilder.getInstance().getApi(AccountApi.class).loginThird("2",
                    openID, mUserInfoViewModel.getAccountLiveData().getValue().accessToken
                    , access_token, new TclResult.TclApiCallback<ThirdLoginBean, TclError>() {
                    @Override public void onError(TclError e) {
                        hiddenSubmitDialog();
                        ToastPlus.showShort(e.message);
                        binding.tvConfirm.setClickable(true);
                    }

                    @Override public void onSucceed(ThirdLoginBean bean) {
                        hiddenSubmitDialog();
                        ToastPlus.showShort("绑定成功");
                        Intent intent = new Intent();
                        intent.putExtra(QQ_NICKNAME,qqNickName);
                        // The nickname from the launching intent is returned unchanged, so the
                        // caller can display it without another query.
                        setResult(QQ_BIND_SUCCESS, intent);
                        finish();
                        binding.tvConfirm.setClickable(true);
                    }
                });
            } else {
                AccountManager.getInstance()
                    .execute(new PageTarget(binding.getRoot())).run();
            }
        }

        public void onAuthFailedClick(View view) {
            ToastPlus.showShort("授权失败");
            // Routed through onBackPressed so that the caller receives QQ_BIND_FAUILD.
            onBackPressed();
        }
    }

    public static void show(Activity activity, int requestCode, String qqNickName, String openID, String access_token) {
        Intent intent = new Intent(activity, BindQQActivity.class);
        intent.putExtra(QQ_NICKNAME,qqNickName);
        intent.putExtra(OPEN_ID,openID);
        intent.putExtra(ACCESS_TOKEN,access_token);
        activity.startActivityForResult(intent, requestCode);
    }

    @Override protected int getLayoutId() {
        return R.layout.activity_bind_q_q;
    }

    @Override protected void initBinding() {
        binding.setHandler(new BindQQActivity.ClickHandler());
    }

    @Override protected void initTitle() {
        super.initTitle();
        qqNickName = getIntent().getStringExtra(QQ_NICKNAME);
        openID = getIntent().getStringExtra(OPEN_ID);
        access_token = getIntent().getStringExtra(ACCESS_TOKEN);
        binding.tvQqNumber.setText("当前账号：" + qqNickName);
        TitleBean bean = TitleBean.Build.newBuild().setMainTitle("QQ号绑定")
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
     * Every exit other than a successful bind ends here, so the failure code is set before the
     * activity finishes.
     */
    @Override public void onBackPressed() {
        setResult(QQ_BIND_FAUILD, null);
        finish();
        super.onBackPressed();
    }
}
