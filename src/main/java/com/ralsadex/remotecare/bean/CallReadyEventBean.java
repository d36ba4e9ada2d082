package com.ralsadex.remotecare.bean;

import java.io.Serializable;

/**
 * The TV's callReadyEvent (Gson bean, msgId/version/params like TVHandUpEventBean): whether the TV
 * is ready for the call (response 1 ready, 2 and 3 refusals) and the caller's head image and nickname.
 */
public class CallReadyEventBean implements Serializable {

    private String msgId;
    private String version;
    private ParamsBean params;

    public ParamsBean getParams() {
        return params;
    }

    public static class ParamsBean implements Serializable {

        private IntValue response;
        private StringValue headUrl;
        private StringValue nickname;

        public IntValue getResponse() {
            return response;
        }

        public StringValue getHeadUrl() {
            return headUrl;
        }

        public StringValue getNickname() {
            return nickname;
        }
    }

    public static class IntValue implements Serializable {

        private int value;
        private long time;

        public int getValue() {
            return value;
        }
    }

    public static class StringValue implements Serializable {

        private String value;
        private long time;

        public String getValue() {
            return value;
        }
    }
}
