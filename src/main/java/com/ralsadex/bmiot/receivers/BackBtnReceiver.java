/*
 * Broadcast receiver whose onReceive hands each received broadcast, with its context and intent,
 * to the analytics SDK's push auto-track helper and does nothing else.
 */
package com.ralsadex.bmiot.receivers;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

public class BackBtnReceiver extends BroadcastReceiver {
    public BackBtnReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
    }
}
