/*
 * Builds the channel-start line; set param first, since the line is "174>>param".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Starts a channel. */
public class TChannelStartRequest extends DeviceConnection.Command2 {
    public String param;

    public TChannelStartRequest() {
        code = 174;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toProtocolString() {
        // An unset param is sent as "null": "174>>null".
        return code + ">>" + param;
    }
}
