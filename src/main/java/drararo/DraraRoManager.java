/*
 * Drives the Heytap push SDK as one PushChannel. A single process-wide instance is built by init.
 * start2 initialises the SDK, registers with the key and secret from PushConfig, requests
 * notification permission and hands the current register ID to the channel, and stop unregisters.
 * Registration results that arrive later reach the same channel through DraraRoCallback, which
 * finds the manager via getInstance.
 */
package drararo;

import android.content.Context;
import android.util.Log;

import com.heytap.msp.push.HeytapPushManager;
import com.ralsadex.liblog.TLog;

import push2.PushChannel;
import push2.PushConfig;
import push2.TokenCallback;

public class DraraRoManager extends PushChannel {
    private static String tag = "DraraRoManager";
    /**
     * Volatile so the double-checked init publishes a fully built object. It stays null until init
     * runs, which is why getInstance callers check for null.
     */
    private static volatile DraraRoManager instance;

    private DraraRoManager(TokenCallback callback, Context context) {
        super(callback, context);
    }

    public static DraraRoManager getInstance() {
        return instance;
    }

    /**
     * Only the first call's callback and context are kept; later calls ignore their arguments and
     * return the existing instance.
     */
    public static DraraRoManager init(TokenCallback callback, Context context) {
        if (instance == null) {
            synchronized (DraraRoManager.class) {
                if (instance == null) {
                    instance = new DraraRoManager(callback, context);
                }
            }
        }
        return instance;
    }

    @Override
    public void start2() {
        try {
            HeytapPushManager.init(getContext(), true);
            if (HeytapPushManager.isSupportPush()) {
                // Order matters: register gets whatever getPushCallback returns now;
                // DraraRoCallback is installed only afterwards.
                HeytapPushManager.register(getContext(), PushConfig.oppoAppKey, PushConfig.oppoAppSecret, HeytapPushManager.getPushCallback());
                HeytapPushManager.requestNotificationPermission();
                HeytapPushManager.setPushCallback(new DraraRoCallback());
                Log.i(tag, "HeytapPushManager.getRegisterID() PushID = " + HeytapPushManager.getRegisterID());
                if (getChannel() != null) {
                    // The ID is read straight after register, so a token may be dispatched here
                    // and again later from DraraRoCallback.onRegister.
                    getChannel().dispatchToken(HeytapPushManager.getRegisterID());
                }
            } else {
                Log.i(tag, "系统不支持oppo推送");
            }
        } catch (Exception e) {
            TLog.e(tag, "oppo regist ex : " + e);
        }
    }

    @Override
    public void stop() {
        try {
            HeytapPushManager.unRegister();
        } catch (Exception e) {
            TLog.e(tag, "oppo unRegist ex : " + e);
        }
    }
}
