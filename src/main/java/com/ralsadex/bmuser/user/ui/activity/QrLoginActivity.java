/*
 * Confirmation screen for QR-code login, reached through the "/qr/login" route with code, domain
 * and deviceName filled from intent extras by QrLoginActivity$$ARouter$$Autowired. It shows the
 * signed-in user's avatar and nickname from an application-wide UserInfoViewModel. On confirm it
 * builds a QRCodeBody from the stored tokens, the account config's app secret and the injected
 * extras, then calls generateQrCode. Success navigates to the home route. Any error switches the
 * layout to a rescan state with a diagnosis button. The login click handler reads
 * userInfoViewModel, so initViewModel must have run before the button can be tapped.
 */
package com.ralsadex.bmuser.user.ui.activity;

import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.annotation.Nullable;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.facade.annotation.Route;
import com.obbebex.viewmodel.UserInfoViewModel;
import com.bumptech.glide.Glide;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmcomm.base.BaseDataBindingActivity;
import com.ralsadex.bmcomm.bean.TitleBean;
import com.ralsadex.bmuser.R;
import com.ralsadex.bmuser.databinding.DeviceLoginActivityBinding;
import com.ralsadex.libaccount.bean.QRCodeBody;
import com.ralsadex.libaccount.bean.QrCodeLoginBean;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libbaseui.toast.ToastPlus;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libbaseui.utils.ClickUtils;
import com.ralsadex.liblog.MultiLogKt;
import com.ralsadex.librouter.TclRouter;

import page.PageTitle;

import analytics.ShadowDrawable;

import me.jessyan.autosize.utils.AutoSizeUtils;

@PageTitle("登录确认")
@Route(path = "/qr/login")
public class QrLoginActivity extends BaseDataBindingActivity<DeviceLoginActivityBinding> {

    private final String TAG = "QrLoginActivity";

    /**
     * Code from the scanned QR, sent unchanged as QRCodeBody.code; null if the extra was absent.
     */
    @Autowired
    String code;


    /**
     * Sent as QRCodeBody.domain; stays null when the extra is missing.
     */
    @Autowired
    String domain;


    /**
     * Used only in the confirmation sentence; a missing extra makes string concatenation print
     * "null" there.
     */
    @Autowired
    String deviceName;


    /**
     * Taken from BaseApplication's app-level provider, so it holds whatever account and profile
     * data other screens stored in the same instance.
     */
    UserInfoViewModel userInfoViewModel;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    /**
     * The caller has already checked that data is non-null. The avatar is cropped to a circle, and
     * the bundled default avatar is shown if the load fails.
     */
    private void setAvatar(TclMnUserInfo tclMnUserInfo) {

        Glide.with(this).load(tclMnUserInfo.data.avatar).error(R.drawable.bmuser_home_avatar).
                circleCrop().into(binding.ivHeader);


    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_device_login;
    }

