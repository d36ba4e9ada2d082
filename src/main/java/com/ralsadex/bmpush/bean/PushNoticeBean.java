package com.ralsadex.bmpush.bean;

/**
 * A push notice received over MQTT, parsed with Gson.
 */
public class PushNoticeBean {

    private String msgId;
    private String type;

    public String getMsgId() {
        return msgId;
    }

    public String getType() {
        return type;
    }
}
