/*
 * A general single-value command with code 133, sent as "133>>text". The class is not final, so
 * subclasses may override toProtocolString.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/**创建通用的单参数命令
 */
public class ValueCommand extends DeviceConnection.Command2 {
    public String text;

    public ValueCommand(){
        code = 133;
    }

    @Override
    public String toProtocolString() {
        return code + ">>" + text;
    }
}
