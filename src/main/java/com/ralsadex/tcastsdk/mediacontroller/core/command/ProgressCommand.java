/*
 * Builds the progress query, which has no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the play progress. */
public class ProgressCommand extends DeviceConnection.Command2 {

    public ProgressCommand() {
        code = 135;
    }

    @Override
    public String toProtocolString() {
        // Always "135>>": the separator stays though no argument follows.
        return code + ">>";
    }
}
