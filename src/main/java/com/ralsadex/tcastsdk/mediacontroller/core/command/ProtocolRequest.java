package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** The hello sent when a session opens; the TV answers with its ready reply (159). */
public class ProtocolRequest extends DeviceConnection.Command2 {
    public String appId;
    public String version;
    public String clientId;

    public ProtocolRequest() {
        code = 158;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + appId + ">>" + version + ">>" + clientId;
    }
}
