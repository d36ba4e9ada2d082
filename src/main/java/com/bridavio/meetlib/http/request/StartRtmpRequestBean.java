package com.bridavio.meetlib.http.request;

/**
 * Request body for an RTMP output of a room: where to push, the protocol, and which stream's
 * audio and video to send.
 */
public class StartRtmpRequestBean {
    private String url;
    private String protocol;
    private MediaBean media;

    public void setUrl(String url) {
        this.url = url;
    }

    public void setProtocol(String protocol) {
        this.protocol = protocol;
    }

    public void setMedia(MediaBean media) {
        this.media = media;
    }

    public static class MediaBean {
        private AudioBean audio;
        private VideoBean video;

        public void setAudio(AudioBean audio) {
            this.audio = audio;
        }

        public void setVideo(VideoBean video) {
            this.video = video;
        }

        public static class AudioBean {
            private String from;

            public AudioBean(String from) {
                this.from = from;
            }
        }

        public static class VideoBean {
            private String from;

            public VideoBean(String from) {
                this.from = from;
            }
        }
    }
}