    @Override
    protected void initTitle() {
        super.initTitle();
        // The left title action, labelled as a cancel button, behaves exactly like the back key.
        TitleBean titleBean = TitleBean.Build.newBuild().setLeftListener(view -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        }).setMainTitle("登录确认").setLeftTitle("取消").build();
        toolbarViewModel.getTitleLiveData().setValue(titleBean);

    }


    @Override
    protected void initViewModel() {
        userInfoViewModel = ((BaseApplication) AppContextHolder.getApp()).getAppViewModelProvider().get(UserInfoViewModel.class);
        userInfoViewModel.getuserinfolivedata().observe(this, content -> {
            // The profile is rendered only when data exists and the nickname is non-empty;
            // otherwise the views keep their layout defaults.
            if (content != null && content.data != null) {
                if (!TextUtils.isEmpty(content.data.nickname)) {
                    setAvatar(content);
                    binding.tvNickName.setText(content.data.nickname);
                    binding.tvDeviceName.setText("您正在登录" + deviceName + ",请确认是否继续登录");
                }
            }
        });

    }


    @Override
    protected void loadData() {
        showSuccess();

    }

    @Override
    protected void initBinding() {

        // Sizes are converted from dp to pixels with AutoSizeUtils before they are passed to the
        // shadow helper.
        ShadowDrawable.apply(binding.ivHeader, Color.WHITE, AutoSizeUtils.dp2px(this, 100), Color.parseColor("#55000000"), AutoSizeUtils.dp2px(this, 6), 0, 0);
        binding.btLogin.setOnClickListener(v -> {
            // Both values are read at tap time. If either one, or userInfo.data, is missing, the
            // tap does nothing except the analytics call.
            TclAccessInfo accessInfo = userInfoViewModel.getAccountLiveData().getValue();
            TclMnUserInfo userInfo = userInfoViewModel.getuserinfolivedata().getValue();
            if (accessInfo != null && userInfo != null && userInfo.data != null) {
                QRCodeBody qrCodeBody = new QRCodeBody();
                qrCodeBody.appSecret = AccountBuilder.getInstance().getConfig().getAppSecret();
                qrCodeBody.refreshToken = accessInfo.refreshToken;
                qrCodeBody.token = accessInfo.accessToken;
                qrCodeBody.accountId = userInfo.data.accountId;
                qrCodeBody.domain = domain;
                qrCodeBody.code = code;
                // Both callbacks call hiddenSubmitDialog first, so every outcome of the request
                // closes this dialog.
                showSubmitDialog();
                MultiLogKt.d(TAG, "开始登录");
                AccountBuilder.getInstance().getApi(AccountApi.class).generateQrCode(qrCodeBody, new TclResult.TclApiCallback<QrCodeLoginBean, TclError>() {
                    @Override
                    public void onError(@Nullable TclError tclError) {
                        hiddenSubmitDialog();
                        MultiLogKt.d(TAG, "登录失败 =" + tclError);
                        // A null error is only logged, "99999" shows the expired state, "3000"
                        // shows the timeout toast, and any other code shows the server's message.
                        if (tclError == null) {
                            MultiLogKt.d(TAG, "登录失败, 无错误信息");
                        } else if ("99999".equals(tclError.code)) {
                            showExpired();
                        } else if ("3000".equals(tclError.code)) {
                            showTimeOut();
                        } else {
                            ToastPlus.showShort(tclError.message);
                        }

                        // This runs after every error branch, including null, so the login buttons
                        // are always replaced by rescan and diagnosis.
                        showReScanState();


                    }

                    @Override
                    public void onSucceed(QrCodeLoginBean qrCodeLoginBean) {
                        hiddenSubmitDialog();
                        MultiLogKt.d(TAG, "登录成功");
                        // Opens the home route with index "2"; this activity is not finished here.
                        TclRouter.getInstance().from(v).build("/app/home").withString("index", "2").navigation(QrLoginActivity.this);


                    }
                });
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btCancel.setOnClickListener(v -> {
            onBackPressed();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.btRescan.setOnClickListener(v -> {
            // Rescan only closes this screen, returning to whatever launched it.
            finish();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }


    /**
     * 显示二维码已经过期
     */
    private void showExpired() {
        binding.btRescan.setVisibility(View.VISIBLE);
        // The login buttons are hidden here, and showReScanState, which runs right after, hides
        // them again.
        binding.loginLl.setVisibility(View.GONE);
        ToastPlus.showLong("此登录二维码已过期，请重新扫描!");

    }

    /**
     * 显示重新扫描状态
     */
    private void showReScanState() {
        binding.btRescan.setVisibility(View.VISIBLE);
        binding.btnDiagnosis.setVisibility(View.VISIBLE);
        // setOnClickListener replaces any earlier listener, so repeated failures do not stack
        // handlers.
        binding.btnDiagnosis.setOnClickListener(v -> {
            // Rapid repeat taps are still tracked, but they do not open the log platform.
            if (ClickUtils.isFastClick()) {
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }
            TclRouter.getInstance()
                    .build("/logplatform/home")
                    .withInt("home_index", 10)
                    .withBoolean("NEEDTO_AUTO_UPLOAD", true)
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
        binding.loginLl.setVisibility(View.GONE);
    }

    /**
     * Only the toast is shown here; the caller then switches the layout to the rescan state.
     */
    private void showTimeOut() {

        ToastPlus.showLong("登录超时，请检查您的网络后重试!");


    }
}
