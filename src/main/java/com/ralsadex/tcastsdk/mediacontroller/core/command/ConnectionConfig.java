package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Tells the TV who connected: this phone's id and the app id. */
public class ConnectionConfig extends DeviceConnection.Command2 {
    public String deviceIp;
    public String appId;

    public ConnectionConfig() {
        code = 157;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + deviceIp + ">>" + appId;
    }
}
