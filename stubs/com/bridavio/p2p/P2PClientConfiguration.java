// Stand-in for the P2P SDK's client package (com.bridavio.p2p: a peer-to-peer call client over a
// signalling channel, built on org.webrtc; native engine, not served).
// P2PClientConfiguration: the peer connection's settings and the codecs to offer.
package com.bridavio.p2p;

import com.bridavio.p2pbase.ClientConfiguration;
import com.bridavio.p2pbase.VideoEncodingParameters;

import org.webrtc.PeerConnection;

import java.util.ArrayList;
import java.util.List;

public final class P2PClientConfiguration extends ClientConfiguration {
    public final List<VideoEncodingParameters> videoEncodings;

    private P2PClientConfiguration(PeerConnection.RTCConfiguration configuration,
                                   List<VideoEncodingParameters> videoEncodings) {
        super(configuration);
        this.videoEncodings = videoEncodings;
    }

    public static Builder builder() {
        return new Builder();
    }

    public static final class Builder {
        private PeerConnection.RTCConfiguration rtcConfiguration;
        private final List<VideoEncodingParameters> videoEncodings = new ArrayList<>();

        Builder() {
        }

        public Builder setRTCConfiguration(PeerConnection.RTCConfiguration rtcConfiguration) {
            this.rtcConfiguration = rtcConfiguration;
            return this;
        }

        public Builder addVideoParameters(VideoEncodingParameters parameters) {
            for (VideoEncodingParameters p : videoEncodings) {
                if (p.codec.name == parameters.codec.name) {
                    return this;
                }
            }
            videoEncodings.add(parameters);
            return this;
        }

        public P2PClientConfiguration build() {
            return new P2PClientConfiguration(rtcConfiguration, videoEncodings);
        }
    }
}
