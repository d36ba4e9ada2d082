// Stand-in for the vivo push SDK (com.vivo.push.PushClient, vendor SDK, not served): a plain stand-in with no
// push service behind it. Turning push on reports failure and there is no registration id.
package com.vivo.push;

import android.content.Context;

public class PushClient {

    /** State reported when the push service is not there. */
    private static final int STATE_UNAVAILABLE = 101;

    private static final PushClient INSTANCE = new PushClient();

    private PushClient() {
    }

    public static PushClient getInstance(Context context) {
        return INSTANCE;
    }

    public void initialize() {
    }

    public void turnOnPush(IPushActionListener listener) {
        if (listener != null) {
            listener.onStateChanged(STATE_UNAVAILABLE);
        }
    }

    public String getRegId() {
        return null;
    }
}
