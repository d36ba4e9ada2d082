/*
 * Builds the channel-parameter query; set param first, since the line is "173>>param".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the channel parameters. */
public class TChannelParamsRequest extends DeviceConnection.Command2 {
    public String param;

    public TChannelParamsRequest() {
        code = 173;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toProtocolString() {
        // An unset param is sent as "null": "173>>null".
        return code + ">>" + param;
    }
}
