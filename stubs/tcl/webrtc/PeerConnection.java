// Stand-in for the vendor WebRTC build (package tcl.webrtc: the org.webrtc API under another
// package, with a few additions; native and not served). PeerConnection: one WebRTC connection,
// with its settings and events. An engine with no network here: it keeps the tracks added to it,
// and every offer, answer or description fails through its observer, so the connection never leaves
// NEW.
package tcl.webrtc;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * Failures reach the SdpObserver synchronously on the calling thread, before createOffer or a set
 * call returns, whereas the library reports them later from its signaling thread.
 */
public class PeerConnection {

    static final String NOT_CONNECTED = "WebRTC engine not available";

    public enum IceGatheringState { NEW, GATHERING, COMPLETE }

    public enum IceConnectionState { NEW, CHECKING, CONNECTED, COMPLETED, FAILED, DISCONNECTED, CLOSED }

    public enum PeerConnectionState { NEW, CONNECTING, CONNECTED, DISCONNECTED, FAILED, CLOSED }

    public enum SignalingState { STABLE, HAVE_LOCAL_OFFER, HAVE_LOCAL_PRANSWER, HAVE_REMOTE_OFFER, HAVE_REMOTE_PRANSWER, CLOSED }

    public enum IceTransportsType { NONE, RELAY, NOHOST, ALL }

    public enum BundlePolicy { BALANCED, MAXBUNDLE, MAXCOMPAT }

    public enum RtcpMuxPolicy { NEGOTIATE, REQUIRE }

    public enum TcpCandidatePolicy { ENABLED, DISABLED }

    public enum ContinualGatheringPolicy { GATHER_ONCE, GATHER_CONTINUALLY }

    public enum KeyType { RSA, ECDSA }

    public enum SdpSemantics { PLAN_B, UNIFIED_PLAN }

    public interface Observer {
        void onSignalingChange(SignalingState newState);

        void onIceConnectionChange(IceConnectionState newState);

        default void onStandardizedIceConnectionChange(IceConnectionState newState) {
        }

        default void onConnectionChange(PeerConnectionState newState) {
        }

        void onIceConnectionReceivingChange(boolean receiving);

        void onIceGatheringChange(IceGatheringState newState);

        void onIceCandidate(IceCandidate candidate);

        void onIceCandidatesRemoved(IceCandidate[] candidates);

        default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        }

        void onAddStream(MediaStream stream);

        void onRemoveStream(MediaStream stream);

        void onDataChannel(DataChannel dataChannel);

        void onRenegotiationNeeded();

        default void onAddTrack(RtpReceiver receiver, MediaStream[] mediaStreams) {
        }

        default void onTrack(RtpTransceiver transceiver) {
        }
    }

    public static class IceServer {
        public final List<String> urls;
        public final String username;
        public final String password;

        private IceServer(List<String> urls, String username, String password) {
            this.urls = urls;
            this.username = username;
            this.password = password;
        }

        public static Builder builder(String uri) {
            return new Builder(Collections.singletonList(uri));
        }

        public static class Builder {
            private final List<String> urls;
            private String username = "";
            private String password = "";

            private Builder(List<String> urls) {
                if (urls == null || urls.isEmpty()) {
                    throw new IllegalArgumentException("urls == null || urls.isEmpty(): " + urls);
                }
                this.urls = urls;
            }

            public Builder setUsername(String username) {
                this.username = username;
                return this;
            }

            public Builder setPassword(String password) {
                this.password = password;
                return this;
            }

            public IceServer createIceServer() {
                return new IceServer(urls, username, password);
            }
        }

        @Override
        public String toString() {
            return urls + " [" + username + ":" + password + "]";
        }
    }

    public static class RTCConfiguration {
        public List<IceServer> iceServers;
        public IceTransportsType iceTransportsType = IceTransportsType.ALL;
        public BundlePolicy bundlePolicy = BundlePolicy.BALANCED;
        public RtcpMuxPolicy rtcpMuxPolicy = RtcpMuxPolicy.REQUIRE;
        public TcpCandidatePolicy tcpCandidatePolicy = TcpCandidatePolicy.ENABLED;
        public ContinualGatheringPolicy continualGatheringPolicy = ContinualGatheringPolicy.GATHER_ONCE;
        public KeyType keyType = KeyType.ECDSA;
        public SdpSemantics sdpSemantics = SdpSemantics.UNIFIED_PLAN;
        public int iceUnwritableTimeMs = -1;
        public boolean disableIpv6;
        public boolean enableCpuOveruseDetection = true;

        public RTCConfiguration(List<IceServer> iceServers) {
            this.iceServers = iceServers;
        }
    }

    private final RTCConfiguration configuration;
    private final Observer observer;
    private final List<RtpSender> senders = new ArrayList<>();
    private PeerConnectionState connectionState = PeerConnectionState.NEW;

    PeerConnection(RTCConfiguration configuration, Observer observer) {
        this.configuration = configuration;
        this.observer = observer;
    }

    public void createOffer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure(NOT_CONNECTED);
    }

    public void createAnswer(SdpObserver observer, MediaConstraints constraints) {
        observer.onCreateFailure(NOT_CONNECTED);
    }

    public void setLocalDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetFailure(NOT_CONNECTED);
    }

    public void setRemoteDescription(SdpObserver observer, SessionDescription sdp) {
        observer.onSetFailure(NOT_CONNECTED);
    }

    public boolean addIceCandidate(IceCandidate candidate) {
        // Always false here; the library returns true when it accepts the candidate.
        return false;
    }

    public RtpSender addTrack(MediaStreamTrack track, List<String> streamIds) {
        // streamIds are ignored here, while the library ties the track to those stream ids in its
        // descriptions.
        RtpSender sender = new RtpSender(track);
        senders.add(sender);
        return sender;
    }

    public List<RtpSender> getSenders() {
        return Collections.unmodifiableList(senders);
    }

    /**
     * Vendor addition: the video size and the most bits a second to send.
     */
    public void setBitrate(int height, int maxBitrateBps, int width) {
        for (RtpSender sender : senders) {
            for (RtpParameters.Encoding encoding : sender.getParameters().encodings) {
                encoding.maxBitrateBps = maxBitrateBps;
            }
        }
    }

    /**
     * Vendor addition: the round-trip time that the app measured, for the engine's congestion control.
     */
    public void updateRtt(long rttMs) {
    }

    /**
     * Vendor addition: rebuilds the audio encoder after the audio codec changed.
     */
    public void resetAudioEncoder() {
    }

    /**
     * With no connection there is nothing to measure: the report is empty.
     */
    public void getStats(RTCStatsCollectorCallback callback) {
        callback.onStatsDelivered(new RTCStatsReport(System.nanoTime() / 1000, new HashMap<>()));
    }

    /** A data channel of this connection; with no engine it never opens. */
    public DataChannel createDataChannel(String label, DataChannel.Init init) {
        // The Init settings (ordering, retransmits, protocol, id) are ignored here; the channel
        // keeps only its label and reports id -1.
        return new DataChannel(label);
    }

    public PeerConnectionState connectionState() {
        return connectionState;
    }

    public void dispose() {
        if (connectionState != PeerConnectionState.CLOSED) {
            connectionState = PeerConnectionState.CLOSED;
            observer.onConnectionChange(connectionState);
        }
        for (RtpSender sender : senders) {
            sender.track().dispose();
        }
        senders.clear();
    }
}
