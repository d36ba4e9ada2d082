/*
 * Builds the stop line, which has no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Stops what the TV plays. */
public class StopCommand extends DeviceConnection.Command2 {

    public StopCommand() {
        code = 130;
    }

    @Override
    public String toProtocolString() {
        // Always "130>>": the separator stays though no argument follows.
        return code + ">>";
    }
}
