/*
 * Builds the XML text for iq requests and for chat-style messages out of JSON input, leaving the
 * JSON-to-XML conversion to the XML helper. Both builders stamp each packet with a fresh id from
 * buildIqId and a sender address made from the user name. On empty input, or if parsing or
 * conversion fails, they return an empty string and do not throw.
 */
package app.iot;

import android.text.TextUtils;

import org.json.JSONObject;
import com.ralsadex.bmiotcommon.utils.json2.XML;

import java.util.Random;

public class IqMessageBuilder {
    /**
     * Returns a value from 0 to 99999 inclusive, using a newly created generator on each call.
     */
    public static int randomId(){
        Random rand = new Random();
        return rand.nextInt(100000);
    }

    /**
     * Joins the prefix, the given id and the current time in milliseconds, so id 42 at time 5000
     * gives "android_42_5000".
     */
    public static String buildIqId(int id){
        StringBuffer TOTO = new StringBuffer();
        TOTO.append("android_");
        TOTO.append(id);
        TOTO.append("_");
        TOTO.append(System.currentTimeMillis());
        return  TOTO.toString();
    }

    /**
     * 将 json 内容构建为 iq 报文
     */
    public static String buildIq(String body, String type, int deviceId, String userName, String userToken){
        if (TextUtils.isEmpty(body)){
            return "";
        }
        String iq = "";
        try {
            JSONObject xmlJSONObj = new JSONObject(body);
            String from = userName + "@ralsadex.com/PH-android-zx01-2";
            // deviceId is used only as the numeric part of the packet id, not as an addressee.
            iq = XML.toIqString(xmlJSONObj, "iq", buildIqId(deviceId), type, from, userToken);
        }catch (Exception e){
            e.printStackTrace();
        }
        return iq;
    }

    /**
     * topic is JSON text rather than a topic name, and it must hold a "msg" object with an "attr"
     * object inside, or getJSONObject throws and "" is returned. iqMessage is written into
     * attr.devid and is also the user part of the second address.
     */
    public static String buildMessageXml(String topic,int id,String userName, String iqMessage,String productKey,String iotMqttVendor){
        if (TextUtils.isEmpty(topic)){
            return "";
        }
        String messageXml = "";
        try {
            String apppoint = "zx01";
            // With productKey "pk" and vendor "JDIOT" the second address ends in
            // "pk-linux-jdiot-1". Any other vendor, null included, keeps the "zx01" suffix.
            if ("HWIOT".equals(iotMqttVendor)){
                apppoint =  "hwiot";
            }else if ("JDIOT".equals(iotMqttVendor)){
                apppoint =  "jdiot";
            }
            JSONObject message = new JSONObject(topic);
            JSONObject body = message.getJSONObject("msg");
            JSONObject node = body.getJSONObject("attr");
            node.put("devid",iqMessage);

            String from = userName+ "@ralsadex.com/PH-android-zx01-2";

            String productKeyFrom= iqMessage+"@ralsadex.com/"+productKey+"-linux-"+apppoint+"-1";
            messageXml = XML.toString(message, "body", "message",buildIqId(id), from,productKeyFrom);
        }catch (Exception e){
            e.printStackTrace();
        }
        return messageXml;
    }
}
