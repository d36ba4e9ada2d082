/*
 * Turns system connectivity callbacks into updates of the shared NetworkStateManager flag: true
 * when a network becomes available, false when one is lost.
 */
package com.ralsadex.bmbase.utils;

import android.net.ConnectivityManager;
import android.net.Network;

import androidx.annotation.NonNull;

import com.ralsadex.liblog.TLog;

/**
 * 监听网络变化
 */
public class NetworkCallbackImpl extends ConnectivityManager.NetworkCallback {
    /**
     * 网络可用的回调
     */
    @Override
    public void onAvailable(@NonNull Network network) {
        super.onAvailable(network);
        TLog.d("MqttLogger-NetWork", "网络状态变化[onAvailable]");
        // Posts only when the stored value is exactly FALSE, so repeated onAvailable calls don't
        // notify observers again; postValue is used because these callbacks arrive off the main
        // thread.
        if (Boolean.FALSE.equals(NetworkStateManager.getInstance().mNetworkStateCallback.getValue())) {
            NetworkStateManager.getInstance().mNetworkStateCallback.postValue(true);
        }
    }

    /**
     * 网络丢失的回调
     */
    @Override
    public void onLost(@NonNull Network network) {
        super.onLost(network);
        TLog.d("MqttLogger-NetWork", "网络状态变化[onLost]");
        // Mirrors onAvailable: only a stored TRUE is flipped, and a null value is left untouched.
        if (Boolean.TRUE.equals(NetworkStateManager.getInstance().mNetworkStateCallback.getValue())) {
            NetworkStateManager.getInstance().mNetworkStateCallback.postValue(false);
        }
    }
}
