/*
 * Wraps one BroadcastReceiver for the screen-on, screen-off and unlock broadcasts and forwards
 * each one to the current ScreenStateListener. begin sets the listener and registers the receiver
 * with the given context the first time. Calling begin again only swaps the listener.
 * unregisterListener undoes the registration and clears the listener, and a second call does no
 * harm.
 */
package com.ralsadex.bmreact.utils;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

/**
 * Tells a video view when the screen turns on or off and when the user unlocks it.
 */
public class ScreenListener {
    private final Context mContext;
    private final BroadcastReceiver mScreenReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            // A broadcast that arrives after the listener has been cleared is dropped.
            if (mScreenStateListener == null) {
                return;
            }
            String action = intent.getAction();
            if (Intent.ACTION_SCREEN_ON.equals(action)) {
                mScreenStateListener.onScreenOn();
            } else if (Intent.ACTION_SCREEN_OFF.equals(action)) {
                mScreenStateListener.onScreenOff();
            } else if (Intent.ACTION_USER_PRESENT.equals(action)) {
                mScreenStateListener.onUserPresent();
            }
        }
    };
    private ScreenStateListener mScreenStateListener;
    private boolean mRegistered;

    public interface ScreenStateListener {
        void onScreenOn();

        void onScreenOff();

        void onUserPresent();
    }

    public ScreenListener(Context context) {
        mContext = context;
    }

    public void begin(ScreenStateListener listener) {
        mScreenStateListener = listener;
        if (!mRegistered) {
            IntentFilter filter = new IntentFilter();
            filter.addAction(Intent.ACTION_SCREEN_ON);
            filter.addAction(Intent.ACTION_SCREEN_OFF);
            filter.addAction(Intent.ACTION_USER_PRESENT);
            mContext.registerReceiver(mScreenReceiver, filter);
            // The flag stops a second begin from registering the receiver twice. It also lets
            // unregisterListener skip unregisterReceiver, which throws for a receiver that is not
            // registered.
            mRegistered = true;
        }
    }

    public void unregisterListener() {
        if (mRegistered) {
            mContext.unregisterReceiver(mScreenReceiver);
            mRegistered = false;
        }
        mScreenStateListener = null;
    }
}
