/*
 * Builds the app-open message: set param first, then the connection sends it as "170>>param".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Opens a TV app with its properties. */
public class AppOpenRequest extends DeviceConnection.Command2 {
    public String param;

    public AppOpenRequest() {
        code = 170;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toProtocolString() {
        // An unset param is joined in as the text "null", giving "170>>null".
        return code + ">>" + param;
    }
}
