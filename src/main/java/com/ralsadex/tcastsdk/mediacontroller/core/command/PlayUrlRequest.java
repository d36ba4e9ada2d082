/*
 * Builds the play-url line; set param first, since the line is "172>>param".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks the TV to play a url. */
public class PlayUrlRequest extends DeviceConnection.Command2 {
    public String param;

    public PlayUrlRequest() {
        code = 172;
    }

    public void setParam(String param) {
        this.param = param;
    }

    @Override
    public String toProtocolString() {
        // An unset param is sent as the word "null": "172>>null".
        return code + ">>" + param;
    }
}
