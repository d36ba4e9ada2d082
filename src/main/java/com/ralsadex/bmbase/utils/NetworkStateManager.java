/*
 * Holds one app-wide connectivity flag in an UnPeekLiveData and keeps it current only while an
 * observed lifecycle is resumed. The constructor seeds the flag from NetworkUtils.isConnected.
 * onResume creates a new NetworkCallbackImpl and registers it with ConnectivityManager, and
 * onPause unregisters whichever callback the networkCallback field holds. Because that field keeps
 * only the latest callback, the class relies on resume and pause calls alternating.
 */
package com.ralsadex.bmbase.utils;

import android.annotation.SuppressLint;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkRequest;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.DefaultLifecycleObserver;
import androidx.lifecycle.LifecycleOwner;

import com.blankj.utilcode.util.NetworkUtils;
import com.ralsadex.bmbase.frame.BaseApplication;
import com.ralsadex.liblog.TLog;

/**
 * 全局单例管理器
 * 1.统一管理监听网络的变化
 */
//用于实现应用监听网络变化
public class NetworkStateManager implements DefaultLifecycleObserver {
    private static final String TAG = "NetworkStateManager";
    //使用单例可以有效地监听整个应用程序的网络状态.
    private static final NetworkStateManager S_MANAGER = new NetworkStateManager();
    /**
     * 网络变化的观察者
     */
    public final UnPeekLiveData<Boolean> mNetworkStateCallback = new UnPeekLiveData<>(true);
    private NetworkCallbackImpl networkCallback;

    public static NetworkStateManager getInstance() {
        return S_MANAGER;
    }

    @SuppressLint("MissingPermission")
    private NetworkStateManager() {
        // Replaces the initial true with the real state when the singleton is built at class load,
        // so observers start from actual connectivity.
        mNetworkStateCallback.setValue(NetworkUtils.isConnected());
    }

    /**
     * 生命周期暂停时注销网络监听
     */
    @Override
    public void onPause(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onPause: 1" + owner.getClass().getSimpleName());
        //注销
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                Log.d(TAG, "onPause: 2" + owner.getClass().getSimpleName());
                // Unregistering a callback that is not registered throws, and the catch turns a
                // pause without a matching resume into a log line.
                connectivityManager.unregisterNetworkCallback(networkCallback);
            } catch (Exception e) {
                Log.e(TAG, "onPause: 3");
            }

        }
    }

    /**
     * 生命周期恢复时注册网络监听
     */
    @SuppressLint("MissingPermission")
    @Override
    public void onResume(@NonNull LifecycleOwner owner) {
        Log.d(TAG, "onResume: " + owner.getClass().getSimpleName());
        NetworkRequest request = new NetworkRequest.Builder().build();
        // A fresh callback object per resume, kept in the field so the next onPause unregisters
        // this same instance.
        networkCallback = new NetworkCallbackImpl();
        ConnectivityManager connectivityManager = (ConnectivityManager) BaseApplication.getInstance().getSystemService(Context.CONNECTIVITY_SERVICE);
        if (connectivityManager != null) {
            try {
                // If registration fails, the error is only logged and the flag keeps its last
                // value until a later resume registers successfully.
                connectivityManager.registerNetworkCallback(request, networkCallback);
            } catch (Exception e) {
                TLog.e(TAG, "registerNetworkCallback:" + e.getMessage());
            }
        }
    }
}
