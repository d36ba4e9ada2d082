/*
 * Singleton that turns connectivity and hotspot broadcasts into callbacks. One BroadcastReceiver,
 * built in the constructor, is registered with the application context when the first listener
 * arrives. Wi-Fi connection changes go to the optional search callback and to every registered
 * listener. Hotspot on/off changes go only to the search callback. Listeners live in a static
 * copy-on-write list, so they can be added or removed while a notification is iterating. Removing
 * the last listener leaves the receiver registered.
 */
package wifi2;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Parcelable;
import android.util.Log;

import com.sensorsdata.analytics.android.sdk.aop.push.PushAutoTrackHelper;
import com.ralsadex.bmiot_device_search.listeners.IWifiStatusCallback;
import com.ralsadex.libbaseui.utils.AppContextHolder;
import com.ralsadex.liblog.TLog;

import java.util.concurrent.CopyOnWriteArrayList;

/**
 * wifi网络状态监控（wifi与热点）
 */
public class WifiStatusMonitor {

    private static final WifiStatusMonitor instance = new WifiStatusMonitor();
    private static CopyOnWriteArrayList<WifiStatusListener> listeners = new CopyOnWriteArrayList<>();

    /**
     * Every use is null-checked, and it is the only receiver of hotspot state.
     */
    private IWifiStatusCallback callback;

    private BroadcastReceiver receiver;

    /**
     * Prevents a second registration; it stays false when no context was available, so the next
     * registerListener tries again.
     */
    private boolean receiverRegistered;

    private WifiStatusMonitor(){
        //监听网络变化
        receiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // Analytics hook runs for every broadcast, before any filtering by action.
                PushAutoTrackHelper.onBroadcastReceiver(this, context, intent);
                String action = intent.getAction();

                TLog.d("WifiReceiverManager", "action = " + action);

                if (ConnectivityManager.CONNECTIVITY_ACTION.equals(action)){
                    Parcelable parcelableExtra = intent.getParcelableExtra("networkInfo");
                    // Connectivity events for other network types, or with no type extra (default
                    // -2), are dropped before any notification.
                    int type = intent.getIntExtra(ConnectivityManager.EXTRA_NETWORK_TYPE, -2);
                    if (type != ConnectivityManager.TYPE_WIFI) {
                        return;
                    }
                    // A Wi-Fi event with no networkInfo extra is reported as disconnected.
                    if (parcelableExtra == null) {
                        Log.d("WifiReceiverManager", "onReceive,notifyWifiDisconnected");
                        notifyWifi(false);
                    }else {
                        NetworkInfo networkInfo = (NetworkInfo) parcelableExtra;
                        // 获取的State对象则代表着连接成功与否等状态
                        NetworkInfo.State state = networkInfo.getState();
                        // 判断网络是否已经连接
                        boolean isConnected = state == NetworkInfo.State.CONNECTED;
                        // Only CONNECTED counts; CONNECTING, SUSPENDED and every other state
                        // report false.
                        notifyWifi(isConnected);
                        Log.d("WifiReceiverManager", "onReceive,notifyWifiConnected isConnect = " + isConnected);
                    }
                }else if ("android.net.wifi.WIFI_AP_STATE_CHANGED".equals(action)) {

                    // A missing extra reads as 0, and any value other than 11 or 13 matches
                    // neither branch, so no callback fires.
                    int wifiApState = intent.getIntExtra("wifi_state", 0);

                    // 11：热点已关闭，13：热点已开启
                    if (wifiApState == 11) {

                        Log.d("NetworkStateMonitor", "onReceive,notifyAPDisConnected");
                        if (callback != null) callback.notifyApStatus(false);
                    }else if (wifiApState == 13){
                        Log.d("NetworkStateMonitor", "onReceive,notifyAPConnected");
                        if (callback != null) callback.notifyApStatus(true);
                    }
                }
            }
        };
    }

    public static WifiStatusMonitor getInstance(){
        return instance;
    }

    /**
     * The first listener starts the monitor: the receiver is registered with the application
     * context and stays registered for the process.
     */
    public void registerListener(WifiStatusListener listener){
        // The listener is added before the registration attempt, so it is kept even without a
        // context; adding the same listener twice makes it notified twice.
        listeners.add(listener);
        if (!receiverRegistered) {
            Context context = AppContextHolder.getContext();
            if (context != null) {
                IntentFilter filter = new IntentFilter();
                filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);
                filter.addAction("android.net.wifi.WIFI_AP_STATE_CHANGED");
                context.getApplicationContext().registerReceiver(receiver, filter);
                receiverRegistered = true;
            }
        }
    }

    /** Tells the search callback, when one is set, and every listener. */
    private void notifyWifi(boolean isConnected) {
        if (callback != null) {
            callback.notifyWifiStatus(isConnected);
        }
        // Iterates over a snapshot, so listeners that register or unregister inside onNetChange do
        // not affect this pass.
        for (WifiStatusListener listener : listeners) {
            listener.onNetChange(isConnected);
        }
    }
    public void unRegisterListener(WifiStatusListener listener){
        listeners.remove(listener);
    }

    /**
     * 监听wifi网络状态变化
     */
    public interface WifiStatusListener{
        void onNetChange(boolean isConnect);
    }
}
