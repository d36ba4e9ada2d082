/*
 * Models a UDP search response parsed from JSON: a method, version and message id, plus params
 * describing a device through did, ip, port, productKey, deviceId and a nested version object.
 * That version object holds a main string and one partitions entry. Gson fills each level by exact
 * field name, so the nested field names must match the JSON keys.
 */
package com.ralsadex.libsoftap.bean;

import com.google.gson.Gson;

public class UdpSearchResp {
    private String method;
    private String version;
    private String msgId;
    private ParamsBean params;


    /**
     * Nothing is caught here, so malformed JSON throws JsonSyntaxException to the caller, and null
     * or empty input returns null. Callers need to handle both.
     */
    public static UdpSearchResp fromJson(String json) {
        return new Gson().fromJson(json, UdpSearchResp.class);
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

        private String did;
        private String ip;
        /**
         * Stored as a String, so a caller that needs a number must parse it and handle a missing
         * or non-numeric value.
         */
        private String port;
        private String productKey;
        private String deviceId;
        /**
         * Shares the name version with the outer message's version string but is a structured
         * object. A JSON string in this position fails to parse with JsonSyntaxException.
         */
        private VersionBean version;

        public String getDeviceId() {
            return deviceId;
        }

        public String getDid() {
            return did;
        }

        public String getIp() {
            return ip;
        }

        public String getPort() {
            return port;
        }

        public String getProductKey() {
            return productKey;
        }

        public VersionBean getVersion() {
            return version;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public void setDid(String did) {
            this.did = did;
        }

        public void setIp(String ip) {
            this.ip = ip;
        }

        public void setPort(String port) {
            this.port = port;
        }

        public void setProductKey(String productKey) {
            this.productKey = productKey;
        }

        public void setVersion(VersionBean version) {
            this.version = version;
        }

        public static class VersionBean {

            private String main;
            /**
             * A single object, not a list, so a JSON array under partitions fails to parse rather
             * than giving several entries.
             */
            private PartitionsBean partitions;

            public String getMain() {
                return main;
            }

            public PartitionsBean getPartitions() {
                return partitions;
            }

            public void setMain(String main) {
                this.main = main;
            }

            public void setPartitions(PartitionsBean partitions) {
                this.partitions = partitions;
            }

            public static class PartitionsBean {
                private String partitionVersion;
                private String partitionName;

                public String getPartitionName() {
                    return partitionName;
                }

                public String getPartitionVersion() {
                    return partitionVersion;
                }

                public void setPartitionName(String partitionName) {
                    this.partitionName = partitionName;
                }

                public void setPartitionVersion(String partitionVersion) {
                    this.partitionVersion = partitionVersion;
                }
            }
        }
    }
}
