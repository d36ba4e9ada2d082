/*
 * Creates the host-side peer connection. execute builds an RTCConfiguration from the session's ICE
 * servers and settings. It then asks the session's factory for a PeerConnection observed by the
 * FlowCallback and hands it to onInitLocalMedia. The session must already hold a factory, as
 * RtcInitTask.execute stores one. Unlike the viewer task, this task creates no offer and always
 * uses ECDSA keys.
 */
package app.webrtc.task;

import logging.Logger;
import rtcevent.FlowCallback;
import rtcevent.RtcInitCallback;
import app.stream.RtcManager;

import tcl.webrtc.PeerConnection;

/**
 * p2p 主机端
 */
public class MasterPeerConnectTask extends BaseRtcTask {

    private String tag = "";
    private FlowCallback handler;

    public MasterPeerConnectTask(RtcManager session, RtcInitCallback callback, FlowCallback handler, String tag) {
        super(session, callback);
        this.tag = tag;
        this.handler = handler;
    }

    private PeerConnection createLocalPeerConnection() {
        Logger.log(getLogTag(), "createLocalPeerConnection");
        PeerConnection.RTCConfiguration rtcConfiguration = new PeerConnection.RTCConfiguration(getSession().getCallback().getAppIceServers());
        if (getSession().getIceTransportsType() != null) {
            rtcConfiguration.iceTransportsType = getSession().getIceTransportsType();
        }
        if (getSession().getVideoLayers() > 0) {
            // A positive getVideoLayers value becomes the ICE unwritable timeout in milliseconds.
            // Zero or less keeps the library default.
            rtcConfiguration.iceUnwritableTimeMs = getSession().getVideoLayers();
        }
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        // Both TCP candidates and IPv6 are turned off for candidate gathering.
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfiguration.disableIpv6 = true;
        rtcConfiguration.enableCpuOveruseDetection = getSession().isVideoEnabled();
        PeerConnection peerConnection = getSession().getFactory().createPeerConnection(rtcConfiguration, handler.getPeerObserver());
        // setBitrate receives height, max bitrate and width, in that order, and is called only
        // when all three are positive.
        if (getSession().getMaxBitrate() > 0 && getSession().getVideoHeight() > 0 && getSession().getVideoWidth() > 0) {
            peerConnection.setBitrate(getSession().getVideoHeight(), getSession().getMaxBitrate(), getSession().getVideoWidth());
        }
        return peerConnection;
    }


    @Override
    protected String getTaskName() {
        return "MasterPeerConnectTask";
    }

    private String getLogTag() {
        return tag + "MasterPeerConnectTask";
    }

    private void createPeerConnection2() {
        Logger.log(getLogTag(), "createPeerConnection");
        PeerConnection peerConnection = createLocalPeerConnection();
        // The new connection goes to the FlowCallback, and this task keeps no reference to it.
        handler.onInitLocalMedia(peerConnection);
    }

    @Override
    public void execute() {
        createPeerConnection2();
    }

    /**
     * The empty override skips BaseRtcTask.destroy, so the session and callback references are
     * kept.
     */
    @Override
    public void destroy() {

    }

}
