/*
 * Opens the account UI screens. Each method resolves its target activity by name with
 * Class.forName. If that throws ClassNotFoundException, the method reports error 4000 to the
 * callback, or only logs for the reset page, and returns without starting anything. Otherwise it
 * may store the caller's callback on the shared AccountBuilder, builds an Intent with string
 * extras and starts it.
 */
package com.ralsadex.libaccount.openapi;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import com.ralsadex.libaccount.bean.TclError;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libaccount.ui.home.LoginRegisterActivity;
import com.ralsadex.libaccount.ui.login.LoadingActivity;
import com.ralsadex.libaccount.ui.setpwd.ReSetPwdActivity;
import com.ralsadex.libaccount.ui.vercode.SmsCodeActivity;
import com.ralsadex.libaccount.utils.LogUtil;

public class PageOpenApi implements BaseApi {
    /**
     * Callbacks for the launched pages are stored on this builder, not put into the Intent.
     */
    private AccountBuilder builder;

    public PageOpenApi(@NonNull AccountBuilder builder) {
        this.builder = builder;
    }

    /**
     * 启动 LoadingActivity 页
     *
     * @param context         上下文
     * @param sourcePageName  跳转来源页面名
     * @param sourcePageUrl   跳转来源地址
     * @param loginSuperCallback 授权结果回调
     */
    public void startLoadingPage(
            Context context,
            String sourcePageName,
            String sourcePageUrl,
            TclResult.LoginSuperCallback loginSuperCallback) {
        Class<?> aClass = null;
        try {
            // If the lookup fails, aClass stays null and the check below returns early.
            aClass = Class.forName("com.ralsadex.libaccount.ui.login.LoadingActivity");
            int state = LoadingActivity.STATE_IDLE;
        } catch (ClassNotFoundException ignored) {
        }
        if (aClass == null) {
            if (null != loginSuperCallback) {
                loginSuperCallback.onError(new TclError("4000", "没有依赖ui"));
            }
            return;
        }
        // The callback is stored only after the class is found, so the missing-UI path leaves any
        // callback registered earlier in place.
        builder.setLoginCallback(loginSuperCallback);
        Intent intent = new Intent(context, aClass);
        // Android requires FLAG_ACTIVITY_NEW_TASK when startActivity is called from a Context that
        // is not an Activity, such as the application context.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("sourcePageName", sourcePageName);
        intent.putExtra("sourcePageUrl", sourcePageUrl);
        context.startActivity(intent);
    }

    // （忘记密码方式）跳转短信验证码页面
    public void startForgetPwdPage(Context context, String phone, TclResult.LoginCallback loginCallback) {
        // Unlike the login pages, the callback is stored before the lookup, so it is replaced even
        // when the UI is missing and onError fires.
        builder.setForgetPwdCallback(loginCallback);
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.ralsadex.libaccount.ui.vercode.SmsCodeActivity");
            String tag = SmsCodeActivity.SMS_CODE_LOGIN;
        } catch (ClassNotFoundException ignored) {
        }
        if (aClass == null) {
            if (null != loginCallback) {
                loginCallback.onError(new TclError("4000", "没有依赖ui"));
            }
            return;
        }

        Intent intent = new Intent(context, aClass);
        // With CLEAR_TOP plus SINGLE_TOP, an SmsCodeActivity already in the task is brought to the
        // front. The activities above it are finished, and the existing instance gets this Intent
        // through onNewIntent instead of a new instance being created.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP
                | Intent.FLAG_ACTIVITY_SINGLE_TOP);
        intent.putExtra("phone", phone);
        // The businessType extra "forgetPwd" is what tells the shared SMS screen which flow it is
        // serving.
        intent.putExtra("businessType", "forgetPwd");
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /**
     * 启动登录注册界面
     *
     * @param context         上下文
     * @param sourcePageName  跳转来源页面名
     * @param sourcePageUrl   跳转来源地址
     * @param loginSuperCallback 授权结果回调
     */
    public void startLoginRegisterPage(
            Context context,
            String sourcePageName,
            String sourcePageUrl,
            TclResult.LoginSuperCallback loginSuperCallback) {
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.ralsadex.libaccount.ui.home.LoginRegisterActivity");
            int flag = LoginRegisterActivity.DEFAULT_FLAG;
        } catch (ClassNotFoundException ignored) {
        }
        if (aClass == null) {
            if (null != loginSuperCallback) {
                loginSuperCallback.onError(new TclError("4000", "没有依赖ui"));
            }
            return;
        }
        builder.setLoginCallback(loginSuperCallback);
        Intent intent = new Intent(context, aClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("sourcePageName", sourcePageName);
        intent.putExtra("sourcePageUrl", sourcePageUrl);
        context.startActivity(intent);
    }

    /**
     * 启动重置密码页面
     *
     * @param phone 手机号码
     */
    public void startResetPwdPage(String phone) {
        Class<?> aClass = null;
        try {
            aClass = Class.forName("com.ralsadex.libaccount.ui.setpwd.ReSetPwdActivity");
            int pageFlag = ReSetPwdActivity.FORGETPWD;
        } catch (ClassNotFoundException ignored) {
        }
        // This method has no callback, so a missing UI module is only logged.
        if (aClass == null) {
            LogUtil.d("没有找到ReSetPwdActivity，请依赖ui组件");
            return;
        }
        // There is no Context parameter here, so the context comes from the AccountBuilder
        // singleton, not from the builder field. The check below adds NEW_TASK whenever that
        // context is not an Activity.
        Context context = AccountBuilder.getInstance().getAppContext();
        Intent intent = new Intent(context, aClass);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        intent.putExtra("phone", phone);
        context.startActivity(intent);
    }

    /**
     * Same as startLoginRegisterPage, with the same arguments and behaviour.
     */
    public void startLoginPage(
            Context context,
            String sourcePageName,
            String sourcePageUrl,
            TclResult.LoginSuperCallback loginSuperCallback) {
        startLoginRegisterPage(context, sourcePageName, sourcePageUrl, loginSuperCallback);
    }
}
