package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.device.DeviceConnection;

/**创建八个参数的命令
 */
public final class EightValueCommand extends DeviceConnection.Command2{
    public String runType;
    public String playerName;
    public String apkUrl;
    public String packageName;
    public String className;
    public String action;
    public String videoUrl;
    public String playerType;
    public EightValueCommand(){
        code = 224;
    }

    @Override
    public final String toProtocolString() {
        // Values are joined in field order with ">>". A null field appears as "null", so setting
        // only runType="a" gives "224>>a>>null>>...>>null".
        return code  + ">>" + runType + ">>" + playerName + ">>" + apkUrl + ">>" + packageName
                + ">>" + className + ">>" + action + ">>" + videoUrl + ">>" + playerType;
    }
}
