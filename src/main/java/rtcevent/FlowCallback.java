package rtcevent;

import tcl.webrtc.EglBase;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.SessionDescription;
import webrtc.PeerConnectionLogger;

/**
 * What a call's start-up task flow reports to its RTC handler (MasterRtcHandler, ViewerRtcHandler):
 * the tasks (RtcInitTask, SignalInitTask, the peer-connect tasks) call these in order.
 */
public interface FlowCallback {
    /** RtcInitTask built the EGL context. */
    void onEglBaseReady(EglBase eglBase);

    /** RtcInitTask built the peer connection factory. */
    void onInitRtcSuccess();

    /** SignalInitTask: connect the signalling. */
    void onInitSignal();

    /** The observer the peer-connect task gives the new peer connection. */
    PeerConnectionLogger getPeerObserver();

    /** The peer-connect task created the peer connection. */
    void onInitLocalMedia(PeerConnection peerConnection);

    /** The viewer's offer was created and set as local description. */
    void onCreateSdpOfferSuccess(SessionDescription sessionDescription);
}
