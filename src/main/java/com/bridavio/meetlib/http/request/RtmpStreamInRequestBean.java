/*
 * The body is built through setters, and the three nested classes become its nested objects. The
 * fields are private with no getters, so nothing here reads them back.
 */
package com.bridavio.meetlib.http.request;

/**
 * Request body for an RTMP input into a room: its url and owner, the transport, the media it
 * carries and the attributes the room shows for it.
 */
public class RtmpStreamInRequestBean {
    private String url;
    private String owner;
    private TransportBean transport;
    private MediaBean media;
    private AttributesBean attributes;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public void setTransport(TransportBean transport) {
        this.transport = transport;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public void setAttributes(AttributesBean attributes) {
        this.attributes = attributes;
    }

    public static class TransportBean {
        private String protocol;

        /**
         * The protocol can be set only through the constructor.
         */
        public TransportBean(String protocol) {
            this.protocol = protocol;
        }
    }

    public static class MediaBean {
        /**
         * Both flags default to false, so a media kind that is never set is sent as absent.
         */
        private boolean audio;
        private boolean video;

        public void setAudio(boolean audio) {
            this.audio = audio;
        }

        public void setVideo(boolean video) {
            this.video = video;
        }
    }

    public static class AttributesBean {
        /**
         * All three attributes are plain strings; a field whose setter is never called stays null.
         */
        private String audioStatus;
        private String videoStatus;
        private String from;

        public void setAudioStatus(String audioStatus) {
            this.audioStatus = audioStatus;
        }

        public void setVideoStatus(String videoStatus) {
            this.videoStatus = videoStatus;
        }

        public void setFrom(String from) {
            this.from = from;
        }
    }
}
