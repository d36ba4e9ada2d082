/*
 * Transparent launcher page that decides how to log in and then either starts one-key login or
 * opens the regular login page. A static flag lets only one instance run at once; a second
 * instance finishes immediately. One-key login is used only when the quick-login object can be
 * obtained, the saved login method is not password login, and Wi-Fi is not connected. It then
 * needs the helper to be registered, initialised and to prefetch the number; any failure falls
 * back to the regular login. The loading dialog's dismiss listener closes the page, and onDestroy
 * unregisters the helper for the instance that owns the guard.
 */
package com.ralsadex.libaccount.ui.login;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ActivityInfo;
import android.graphics.Color;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.os.Bundle;
import android.util.ArrayMap;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;

import androidx.annotation.Nullable;

import com.ralsadex.libaccount.callback.TclPreMobileListener;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.statistics.DataReportInstance;
import com.ralsadex.libaccount.statistics.MapParams;
import com.ralsadex.libaccount.ui.base.BaseActivity;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libaccount.utils.NetEaseQuickLoginReflectUtil;
import com.ralsadex.libaccount.utils.SpUtil;

import java.text.SimpleDateFormat;
import java.util.Date;

public class LoadingActivity extends BaseActivity {

    /**
     * Static guard so that only one instance runs at a time. Cleared in both finish and onDestroy
     * of the instance that set it.
     */
    private static boolean isShowing = false;

    /**
     * True only on the instance that passed the isShowing check, so a rejected duplicate never
     * clears the flag held by the running one.
     */
    private boolean ownsGuard = false;

    public static final int STATE_IDLE = 0;


    /**
     * Fallback used on the one-key path: unlike the three-argument overload, this finishes the
     * page before delegating to the reflection helper.
     */
    private void openTclLogin() {
        hiddenSubmitDialog();
        finish();
        NetEaseQuickLoginReflectUtil.openTclLogin();
    }

    private void openTclLogin(String sourcePageName, String sourcePageUrl, TclResult.LoginSuperCallback loginCallback) {
        hiddenSubmitDialog();
        AccountBuilder.getInstance().getApi(PageOpenApi.class).startLoginPage(this, sourcePageName, sourcePageUrl, loginCallback);
    }

    private void initLoadingListener() {
        // The listener is attached only when the current dialog is a Dialog; otherwise dismissing
        // it leaves the page open.
        if (mSubmitDialog instanceof Dialog) {
            ((Dialog) mSubmitDialog).setOnDismissListener(new DialogInterface.OnDismissListener() {
                @Override
                public void onDismiss(DialogInterface dialog) {
                    //退出loading 关闭这个页面
                    finish();
                }
            });
        }
    }

    private void initLogin() {
        boolean loginWithPhone = "loginWithPassWord".equals(SpUtil.getInstance().getLoginMethod());
        TclResult.LoginSuperCallback loginCallback = (TclResult.LoginSuperCallback) AccountBuilder.getInstance()
                .getLoginCallback();
        String sourcePageName = getIntent().getStringExtra("sourcePageName");
        String sourcePageUrl = getIntent().getStringExtra("sourcePageUrl");
        Object mQuickLogin = NetEaseQuickLoginReflectUtil.getNetEaseQuickLogin();
        // The dialog is shown before initLoadingListener so that the listener is set on the dialog
        // this call shows.
        showSubmitDialog("");
        initLoadingListener();
        if (mQuickLogin != null && !loginWithPhone && !isWifi(this)) {
            //账密登录不调用一键登录的接口
            initOneKeyLogin(sourcePageName, sourcePageUrl, loginCallback);
        } else {
            openTclLogin(sourcePageName, sourcePageUrl, loginCallback);
        }
    }

