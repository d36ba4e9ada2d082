/*
 * Abstract contract for device connection-state observers: register and unRegister manage the
 * observers, and the protected notify hooks report discovery, connection, failed connection,
 * disconnection and loss of a DeviceConnection.
 */
package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/**
 * 功能： 设备的链接状态管理
 */
public abstract class DeviceObserverManager {
    public abstract void register(ITCLDeviceObserver observerInterface);
    public abstract void unRegister(ITCLDeviceObserver observerInterface);

    protected abstract void notifyDeviceConnected(DeviceConnection deviceConnection);
    protected abstract void notifyFindDevice(DeviceConnection deviceConnection);
    /**
     * Disconnect and connect-failure reports carry a numeric code plus a default message text.
     */
    protected abstract void notifyDeviceDisconnect(DeviceConnection deviceConnection, int statusCode, String defaultMessage);
    protected abstract void notifyConnectFailed(DeviceConnection deviceConnection, int errorCode, String defaultMessage);
    protected abstract void notifyLostDevice(DeviceConnection deviceConnection);
}
