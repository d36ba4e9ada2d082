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
}
