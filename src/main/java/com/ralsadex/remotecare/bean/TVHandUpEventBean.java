/*
 * Serializable message with the same msgId, version and params envelope as GuardPropertyBean,
 * whose params hold two optional entries: a hang-up entry with an int value and a reply entry with
 * a String value, each stamped with a long time.
 */
package com.ralsadex.remotecare.bean;

import java.io.Serializable;

public class TVHandUpEventBean implements Serializable{

    private String msgId;
    private String version;
    /**
     * Null until set, and both entries inside are also null until set, so readers check each
     * level.
     */
    private ParamsBean params;

    public String getMsgId() {
        return msgId;
    }

    public String getVersion() {
        return version;
    }

    public ParamsBean getParams() {
        return params;
    }

    public void setMsgId(String msgId) {
        this.msgId = msgId;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    public void setParams(ParamsBean params) {
        this.params = params;
    }

    public static class ParamsBean implements Serializable{

        /**
         * HangUpBean and ReplyToUserBean are nested types separate from GuardPropertyBean's, so
         * the two envelopes cannot share params objects.
         */
        private HangUpBean hangUp;
        private ReplyToUserBean replyToUser;

        public HangUpBean getHangUp() {
            return hangUp;
        }

        public ReplyToUserBean getReplyToUser() {
            return replyToUser;
        }

        public void setHangUp(HangUpBean hangUp) {
            this.hangUp = hangUp;
        }

        public void setReplyToUser(ReplyToUserBean replyToUser) {
            this.replyToUser = replyToUser;
        }

        public static class HangUpBean implements Serializable{

            /**
             * Int value with no range check; 0 is both the default and a storable value.
             */
            private int value;
            private long time;

            public int getValue() {
                return value;
            }

            public long getTime() {
                return time;
            }

            public void setValue(int value) {
                this.value = value;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }

        public static class ReplyToUserBean implements Serializable{

            /**
             * Free text stored as given; may be null.
             */
            private String value;
            private long time;

            public String getValue() {
                return value;
            }

            public long getTime() {
                return time;
            }

            public void setValue(String value) {
                this.value = value;
            }

            public void setTime(long time) {
                this.time = time;
            }
        }
    }
}
