package com.ralsadex.libpush.vivo;

import android.content.Context;
import android.util.Log;

import com.vivo.push.model.UPSNotificationMessage;
import com.vivo.push.sdk.OpenClientPushMessageReceiver;

import app.push.VivoPushManager;

public class VivoPushReceiver extends OpenClientPushMessageReceiver {
    private static String TAG = "VivoPushReceiver";

    @Override
    public void onNotificationMessageClicked(Context context, UPSNotificationMessage msg) {
        Log.i(TAG, "onNotificationMessageClicked");
    }

    @Override
    public void onReceiveRegId(Context context, String regId) {
        Log.i(TAG, "onReceiveRegId::::" + regId);
        // Both the manager and its channel may be absent when the id arrives. In that case the id
        // is only logged and is not dispatched.
        if(VivoPushManager.peekInstance() != null && VivoPushManager.peekInstance().getChannel() != null){
            VivoPushManager.peekInstance().getChannel().dispatchToken(regId);
        }
    }
}
