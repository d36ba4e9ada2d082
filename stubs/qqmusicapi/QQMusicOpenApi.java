// Stand-in for the QQ Music open API's static helpers (QQ Music SDK, not served; renamed here under
// qqmusicapi). Starting QQ Music, its login and the caller verification open the QQ Music app when
// it is installed; otherwise nothing happens, as with the SDK when the app is missing.
package qqmusicapi;

import android.content.Context;
import android.content.Intent;
import android.util.Log;

public final class QQMusicOpenApi {

    private static final String TAG = "QQMusicOpenApi";
    private static final String QQ_MUSIC_PACKAGE = "com.tencent.qqmusic";
    private static String platformType;

    private QQMusicOpenApi() {
    }

    public static void setPlatformType(String type) {
        platformType = type;
    }

    public static void startQQMusicProcess(Context context, String callerPackage) {
        openQQMusic(context, "start, caller " + callerPackage);
    }

    public static void loginQQMusic(Context context, String callbackScheme) {
        openQQMusic(context, "login, callback " + callbackScheme);
    }

    public static void verifyCallerIdentity(Context context, String appId, String callerPackage,
                                            String encryptString, String callbackScheme) {
        openQQMusic(context, "verify " + appId + ", caller " + callerPackage + ", callback " + callbackScheme);
    }

    private static void openQQMusic(Context context, String what) {
        if (context == null) {
            return;
        }
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(QQ_MUSIC_PACKAGE);
        if (intent == null) {
            Log.i(TAG, "QQ Music is not installed (" + what + ", platform " + platformType + ")");
            return;
        }
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }
}
