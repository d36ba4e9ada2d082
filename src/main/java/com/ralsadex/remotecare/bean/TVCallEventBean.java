package com.ralsadex.remotecare.bean;

import java.io.Serializable;

/**
 * The TV's callEvent that carries a callMode (Gson bean, msgId/version/params like
 * TVHandUpEventBean); replyToUser names the user the event is meant for.
 */
public class TVCallEventBean implements Serializable {

    private String msgId;
    private String version;
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {

        private ReplyToUserBean replyToUser;

        public ReplyToUserBean getReplyToUser() {
            return replyToUser;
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
