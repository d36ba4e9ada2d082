/*
 * Builds the play-mode query, a code with no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the list play mode. */
public class QueryPlayModeCommand extends DeviceConnection.Command2 {

    public QueryPlayModeCommand() {
        code = 141;
    }

    @Override
    public String toProtocolString() {
        // The separator stays even with no argument: "141>>".
        return code + ">>";
    }
}
