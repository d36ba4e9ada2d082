/*
 * A single-value command with code 134 that joins the code and text with ">>". A null text gives
 * "134>>null".
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/**创建单参数命令
 */
public final class SingleValueCommand extends DeviceConnection.Command2 {
    public String text;

    public SingleValueCommand(){
        code = 134;
    }

    @Override
    public final String toProtocolString() {
        return code  + ">>" + text;
    }
}
