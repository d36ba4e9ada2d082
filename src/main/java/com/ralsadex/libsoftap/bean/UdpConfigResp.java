/*
 * Parses a UDP configuration response from JSON into a method, version, message id and a params
 * object holding code, did and productKey. Unlike the request class, parsing never returns null,
 * so callers can read the top-level object directly but must still expect null field values.
 */
package com.ralsadex.libsoftap.bean;

import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.ralsadex.libsoftap.ConfigHelper;
import com.ralsadex.libsoftap.util.TLogUtils;

public class UdpConfigResp {

    private String method;
    private String version;
    private String msgId;
    private ParamsBean params;

    /**
     * Malformed input is logged with the raw text and then swallowed. A null result, whether from
     * that failure or from null or empty input, is replaced by an empty UdpConfigResp whose
     * fields, including params, are all null.
     */
    public static UdpConfigResp fromJson(String json) {
        UdpConfigResp udpConfigResp = null;
        try {
            udpConfigResp = new Gson().fromJson(json, UdpConfigResp.class);
        } catch (JsonSyntaxException e) {
            TLogUtils.wTag("softap","json parse error "+json);
            e.printStackTrace();
        }

        if (udpConfigResp == null) {
            TLogUtils.wTag("softap","json parse is null");
            udpConfigResp = new UdpConfigResp();
            return udpConfigResp;
        }
        return udpConfigResp;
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

    public static class ParamsBean {

        private String code;
        private String did;
        private String productKey;

        public String getCode() {
            return code;
        }

        public String getDid() {
            return did;
        }

        /**
         * Computed on each call from did through ConfigHelper.convertDid2Mac rather than stored,
         * so it follows any later setDid.
         */
        public String getMac() {
            return ConfigHelper.convertDid2Mac(did);
        }

        public String getProductKey() {
            return productKey;
        }

        public void setCode(String code) {
            this.code = code;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

    }
}
