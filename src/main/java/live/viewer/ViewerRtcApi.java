/*
 * Viewer-side contract that exposes the peer connection, remote stream, EGL context and
 * configuration, and lets callers start a session with init, forward mic status, stop and push RTT
 * values.
 */
package live.viewer;

import handler.MessageHandler;

import rtcevent.CloseResult;
import rtcevent.RtcEventListener;

import tcl.webrtc.EglBase;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;

import app.stream.RtcManager;

/**
 * 查看方handler
 */
public interface ViewerRtcApi extends MessageHandler {
    PeerConnection getPeerConnection();

    MediaStream getRemoteStream();

    EglBase getEglBase();

    void handleSignal(CloseResult closeResult);

    void init(RtcManager config, RtcEventListener listener);

    void stop();

    void setRtt(int rtt);

    RtcManager getData();
}
