/*
 * Turns a numeric configuration stage, an optional error code and a protocol into a
 * ConfigNetResult. buildResult reads the varargs and copies the extras, then applyStage sets the
 * result type and picks a message from a per-protocol table. Stage numbers are 1-based indexes
 * into 40-entry tables. The mqtt and bluetooth tables are copies of the base table, built on first
 * use, with some entries replaced.
 */
package confignet3;

import java.util.LinkedHashMap;
import java.util.Map;

public class ConfigStageReporter {

    /**
     * Entry i describes stage i+1, so index 0 is stage 1 and index 39 is stage 40.
     */
    private static final String[] stageMessages=new String[]{
            "1. 开始搜索xmpp WiFi",//1
            "2. 搜索到设备Wi-Fi热点",//2
            "3. 搜索xmpp wi失败",//3
            "4. 开始连接设备",//4
            "5. 连接设备成功",//5
            "6. 连接设备失败",//6
            "7. 连接设备成功后检测热点稳定性失败",//7
            "8. 连接设备后TCP连接成功",//8
            "9. 连接设备后TCP连接成功后收到回包",//9
            "10. 连接设备后TCP未收到数据",//10
            "11. 连接家庭Wi - Fi",//11
            "12. 连接家庭Wi-Fi成功",//12
            "13. 连接家庭Wi-Fi失败",//13
            "14. 检测家庭Wi-Fi后重试",//14
            "15. 开始添加设备",//15
            "16. UDP搜索收到包",//16
            "17. 带mac主动查询",//17
            "18. 获取定位成功",//18
            "19. 调用https接口进行设备绑定",//19
            "20. 添加设备成功",//20
            "21. 添加设备失败",//21
            "22. 手动退出，中断xmpp wifi配网操作",//22
            "23, 连接设备后tcp连接异常",//23
            "24. 家庭路由的稳定性检测失败",//24
            "25. UDP搜索到有效包,开始绑定",//25
            "26. UDP搜索包 flag为1",//26
            "27. UDP搜索包 无效",//27
            "28. Http带mac地址查询成功,返回有效deviceId",//28
            "29. Http带mac地址查询失败",//29
            "30. 带bindCode主动查询,返回绑定成功",//30
            "31. 带bindCode主动查询,返回无效数据",//31
            "32. 蓝牙设备上报错误码.",//32
            "33. 设备已被他人绑定",//33
            "34. udp搜索超时.",//34
            "35. 连接蓝牙超时",//35
            "36. 收到云端推送",//36
            "37. 收到云端已被他人绑定推送",//37
            "38. 发送路由信息完成,准备连接家庭WiFi",//38
            "39. 获取设备deviceId",//39
            "40. 手动连接家庭WiFi",//40


    };


    private static void applyStage(String protocolType,int configStage, ConfigNetResult result, int errorCode) {

        String[] stages=stageMessages;
        // A null protocolType throws NullPointerException here, since switch on a String requires
        // a non-null value. An unrecognised value leaves the type unset and keeps the base table.
        switch (protocolType){
            case "xmpp":
                result.setType("wifi_xmpp_device");
                break;
            case "mqtt":
                result.setType("wifi_mqtt_device");
                stages=mqttStageMessages();
                break;
            case "bluetooth+mqtt":
                result.setType("bluetooth_device");
                stages=bluetoothStageMessages();
                break;
        }

        if(errorCode != 0){
            // For example, stage 6 with code 5 gives the sixth message followed by " ,reason = 5".
            result.setMessage(messageAt(configStage,stages)+" ,reason = "+errorCode);
        }else{
            result.setMessage(messageAt(configStage,stages));
        }
        // The flag is true only for stages 6, 11, 20, 21 and 23.
        result.setSuccess(isFailureStage(configStage));
    }

    /**
     * The overrides are applied to a copy so the base table used for xmpp stays unchanged.
     */
    private static String[] copyStageMessages() {
        String[] stageCopy = new String[stageMessages.length];

        System.arraycopy(stageMessages, 0, stageCopy, 0, stageMessages.length);
        return stageCopy;
    }

