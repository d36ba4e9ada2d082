/*
 * Builds a control line carrying three text fields after code 161.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** A control action with its data. */
public class ControlMessage extends DeviceConnection.Command2 {
    public String action;
    public String data;
    public String text;

    public ControlMessage() {
        code = 161;
    }

    @Override
    public String toProtocolString() {
        // The field order is fixed, e.g. action "a" with the rest unset gives
        // "161>>a>>null>>null".
        return code + ">>" + action + ">>" + data + ">>" + text;
    }
}
