/*
 * Builds the status query, a code with no arguments.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Asks for the player status. */
public class InquiryStatusRequest extends DeviceConnection.Command2 {

    public InquiryStatusRequest() {
        code = 137;
    }

    @Override
    public String toProtocolString() {
        // The separator stays even with no argument: "137>>".
        return code + ">>";
    }
}
