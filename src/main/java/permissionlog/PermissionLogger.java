package permissionlog;

import android.util.Log;

/**
 * Debug log lines of the permission requests.
 */
public class PermissionLogger {

    public static void d(String tag, String msg) {
        Log.d(tag, msg);
    }
}
