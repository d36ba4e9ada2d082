/*
 * Startup initializer that ties push and MQTT behaviour to app events and returns the PushHttpUtil
 * singleton. It registers a login listener that fetches the push point, and registers another one
 * after each home restart. Push initialization waits for login and, when ConcealStateProvider says
 * so, for privacy-policy agreement first. MQTT is disconnected on logout and reconnected when the
 * app comes to the foreground without a live connection.
 */
package com.ralsadex.bmpush.initialize;

import android.content.Context;

import androidx.annotation.NonNull;

import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.bmpush.utils.PushHttpUtil;
import com.ralsadex.bmpush.viewmodel.PushPointViewModel;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.libcommonapi.startup.CommonInitializer;
import com.ralsadex.libcommonapi.utils.CommonApiEvents;
import com.ralsadex.libcommonapi.utils.CommonApiProvider;
import com.ralsadex.liblog.TLog;

import app.iot.MqttManager;

import auth.AuthProvider;

import conceal.ConcealStateProvider;

public class PushInitializeProvider extends CommonInitializer<PushHttpUtil> {
    @NonNull
    @Override
    public PushHttpUtil create(@NonNull Context context) {
        initPushPoint(context);
        // Each home restart calls initPushPoint again, which adds another login listener.
        CommonApiEvents.addHomeRestartListener(context, () -> {
            initPushPoint(context);
        });
        ConcealStateProvider listControlItem = CommonApiProvider.getCommonApi2(context, ConcealStateProvider.class);
        // A missing ConcealStateProvider is treated the same as not needing privacy agreement.
        if (listControlItem == null || !listControlItem.needAgreePrivacy()) {
            CommonApiEvents.addLoginListener(context, () -> PushHttpUtil.getInstance(context).initPush(context));
        } else {
            // Registers the login listener only after agreement. It then initializes push at once
            // if a user is already logged in when agreement arrives.
            CommonApiEvents.addPrivacyPolicyListener(context, () -> {
                CommonApiEvents.addLoginListener(context, () -> PushHttpUtil.getInstance(context).initPush(context));
                AuthProvider authProvider = CommonApiProvider.getCommonApi2(
                        AppContextHolder.getContext(), AuthProvider.class);
                if (authProvider != null && authProvider.isLoggedIn()) {
                    PushHttpUtil.getInstance(context).initPush(context);
                }
            });
        }
        // Logout drops the MQTT connection. Reconnection is left to the foreground listener below.
        CommonApiEvents.addLogoutListener(context, () -> MqttManager.getInstance().disconnect());
        CommonApiEvents.addFrontBackChangeListener(context, isFrontDesk -> {
            // Reconnects only when the app moves to the foreground and MQTT reports it is not
            // connected. Going to the background does nothing.
            if (isFrontDesk && !MqttManager.getInstance().isConnected()) {
                TLog.w("PushInitializeProvider", "current mqtt connection is out , ready to connect again ============= ");
                MqttManager.getInstance().reconnect();
            }
        });

        // Returns the same singleton that the listeners above use.
        return PushHttpUtil.getInstance(context);
    }

    private void initPushPoint(Context context) {
        // Registers nothing unless the context is a BaseApplication.
        if (context instanceof BaseApplication) {
            CommonApiEvents.addLoginListener(context, () -> {
                AuthProvider authProvider = CommonApiProvider.getCommonApi2(context, AuthProvider.class);
                // If no AuthProvider is available at login time, the push point is not fetched.
                if (authProvider != null) {
                    PushPointViewModel.getPushPoint(authProvider.getAvatarUrl());
                }
            });
        }
    }
}
