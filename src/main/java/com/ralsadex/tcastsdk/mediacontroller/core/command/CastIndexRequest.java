package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Shows the image at index of the cast list. */
public class CastIndexRequest extends DeviceConnection.Command2 {
    public String index;

    public CastIndexRequest() {
        code = 142;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + index;
    }
}
