/*
 * A plain data holder for a message envelope (method, message id and version) that wraps a nested
 * Params carrying a configuration result and device details. No method here validates or
 * interprets any value.
 */
package com.ralsadex.libconfignet.ble.data;

import androidx.annotation.Keep;

@Keep
public class DeviceConfigNetMsg {

    @Keep
    public static class Params {
        /**
         * result, rssi and reasoncode are primitive ints, so an instance that never had them set
         * reports 0 rather than null.
         */
        private int result;
        private String model;
        private String firmware;
        private int rssi;
        private int reasoncode;

        public String getFirmware() {
            return firmware;
        }

        public String getModel() {
            return model;
        }

        public int getReasoncode() {
            return reasoncode;
        }

        public int getResult() {
            return result;
        }

        public int getRssi() {
            return rssi;
        }

        public void setFirmware(String firmware) {
            this.firmware = firmware;
        }

        public void setModel(String model) {
            this.model = model;
        }

        public void setReasoncode(int reasoncode) {
            this.reasoncode = reasoncode;
        }

        public void setResult(int result) {
            this.result = result;
        }

        public void setRssi(int rssi) {
            this.rssi = rssi;
        }
    }

    private String method;
    private String msgId;
    private String version;
    /**
     * params starts null, so getParams returns null until setParams is called or a mapper fills
     * the field.
     */
    private Params params;

    public String getMethod() {
        return method;
    }

    public String getMsgId() {
        return msgId;
    }

    public Params getParams() {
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

    public void setParams(Params params) {
        this.params = params;
    }

    public void setVersion(String version) {
        this.version = version;
    }
}
