/*
 * Builds the zoom line from the centre coordinates and the scale, all as text.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Zooms the shown image around a centre. */
public class ZoomRequest extends DeviceConnection.Command2 {
    public String centerX;
    public String centerY;
    public String scale;

    public ZoomRequest() {
        code = 152;
    }

    @Override
    public String toProtocolString() {
        // The order is centre x, centre y, scale: e.g. "100", "50", "2" gives "152>>100>>50>>2".
        return code + ">>" + centerX + ">>" + centerY + ">>" + scale;
    }
}
