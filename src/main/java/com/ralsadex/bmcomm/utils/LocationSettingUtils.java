/*
 * Reports whether the system location mode is anything other than off. It reads the secure setting
 * directly and treats a missing setting as location disabled.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.provider.Settings;

public class LocationSettingUtils {
    public static boolean isLocationEnabled(Context context) {
        try {
            return Settings.Secure.getInt(
                    context.getContentResolver(),
                    Settings.Secure.LOCATION_MODE) != Settings.Secure.LOCATION_MODE_OFF;
        } catch (Settings.SettingNotFoundException e) {
            // Setting not found: treat location as disabled.
            e.printStackTrace();
            return false;
        }
    }
}
