// Stand-in for the P2P SDK's base package (com.bridavio.p2pbase: streams, codecs and settings of a
// peer-to-peer call client built on org.webrtc; native engine, not served). No media engine here:
// MediaConstraints: the audio track's processing switches.
package com.bridavio.p2pbase;

public final class MediaConstraints {

    public static final class AudioTrackConstraints {
        public boolean echoCancellation = true;
        public boolean autoGainControl = true;
        public boolean noiseSuppression = true;
        public boolean highPassFilter = true;
    }
}
