package com.bridavio.meetlib.util;

import android.os.Build;

/**
 * The device's system version, model and brand, as sent with the create and join requests.
 */
public class SystemUtil {

    public static String getSystemVersion() {
        return Build.VERSION.RELEASE;
    }

    public static String getSystemModel() {
        return Build.MODEL;
    }

    public static String getDeviceBrand() {
        return Build.BRAND;
    }
}
