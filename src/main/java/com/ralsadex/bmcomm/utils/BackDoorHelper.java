/*
 * Reaches an optional library class by reflection, so this module compiles and runs without that
 * class. When the class is absent, openBackDoor does nothing. The data reset instead falls back to
 * wiping app data, but only when a stored flag marks the build as a back-door version.
 */
package com.ralsadex.bmcomm.utils;

import android.app.ActivityManager;
import android.content.Context;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.libmmkv.AppMmkv;

import java.lang.reflect.Method;

public class BackDoorHelper {
    public static void openBackDoor(Context context) {
        try {
            // Every failure, including the class not being on the classpath, is swallowed, so
            // callers get no signal that the menu did not open.
            Class<?> c = Class.forName("com.ralsadex.libbackdoor.BackDoorUtils");

            Method openMenu = c.getMethod("openBackDoor", Context.class);
            openMenu.invoke(null, context);
        } catch (Exception e) {
            // do nothing
        }
    }


    public static void clearAppDataIfBackDoor() {
        try {
            Class<?> c = Class.forName("com.ralsadex.libbackdoor.BackDoorUtils");

            Method resetBuildConfig = c.getMethod("resetBuildConfig");
            resetBuildConfig.invoke(null);

        } catch (Exception e) {
            // This runs whenever any part of the reflective call fails. The flag is read from the
            // MMKV store named "backdoor_protected" and defaults to false, so with no stored flag
            // nothing is cleared.
            boolean isBackDoor = AppMmkv.get("backdoor_protected", true).getBool("is_back_door_version", false);
            if (!isBackDoor) {
                return;
            }
            ActivityManager am = (ActivityManager)BaseApplication.getInstance().getSystemService(Context.ACTIVITY_SERVICE);
            // clearApplicationUserData wipes this app's data and ends its process.
            am.clearApplicationUserData();
        }

    }
}
