/*
 * Calls the quick-login enum singleton through reflection. getNetEaseQuickLogin finds the INSTANCE
 * constant and caches it, and each wrapper looks up a public method by name and exact parameter
 * types, then invokes it. Failures are logged through LogUtil and swallowed; most wrappers return
 * quietly when no instance is found, and hasInit and initOnePass report false instead.
 */
package com.ralsadex.libaccount.utils;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import com.ralsadex.libaccount.callback.TclPreMobileListener;
import com.ralsadex.libaccount.callback.TclResult;
import com.ralsadex.libonekey.NetEaseQuickLogin;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class NetEaseQuickLoginReflectUtil {

    /**
     * Cached singleton, filled on first successful lookup and never cleared.
     */
    private static Object mNetEaseQuickLogin;

    public static void doOnePass(TclResult.LoginSuperCallback loginCallback) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            // getMethod finds only public methods whose parameter types match exactly.
            Method method = c.getMethod("doOnePass", TclResult.LoginSuperCallback.class);
            method.invoke(obj, loginCallback);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }


    public static Object getNetEaseQuickLogin() {
        if (mNetEaseQuickLogin != null) {
            return mNetEaseQuickLogin;
        }
        try {
            NetEaseQuickLogin netEaseQuickLogin = NetEaseQuickLogin.INSTANCE;
            Class<NetEaseQuickLogin> aClass = NetEaseQuickLogin.class;
            Object[] enumConstants = aClass.getEnumConstants();
            // getEnumConstants returns null for a class that is not an enum.
            if (enumConstants == null) return null;
            for (Object enumConstant : enumConstants) {
                // Picks the constant whose class simple name and constant name both match; the
                // result is cached, so later calls skip the scan.
                if (TextUtils.equals("NetEaseQuickLogin", enumConstant.getClass().getSimpleName()) &&
                        TextUtils.equals(enumConstant.toString(), "INSTANCE")
                ) {
                    mNetEaseQuickLogin = enumConstant;
                    return mNetEaseQuickLogin;
                }
            }
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        return null;
    }

    public static boolean hasInit() {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) {
            return false;
        }
        boolean hasInit = false;
        try {
            Class<?> c = obj.getClass();
            Method method = c.getMethod("hasInit");
            Object result = method.invoke(obj);
            // A result that is not a Boolean throws ClassCastException, which is caught, so false
            // is returned.
            hasInit = (Boolean) result;
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
        return hasInit;
    }

    public static void init(Context context, String appId, String appSecret) {
        Object obj = getNetEaseQuickLogin();
        try {
            // There is no null check here: if no instance is found, the NullPointerException lands
            // in the generic catch and is only logged.
            Class<?> c = obj.getClass();
            Method method = c.getMethod("init",
                    Context.class, String.class, String.class);
            method.invoke(obj, context, appId, appSecret);
        } catch (InvocationTargetException e) {
            LogUtil.e("InvocationTargetException："+e.getTargetException().toString());
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static boolean initOnePass(Activity activity, boolean onePassPl) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) {
            LogUtil.e("netEaseQuickLogin null");
            return false;
        }

        try {
            Class<?> c = obj.getClass();
            // boolean.class is the primitive type; a Boolean.class lookup would not match a method
            // declared with a primitive boolean.
            Method method = c.getMethod("initOnePass",
                    Activity.class, boolean.class);
            method.invoke(obj, activity,onePassPl);
            // True means only that the call returned without throwing.
            return true;
        } catch (Exception e) {
            LogUtil.e("netEaseQuickLogin initOnePass fail");
            LogUtil.e(e.toString());
            return false;
        }
    }

    public static void openTclLogin() {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("openTclLogin");
            method.invoke(obj);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    /**
     * Only this wrapper is synchronized, so concurrent prefetch calls run one at a time on the
     * class lock.
     */
    public static synchronized void prefetchNumberAndLogin(TclPreMobileListener tclPreMobileListener) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("prefetchNumberAndLogin",
                    TclPreMobileListener.class);
            method.invoke(obj, tclPreMobileListener);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void register(Activity activity) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("register", Activity.class);
            // Passes the activity straight through; an invoke failure leaves it unregistered, and
            // that is only logged.
            method.invoke(obj, activity);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void registerActivityLifecycleCallbacks() {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("registerActivityLifecycleCallbacks");
            method.invoke(obj);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void setLoginCallback(TclResult.LoginSuperCallback loginCallback) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("setLoginCallback",
                    TclResult.LoginSuperCallback.class);
            method.invoke(obj, loginCallback);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void setSourcePageName(String sourcePageName) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("setSourcePageName",
                    String.class);
            method.invoke(obj, sourcePageName);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void setSourcePageUrl(String sourcePageUrl) {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("setSourcePageUrl",
                    String.class);
            method.invoke(obj, sourcePageUrl);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

    public static void unRegister() {
        Object obj = getNetEaseQuickLogin();
        if (obj == null) return;
        Class<?> c = obj.getClass();
        try {
            Method method = c.getMethod("unRegister");
            // Every failure here is swallowed in the same way as in register.
            method.invoke(obj);
        } catch (Exception e) {
            LogUtil.e(e.toString());
        }
    }

}
