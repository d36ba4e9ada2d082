/*
 * Drives one-key phone login through the QuickLogin SDK and falls back to the app's login page
 * when a token cannot be used. init must run first, because initOnePass, doOnePass and
 * prefetchNumberAndLogin dereference quickLogin, which stays null until then. initOnePass then
 * picks the dialog or full-page UI, and doOnePass fetches a token. The token is exchanged through
 * AccountApi.loginByToken and the profile is fetched with queryUserInfo; only then does the caller
 * hear of success. The SDK page, a registered loading Activity, the hasClick guard and the stored
 * LoginSuperCallback are shared state that finish, finishLoading and backFinish tear down, the
 * last also when the app goes to the background.
 */
package com.ralsadex.libonekey;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.netease.nis.quicklogin.QuickLogin;
import com.netease.nis.quicklogin.listener.QuickLoginPreMobileListener;
import com.netease.nis.quicklogin.listener.QuickLoginTokenListener;
import com.ralsadex.libaccount.bean.TclAccessInfo;
import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.bean.TclMnUserInfo;
import com.ralsadex.libaccount.callback.TclPreMobileListener;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.openapi.AccountBuilder;
import com.ralsadex.libaccount.openapi.AccountApi;
import com.ralsadex.libaccount.openapi.PageOpenApi;
import com.ralsadex.libaccount.utils.LogUtil;
import com.ralsadex.libaccount.utils.SpUtil;

import java.lang.reflect.Method;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A single-constant enum gives one instance per process. Its fields are mutable and
 * unsynchronized, and the methods reach them both directly and through INSTANCE, which is the same
 * object.
 */
public enum NetEaseQuickLogin {
    INSTANCE;

    private QuickLogin quickLogin;
    private Context context;

    private String onePassId;
    private boolean init;
    /**
     * Starts true. In this class it is only read, and prefetchNumberAndLogin refuses to prefetch
     * while it is false.
     */
    public static boolean isDestroy = true;
    /**
     * Carried from the caller to the fallback login page. openTclLogin hands it on and then nulls
     * it, a full successful login nulls it, and backFinish reports onCancel through it without
     * clearing it.
     */
    private TclResult.LoginSuperCallback mLoginCallback;
    private String sourcePageName;
    private String sourcePageUrl;

    public TclResult.LoginSuperCallback getLoginCallback() {
        return mLoginCallback;
    }

    public void setLoginCallback(TclResult.LoginSuperCallback mLoginCallback) {
        this.mLoginCallback = mLoginCallback;
    }

    public String getSourcePageName() {
        return sourcePageName;
    }

    public void setSourcePageName(String sourcePageName) {
        this.sourcePageName = sourcePageName;
    }

    public String getSourcePageUrl() {
        return sourcePageUrl;
    }

    public void setSourcePageUrl(String sourcePageUrl) {
        this.sourcePageUrl = sourcePageUrl;
    }

    public boolean hasInit() {
        return init;
    }

    /**
     * Stores the context that openTclLogin and savePhone use. init turns true only after the SDK
     * init call returns, so if that call throws, hasInit stays false.
     */
    public void init(Context context, String onePassId, String appId) {
        QuickLogin.isAllowedUploadInfo = false;
        this.onePassId = onePassId;
        this.context = context;
        quickLogin = QuickLogin.getInstance();
        quickLogin.init(context, onePassId);
        init = true;
    }


    private Activity activity;

    /**
     * Only one Activity is held: a later register replaces the earlier one without finishing it,
     * and finishLoading finishes only the last one registered.
     */
    public void register(Activity activity) {
        this.activity = activity;
    }

    public void unRegister() {
        this.activity = null;
    }


    private int count = 0;

