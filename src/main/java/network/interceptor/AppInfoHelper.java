package network.interceptor;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.ralsadex.libbaseui.utils.AppContextHolder;

/**
 * The app's version as the servers want it in the "androidVersion" header (the version check
 * compares it with the newest release).
 */
public final class AppInfoHelper {

    private AppInfoHelper() {
    }

    /** The installed app's version name, or "" when it can't be read. */
    public static String getAppInfo() {
        Context context = AppContextHolder.get();
        if (context == null) {
            return "";
        }
        try {
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            return info.versionName == null ? "" : info.versionName;
        } catch (PackageManager.NameNotFoundException e) {
            return "";
        }
    }
}
