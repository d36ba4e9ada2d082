/*
 * Builds a command with code 176 that carries no value, so its protocol string is just "176>>".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

public final class EmptyCommand extends DeviceConnection.Command2 {
    public EmptyCommand(){
        code = 176;
    }

    @Override
    public final String toProtocolString() {
        return code + ">>";
    }
}
