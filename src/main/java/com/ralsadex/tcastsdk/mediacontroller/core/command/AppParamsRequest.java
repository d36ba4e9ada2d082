/*
 * Builds the app-parameter query; set param before sending, since the line is "171>>param".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the TV app parameters. */
public class AppParamsRequest extends DeviceConnection.Command2 {
    public String param;

    public AppParamsRequest() {
        code = 171;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toProtocolString() {
        // With param unset, the line is "171>>null".
        return code + ">>" + param;
    }
}
