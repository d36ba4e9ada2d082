/*
 * Base for token receivers. dispatchToken drops empty or repeated tokens, records new ones in
 * PushConfig.token and delivers them to onToken on the main thread.
 */
package push2;

import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;

/**
 *token注册回调
 */
public abstract class TokenCallback {
    Handler mainHandler = new Handler(Looper.getMainLooper());

    final public void dispatchToken(final String token) {
        // A token equal to the stored one is ignored, so onToken never sees the same token twice
        // in a row.
        if (TextUtils.isEmpty(token) || TextUtils.equals(PushConfig.token, token)) {
            return;
        }
        PushConfig.token = token;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                onToken(token);
            }
        });
    }

    abstract public void onToken(String channel);
}
