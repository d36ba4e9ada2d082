/*
 * Starts the viewer side of a call. execute builds a peer connection like the host task does, but
 * chooses RSA or ECDSA keys from session info. It passes the connection to the FlowCallback and
 * requests an SDP offer that receives audio and video, optionally with a codec order. On success,
 * the offer becomes the local description and goes to the handler. For a front-camera session, it
 * may also tune the encodings of one RTP sender.
 */
package app.webrtc.task;

import java.util.List;

import logging.Logger;
import webrtc.SdpLogger;
import rtcevent.FlowCallback;
import rtcevent.RtcInitCallback;
import app.stream.RtcManager;

import tcl.webrtc.MediaConstraints;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RtpParameters;
import tcl.webrtc.RtpSender;
import tcl.webrtc.SessionDescription;
import tcl.webrtc.SupportCodecs;

public class ViewerPeerConnectTask extends BaseRtcTask {

    private final String maxPlaybackRateKey = "maxplaybackrate";
    private String tag = "";
    private FlowCallback handler;

    public ViewerPeerConnectTask(RtcManager session, RtcInitCallback callback, FlowCallback handler, String tag) {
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
            rtcConfiguration.iceUnwritableTimeMs = getSession().getVideoLayers();
        }
        rtcConfiguration.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        rtcConfiguration.sdpSemantics = PeerConnection.SdpSemantics.UNIFIED_PLAN;
        rtcConfiguration.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;

        // A key type of 1 in session info selects RSA. Any other value, or missing session info,
        // selects ECDSA.
        if (getSession() != null && getSession().getSessionInfo() != null) {
            if (getSession().getSessionInfo().getKeyType() == 1) {
                rtcConfiguration.keyType = PeerConnection.KeyType.RSA;
            } else {
                rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
            }
        } else {
            rtcConfiguration.keyType = PeerConnection.KeyType.ECDSA;
        }
        Logger.log(getLogTag(), "keyType = " + rtcConfiguration.keyType);


        rtcConfiguration.rtcpMuxPolicy = PeerConnection.RtcpMuxPolicy.REQUIRE;
        rtcConfiguration.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        rtcConfiguration.disableIpv6 = true;
        rtcConfiguration.enableCpuOveruseDetection = getSession().isVideoEnabled();
        PeerConnection peerConnection = getSession().getFactory().createPeerConnection(rtcConfiguration, handler.getPeerObserver());
        if (getSession().getMaxBitrate() > 0 && getSession().getVideoHeight() > 0 && getSession().getVideoWidth() > 0) {
            peerConnection.setBitrate(getSession().getVideoHeight(), getSession().getMaxBitrate(), getSession().getVideoWidth());

        }

        return peerConnection;
    }

    private void createSdpOffer() {
        Logger.log(getLogTag(), "createSdpOffer");
        MediaConstraints constraints = new MediaConstraints();
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveVideo", "true"));
        constraints.mandatory.add(new MediaConstraints.KeyValuePair("OfferToReceiveAudio", "true"));

        // Codec ids are converted to names joined by single spaces; for example, two ids give
        // "name1 name2", which is passed as the codecOrderList constraint. A null or empty list
        // adds no constraint.
        List<Integer> supportedFormats = getSession().getSupportedFormats();
        if (supportedFormats != null && !supportedFormats.isEmpty()) {
            StringBuilder codecList = new StringBuilder();
            for (int i = 0; i < supportedFormats.size(); i++) {
                codecList.append(SupportCodecs.codecToString(supportedFormats.get(i)));
                if (i != supportedFormats.size() - 1) {
                    codecList.append(" ");
                }
            }
            Logger.log(getLogTag(), "codecOrderList =" + codecList);
            constraints.mandatory.add(new MediaConstraints.KeyValuePair("codecOrderList", codecList.toString()));
        }
        // The handler receives the connection before the offer is requested.
        PeerConnection peerConnection = createLocalPeerConnection();
        handler.onInitLocalMedia(peerConnection);
        peerConnection.createOffer(new SdpLogger(tag) {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                super.onCreateSuccess(sessionDescription);
                Logger.log(getLogTag(), "createSdpOffer onCreateSuccess");
                Logger.log("ACME_KEY_TIME", "createSdpOffer success");
                String oldSDP = sessionDescription.description;
                Logger.log(getLogTag(), "oldSDP =" + oldSDP);
                // The offer is set as the local description unchanged, and oldSDP is only logged.
                // The handler is told as soon as setLocalDescription is requested, without waiting
                // for its result.
                peerConnection.setLocalDescription(new SdpLogger(ViewerPeerConnectTask.this.tag), sessionDescription);
                handler.onCreateSdpOfferSuccess(sessionDescription);
            }
        }, constraints);
        // This runs right after createOffer is requested, not after the offer exists, because
        // createOffer reports its result later through the observer.
        if (getSession().isFrontCamera()) {
            // Tuning happens only when the sender count equals protocol version plus simulcast
            // count. The sender index is protocol version plus start bitrate; for example, 1 and 2
            // give index 3.
            if (peerConnection.getSenders().size() == getSession().getProtocolVersion() + getSession().getSimulcastCount()) {
                int pushStreamTrack = getSession().getProtocolVersion() + getSession().getStartBitrate();
                Logger.log("ViewerPeerConnectTask", "pushStreamTrack = " + pushStreamTrack);
                RtpSender sender = peerConnection.getSenders().get(pushStreamTrack);
                if (sender != null) {
                    RtpParameters parameters = sender.getParameters();
                    for (RtpParameters.Encoding encoding : parameters.encodings) {
                        // Each encoding takes its maximum bitrate from getVideoWidth, its minimum
                        // from getVideoHeight and its frame rate from getFrameRate, with priority
                        // 1.0.
                        encoding.maxBitrateBps = getSession().getVideoWidth();
                        encoding.minBitrateBps = getSession().getVideoHeight();
                        encoding.bitratePriority = 1.0;
                        encoding.maxFramerate = getSession().getFrameRate();
                    }
                    // With degradation DISABLED, the sender takes no action on overuse signals and
                    // lowers neither resolution nor frame rate.
                    parameters.degradationPreference = RtpParameters.DegradationPreference.DISABLED;
                    // setParameters expects the object obtained from getParameters on the same
                    // sender, which is why the parameters are read, changed and written back.
                    sender.setParameters(parameters);
                }
            }
        }
    }

    @Override
    protected String getTaskName() {
        return "ViewerPeerConnectTask";
    }

    private String getLogTag() {
        return tag + "ViewerPeerConnectTask";
    }

    @Override
    public void execute() {
        createSdpOffer();
    }

    /**
     * The empty override keeps the session and callback references that BaseRtcTask.destroy would
     * clear.
     */
    @Override
    public void destroy() {

    }

}
