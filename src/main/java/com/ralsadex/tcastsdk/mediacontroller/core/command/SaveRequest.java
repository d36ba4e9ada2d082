package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Saves the shown image on the TV. */
public class SaveRequest extends DeviceConnection.Command2 {

    public SaveRequest() {
        code = 153;
    }

    @Override
    public String toProtocolString() {
        return code + ">>";
    }
}
