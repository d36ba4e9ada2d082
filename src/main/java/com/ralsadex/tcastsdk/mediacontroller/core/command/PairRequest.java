package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks the TV to pair the Bluetooth remote with the given address; the reply has this code. */
public class PairRequest extends DeviceConnection.Command2 {
    private String mac;

    public PairRequest() {
        code = 249;
    }

    public void setMac(String mac) {
        this.mac = mac;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + mac;
    }
}
