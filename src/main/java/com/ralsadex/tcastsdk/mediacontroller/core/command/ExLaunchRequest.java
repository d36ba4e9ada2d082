/*
 * Builds the outside-player launch line from seven text fields after code 225.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Launches an outside player on the TV, downloading it first when missing. */
public class ExLaunchRequest extends DeviceConnection.Command2 {
    public String type;
    public String name;
    public String downloadUrl;
    public String param1;
    public String param2;
    public String param3;
    public String videoUrl;

    public ExLaunchRequest() {
        code = 225;
    }

    @Override
    public String toProtocolString() {
        // The field order here is the order on the line; an unset field is sent as "null", so all
        // seven slots are always present.
        return code + ">>" + type + ">>" + name + ">>" + downloadUrl + ">>" + param1 + ">>" + param2
                + ">>" + param3 + ">>" + videoUrl;
    }
}