    private static boolean isFailureStage(int stage){

        return stage == 6
                ||stage == 11
                ||stage == 23
                ||stage == 20
                ||stage == 21;
    }

    private static String[] bluetoothMessages;

    /**
     * Built on the first call and cached. Each later call returns the same array.
     */
    private static String[] bluetoothStageMessages(){
        if(bluetoothMessages==null){
            bluetoothMessages=copyStageMessages();

            bluetoothMessages[0] = "1. 开始搜索设备蓝牙";
            bluetoothMessages[1] = "2. 搜索到蓝牙设备";
            bluetoothMessages[2] = "3. 搜索设备蓝牙失败";
            bluetoothMessages[7] = "8. 蓝牙收到设备回包";
            bluetoothMessages[15] = "16. 带bindcode主动查询";
            bluetoothMessages[21] = "22. 手动退出，中断蓝牙配网操作";
            bluetoothMessages[22] = "23. 蓝牙获取bindCode";
            bluetoothMessages[23] = "24. 蓝牙配网等待云端推送超时";
        }
        return bluetoothMessages;
    }

    private static String[] mqttMessages;

    private static String[] mqttStageMessages(){
        if(mqttMessages==null){
            mqttMessages=copyStageMessages();

            mqttMessages[0] = "1. 开始搜索mqtt wifi";
            mqttMessages[2] = "3. 搜索mqtt wifi失败";
            mqttMessages[7] = "8. 连接设备：UDP发包（路由器ssid）给设备，收到设备回包";
            mqttMessages[9] = "10. udp搜索超时";
            mqttMessages[15] = "16. 带bindcode主动查询";
            mqttMessages[21] = "22. 手动退出，中断mqtt wifi配网操作";
            mqttMessages[22] = "23. mqtt wifi 获取bindCode";
            mqttMessages[23] = "24. mqtt wifi配网等待云端推送超时";

        }
        return mqttMessages;
    }

    /**
     * Maps values[2] to a protocol name: 3 gives "bluetooth+mqtt", 2 gives "mqtt", and any other
     * number gives "xmpp".
     */
    private static String protocolName(int type){
        switch (type){
            case 3:
                return "bluetooth+mqtt";
            case 2:
                return "mqtt";
            default:
                return "xmpp";
        }
    }
    private static String messageAt(int stage,String[] stageMessages){
        int index=stage-1;
        // Out-of-range stages, such as 0 or 41, yield an empty message instead of throwing.
        if(index < 0||index>stageMessages.length - 1){
            return "";
        }
        return stageMessages[index];
    }


    //values[0]: 阶段, values[1]: 错误码(可选), values[2]: 协议类型(可选)
    public static ConfigNetResult buildResult(String protocolType, Map<String, Object> extras, int... values){

        ConfigNetResult result=new ConfigNetResult();

        // Copying into a new LinkedHashMap leaves the caller's map unmodified and keeps insertion
        // order.
        Map<String, Object> copyedExt=new LinkedHashMap<>();
        if(extras!=null){
            copyedExt.putAll(extras);
        }
        // values needs at least one element, or this throws ArrayIndexOutOfBoundsException. With a
        // length of 4 or more, only the stage is used: the error code stays 0 and protocolType is
        // not replaced.
        int stage=values[0];
        int errorCode=0;

        if(values.length==2){
            errorCode=values[1];
        }

        // For example, values (20, 0, 3) gives stage 20, no error code, and protocol
        // "bluetooth+mqtt", overriding the argument.
        if(values.length==3){
            errorCode=values[1];
            protocolType=protocolName(values[2]);
        }

        // A "reason" entry is added only for a non-zero code, replacing any caller value under
        // that key.
        if(errorCode != 0){
            copyedExt.put("reason",errorCode);
        }
        applyStage(protocolType, stage,result,errorCode);

        // Written after the copy, so it replaces any "action" supplied in extras.
        copyedExt.put("action",stage);
        result.setExtras(copyedExt);

        return result;
    }

}
