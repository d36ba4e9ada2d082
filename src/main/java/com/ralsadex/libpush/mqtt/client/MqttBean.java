/*
 * Holds one push message: an id, numeric push and notify types, a title and body, three skip
 * fields, and an optional nested extend block. The extend block's params carry business
 * identifiers such as order, article, section and task ids. The outer object points to Extend,
 * which points to Params, so readers must null-check both levels before reading a parameter. Every
 * field is a private mutable value behind a getter and setter, with no validation and no defaults
 * beyond Java's null and zero.
 */
package com.ralsadex.libpush.mqtt.client;

/**
 * Numeric fields default to 0 and strings to null when never set, so a 0 push or notify type
 * cannot be told apart from an absent value.
 */
public class MqttBean {

    private String msgId;
    private int pushType;
    /**
     * Title text; its accessors are named getTitle and setTitle rather than after this field.
     */
    private String noticTitle;
    /**
     * Body text, read and written through getMessage and setMessage rather than accessors named
     * after this field.
     */
    private String noticContent;
    private String skipType;
    private String skipPage;
    private String skipAlert;
    private int notifyType;

    /**
     * Null until setExtend is called; getExtend returns it as is, so callers must check it before
     * calling getParams.
     */
    private Extend extend;

    /**
     * Wrapper level holding only Params; getParams returns null when params was never set.
     */
    public static class Extend {

        private Params params;

        public Params getParams() {
            return params;
        }

        public void setParams(Params params) {
            this.params = params;
        }
    }

    /**
     * Flat set of string identifiers; any of them may be null, and nothing here checks which ones
     * are filled for a given message.
     */
    public static class Params {
        private String afterServiceNo;
        private String orderId;
        private String uuid;
        private String skuNo;
        private String articleId;
        private String sectionId;
        private String sectionName;
        private String articleTitle;
        private String gid;
        private String integralExchangeId;
        /**
         * Generic id; toString leaves this field out, so logged Params output never shows it.
         */
        private String id;
        private String taskId;

        public String getAfterServiceNo() {
            return afterServiceNo;
        }

        public void setAfterServiceNo(String afterServiceNo) {
            this.afterServiceNo = afterServiceNo;
        }

        public String getOrderId() {
            return orderId;
        }

        public void setOrderId(String orderId) {
            this.orderId = orderId;
        }

        public String getUuid() {
            return uuid;
        }

        public void setUuid(String uuid) {
            this.uuid = uuid;
        }

        public String getSkuNo() {
            return skuNo;
        }

        public void setSkuNo(String skuNo) {
            this.skuNo = skuNo;
        }

        public String getArticleId() {
            return articleId;
        }

        public void setArticleId(String articleId) {
            this.articleId = articleId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getArticleTitle() {
            return articleTitle;
        }

        public void setArticleTitle(String articleTitle) {
            this.articleTitle = articleTitle;
        }

        public String getGid() {
            return gid;
        }

        public void setGid(String gid) {
            this.gid = gid;
        }

        public String getIntegralExchangeId() {
            return integralExchangeId;
        }

        public void setIntegralExchangeId(String integralExchangeId) {
            this.integralExchangeId = integralExchangeId;
        }

        public String getId() {
            return id;
        }

        public void setId(String id) {
            this.id = id;
        }

        public String getTaskId() {
            return taskId;
        }

        public void setTaskId(String taskId) {
            this.taskId = taskId;
        }

        @Override
        public String toString() {
            // Builds a debug string such as Params{afterServiceNo='A1', orderId='null', ...}; an
            // unset field prints as null inside the quotes, because string concatenation turns a
            // null reference into that word.
            return "Params{" +
                    "afterServiceNo='" + afterServiceNo + '\'' +
                    ", orderId='" + orderId + '\'' +
                    ", uuid='" + uuid + '\'' +
                    ", skuNo='" + skuNo + '\'' +
                    ", articleId='" + articleId + '\'' +
                    ", sectionId='" + sectionId + '\'' +
                    ", sectionName='" + sectionName + '\'' +
                    ", articleTitle='" + articleTitle + '\'' +
                    ", gid='" + gid + '\'' +
                    ", integralExchangeId='" + integralExchangeId + '\'' +
                    ", taskId='" + taskId + '\'' +
                    '}';
        }
    }

    public String getMsgId() {
        return msgId;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public int getPushType() {
        return pushType;
    }

    public void setPushType(int pushType) {
        this.pushType = pushType;
    }

    /**
     * Returns noticContent, the body text, which stays null until setMessage has been called.
     */
    public String getMessage() {
        return noticContent;
    }

    public void setMessage(String noticContent) {
        this.noticContent = noticContent;
    }

    public String getSkipType() {
        return skipType;
    }

    public void setSkipType(String skipType) {
        this.skipType = skipType;
    }

    public String getSkipPage() {
        return skipPage;
    }

    public void setSkipPage(String skipPage) {
        this.skipPage = skipPage;
    }

    public String getSkipAlert() {
        return skipAlert;
    }

    public void setSkipAlert(String skipAlert) {
        this.skipAlert = skipAlert;
    }

    public int getNotifyType() {
        return notifyType;
    }

    public void setNotifyType(int notifyType) {
        this.notifyType = notifyType;
    }

    public Extend getExtend() {
        return extend;
    }

    public void setExtend(Extend extend) {
        this.extend = extend;
    }

    /**
     * Returns noticTitle, which stays null until setTitle has been called.
     */
    public String getTitle() {
        return noticTitle;
    }

    public void setTitle(String noticTitle) {
        this.noticTitle = noticTitle;
    }
}
