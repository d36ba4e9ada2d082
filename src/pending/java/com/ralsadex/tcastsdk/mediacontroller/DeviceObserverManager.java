package com.ralsadex.tcastsdk.mediacontroller;

import com.ralsadex.tcastsdk.mediacontroller.connection.DeviceConnection;

/**
 * 功能： 设备的链接状态管理
 */
public abstract class DeviceObserverManager {
    public abstract void register(ITCLDeviceObserver observerInterface);
    public abstract void unRegister(ITCLDeviceObserver observerInterface);

    /**
     * The notify methods are protected, so only subclasses fire events; outside callers can only
     * register and unregister observers.
     */
    protected abstract void notifyConnected(DeviceConnection deviceConnection);
    protected abstract void notifyReady(DeviceConnection deviceConnection);
    protected abstract void notifyStatus(DeviceConnection deviceConnection, int statusCode, String defaultMessage);
    protected abstract void notifyError(DeviceConnection deviceConnection, int errorCode, String defaultMessage);
    protected abstract void notifyDisconnected(DeviceConnection deviceConnection);
}
