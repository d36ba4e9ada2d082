/*
 * Process-wide singleton that holds the config, the application context, the login callbacks and
 * one instance of each API facade. The constructor creates the AccountApi first and hands that
 * same instance to LoginOpenApi and WeChatOpenApi, so all of them share its credentials and cache.
 * init must be called with a config before requests or initQuickLogin are used, since those read
 * the stored config. getApi returns the matching facade for a requested class.
 */
package com.ralsadex.libaccount.openapi;

import android.content.Context;

import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.config.IEasy;
import com.ralsadex.libaccount.config.TclConfig;
import com.ralsadex.libaccount.utils.NetEaseQuickLoginReflectUtil;
import com.ralsadex.libaccount.utils.SpUtil;

public class AccountBuilder {

    public final String TAG = AccountBuilder.class.getSimpleName();
    /**
     * 登录成功与否的 flag
     */
    public boolean loginSuccess;
    private PageOpenApi uiRouterApi;
    private AccountApi serviceApi;
    private LoginOpenApi serviceApiV2;
    private WeChatOpenApi weChatApi;

    private TclConfig mConfig;
    private Context appContext;
    /**
     * 登录回调
     */
    private TclResult.LoginCallback mLoginCallback;
    private TclResult.LoginCallback mForgetCallback;

    /**
     * volatile so the double-checked getInstance publishes a fully built instance to other
     * threads.
     */
    private static volatile AccountBuilder mInstance;

    public static AccountBuilder  getInstance() {
        if (mInstance == null) {
            synchronized (AccountBuilder.class) {
                if (mInstance == null) {
                    mInstance = new AccountBuilder ();
                }
            }
        }
        return mInstance;
    }

    /**
     * serviceApi is built before the two wrappers because they take it as a constructor argument.
     */
    private AccountBuilder() {
        uiRouterApi = new PageOpenApi(this);

        serviceApi = new AccountApi();
        serviceApiV2 = new LoginOpenApi(serviceApi);
        weChatApi = new WeChatOpenApi(serviceApi);
    }

    /**
     * 获取版本号
     */
    public String getVersion() {
        return "1.2.0";
    }

    public void init(TclConfig config,Context context) {
        this.mConfig = config;
        this.appContext = context;
        // Passes the config on so AccountApi can copy its credentials and create its Retrofit
        // service.
        serviceApi.init(config);
        //register ActivityLifecycleCallbacks
        NetEaseQuickLoginReflectUtil.registerActivityLifecycleCallbacks();
    }

    /**
     * init NetEase QuickLogin
     */
    public void initQuickLogin(){
        // Nothing is initialized when the config has no IEasy. Calling this before init fails
        // because getConfig still returns null.
        IEasy iEasy = getConfig().getIEasy();
        if (iEasy != null){
            NetEaseQuickLoginReflectUtil.init(appContext,iEasy.getOnePassBusinessId(),iEasy.getMobileVerifyBusinessId());
        }
    }

    @SuppressWarnings("unchecked")
    public <T extends BaseApi> T getApi(Class<T> clazz) {
        // Classes are checked in order, and the first one that clazz is assignable from wins. A
        // class that matches none of them falls back to the shared AccountApi. The unchecked cast
        // trusts the caller to ask for a type that the chosen facade really has.
        BaseApi result = serviceApi;

        if (clazz.isAssignableFrom(PageOpenApi.class)) {
            result = uiRouterApi;
        } else if (clazz.isAssignableFrom(LoginOpenApi.class)) {
            result = serviceApiV2;
        } else if (clazz.isAssignableFrom(WeChatOpenApi.class)) {
            result = weChatApi;
        } else if (clazz.isAssignableFrom(AccountApi.class)) {
            result = serviceApi;
        }

        return (T) result;
    }

    public Context getAppContext() {
        return appContext;
    }

    public TclConfig getConfig() {
        return mConfig;
    }

    public TclResult.LoginCallback getForgetPwdCallback() {
        return mForgetCallback;
    }
    /**
     * 获取回调
     */
    public TclResult.LoginCallback getLoginCallback() {
        return mLoginCallback;
    }

    /**
     * Clearing the callback after use drops the builder's reference to it, so the singleton no
     * longer holds it.
     */
    public void releaseForgetPwdCallback() {
        mForgetCallback = null;
    }

    /**
     * 释放登录回调
     */
    public void releaseLoginCallback() {
        mLoginCallback = null;
    }

    public void saveLocalPhone(String phone) {
        SpUtil.getInstance().savePhone(phone);
    }

    public void setForgetPwdCallback(TclResult.LoginCallback forgetCallback) {
        mForgetCallback = forgetCallback;
    }

    /**
     * 设置回调
     */
    public void setLoginCallback(TclResult.LoginCallback loginCallback) {
        mLoginCallback = loginCallback;
    }
}
