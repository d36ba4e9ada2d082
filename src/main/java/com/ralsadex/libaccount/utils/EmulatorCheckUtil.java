package com.ralsadex.libaccount.utils;

import android.content.Context;
import android.os.Build;

/**
 * Tells an emulator from a device by the system properties that emulator images set.
 */
public class EmulatorCheckUtil {

    public static boolean readSysProperty(Context context) {
        String fingerprint = String.valueOf(Build.FINGERPRINT);
        String model = String.valueOf(Build.MODEL);
        String hardware = String.valueOf(Build.HARDWARE);
        String product = String.valueOf(Build.PRODUCT);
        return fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || model.contains("Emulator") || model.contains("Android SDK built for")
                || hardware.equals("goldfish") || hardware.equals("ranchu")
                || product.contains("sdk_gphone") || product.equals("sdk") || product.contains("vbox");
    }
}
