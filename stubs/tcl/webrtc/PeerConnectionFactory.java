// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). PeerConnectionFactory: makes peer
// connections, sources and tracks (the vendor build passes the audio codecs to
// createPeerConnectionFactory).
package tcl.webrtc;

import tcl.webrtc.audio.JavaAudioDeviceModule;

public class PeerConnectionFactory {

    public static class Builder {
        private VideoEncoderFactory videoEncoderFactory;
        private VideoDecoderFactory videoDecoderFactory;
        private JavaAudioDeviceModule audioDeviceModule;

        private Builder() {
        }

        public Builder setVideoEncoderFactory(VideoEncoderFactory videoEncoderFactory) {
            this.videoEncoderFactory = videoEncoderFactory;
            return this;
        }

        public Builder setVideoDecoderFactory(VideoDecoderFactory videoDecoderFactory) {
            this.videoDecoderFactory = videoDecoderFactory;
            return this;
        }

        public Builder setAudioDeviceModule(JavaAudioDeviceModule audioDeviceModule) {
            this.audioDeviceModule = audioDeviceModule;
            return this;
        }

        public PeerConnectionFactory createPeerConnectionFactory(int audioCodecs) {
            // Ignores the encoder factory, decoder factory and audio device module set above,
            // unlike org.webrtc, which hands them to the native factory.
            return new PeerConnectionFactory(audioCodecs);
        }
    }

    private static String fieldTrials = "";
    private final int audioCodecs;

    private PeerConnectionFactory(int audioCodecs) {
        this.audioCodecs = audioCodecs;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static void setFieldTrials(String fieldTrialsInitString) {
        fieldTrials = fieldTrialsInitString == null ? "" : fieldTrialsInitString;
    }

    public PeerConnection createPeerConnection(PeerConnection.RTCConfiguration rtcConfig, PeerConnection.Observer observer) {
        return new PeerConnection(rtcConfig, observer);
    }

    public MediaStream createLocalMediaStream(String label) {
        return new MediaStream(label);
    }

    public AudioSource createAudioSource(MediaConstraints constraints) {
        return new AudioSource();
    }

    public AudioTrack createAudioTrack(String id, AudioSource source) {
        return new AudioTrack(id);
    }

    public VideoSource createVideoSource(boolean isScreencast) {
        return new VideoSource(isScreencast);
    }

    public VideoTrack createVideoTrack(String id, VideoSource source) {
        VideoTrack track = new VideoTrack(id);
        source.addTrack(track);
        return track;
    }

    /**
     * Frees nothing here, while org.webrtc releases its native factory on dispose.
     */
    public void dispose() {
    }
}
