/*
 * Builds the key-press line; keyCode is text, sent as is after code 162.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Presses a remote-control key on the TV. */
public class KeyRequest extends DeviceConnection.Command2 {
    public String keyCode;

    public KeyRequest() {
        code = 162;
    }

    @Override
    public String toProtocolString() {
        // For example, keyCode "4" gives "162>>4".
        return code + ">>" + keyCode;
    }
}
