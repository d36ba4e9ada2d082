/*
 * Builds the recent-input line from two text values set through the setters.
 */
package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/** Recent-input operations: "1" lists them (reply 269), "2" switches to info. */
public class RemoteOperateRequest extends DeviceConnection.Command2 {
    private String operate;
    private String info;

    public RemoteOperateRequest() {
        code = 268;
    }

    public void setOperate(String operate) {
        this.operate = operate;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    @Override
    public String toProtocolString() {
        // For example, operate "1" with no info gives "268>>1>>null"; info is always sent as a
        // third field.
        return code + ">>" + operate + ">>" + info;
    }
}
