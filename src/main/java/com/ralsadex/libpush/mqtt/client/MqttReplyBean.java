/*
 * Holds a message id and client id, set only through the constructor and exposed by no getters.
 */
package com.ralsadex.libpush.mqtt.client;

public class MqttReplyBean {

    private String msgId;
    private String clientId;


    public MqttReplyBean(String msgId, String clientId) {
        this.msgId = msgId;
        this.clientId = clientId;
    }
}
