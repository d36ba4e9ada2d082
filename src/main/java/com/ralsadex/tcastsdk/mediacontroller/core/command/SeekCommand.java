/*
 * Builds the seek line; value is text, so the caller formats the milliseconds.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Seeks to value milliseconds. */
public class SeekCommand extends DeviceConnection.Command2 {
    public String value;

    public SeekCommand() {
        code = 138;
    }

    @Override
    public String toProtocolString() {
        // For example, value "5000" gives "138>>5000".
        return code + ">>" + value;
    }
}
