/*
 * ARouter interceptor that lets a route through unless it needs login and the user is not logged
 * in. In that case it starts the auth flow on the UI thread and continues or interrupts the
 * navigation from the auth result. A route needs login when its "needLogin" string extra parses as
 * true or bit 1 of the postcard's extra flags is set. The source page names are mapped to a report
 * page name that is passed to the auth request.
 */
package com.ralsadex.bmcomm.base;

import android.content.Context;
import android.os.BaseBundle;
import android.text.TextUtils;

import com.alibaba.android.arouter.facade.Postcard;
import com.alibaba.android.arouter.facade.annotation.Interceptor;
import com.alibaba.android.arouter.facade.callback.InterceptorCallback;
import com.alibaba.android.arouter.facade.template.IInterceptor;
import com.blankj.utilcode.util.ThreadUtils;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.libsensors.report.LoginDotReport;
import com.ralsadex.libsensors.report.ReportPageMap;

import auth.AuthCallback;
import auth.AuthProvider;

/**
 * 登录、跳转拦截器
 */
@Interceptor(priority = 1)
public class LoginInterceptor implements IInterceptor {
    @Override
    public void init(Context context) {
    }

    @Override
    public void process(final Postcard postcard, final InterceptorCallback callback) {
        BaseBundle bundle = postcard.getExtras();

        // Example: "true" with flags 0 gives true; a missing string (parses as false) with flags 3
        // gives true since 3 & 1 = 1; flags 2 give false.
        final boolean needLogin = Boolean.parseBoolean(bundle.getString("needLogin")) || needLogin(postcard.getExtra());
        final String fromMainPage = bundle.getString("fromMainPage");
        final String fromChildPage = bundle.getString("fromChildPage");
        final String pageName = ReportPageMap.getPageName(fromMainPage, fromChildPage);

        AuthProvider authProvider = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        // Stays false when no AuthProvider is found, so a route needing login then reaches login()
        // and is interrupted there.
        boolean isLogin = false;
        if (authProvider != null) {
            isLogin = authProvider.isLoggedIn();
        }

        if (!needLogin || isLogin) {
            callback.onContinue(postcard);
        } else {
            String elementName = bundle.getString("element_name");
            // Records the tapped element for the login report before the auth flow starts.
            if (!TextUtils.isEmpty(elementName)) {
                LoginDotReport.getInstance().setElement(elementName);
            }
            //没有登录
            ThreadUtils.runOnUiThread(new Runnable() {
                @Override
                public void run() {
                    login(pageName, fromMainPage, callback, postcard);
                }
            });
        }
    }

    /**
     * Each auth outcome, and the missing-provider case, ends in one call to callback, which is
     * what lets the waiting navigation finish or stop.
     */
    private void login(final String pageName, final String fromMainPage, final InterceptorCallback callback, final Postcard postcard) {
        AuthProvider authProvider = CommonApiProvider.getCommonApi2(AppContextHolder.getContext(), AuthProvider.class);
        if (authProvider != null) {
            authProvider.requestAuth(pageName, fromMainPage, new AuthCallback() {
                @Override
                public void onCancel() {
                    callback.onInterrupt(new RuntimeException("cancel page"));
                }

                @Override
                public void onError(String msg) {
                    callback.onInterrupt(new RuntimeException(msg));
                }

                @Override
                public void onSucceed(String token, String openId) {
                    callback.onContinue(postcard);
                }
            }, 0);
        } else {
            callback.onInterrupt(new RuntimeException("no auth provider"));
        }
    }

    private boolean needLogin(int procotolType) {
        return ((1) & procotolType) != 0;
    }
}
