/*
 * Models a nested push payload: a top level carrying a message id, a version string and a
 * ParamsBean, whose entries are each small time/value holders. Every parameter except the image
 * URL is a RequestIdBean pairing two longs. The image URL instead pairs an int time with a String
 * value. All classes are mutable getter/setter holders with no logic, so an absent part of the
 * payload shows up as a null reference or a zero.
 */
package com.ralsadex.bmpush.bean;

public class PushDataBean {

    /**
     * Null until set, so callers must check it before reading any parameter.
     */
    private ParamsBean params;
    private String msgId;
    private String version;

    public String getMsgId() {
        return msgId;
    }

    public ParamsBean getParams() {
        return params;
    }

    public String getVersion() {
        return version;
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

        /**
         * actionTime, eventId, requestId and time all reuse RequestIdBean, so each carries a long
         * value and a long time whatever its name suggests.
         */
        private RequestIdBean actionTime;
        private RequestIdBean eventId;
        private ImageUrlBean imageUrl;
        private RequestIdBean requestId;
        private RequestIdBean time;

        public RequestIdBean getActionTime() {
            return actionTime;
        }

        public RequestIdBean getEventId() {
            return eventId;
        }

        public ImageUrlBean getImageUrl() {
            return imageUrl;
        }

        public RequestIdBean getRequestId() {
            return requestId;
        }

        public RequestIdBean getTime() {
            return time;
        }

        public void setActionTime(RequestIdBean actionTime) {
            this.actionTime = actionTime;
        }

        public void setEventId(RequestIdBean eventId) {
            this.eventId = eventId;
        }

        public void setImageUrl(ImageUrlBean imageUrl) {
            this.imageUrl = imageUrl;
        }

        public void setRequestId(RequestIdBean requestId) {
            this.requestId = requestId;
        }

        public void setTime(RequestIdBean time) {
            this.time = time;
        }

        /**
         * Shared holder for the numeric parameters. Both fields default to 0 when they are never
         * set.
         */
        public static class RequestIdBean {

            private long time;
            private long value;

            public long getTime() {
                return time;
            }

            public long getValue() {
                return value;
            }

            public void setTime(long time) {
                this.time = time;
            }

            public void setValue(long value) {
                this.value = value;
            }
        }

        /**
         * Unlike RequestIdBean, its time is an int and its value is a String.
         */
        public static class ImageUrlBean {

            private int time;
            private String value;

            public int getTime() {
                return time;
            }

            public String getValue() {
                return value;
            }

            public void setTime(int time) {
                this.time = time;
            }

            public void setValue(String value) {
                this.value = value;
            }
        }
    }
}
