package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Sends a play list (JSON) and the index to start at. */
public class PlayListCommand extends DeviceConnection.Command2 {
    public int playIndex;
    public int listSize;
    public String listData;

    public PlayListCommand() {
        code = 155;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + playIndex + ">>" + listSize + ">>" + listData;
    }
}
