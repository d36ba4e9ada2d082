/*
 * Builds the pause line, which has no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Pauses the TV's player. */
public class PauseCommand extends DeviceConnection.Command2 {

    public PauseCommand() {
        code = 131;
    }

    @Override
    public String toProtocolString() {
        // Always "131>>": the separator stays though no argument follows.
        return code + ">>";
    }
}
