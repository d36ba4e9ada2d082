package com.ralsadex.libad.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * The ad module's settings, in one SharedPreferences file. Values are read and written by type
 * code; 3 is a long.
 */
public class PreferenceHelper {
    private static final String NAME = "com.ralsadex.ad.sdk";
    private static final int TYPE_LONG = 3;
    private static volatile PreferenceHelper instance;
    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        preferences = context.getApplicationContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static PreferenceHelper getInstance(Context context) {
        if (instance == null) {
            synchronized (PreferenceHelper.class) {
                if (instance == null) {
                    instance = new PreferenceHelper(context);
                }
            }
        }
        return instance;
    }

    public Object getValue(int type, String key, Object defaultValue) {
        if (type == TYPE_LONG) {
            return preferences.getLong(key, (Long) defaultValue);
        }
        throw new IllegalArgumentException("unknown type " + type);
    }

    public void putValue(int type, String key, Object value) {
        if (type == TYPE_LONG) {
            preferences.edit().putLong(key, (Long) value).apply();
            return;
        }
        throw new IllegalArgumentException("unknown type " + type);
    }
}
