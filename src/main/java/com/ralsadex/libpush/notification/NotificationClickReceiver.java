/*
 * Handles the broadcast sent when a push notification is clicked. It reports the click to the
 * analytics SDK, then passes the intent_msg string extra to the click handler of the
 * NotificationHelper singleton.
 */
package com.ralsadex.libpush.notification;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import notification.NotificationHelper;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 *  通知点击广播接收器
 */
public class NotificationClickReceiver extends BroadcastReceiver {


    @SuppressLint("LongLogTag")
    @Override
    public void onReceive(Context context, Intent intent) {
        PushAutoTrackHelper.onBroadcastReceiver(this,context,intent);
        // With no click handler registered, the click is only tracked and otherwise dropped.
        if (NotificationHelper.getInstance().getClickHandler() != null) {
            String push_msg = intent.getStringExtra("intent_msg");
            NotificationHelper.getInstance().getClickHandler().onNotificationClick(context, push_msg);
        }
    }
}
