package com.ralsadex.tcastsdk.mediacontroller.core.command;

import com.ralsadex.tcastsdk.mediacontroller.core.DeviceConnection;

/**创建八个参数的命令
 */
public final class EightValueCommand extends DeviceConnection.Command2{
    public String firstValue;
    public String secondValue;
    public String thirdValue;
    public String fourthValue;
    public String fifthValue;
    public String sixthValue;
    public String seventhValue;
    public String eighthValue;
    public EightValueCommand(){
        code = 224;
    }

    @Override
    public final String toProtocolString() {
        // Values are joined in field order with ">>". A null field appears as "null", so setting
        // only firstValue="a" gives "224>>a>>null>>...>>null".
        return code  + ">>" + firstValue + ">>" + secondValue + ">>" + thirdValue + ">>" + fourthValue
                + ">>" + fifthValue + ">>" + sixthValue + ">>" + seventhValue + ">>" + eighthValue;
    }
}
