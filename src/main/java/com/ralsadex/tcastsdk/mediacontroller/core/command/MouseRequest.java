/*
 * Builds the pointer-move line from two int offsets.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Moves the TV's pointer by x, y. */
public class MouseRequest extends DeviceConnection.Command2 {
    public int x;
    public int y;

    public MouseRequest() {
        code = 163;
    }

    @Override
    public String toProtocolString() {
        // Ints default to 0, so an unset request sends "163>>0>>0".
        return code + ">>" + x + ">>" + y;
    }
}
