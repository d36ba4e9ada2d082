/*
 * Connects the phone to a home Wi-Fi network on Android 10 and later by adding a WPA2 network
 * suggestion and then watching for the connection. After the suggestion is accepted, a main-thread
 * Handler polls the current SSID every 2 seconds and a receiver listens for the suggestion
 * post-connection broadcast, with an optional timeout message beside them. The outcome that comes
 * first calls the IConnectCallback and then handSuc or handFail, which clear the pending messages
 * and unregister the receiver so the other paths stop. release clears the same state and drops the
 * context and callback.
 */
package com.ralsadex.libsoftap.ap;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.net.wifi.WifiNetworkSuggestion;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.libsoftap.util.TLogUtils;

import java.util.ArrayList;
import java.util.List;

public class HomeWifiConnector {

    /**
     * Placeholder the platform returns when the current SSID cannot be read; checkConnectivity
     * treats it as not connected.
     */
    private static final String UNKNOWN_SSID = "<unknown ssid>";
    private IConnectCallback mConnectCallback;
    /**
     * SSID passed to the last connect call, compared against the current connection with its
     * quotes removed.
     */
    private String mTargetWifi;
    private Context context;
    private final WifiManager mWifiManager;
    /**
     * Set true only by handSuc; the timeout message reads it to decide whether onTimeout is
     * called.
     */
    private boolean isConnected;
    private boolean isRunning=false;

    public HomeWifiConnector(Context context) {
        this.context = context;
        this.mWifiManager = (WifiManager) context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
    }

    public void connect(String ssid, String pwd, int timeout, IConnectCallback connectCallback) {
        // Below API 29 this method does nothing and the callback is never invoked.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.Q){
            TLogUtils.dTag("softap", "connect home wifi");
            this.isConnected = false;
            this.mTargetWifi = ssid;
            this.mConnectCallback = connectCallback;
            final WifiNetworkSuggestion.Builder builder =
                    new WifiNetworkSuggestion.Builder()
                            .setSsid(ssid)
                            .setWpa2Passphrase(pwd)
                            .setIsAppInteractionRequired(true);
            final WifiNetworkSuggestion suggestion = builder.build();
            final List<WifiNetworkSuggestion> suggestionsList = new ArrayList<>();
            suggestionsList.add(suggestion);
            WifiManager manager = (WifiManager) this.context.getApplicationContext().getSystemService(Context.WIFI_SERVICE);
            // Any status other than success goes to the failure path without registering the
            // receiver.
            int status = manager.addNetworkSuggestions(suggestionsList);
            if (status !=WifiManager.STATUS_NETWORK_SUGGESTIONS_SUCCESS) {
                //链接失败
                TLogUtils.dTag("softap", "suggestion fail");
                if(mConnectCallback!=null){
                    mConnectCallback.onFail();
                }
                // The receiver was never registered on this path, so the unregister inside
                // handFail throws and the exception is caught there.
                handFail();
            }else {
                // Clears messages from an earlier connect so that only one timeout and one poll
                // loop are pending.
                stopHandler();
                isRunning=true;
                TLogUtils.dTag("softap", "suggestion suc, wait notify");
                // A timeout of zero or less schedules no timeout; polling then continues until the
                // SSID matches, the broadcast arrives or release is called.
                if (timeout > 0) {
                    mHandler.sendEmptyMessageDelayed(CODE_TIMEOUT,timeout);
                }
                mHandler.sendEmptyMessageDelayed(CODE_LOOP_QUERY,LOOP_QUERY_INTERVAL);
                registerHomeReceiver();
            }
        }
    }


    private static final int CODE_TIMEOUT = 0x01;
    private static final int CODE_LOOP_QUERY = 0x02;
    private static final int LOOP_QUERY_INTERVAL = 2000;
    /**
     * Bound to the main looper, so polling, the timeout and the receiver's onReceive all run on
     * the main thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper(),new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            switch (msg.what) {
                case CODE_TIMEOUT:
                    // onTimeout is skipped if already connected, but handFail still runs and
                    // resets isConnected to false.
                    if(!isConnected){
                        if(mConnectCallback!=null){
                            mConnectCallback.onTimeout();
                        }
                    }
                    handFail();
                    break;
                case CODE_LOOP_QUERY:
                    // On a match, success is reported and handSuc removes the receiver; otherwise
                    // the next poll is queued 2000 ms later.
                    if(checkConnectivity()){
                        if(mConnectCallback!=null){
                            mConnectCallback.onSuccess();
                        }
                        handSuc();
                    }else {
                        mHandler.sendEmptyMessageDelayed(CODE_LOOP_QUERY,LOOP_QUERY_INTERVAL);
                    }
                    break;
                default:
                    break;
            }
            return false;
        }
    });


    private boolean checkConnectivity() {
        String currentWifiSsid = getCurrentWifiSSID();
        TLogUtils.dTag("softap", "currentWifiSsid :"+currentWifiSsid);
        // An empty or unknown SSID, for example when location access is missing, counts as not
        // connected.
        if ( UNKNOWN_SSID.equals(currentWifiSsid) ||TextUtils.isEmpty(currentWifiSsid)) {
            return false;
        } else {
            // Exact, case-sensitive match against the requested SSID.
            return TextUtils.equals(mTargetWifi, currentWifiSsid);
        }
    }

    private String getCurrentWifiSSID() {
        WifiInfo wifiInfo = mWifiManager.getConnectionInfo();
        // getSSID wraps UTF-8 names in double quotes, so a reported "Home" becomes Home before the
        // comparison.
        return wifiInfo.getSSID().replace("\"", "");
    }

    /**
     * Shared by the suggestion-failure path and the timeout message: stops the poll loop and
     * timeout and drops the receiver.
     */
    private void handFail(){
        isConnected=false;
        stopHandler();
        unregisterHomeReceiver();

    }
    private void handSuc(){
        // After this the poll loop, timeout and receiver are removed, so the path that did not
        // fire stops reporting.
        isConnected=true;
        stopHandler();
        unregisterHomeReceiver();
    }

    private void registerHomeReceiver() {
        IntentFilter intentFilter = new IntentFilter(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION);
        // Registered only after a successful suggestion; handSuc, handFail and release unregister
        // it.
        context.registerReceiver(mHomeWifiConnectMonitor, intentFilter);
    }

    final BroadcastReceiver mHomeWifiConnectMonitor = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
            // Guards against any other action, although the filter lists only the post-connection
            // one.
            if (!intent.getAction().equals(WifiManager.ACTION_WIFI_NETWORK_SUGGESTION_POST_CONNECTION)) {
                return;
            }
            TLogUtils.dTag("softap", "connect home wifi success. ");
            if(mConnectCallback!=null){
                mConnectCallback.onSuccess();
            }
            handSuc();
        }

    };


    public void release() {
       stopHandler();
       unregisterHomeReceiver();
       // After this the context is null, so later unregister calls skip the platform call.
       this.context=null;
       this.mConnectCallback=null;
    }

    private void stopHandler(){
        mHandler.removeMessages(CODE_TIMEOUT);
        mHandler.removeMessages(CODE_LOOP_QUERY);
        isRunning=false;
    }

    private void unregisterHomeReceiver() {
        // unregisterReceiver throws when the receiver is not registered, which happens on the
        // suggestion-failure path and on repeated calls; the exception is printed and ignored.
        try {
            if (context != null) {
                context.unregisterReceiver(mHomeWifiConnectMonitor);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}
