/*
 * Builds the play-mode line; value is sent as text after code 140.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Sets the list play mode. */
public class SetPlayModeCommand extends DeviceConnection.Command2 {
    public String value;

    public SetPlayModeCommand() {
        code = 140;
    }

    @Override
    public String toProtocolString() {
        // An unset value gives "140>>null".
        return code + ">>" + value;
    }
}
