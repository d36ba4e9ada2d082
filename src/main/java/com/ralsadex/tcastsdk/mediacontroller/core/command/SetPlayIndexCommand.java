/*
 * Builds the line that chooses a list item; value is the index as text.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Plays the list item at value. */
public class SetPlayIndexCommand extends DeviceConnection.Command2 {
    public String value;

    public SetPlayIndexCommand() {
        code = 139;
    }

    @Override
    public String toProtocolString() {
        // For example, value "2" gives "139>>2".
        return code + ">>" + value;
    }
}