    private void initOneKeyLogin(String sourcePageName, String sourcePageUrl,
                                 TclResult.LoginSuperCallback loginCallback) {
        NetEaseQuickLoginReflectUtil.setSourcePageName(sourcePageName);
        NetEaseQuickLoginReflectUtil.setSourcePageUrl(sourcePageUrl);
        NetEaseQuickLoginReflectUtil.setLoginCallback(loginCallback);
        NetEaseQuickLoginReflectUtil.register(this);
        long loginTime = SpUtil.getInstance().getLoginTime();
        // Short-circuit: initOnePass runs only when hasInit is true; the boolean passed says
        // whether the saved login time falls on the current day.
        boolean initSuccess = NetEaseQuickLoginReflectUtil.hasInit()
                && NetEaseQuickLoginReflectUtil.initOnePass(this, isToday(loginTime));
        if (initSuccess) {
            prefetchNumberAndLogin(loginCallback);
        } else {
            openTclLogin();
            LogUtil.d("一键登录未初始化");
        }
    }

    /**
     * Compares calendar days in the default time zone, so 23:59 yesterday and 00:01 today give
     * false even though they are two minutes apart.
     */
    private static boolean isToday(long when) {
        Date now = new Date(when);
        Date date = new Date(System.currentTimeMillis());
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
        return (sdf.format(now).equals(sdf.format(date)));
    }

    /*
     * 预取号并立即拉起一键登录免密授权页
     *
     * */
    private void prefetchNumberAndLogin(TclResult.LoginSuperCallback loginCallback) {
        NetEaseQuickLoginReflectUtil.prefetchNumberAndLogin(new TclPreMobileListener() {
            @Override
            public void onGetMobileNumberError(String YDToken, String msg) {
                // Any prefetch error drops to the regular login; the YDToken and message are only
                // logged.
                LogUtil.e("onGetMobileNumberError YDToken = " + YDToken + "; msg = " + msg);
                openTclLogin();
            }

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                //预取号成功
                hiddenSubmitDialog();
                LogUtil.d("onGetMobileNumberSuccess");
                // The dialog is hidden before the authorisation page opens, and the tracking event
                // reports a login with is_register false.
                NetEaseQuickLoginReflectUtil.doOnePass(loginCallback);
                ArrayMap<String, Object> params = MapParams.getInstance().put("register_login_type", "一键登录")
                        .put("is_register", false).getArrayMap();
                DataReportInstance.getInstance().track("register_login_click", params);
            }
        });
    }

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A duplicate returns before setting ownsGuard, so its finish and onDestroy leave the
        // running instance's state alone.
        if (isShowing) {
            finish();
            return;
        }
        // Cleared on every new run, before any login flow starts.
        AccountBuilder.getInstance().loginSuccess = false;
        isShowing = true;
        ownsGuard = true;
        // The orientation request is skipped only on API 26; every other level resets it to
        // unspecified.
        if (Build.VERSION.SDK_INT != Build.VERSION_CODES.O) {
            setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_UNSPECIFIED);
        }
        // The content background, window flags and status bar are all made transparent so the page
        // shows no screen of its own behind the loading dialog.
        findViewById(android.R.id.content).setBackgroundColor(Color.TRANSPARENT);
        Window window = getWindow();
        window.getDecorView().setSystemUiVisibility(
                View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
        window.addFlags(WindowManager.LayoutParams.FLAG_DRAWS_SYSTEM_BAR_BACKGROUNDS);
        window.setStatusBarColor(Color.TRANSPARENT);
        initLogin();
    }

    @Override
    public void finish() {
        if (ownsGuard) {
            isShowing = false;
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (ownsGuard) {
            isShowing = false;
            // Unregister is called by the owner even when the one-key path, which did the
            // register, was not taken.
            NetEaseQuickLoginReflectUtil.unRegister();
        }
    }

    public boolean isWifi(Context mContext) {
        ConnectivityManager connectivityManager = (ConnectivityManager) mContext
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
        // False when there is no Wi-Fi network info or Wi-Fi is not connected, so mobile data
        // alone allows the one-key path.
        return networkInfo != null && networkInfo.isConnected();
    }
}
