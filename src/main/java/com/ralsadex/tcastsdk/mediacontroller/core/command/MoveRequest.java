package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Moves the shown image by x, y pixels. */
public class MoveRequest extends DeviceConnection.Command2 {
    public String x;
    public String y;

    public MoveRequest() {
        code = 143;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + x + ">>" + y;
    }
}
