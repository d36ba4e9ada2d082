/*
 * PeerConnection observer that only logs each connection, ICE, signaling, stream and data channel
 * event under a caller-supplied tag prefix. It keeps no state except the tag and changes nothing
 * about the connection, so it can be attached purely for tracing.
 */
package webrtc;

import tcl.webrtc.CandidatePairChangeEvent;
import tcl.webrtc.DataChannel;
import tcl.webrtc.IceCandidate;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RtpReceiver;
import tcl.webrtc.RtpTransceiver;

import logging.Logger;

public class PeerConnectionLogger implements PeerConnection.Observer {

    /**
     * Prefix that tells apart logs from different connections sharing this class.
     */
    private String tag;

    public PeerConnectionLogger(String tag) {
        this.tag = tag;
    }

    /**
     * With tag "cam1" the log tag is "cam1TclPeerConnectionObserver".
     */
    private String getTag() {
        return tag + "TclPeerConnectionObserver";
    }

    @Override
    public void onAddStream(MediaStream mediaStream) {
        Logger.info(getTag(), "onAddStream(): mediaStream = [" + mediaStream + "]");
    }

    @Override
    public void onAddTrack(RtpReceiver rtpReceiver, MediaStream[] mediaStreams) {
        // Only the number of streams is logged, not their contents.
        Logger.info(getTag(), "onAddTrack(): rtpReceiver = [" + rtpReceiver + "], mediaStreams Length = [" + mediaStreams.length + "]");
    }

    @Override
    public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
        Logger.info(getTag(), "onConnectionChange():" + newState);
    }

    @Override
    public void onDataChannel(DataChannel dataChannel) {
        Logger.info(getTag(), "onDataChannel(): dataChannel = [" + dataChannel + "]");
    }

    @Override
    public void onIceCandidate(IceCandidate iceCandidate) {
        Logger.info(getTag(), "onIceCandidate(): iceCandidate = [" + iceCandidate + "]");
    }

    @Override
    public void onIceCandidatesRemoved(IceCandidate[] iceCandidates) {
        // Logs only how many candidates were removed, not which ones.
        Logger.info(getTag(), "onIceCandidatesRemoved(): iceCandidates Length = [" + iceCandidates.length + "]");
    }

    @Override
    public void onIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        // The older ICE state callback; the standardized variant further down is logged
        // separately, so both kinds of state change appear.
        Logger.info(getTag(), "onIceConnectionChange(): iceConnectionState = [" + iceConnectionState + "]");
    }

    @Override
    public void onIceConnectionReceivingChange(boolean connectionChange) {
        Logger.info(getTag(), "onIceConnectionReceivingChange(): connectionChange = [" + connectionChange + "]");
    }

    @Override
    public void onIceGatheringChange(PeerConnection.IceGatheringState iceGatheringState) {
        Logger.info(getTag(), "onIceGatheringChange(): iceGatheringState = [" + iceGatheringState + "]");
    }

    @Override
    public void onRemoveStream(MediaStream mediaStream) {
        Logger.info(getTag(), "onRemoveStream(): mediaStream = [" + mediaStream + "]");
    }

    @Override
    public void onRenegotiationNeeded() {
        Logger.info(getTag(), "onRenegotiationNeeded():");
    }

    @Override
    public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
        // Logs the full SDP candidate lines of the newly selected local and remote pair, which
        // show the addresses chosen for the connection.
        Logger.info(
                getTag(),
                "onSelectedCandidatePairChanged(): local sdp =" + event.local.sdp + " remote sdp = " + event.remote.sdp);
    }

    @Override
    public void onSignalingChange(PeerConnection.SignalingState signalingState) {
        Logger.info(getTag(), "onSignalingChange(): signalingState = [" + signalingState + "]");
    }

    @Override
    public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState iceConnectionState) {
        Logger.info(getTag(), "onStandardizedIceConnectionChange():" + iceConnectionState);
    }

    @Override
    public void onTrack(RtpTransceiver transceiver) {

    }
}
