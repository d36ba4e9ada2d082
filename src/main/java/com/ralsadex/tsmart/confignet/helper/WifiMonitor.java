/*
 * Reports the Wi-Fi switch state to one WifiChangeListener. startListening either answers at once
 * when Wi-Fi is already on, or registers a connectivity receiver that reports each change of the
 * switch. stopListening unregisters that receiver.
 */
package com.ralsadex.tsmart.confignet.helper;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.wifi.WifiManager;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;

/**
 * wifi开关监听辅助类
 */
public class WifiMonitor {

    private final WifiManager wifiManager;
    /**
     * Last state sent to the listener. It starts false, so while the receiver is active the first
     * report is Wi-Fi turning on.
     */
    private boolean wasWifiEnabled;

    public boolean isWifiEnabled2(){
        return wifiManager.isWifiEnabled();
    }
    private Context context;
    private BroadcastReceiver receiver;
    private WifiChangeListener listener;

    public interface WifiChangeListener {
        void onChange(boolean isEnabled);
    }

    public WifiMonitor(Context context) {
        this.context = context;
        // WifiManager comes from the application context, while the receiver is registered on the
        // context passed in.
        wifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void stopListening() {
        if (receiver != null) {
            context.unregisterReceiver(receiver);
        }
    }

    public void startListening(WifiChangeListener listener) {
        // When Wi-Fi is already on, the listener gets true once and no receiver is registered, so
        // nothing further is reported and stopListening has nothing to remove.
        if (wifiManager.isWifiEnabled()) {
            listener.onChange(true);
            wasWifiEnabled = true;
            return;
        }
        this.listener = listener;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                // Connectivity broadcasts arrive for any network change; only a change of the
                // Wi-Fi switch relative to wasWifiEnabled is passed on.
                boolean isEnabled = wifiManager.isWifiEnabled();
                if (isEnabled != wasWifiEnabled) {
                    WifiMonitor.this.listener.onChange(isEnabled);
                    wasWifiEnabled = isEnabled;
                }
            }
        };
        context.registerReceiver(receiver, intentFilter);
    }

    
}
