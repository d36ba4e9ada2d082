// Stand-in for Honor push (com.hihonor.mcs:push, not served): HonorPushClient. A push service: no
// Honor push service runs here, so the device reports no Honor push support.
package com.hihonor.push.sdk;

import android.content.Context;

public class HonorPushClient {
    private static final HonorPushClient INSTANCE = new HonorPushClient();

    private HonorPushClient() {
    }

    public static HonorPushClient getInstance() {
        return INSTANCE;
    }

    public boolean checkSupportHonorPush(Context context) {
        return false;
    }

    public void init(Context context, boolean isAutoInitEnabled) {
    }

    /**
     * No Honor push service answers here, so no token is issued.
     */
    public void getPushToken(HonorPushCallback<String> callback) {
        if (callback != null) {
            callback.onFailure(-1, "Honor push service not available");
        }
    }

    public void deletePushToken(HonorPushCallback<Void> callback) {
        if (callback != null) {
            callback.onFailure(-1, "Honor push service not available");
        }
    }
}
