package media;

import android.os.Build;

public class SdkVersion {
    /** Android 10 (API 29) or newer, where shared files are reached through content uris. */
    public static boolean isAndroidQ() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q;
    }
}
