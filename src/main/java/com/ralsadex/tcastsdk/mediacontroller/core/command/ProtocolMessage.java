package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** A message of a given code with one argument. */
public class ProtocolMessage extends DeviceConnection.Command2 {
    private final String arg;

    public ProtocolMessage(int code, String arg) {
        this.code = code;
        this.arg = arg;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + arg;
    }
}
