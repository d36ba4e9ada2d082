// Stand-in for Mi push (com.xiaomi.mipush.sdk, vendor SDK, not served): MiPushClient. A push
// service: no Mi push service runs here, so registering gives no token (the real SDK answers
// through a receiver, which is never called) and the calls are only logged.
package com.xiaomi.mipush.sdk;

import android.content.Context;

public class MiPushClient {

    public static void registerPush(Context context, String appId, String appKey) {
        Logger.log("registerPush " + appId + ": Mi push service not connected");
    }

    public static void enablePush(Context context) {
        Logger.log("enablePush: Mi push service not connected");
    }

    public static void unregisterPush(Context context) {
        Logger.log("unregisterPush: Mi push service not connected");
    }
}
