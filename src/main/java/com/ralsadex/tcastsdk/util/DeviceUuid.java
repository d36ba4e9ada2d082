/*
 * Returns a per-install identifier: a random UUID kept under key "uuid" in a private preferences
 * file of the same name. It is created on the first call and read back on later ones.
 */
package com.ralsadex.tcastsdk.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import java.util.UUID;

public class DeviceUuid {

    public static String getOrCreateUuid(Context context) {
        SharedPreferences pref = context.getSharedPreferences("uuid",
                Context.MODE_PRIVATE);
        String devUuid = null;
        if (pref != null) {
            devUuid = pref.getString("uuid", "");
        }
        // An absent or empty stored value triggers a new UUID. apply() writes to disk in the
        // background, but the preferences object holds the new value in memory at once.
        if (TextUtils.isEmpty(devUuid)) {
            devUuid = getUUID();
            // since pref can't be null unless programming mistakes, use assert
            assert pref != null;
            pref.edit().putString("uuid", devUuid).apply();
        }
        return devUuid;
    }

    /**
     * get a random UUID string
     */
    private static String getUUID() {
        return UUID.randomUUID().toString();
    }
}
