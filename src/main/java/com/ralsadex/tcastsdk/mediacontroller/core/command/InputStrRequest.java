/*
 * Builds the text-input line "160>>text".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Types text into the TV's focused field. */
public class InputStrRequest extends DeviceConnection.Command2 {
    public String text;

    public InputStrRequest() {
        code = 160;
    }

    @Override
    public String toProtocolString() {
        // With text "hi" the line is "160>>hi"; unset text gives "160>>null".
        return code + ">>" + text;
    }
}