    /**
     * count is started minus stopped Activities across the app. When a stop brings it to 0, the
     * app has left the foreground, and once init has run, backFinish closes the login UI. If
     * getCurApplication finds no Application, nothing is registered. Calling this twice adds two
     * callbacks that both move the one shared count.
     */
    public void registerActivityLifecycleCallbacks() {
        Application application = getCurApplication();
        if (application != null) {
            application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
                @Override
                public void onActivityCreated(@NonNull Activity activity, @Nullable Bundle savedInstanceState) {

                }

                @Override
                public void onActivityStarted(@NonNull Activity activity) {
                    if (count == 0) {
                        LogUtil.d(">>>>>>>>>>>>>>>>>>>切到前台  lifecycle");
                    }
                    count++;
                }

                @Override
                public void onActivityResumed(@NonNull Activity activity) {

                }

                @Override
                public void onActivityPaused(@NonNull Activity activity) {

                }

                @Override
                public void onActivityStopped(@NonNull Activity activity) {
                    count--;
                    if (count == 0) {
                        LogUtil.d(">>>>>>>>>>>>>>>>>>>切到后台  lifecycle");
                        if (init) {
                            backFinish();
                        }
                    }
                }

                @Override
                public void onActivitySaveInstanceState(@NonNull Activity activity, @NonNull Bundle outState) {

                }

                @Override
                public void onActivityDestroyed(@NonNull Activity activity) {

                }
            });
        }
    }


    /**
     * 获取当前app的Application对象
     * 方式一： 反射 ActivityThread 获取
     * 方式二： 反射AppGlobals，获取InitialApplication
     */
    private Application getCurApplication() {
        Application application = null;
        // Each reflective lookup swallows any exception. The AppGlobals lookup runs only when the
        // first yields null, and null is returned if both fail.
        try {
            Class activityThreadClass = Class.forName("android.app.ActivityThread");
            Method currentApplication = activityThreadClass.getDeclaredMethod("currentApplication");
            currentApplication.setAccessible(true);
            application = (Application) currentApplication.invoke(null);
        } catch (Exception e) {
        }

        if (application != null) {
            return application;
        }

        try {
            Class activityThreadClass = Class.forName("android.app.AppGlobals");
            Method initialApplication = activityThreadClass.getDeclaredMethod("getInitialApplication");
            initialApplication.setAccessible(true);
            application = (Application) initialApplication.invoke(null);
        } catch (Exception e) {
        }

        return application;
    }

    /**
     * onCancel is reported only when AccountBuilder does not flag a successful login, so leaving
     * the app after logging in is not turned into a cancel. The stored callback itself stays set
     * here.
     */
    public void backFinish() {
        finish();
        finishLoading();
        boolean isLoginSuccess = AccountBuilder.getInstance().loginSuccess;
        if (INSTANCE.getLoginCallback() != null && !isLoginSuccess) {
            LogUtil.d("msg = " + "onCancel");
            INSTANCE.getLoginCallback().onCancel();
            AccountBuilder.getInstance().releaseLoginCallback();
        }
    }

    /**
     * 一键登录第二步
     */
    public void initOnePass(Activity activity, boolean isDialogMode) {
        // Must follow init. The dialog config is built from the Activity, the full-page one from
        // its Application.
        if (isDialogMode) {
            quickLogin.setUnifyUiConfig(LoginUiConfigs.createDialogUiConfig(activity));
        } else {
            quickLogin.setUnifyUiConfig(LoginUiConfigs.createFullPageUiConfig(activity.getApplication()));
        }
    }

    /**
     * On success the caller is told nothing yet; getUserInfo reports once the profile is attached.
     * On failure the caller gets the error, hasClick resets so another token can be handled, both
     * one-key screens close, and the app login page opens.
     */
    private void oneClickLogin(String yDToken, String accessCode, TclResult.LoginCallback mLoginCallback) {
        AccountApi api = AccountBuilder.getInstance().getApi(AccountApi.class);
        api.loginByToken(yDToken, accessCode, new TclResult.LoginCallback() {
            @Override
            public void onSucceed(TclAccessInfo tclAccessInfo) {
                getUserInfo(tclAccessInfo, mLoginCallback);
            }

            @Override
            public void onError(TclError tclError) {
                if (mLoginCallback != null) {
                    mLoginCallback.onError(tclError);
                }
                hasClick = false;
                finish();
                finishLoading();
                openTclLogin();
            }
        });
    }

    /**
     * On success the profile is attached before onSucceed, so callers see tclMnUserInfo filled,
     * and the phone is saved only when profile data exists. On error only the caller is told and
     * hasClick is reset: the SDK page stays open and no fallback page opens.
     */
    private void getUserInfo(TclAccessInfo tclAccessInfo, TclResult.LoginCallback mLoginCallback) {
        AccountApi api = AccountBuilder.getInstance().getApi(AccountApi.class);
        api.queryUserInfo(tclAccessInfo.accessToken, new TclResult.TclApiCallback<TclMnUserInfo, TclError>() {
            @Override
            public void onSucceed(TclMnUserInfo tclMnUserInfo) throws JSONException {
                tclAccessInfo.tclMnUserInfo = tclMnUserInfo;
                if (mLoginCallback != null) {
                    mLoginCallback.onSucceed(tclAccessInfo);
                }
                if (null != tclAccessInfo && null != tclAccessInfo.tclMnUserInfo
                        && null != tclAccessInfo.tclMnUserInfo.data) {
                    savePhone(tclAccessInfo.tclMnUserInfo.data.phone);
                }
                INSTANCE.finish();
                AccountBuilder.getInstance().releaseLoginCallback();
                NetEaseQuickLogin.INSTANCE.setLoginCallback(null);
                hasClick = false;
            }

            @Override
            public void onError(TclError tclError) {
                if (mLoginCallback != null) {
                    mLoginCallback.onError(tclError);
                }
                hasClick = false;
            }
        });
    }

    /**
     * Hands the stored callback to the login page, then drops it here so this class reports
     * nothing further through it. Before init (no one-key login) the page opens from the account
     * module's context.
     */
    public void openTclLogin() {
        PageOpenApi api = AccountBuilder.getInstance().getApi(PageOpenApi.class);
        api.startLoginPage(context != null ? context : AccountBuilder.getInstance().getAppContext(), INSTANCE.getSourcePageName(), INSTANCE.getSourcePageUrl(), INSTANCE.getLoginCallback());
        INSTANCE.setLoginCallback(null);
    }

    /**
     * Set by the first onGetTokenSuccess so that repeat token deliveries are ignored. It is
     * cleared on every success or error outcome, but not by onCancelGetToken.
     */
    private boolean hasClick = false;

    /**
     * 一键登录第三步，获取授权码，并登陆，再获取用户信息
     */
    public void doOnePass(TclResult.LoginSuperCallback loginCallback) {
        // Needs init and initOnePass first. onExtendMsg keeps the listener's default answer.
        quickLogin.onePass(new QuickLoginTokenListener() {
            @Override
            public boolean onExtendMsg(JSONObject jsonObject) {
                return super.onExtendMsg(jsonObject);
            }

            @Override
            public void onGetTokenSuccess(String YDToken, String accessCode) {

                LogUtil.d("msg onGetTokenSuccess");
                finishLoading();
                if (!hasClick) {
                    hasClick = true;
                    // An empty token or access code counts as failure. The app login page opens
                    // with the stored callback, then the passed callback gets error -1 and the SDK
                    // page closes; both of these last steps happen only when a callback was
                    // passed.
                    if (TextUtils.isEmpty(YDToken) || TextUtils.isEmpty(accessCode)) {
                        INSTANCE.openTclLogin();
                        hasClick = false;
                        if (loginCallback != null) {
                            loginCallback.onError(new TclError("-1", "一键登录失败！"));
                            INSTANCE.finish();
                        }
                    } else {
                        oneClickLogin(YDToken, accessCode, loginCallback);
                    }

                }
            }

            @Override
            public void onGetTokenError(String msg, String jsonString) {
                LogUtil.d("msg = " + jsonString);
                INSTANCE.finishLoading();
                INSTANCE.openTclLogin();
                // openTclLogin has already run at this point, whatever the JSON says.
                // json2TokenError cannot throw, so bad or partial JSON gives empty or null fields.
                // In that case the passed callback is not told and the SDK page is not closed
                // here.
                TokenError tokenError = TokenError.json2TokenError(jsonString);
                if (loginCallback != null && !TextUtils.isEmpty(tokenError.resultCode) && !TextUtils.isEmpty(tokenError.resultDesc)) {
                    loginCallback.onError(new TclError(tokenError.resultCode, tokenError.resultDesc));
                    INSTANCE.finishLoading();
                    INSTANCE.finish();
                }
                hasClick = false;
            }

            @Override
            public void onCancelGetToken() {
                INSTANCE.finishLoading();
                AccountBuilder accountBuilder = AccountBuilder.getInstance();
                boolean isLoginSuccess = accountBuilder.loginSuccess;
                // Unlike the error paths, a cancel opens no fallback page and leaves hasClick
                // unchanged.
                if (loginCallback != null && !isLoginSuccess) {
                    loginCallback.onCancel();
                    AccountBuilder.getInstance().releaseLoginCallback();
                }
            }
        });
    }

    /**
     * 用于获取登录タブ页面预取号
     */
    public void prefetchNumberAndLogin(TclPreMobileListener preMobileListener) {
        // While isDestroy is false, the listener gets an error with an empty auth type and the SDK
        // is not called.
        if (!isDestroy) {
            preMobileListener.onGetMobileNumberError("", "页面还没销毁。。。");
            return;
        }

        QuickLoginPreMobileListener mPreMListest = new QuickLoginPreMobileListener() {
            @Override
            public void onGetMobileNumberError(String authType, String jsonString) {
                if (preMobileListener != null) {
                    preMobileListener.onGetMobileNumberError(authType, jsonString);
                }
            }

            @Override
            public void onGetMobileNumberSuccess(String YDToken, String mobileNumber) {
                if (preMobileListener != null) {
                    preMobileListener.onGetMobileNumberSuccess(YDToken, mobileNumber);
                }
            }
        };
        quickLogin.prefetchMobileNumber(mPreMListest);
    }


    public void savePhone(String phone) {
        // Skips before init, while context is still null, and on an empty phone. The context
        // itself is not passed to SpUtil.
        if (context == null || TextUtils.isEmpty(phone)) {
            return;
        }
        SpUtil.getInstance().savePhone(phone);
    }

    public void finish() {
        // Does nothing before init, while quickLogin is null.
        if (quickLogin != null) {
            quickLogin.quitActivity();
        }
    }

    public void finishLoading() {
        // Nulling activity after finishing it makes repeat calls do nothing, which matters because
        // onGetTokenError calls this twice.
        if (activity != null) {
            activity.finish();
            activity = null;
        }
    }
}
