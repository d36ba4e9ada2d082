/*
 * Carries the broker URL, credentials, client id and connect timeout for the MQTT client, built
 * once through the nested Builder. The Builder starts every string as empty and the timeout at 10,
 * and build copies those fields into a new MqttConfig. After that, only the password can change,
 * through setPassword. setDebug does not touch this object but flips the static switch in
 * MqttLogger, so it affects every logger call in the process.
 */
package com.ralsadex.libpush.mqtt.config;

import com.ralsadex.libpush.mqtt.log.MqttLogger;

public class MqttConfig {
    private String baseUrl;
    private String userName;
    private String password;

    public String getBaseUrl() {
        return baseUrl;
    }

    public String getUserName() {
        return userName;
    }

    public String getPassword() {
        return password;
    }

    public String getClientId() {
        return clientId;
    }

    private String clientId;
    public static final int QOS_JUST = 2; //消息不会丢失，不会重复，保证唯一性
    public static final int QOS_UNRELIABLE = 0;//消息存在丢失和重复的风险
    public static final int QOS_REPEAT = 1;//消息不丢失，但可能会重复
    public static final int MQTT_KEEPALIVE_INTERVAL = 30;

    /**
     * This initial 10 never survives construction, because the only constructor copies the
     * Builder's value over it.
     */
    private int connectTimeOut = 10;

    public int getConnectionTimeOut() {
        return connectTimeOut;
    }

    public void setPassword(String password) {
        this.password = password;
    }

    private MqttConfig(Builder builder) {
        this.baseUrl = builder.baseUrl;
        this.userName = builder.userName;
        this.password = builder.password;
        this.clientId = builder.clientId;
        this.connectTimeOut = builder.connectTimeOut;
    }

    /**
     * Static side effect: a call on any one config turns logging on or off for all code using
     * MqttLogger.
     */
    public void setDebug(boolean isDebug) {
        MqttLogger.setDebug(isDebug);
    }

    public static class Builder {
        private String baseUrl = "";
        private String userName = "";
        private String password = "";
        private String clientId = "";

        private int connectTimeOut = 10;

        public Builder setBaseUrl(String baseUrl) {
            this.baseUrl = baseUrl;
            return this;
        }

        public Builder setConnectTimeOut(int timeOut) {
            this.connectTimeOut = timeOut;
            return this;
        }

        public Builder setClientId(String clientId) {
            this.clientId = clientId;
            return this;
        }

        public Builder setUserName(String userName) {
            this.userName = userName;
            return this;
        }

        public Builder setPassword(String password) {
            this.password = password;
            return this;
        }

        public MqttConfig build() {
            return new MqttConfig(this);
        }
    }
}
