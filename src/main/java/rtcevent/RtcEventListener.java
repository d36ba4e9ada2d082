package rtcevent;

import tcl.webrtc.CandidatePairChangeEvent;
import tcl.webrtc.PeerConnection;

/**
 * What a call tells the app: the peer connection's progress, the first remote frame, and the
 * device's answers (CloseResult). Every event has an empty default, so a listener overrides only
 * those it follows.
 */
public interface RtcEventListener {
    default void onPeerConnectSuccess() {
    }

    default void onPeerConnectFail() {
    }

    default void onPeerConnectionChange(PeerConnection.PeerConnectionState state) {
    }

    /** The first remote video frame was rendered. */
    default void onFirstFrame() {
    }

    default void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
    }

    /** The device takes no more peers. */
    default void onPeerConnectionLimit() {
    }

    /** The device's answer about the microphone (or a third party's). */
    default void onMicStatus(CloseResult closeResult) {
    }

    /** The call was stopped from the device side. */
    default void onStop() {
    }
}
