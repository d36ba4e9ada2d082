/*
 * Waits until the phone has a connected active network: it registers a connectivity broadcast
 * receiver, removes the saved entry for the request's AP SSID, tells WifiManager to disconnect,
 * then blocks in waitActionEnd. The receiver resolves with "ok" as soon as an active network
 * reports connected, and a timeout resolves with "ok" too, so this action never reports failure
 * itself.
 */
package com.ralsadex.libsoftap.action;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.util.TLogUtils;
import com.ralsadex.libsoftap.util.WifiSupport;

public class EnsureConnectAction extends BaseAction {

    public EnsureConnectAction() {
        super("确保网络连接正常");
    }

    @Override
    public void dispose() {
        super.dispose();
        // The receiver exists only after doAction ran; dispose before that skips unregistering.
        if (networkChangeReceiver != null) {
            mMiddleWare.context.unregisterReceiver(networkChangeReceiver);
        }
    }

    @Override
    public void doAction() throws InterruptedException {
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        networkChangeReceiver = new NetworkChangeReceiver();
        mMiddleWare.context.registerReceiver(networkChangeReceiver, intentFilter);
        WifiSupport.clearSSID(mMiddleWare.context, mRequest.apSsid);
        // 告诉系统断开网络连接
        WifiManager wifiManager = (WifiManager) mMiddleWare.context.getSystemService(Context.WIFI_SERVICE);
        wifiManager.disconnect();
        waitActionEnd();
    }

    public class NetworkChangeReceiver extends BroadcastReceiver {

        /**
         * Created only in doAction.
         */
        private NetworkChangeReceiver() {}

        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            ConnectivityManager connectManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo activeNetworkInfo = connectManager.getActiveNetworkInfo();
            // A null active network means nothing is connected yet, so the receiver waits for the
            // next broadcast.
            if (activeNetworkInfo != null) {
                TLogUtils.dTag("softap", "当前网络状态：" + activeNetworkInfo.getState());
                if (activeNetworkInfo.isConnected()) {
                    //继续执行下一步操作
                    resolve("ok");
                }
            }
        }
    }

    private NetworkChangeReceiver networkChangeReceiver;

    @Override
    public void onActionStart() {
        super.onActionStart();
        mMiddleWare.dispatcher.postStatus(601);
    }

    @Override
    public void onTimeout() {
        TLogUtils.dTag("softap", "ensure connect timeout, execute next action");
        resolve("ok");
    }
}
