package com.ralsadex.remotecare.bean;

import java.io.Serializable;

/**
 * The TV's call answer event (Gson bean, msgId/version/params like TVHandUpEventBean): response 1
 * means answered, any other value is the failure type; replyToUser names the user it is meant for.
 */
public class CallAnswerEventBean implements Serializable {

    private String msgId;
    private String version;
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {

        private ResponseBean response;
        private ReplyToUserBean replyToUser;

        public ResponseBean getResponse() {
            return response;
        }

        public ReplyToUserBean getReplyToUser() {
            return replyToUser;
        }
    }

    public static class ResponseBean implements Serializable {

        private int value;
        private long time;

        public int getValue() {
            return value;
        }
    }

    public static class ReplyToUserBean implements Serializable {

        private String value;
        private long time;

        public String getValue() {
            return value;
        }
    }
}
