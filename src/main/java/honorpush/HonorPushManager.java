/*
 * A single shared instance is built on the first getInstance call. start2 initialises Honor's push
 * client, then requests a token, which is passed to the channel's dispatchToken. stop asks the
 * client to delete the token. A failure in either request is only logged.
 */
package honorpush;

import android.content.Context;
import android.util.Log;

import com.hihonor.push.sdk.HonorPushCallback;
import com.hihonor.push.sdk.HonorPushClient;

import push2.PushChannel;
import push2.TokenCallback;

/**
 * Push channel backed by Honor push: asks Honor's client for a token and hands it to the callback.
 */
public class HonorPushManager extends PushChannel {
    private static final String TAG = "HonorPushManager";
    private static volatile HonorPushManager instance;

    private HonorPushManager(TokenCallback callback, Context context) {
        super(callback, context);
    }

    /**
     * Only the first call's callback and context are kept.
     */
    public static HonorPushManager getInstance(TokenCallback callback, Context context) {
        // Double-checked locking: the volatile field lets later calls skip the lock once the
        // instance exists, and the second check inside the lock stops two threads from building
        // two instances.
        if (instance == null) {
            synchronized (HonorPushManager.class) {
                if (instance == null) {
                    instance = new HonorPushManager(callback, context);
                }
            }
        }
        return instance;
    }

    @Override
    public void start2() {
        // The client is initialised before the token is requested, on every start2 call.
        HonorPushClient.getInstance().init(getContext(), true);
        HonorPushClient.getInstance().getPushToken(new HonorPushCallback<String>() {
            @Override
            public void onSuccess(String token) {
                // When there is no channel to dispatch to, the token is dropped.
                if (getChannel() != null) {
                    getChannel().dispatchToken(token);
                }
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                // Only the error code and text are logged; nothing here retries the request.
                Log.e(TAG, "getPushToken failed: " + errorCode + " " + errorString);
            }
        });
    }

    @Override
    public void stop() {
        // A successful delete needs no action; only a failed one is logged.
        HonorPushClient.getInstance().deletePushToken(new HonorPushCallback<Void>() {
            @Override
            public void onSuccess(Void result) {
            }

            @Override
            public void onFailure(int errorCode, String errorString) {
                Log.e(TAG, "deletePushToken failed: " + errorCode + " " + errorString);
            }
        });
    }
}
