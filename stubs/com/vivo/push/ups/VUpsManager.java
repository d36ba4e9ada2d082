// Stand-in for the vivo push SDK (com.vivo.push.ups.VUpsManager, vendor SDK, not served): a plain stand-in with
// no push service behind it. Every call answers with a failure code and no token.
package com.vivo.push.ups;

import android.content.Context;

public class VUpsManager {

    /** Return code for "push service not available" (0 is success). */
    private static final int CODE_UNAVAILABLE = 101;

    private static final VUpsManager INSTANCE = new VUpsManager();

    private VUpsManager() {
    }

    public static VUpsManager getInstance() {
        return INSTANCE;
    }

    public void registerToken(Context context, String appId, String appKey, String appSecret,
                              UPSRegisterCallback callback) {
        if (callback != null) {
            callback.onResult(new TokenResult(CODE_UNAVAILABLE, null));
        }
    }

    public void unRegisterToken(Context context, UPSRegisterCallback callback) {
        if (callback != null) {
            callback.onResult(new TokenResult(CODE_UNAVAILABLE, null));
        }
    }

    public void turnOnPush(Context context, UPSTurnCallback callback) {
        if (callback != null) {
            callback.onResult(new CodeResult(CODE_UNAVAILABLE));
        }
    }
}
