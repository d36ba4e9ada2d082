/*
 * Mutable state shared across one configuration session through public fields: the device network
 * and its callbacks, the Bluetooth GATT handle and manager, the result dispatcher and the bind
 * data.
 */
package com.ralsadex.libsoftap.bean;

import android.bluetooth.BluetoothGatt;
import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;

import com.ralsadex.libsoftap.ResultDispatcher;
import com.ralsadex.libsoftap.api.ConfigApiCallback;
import com.ralsadex.libsoftap.callback.IBleConnectManager;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public class MiddleWare {
    public Network network;

    public String devMac;

    public ConfigApiCallback apiCallback;

    public Context context;

    public ResultDispatcher dispatcher;

    public ConnectivityManager.NetworkCallback connectDeviceWifiCallback;

    /**
     * Copy-on-write list, so it can be iterated while callbacks are added or removed without a
     * ConcurrentModificationException.
     */
    public List<ConnectivityManager.NetworkCallback> networkCallbackArray = new CopyOnWriteArrayList<>();

    public BluetoothGatt gatt;

    public IBleConnectManager bleConnectManager;

    public boolean isDeviceConnectByHand = false;

    public String deviceId;

    public String bindCode;

    public BindResult bindResult;

    /**
     * Drops the context, API callback, dispatcher, network, Wi-Fi callback and GATT references;
     * ids, bind data, the callback list and the BLE manager keep their values.
     */
    public void release() {
        context = null;
        apiCallback = null;
        dispatcher = null;
        network = null;
        connectDeviceWifiCallback = null;
        gatt = null;
    }
}
