package com.ralsadex.libaccount.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.ralsadex.libaccount.openapi.AccountBuilder;

/**
 * The account module's own settings, kept in one SharedPreferences file of the context that
 * AccountBuilder was started with.
 */
public class SpUtil {
    private static final String NAME = "tcl_account_sp";
    private static final String KEY_PHONE = "phone";
    private static final String KEY_LOGIN_METHOD = "loginMethod";
    private static final String KEY_LOGIN_TIME = "loginTime";
    private static final String KEY_REGISTRATION_URL = "registrationUrl";
    private static final String KEY_PRIVACY_POLICY_URL = "privacyPolicyUrl";
    private static final String KEY_PUBLIC_KEY = "publicKey";
    private static final String KEY_DEVICE_ID = "deviceId";

    private static final SpUtil INSTANCE = new SpUtil();

    private SpUtil() { }

    public static SpUtil getInstance() {
        return INSTANCE;
    }

    private SharedPreferences sp() {
        return AccountBuilder.getInstance().getAppContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void savePhone(String phone) {
        sp().edit().putString(KEY_PHONE, phone).apply();
    }

    public String getPhone() {
        return sp().getString(KEY_PHONE, "");
    }

    /**
     * Called on each sign-in with the way it was made; the time of that sign-in is kept with it.
     */
    public void setLoginMethod(String method) {
        sp().edit().putString(KEY_LOGIN_METHOD, method).putLong(KEY_LOGIN_TIME, System.currentTimeMillis()).apply();
    }

    public String getLoginMethod() {
        return sp().getString(KEY_LOGIN_METHOD, "");
    }

    /**
     * @return the time of the last sign-in in milliseconds, 0 before the first
     */
    public long getLoginTime() {
        return sp().getLong(KEY_LOGIN_TIME, 0L);
    }

    public void setRegistrationUrl(String url) {
        sp().edit().putString(KEY_REGISTRATION_URL, url).apply();
    }

    public String getRegistrationUrl() {
        return sp().getString(KEY_REGISTRATION_URL, "");
    }

    public void setPrivacyPolicyUrl(String url) {
        sp().edit().putString(KEY_PRIVACY_POLICY_URL, url).apply();
    }

    public String getPrivacyPolicyUrl() {
        return sp().getString(KEY_PRIVACY_POLICY_URL, "");
    }

    public void savePublicKey(String key) {
        sp().edit().putString(KEY_PUBLIC_KEY, key).apply();
    }

    public String getPublicKey() {
        return sp().getString(KEY_PUBLIC_KEY, "");
    }

    public void saveDeviceId(String deviceId) {
        sp().edit().putString(KEY_DEVICE_ID, deviceId).apply();
    }

    public String getDeviceId() {
        return sp().getString(KEY_DEVICE_ID, "");
    }
}
