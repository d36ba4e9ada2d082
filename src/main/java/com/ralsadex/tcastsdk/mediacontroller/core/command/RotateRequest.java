package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Rotates the shown image: direction "1" clockwise, by quarterTurns quarter turns. */
public class RotateRequest extends DeviceConnection.Command2 {
    public String direction;
    public int quarterTurns = 1;

    public RotateRequest() {
        code = 154;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + direction + ">>" + quarterTurns;
    }
}
