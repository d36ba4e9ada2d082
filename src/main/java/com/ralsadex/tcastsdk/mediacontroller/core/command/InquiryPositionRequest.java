/*
 * Builds the position query, a code with no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the play position. */
public class InquiryPositionRequest extends DeviceConnection.Command2 {

    public InquiryPositionRequest() {
        code = 136;
    }

    @Override
    public String toProtocolString() {
        // The separator stays even with no argument: "136>>".
        return code + ">>";
    }
}
