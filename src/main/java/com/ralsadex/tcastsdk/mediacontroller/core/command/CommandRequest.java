package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** An app-manager command ("GET", "OPEN>>pkg", "INSTALL>>..."), sent as "150>>content". */
public class CommandRequest extends DeviceConnection.Command {
    public CommandRequest() {
        code = 150;
    }
}
