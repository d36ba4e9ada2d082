// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// Stream: a media stream; its tracks live in the WebRTC stream, which this stand-in never creates,
// so a stream without one has no audio or video.
package com.bridavio.p2pbase;

import org.webrtc.AudioTrack;
import org.webrtc.MediaStream;
import org.webrtc.VideoSink;
import org.webrtc.VideoTrack;

public abstract class Stream {

    public static class StreamSourceInfo {
        public enum VideoSourceInfo {
            CAMERA,
            SCREEN_CAST,
            RAW_FILE,
            ENCODED_FILE,
            MIXED
        }

        public enum AudioSourceInfo {
            MIC,
            SCREEN_CAST,
            RAW_FILE,
            ENCODED_FILE,
            MIXED
        }

        public final VideoSourceInfo videoSourceInfo;
        public final AudioSourceInfo audioSourceInfo;

        public StreamSourceInfo(VideoSourceInfo videoSourceInfo, AudioSourceInfo audioSourceInfo) {
            this.videoSourceInfo = videoSourceInfo;
            this.audioSourceInfo = audioSourceInfo;
        }
    }

    protected MediaStream mediaStream;
    protected StreamSourceInfo streamSourceInfo;

    public abstract String id();

    public abstract void attach(VideoSink videoSink);

    public abstract void detach(VideoSink videoSink);

    public StreamSourceInfo getStreamSourceInfo() {
        return streamSourceInfo;
    }

    protected void setStreamSourceInfo(StreamSourceInfo streamSourceInfo) {
        this.streamSourceInfo = streamSourceInfo;
    }

    public boolean hasVideo() {
        return mediaStream != null && !mediaStream.videoTracks.isEmpty();
    }

    public boolean hasAudio() {
        return mediaStream != null && !mediaStream.audioTracks.isEmpty();
    }

    public void enableAudio() {
        setAudioEnabled(true);
    }

    public void disableAudio() {
        setAudioEnabled(false);
    }

    public void enableVideo() {
        setVideoEnabled(true);
    }

    public void disableVideo() {
        setVideoEnabled(false);
    }

    private void setAudioEnabled(boolean enabled) {
        if (hasAudio()) {
            for (AudioTrack track : mediaStream.audioTracks) {
                track.setEnabled(enabled);
            }
        }
    }

    private void setVideoEnabled(boolean enabled) {
        if (hasVideo()) {
            for (VideoTrack track : mediaStream.videoTracks) {
                track.setEnabled(enabled);
            }
        }
    }
}
