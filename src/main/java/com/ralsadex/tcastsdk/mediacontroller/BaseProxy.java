package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Holds the session of the connected TV for a proxy; null while none is connected. */
public abstract class BaseProxy implements IProxy {
    protected DeviceConnection connection;
    protected DeviceConnection deviceConnection;

    @Override
    public void onDeviceConnected(DeviceConnection connection) {
        this.connection = connection;
    }

    @Override
    public void onDeviceDisconnected(DeviceConnection connection) {
        if (this.connection == connection) {
            this.connection = null;
        }
    }
}
