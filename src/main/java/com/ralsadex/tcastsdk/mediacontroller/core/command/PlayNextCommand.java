/*
 * Builds the next-item line, which has no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Plays the next list item. */
public class PlayNextCommand extends DeviceConnection.Command2 {

    public PlayNextCommand() {
        code = 175;
    }

    @Override
    public String toProtocolString() {
        // Always "175>>": the separator stays though no argument follows.
        return code + ">>";
    }
}
