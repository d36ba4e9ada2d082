// Stand-in for Heytap (OPPO) push (com.heytap.msp.push, vendor SDK, not served): HeytapPushManager.
// A push service: no Heytap push service runs here, so push is not supported, registering fails
// through the callback and there is no register id.
package com.heytap.msp.push;

import android.content.Context;

import com.heytap.msp.push.callback.ICallBackResultService;

public class HeytapPushManager {
    private static final int ERROR_NOT_CONNECTED = -1;
    private static ICallBackResultService pushCallback;

    public static void init(Context context, boolean debug) {
    }

    public static boolean isSupportPush() {
        return false;
    }

    public static void register(Context context, String appKey, String appSecret, ICallBackResultService callback) {
        pushCallback = callback;
        if (callback != null) {
            callback.onRegister(ERROR_NOT_CONNECTED, null);
        }
    }

    public static void requestNotificationPermission() {
    }

    public static ICallBackResultService getPushCallback() {
        return pushCallback;
    }

    public static void setPushCallback(ICallBackResultService callback) {
        pushCallback = callback;
    }

    public static String getRegisterID() {
        return null;
    }

    public static void unRegister() {
        if (pushCallback != null) {
            pushCallback.onUnRegister(ERROR_NOT_CONNECTED);
        }
    }
}
