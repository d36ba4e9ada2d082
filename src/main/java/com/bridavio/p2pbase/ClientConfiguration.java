/*
 * Base for client settings that holds the WebRTC RTCConfiguration.
 */
package com.bridavio.p2pbase;

import java.util.LinkedList;

import org.webrtc.PeerConnection;

abstract public class ClientConfiguration {
    public final PeerConnection.RTCConfiguration rtcConfiguration;

    protected ClientConfiguration(PeerConnection.RTCConfiguration configuration) {
        // With no configuration given, a default is built with an empty ICE server list and
        // continual gathering.
        if (null == configuration) {
            configuration = new PeerConnection.RTCConfiguration(new LinkedList<>());
            configuration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        }
        // Unified Plan is set on a configuration the caller supplies as well, by changing that
        // object.
        configuration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        this.rtcConfiguration = configuration;
    }
}
