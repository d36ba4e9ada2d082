package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** A feature proxy that TCLDeviceManager tells when the TV session opens and closes. */
public interface IProxy {
    void onDeviceConnected(DeviceConnection connection);

    void onDeviceDisconnected(DeviceConnection connection);
}
