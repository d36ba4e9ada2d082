/*
 * Builds the player-state query, which has no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the player state. */
public class PlayStateCommand extends DeviceConnection.Command2 {

    public PlayStateCommand() {
        code = 132;
    }

    @Override
    public String toProtocolString() {
        // Always "132>>": the separator stays though no argument follows.
        return code + ">>";
    }
}
