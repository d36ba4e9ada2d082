/*
 * Holds a UDP configuration request as a method, version, message id and a nested parameter
 * object, and converts it to and from JSON with Gson. Gson maps each private field by its exact
 * name, so renaming a field changes the JSON key it reads or writes. fromJson and toJson each
 * build a fresh Gson instance, so the class keeps no state between calls.
 */
package com.ralsadex.libsoftap.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;

public class UdpConfigReq {

    private String method;
    private String version;
    private String msgId;
    private ParamsBean params;

    /**
     * Returns null both when Gson reports malformed JSON and when the input is null or empty,
     * because Gson yields null for those instead of throwing. Callers must check for null before
     * use. A number too large for an int field such as timestamp also surfaces as
     * JsonSyntaxException, so it also gives null.
     */
    public static UdpConfigReq fromJson(String json) {
        try {
            return new Gson().fromJson(json, UdpConfigReq.class);
        } catch (JsonSyntaxException e) {
            e.printStackTrace();
        }
        return null;
    }

    public String getMethod() {
        return method;
    }

    public String getMsgId() {
        return msgId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getVersion() {
        return version;
    }

    public void setMethod(String method) {
        this.method = method;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * By default Gson leaves out fields that are null, so unset String parameters are absent from
     * the output. The int fields serverPort, timestamp and timezone are always written, as 0 when
     * never set.
     */
    public String toJson() {
        return new Gson().toJson(this);
    }


    /**
     * Parameters carried in the request's params object. Each field is filled from the JSON key of
     * the same name. Keys that are absent leave String fields null and int fields 0.
     */
    public static class ParamsBean {

        private String ssid;
        private String password;
        private String cloudType;
        private String caType;
        private int serverPort;
        private String serverHost;
        /**
         * Kept as a 32-bit int, so a JSON value above 2147483647 cannot be read into it.
         */
        private int timestamp;
        private int timezone;
        private String timearea;
        private String longitude;
        private String latitude;
        private String newProductKey;


        private String parentId;
        private String bindCode;
        private String parentPk;

        public String getBindCode() {
            return bindCode;
        }

        public String getCaType() {
            return caType;
        }

        public String getCloudType() {
            return cloudType;
        }

        public String getLatitude() {
            return latitude;
        }

        public String getLongitude() {
            return longitude;
        }

        public String getNewProductKey() {
            return newProductKey;
        }

        public String getParentId() {
            return parentId;
        }

        public String getParentPk() {
            return parentPk;
        }

        public String getPassword() {
            return password;
        }

        public String getServerHost() {
            return serverHost;
        }

        public int getServerPort() {
            return serverPort;
        }

        public String getSsid() {
            return ssid;
        }

        public String getTimearea() {
            return timearea;
        }

        public int getTimestamp() {
            return timestamp;
        }

        public int getTimezone() {
            return timezone;
        }

        public void setBindCode(String bindCode) {
            this.bindCode = bindCode;
        }

        public void setCaType(String caType) {
            this.caType = caType;
        }

        public void setCloudType(String cloudType) {
            this.cloudType = cloudType;
        }

        public void setLatitude(String latitude) {
            this.latitude = latitude;
        }

        public void setLongitude(String longitude) {
            this.longitude = longitude;
        }

        public void setNewProductKey(String newProductKey) {
            this.newProductKey = newProductKey;
        }

        public void setParentId(String parentId) {
            this.parentId = parentId;
        }

        public void setParentPk(String parentPk) {
            this.parentPk = parentPk;
        }

        public void setPassword(String password) {
            this.password = password;
        }

        public void setServerHost(String serverHost) {
            this.serverHost = serverHost;
        }

        public void setServerPort(int serverPort) {
            this.serverPort = serverPort;
        }

        public void setSsid(String ssid) {
            this.ssid = ssid;
        }

        public void setTimearea(String timearea) {
            this.timearea = timearea;
        }

        public void setTimestamp(int timestamp) {
            this.timestamp = timestamp;
        }

        public void setTimezone(int timezone) {
            this.timezone = timezone;
        }

    }
}
