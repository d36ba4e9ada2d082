/*
 * Reads the app's version name from the package manager and caches it in a static field. It also
 * derives a short form that keeps at most three dot-separated parts.
 */
package com.ralsadex.bmcomm.utils;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

public class AppVersionUtils {

    private static String versionName;

    public static String getVersionName(Context context) {
        // A cached non-null value is returned without asking the package manager again. A failed
        // lookup is not cached and returns an empty string, so the next call tries again.
        if (versionName != null) {
            return versionName;
        }

        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            String version = info.versionName;

            versionName = version;
            return version;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return "";
    }

    public static String getShortVersionName(Context context) {
        String version = getVersionName(context);
        //版本号最多为三个字段，超过三个字段则进行截断
        String[] components = version.split("[.]");
        String shortVersion;
        if (components.length > 3) {
            shortVersion = String.format("%s.%s.%s", components[0], components[1], components[2]);
        } else {
            shortVersion = version;
        }
        return shortVersion;
    }
}
