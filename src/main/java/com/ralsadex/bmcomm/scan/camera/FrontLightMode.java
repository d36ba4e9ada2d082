package com.ralsadex.bmcomm.scan.camera;

import android.content.SharedPreferences;

/**
 * Enumerates settings of the preference controlling the front light.
 */
public enum FrontLightMode {

    ON,
    AUTO,
    OFF;

    public static FrontLightMode readPref(SharedPreferences sharedPrefs) {
        // Always returns OFF; the preferences passed in are not read.
        return FrontLightMode.valueOf(OFF.toString());
    }

}
