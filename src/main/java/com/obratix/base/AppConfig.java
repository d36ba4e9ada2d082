/*
 * Holds app-wide settings in one shared instance. Callers reach it through getInstance, fill it
 * with init, and later read the stored context back.
 */
package com.obratix.base;

import android.content.Context;

import java.util.HashMap;

public class AppConfig {
    private String baseUrl;
    private Context context;
    private String token;
    private String userId;
    private String deviceModel = "";
    private String deviceMac = "";
    private String platform;
    private int appType;
    private boolean debugEnabled = false;
    private boolean logEnabled = true;
    private HashMap<String, String> cache = new HashMap<>();

    public static AppConfig getInstance() {
        return SingletonHolder.getInstance();
    }

    /**
     * The holder class is initialised on the first getInstance call, so the single instance is
     * built then, once, under the JVM's class-initialisation lock.
     */
    private static class SingletonHolder {
        private static final AppConfig INSTANCE = new AppConfig();

        static AppConfig getInstance() {
            return INSTANCE;
        }
    }

    /**
     * Each call overwrites every field it sets, fixes platform to android and also passes appType
     * to ValueHolder.
     */
    public void init(Context context, String baseUrl, String token, String userId, String deviceModel, String deviceMac, int appType) {
        this.context = context;
        this.baseUrl = baseUrl;
        this.token = token;
        this.userId = userId;
        this.deviceModel = deviceModel;
        this.deviceMac = deviceMac;
        this.appType = appType;
        this.platform = "android";
        ValueHolder.setValue(appType);
    }

    /**
     * Null until init has run.
     */
    public Context getContext() {
        return context;
    }
}
