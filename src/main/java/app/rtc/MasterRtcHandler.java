/*
 * Runs the answering side of a WebRTC session. init binds an RtcManager and event listener and
 * starts a MasterRtcTaskFlow that is given initCallback, whose hooks store the PeerConnection and
 * EglBase, build the local media stream and data channel, and register sdpObserver with the
 * RtcListener for signalling. When an offer arrives, sdpObserver sets it as the remote
 * description, creates and sends an answer, registers the session and applies any ICE candidates
 * queued before the offer. peerObserver reacts to the connection: it feeds the remote stream to
 * video and audio components, forwards local candidates, and does one-time setup on the first
 * CONNECTED state. release stops the task flow, clears session state and disposes native
 * resources.
 */
package app.rtc;

import android.content.Context;

import app.audio.AudioCallListener;
import app.audio.AudioRouteManager;
import app.rtc.stats.BitRateController;
import app.rtc2.PeerConnection2;
import app.rtc2.RtcIceConfig;
import app.rtc2.SdpMessage;
import app.stream.RtcManager;
import app.transport.RtcListener;

import com.ralsadex.rtc.business.live.transfer.TransferListener;
import com.ralsadex.rtc.business.live.video.RemoteFrameCallback;
import com.ralsadex.rtc.business.live.video.VideoController;

import connection.DisconnectListener;

import datachannel.DataChannelHandlerInterface;

import live.viewer.ViewerRtcApi;

import handler.BaseHandler;
import handler.ComponentProvider;

import rtcevent.CloseResult;
import rtcevent.FlowCallback;
import rtcevent.RtcEventListener;

import logging.Logger;

import rtc.taskflow.BaseRtcTaskFlow;
import rtc.taskflow.MasterRtcTaskFlow;

import signaling.PeerSignalListener;

import tcl.webrtc.CandidatePairChangeEvent;
import tcl.webrtc.DataChannel;
import tcl.webrtc.EglBase;
import tcl.webrtc.IceCandidate;
import tcl.webrtc.MediaConstraints;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RtpTransceiver;
import tcl.webrtc.SessionDescription;
import tcl.webrtc.VideoFrame;

import webrtc.PeerConnectionLogger;
import webrtc.SdpLogger;

import viewer.ViewerCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;

public class MasterRtcHandler extends BaseHandler implements ViewerRtcApi {
    /**
     * Set by init through bindData and cleared by release, so every use checks it for null;
     * callbacks that arrive after release are then dropped.
     */
    private RtcEventListener eventListener;
    private Context context;
    /**
     * Assigned in init and set to null in release; onConnectionChange ignores events once
     * getData() returns null.
     */
    private RtcManager data;
    /**
     * Created in init; it is told of connection success or failure only while it is not stopped.
     */
    private BaseRtcTaskFlow connectionMonitor;
    /**
     * Maps a signalling session id to the peer connection, and every entry is the one shared
     * peerConnection. An entry is added only after that session's offer has been handled, and
     * checkAndAddIceCandidate treats its presence as proof that the SDP exchange is done.
     */
    private HashMap<String, PeerConnection> peerConnections = new HashMap<>();
    /**
     * Remote ICE candidates that arrived for a session before its offer was handled, kept in
     * arrival order until flushPendingCandidates drains them.
     */
    private HashMap<String, Queue<IceCandidate>> pendingCandidates = new HashMap<>();
    /**
     * Assigned in onInitLocalMedia and used for every offer, so that hook must run before any
     * offer is handled.
     */
    private PeerConnection peerConnection;
    /**
     * Limits the CONNECTED setup to the first CONNECTED event; release resets it so a later
     * session runs the setup again.
     */
    private boolean connectSucceeded = false;
    private boolean connected = false;
    private MediaStream remoteStream;
    private ViewerCallback sessionCallback;
    /**
     * Supplied by onEglBaseReady, passed to VideoController when a remote stream is added, and
     * released in release.
     */
    private EglBase eglBase = null;

    public MasterRtcHandler(Context context, ComponentProvider componentProvider, ViewerCallback callback, String tag) {
        super(componentProvider, tag);
        this.context = context;
        this.sessionCallback = callback;
    }

    /**
     * Passed to RtcListener.handleSignal in onInitSignal, so signalling delivers offers and remote
     * candidates here.
     */
    private PeerSignalListener sdpObserver = new PeerSignalListener() {
        @Override
        public void onSdpOffer(PeerConnection2 peerConnection2, RtcIceConfig callbackParam) {
            Logger.debug(getLogTag(), "onSdpOffer Received SDP Offer: Setting Remote Description ");
            // The ICE config is stored on the RtcManager before the task flow advances.
            getData().setCallback(callbackParam);
            connectionMonitor.nextTask();
            //generate sdp
            String sdpOfferContent = PeerConnection2.buildSdp(peerConnection2, data.getCameraId());
            Logger.debug(getLogTag(), "offer = " + sdpOfferContent);
            SessionDescription offer = new SessionDescription(SessionDescription.Type.OFFER, sdpOfferContent);

            // The offer becomes the remote description before createAnswer is called, because an
            // answer is built against the remote offer.
            peerConnection.setRemoteDescription(new SdpLogger(getTag()), offer);

            Logger.debug(getLogTag(), "set offer finish= " + sdpOfferContent);

            createAnswer();
            Logger.debug(getLogTag(), "create answer finish= " + sdpOfferContent);

            // The session must be registered before flushing: flushPendingCandidates looks the
            // connection up in peerConnections for each queued candidate and would fail on a
            // missing entry.
            peerConnections.put(peerConnection2.getSessionId(), peerConnection);

            flushPendingCandidates(peerConnection2.getSessionId());

            if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                sessionCallback.getEventReporter().reportReceived("master_receive_sdpoffer", sdpOfferContent);
            }
        }

        @Override
        public void onRemoteIceCandidate(String sessionId, IceCandidate iceCandidate) {
            Logger.debug(getLogTag(), "Received IceCandidate from remote sessionId = " + sessionId);

            // Applies the candidate at once if this session's offer was already handled, otherwise
            // queues it.
            checkAndAddIceCandidate(sessionId, iceCandidate);

            if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                sessionCallback.getEventReporter().reportReceived("master_receive_ice_candidate", iceCandidate.sdp);
            }
        }

        @Override
        public void onSdpAnswer(PeerConnection2 peerConnection2) {
            // Only logged, since this handler answers offers and does not send its own.
            Logger.debug(getLogTag(), "onSdpAnswer SDP answer received from signaling");
        }

    };

    /**
     * Handed out through initCallback.getPeerObserver, and receives this peer connection's events.
     */
    private PeerConnectionLogger peerObserver = new PeerConnectionLogger(getTag()) {
        @Override
        public void onAddStream(MediaStream stream) {
            super.onAddStream(stream);
            Logger.debug(getLogTag(), "onAddStream Adding remote video stream (and audio) to the view");
            // Kept for getRemoteStream; the same stream then goes to the video component, with the
            // renderer and EglBase, and to the audio component, with session and scale settings.
            remoteStream = stream;
            // initialise video from the kvs stream
            getComponentProvider().getComponent(VideoController.class).initialize(stream, peerConnection, eglBase, data.getRenderer());
            // initialise audio from the kvs stream
            getComponentProvider().getComponent(AudioCallListener.class).onStreamStats(stream, data.getSessionInfo().isEnabled(), data.getScaleFactors());
        }

        @Override
        public void onDataChannel(final DataChannel dataChannel) {
            Logger.debug(getLogTag(), "onDataChannel");
            super.onDataChannel(dataChannel);
            // The remote data channel is registered only when a data-channel component exists.
            if (getComponentProvider() != null &&
                    getComponentProvider().getComponent(DataChannelHandlerInterface.class) != null) {
                getComponentProvider().getComponent(DataChannelHandlerInterface.class).registerRemoteDataChannelListener(dataChannel);
            }
        }

        @Override
        public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState state) {
            Logger.debug(getLogTag(), "onStandardizedIceConnectionChange");
            super.onStandardizedIceConnectionChange(state);
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState state) {
            Logger.debug(getLogTag(), "onConnectionChange");
            super.onConnectionChange(state);

            // Once release has nulled the data or the provider is released, late state changes are
            // ignored.
            if (getData() == null || getComponentProvider().isReleased()) {
                Logger.debug(getLogTag(), "onConnectionChange, has release");
                return;
            }

            // Updated for every state that passes the guard, before any listener is notified.
            connected = state == PeerConnection.PeerConnectionState.CONNECTED;

            // On DISCONNECTED, the disconnect listener is told and transfer receiving is stopped;
            // the event listener below still receives every state, this one included.
            if (state == PeerConnection.PeerConnectionState.DISCONNECTED) {
                Logger.debug(getLogTag(), "onConnectionChange, PeerConnection disconnected");
                if (getComponentProvider().getComponent(DisconnectListener.class) != null) {
                    getComponentProvider().getComponent(DisconnectListener.class).onDisconnect();
                }
                if (getComponentProvider().getComponent(TransferListener.class) != null) {
                    getComponentProvider().getComponent(TransferListener.class).stopReceiving();
                }
            }
            if (eventListener != null) {
                eventListener.onPeerConnectionChange(state);
            }

            // On FAILED, the task flow is told only while it is still running.
            if (state == PeerConnection.PeerConnectionState.FAILED) {
                if (connectionMonitor != null && !connectionMonitor.isStopped()) {
                    connectionMonitor.onPeerConnectFail();
                }
            }

            if (state == PeerConnection.PeerConnectionState.CONNECTED) {

                // The task flow hears about every CONNECTED event, but the work below is gated by
                // connectSucceeded. For example, CONNECTED, DISCONNECTED, then CONNECTED again
                // notifies the task flow twice yet reports and installs the frame callback once.
                if (connectionMonitor != null && !connectionMonitor.isStopped()) {
                    Logger.debug("APP_KEY_TIME", "PeerConnection connected");
                    connectionMonitor.onPeerConnectSuccess();
                }

                if (connectSucceeded) {
                    Logger.warn(getLogTag(), "hasConnectSuccess, return");
                    return;
                }

                if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                    sessionCallback.getEventReporter().reportConnected();
                }

                // Bit-rate handling receives the RtcManager, and a frame callback is installed to
                // react to incoming frames.
                getComponentProvider().getComponent(BitRateController.class).getBitRate(data);
                getComponentProvider().getComponent(VideoController.class).setFrameCallback(new RemoteFrameCallback() {
                    @Override
                    public void onSecondTrackFrame(VideoFrame videoFrame) {
                        Logger.debug(getLogTag(), "onSecondRemoteFrame");
                    }

                    @Override
                    public void onFirstTrackFrame(VideoFrame videoFrame) {
                        Logger.debug(getLogTag(), "onFirstRemoteFrame");
                        // The audio mode follows the codec priority only when CPU overuse
                        // detection is off.
                        if (data != null && !data.isCpuOveruseDetection()) {
                            AudioRouteManager.getInstance().setAudioMode(data.getCodecPriority());
                        }
                        if (eventListener != null) {
                            eventListener.onFirstFrame();
                        }

                        if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                            // The size is sent as width*height after rotation, e.g. a 1280 by 720
                            // frame rotated 90 degrees is reported as "720*1280".
                            sessionCallback.getEventReporter().reportFrameSize(videoFrame.getRotatedWidth() + "*" + videoFrame.getRotatedHeight());
                        }
                    }
                });
                // Set only after the callback is installed, so a later CONNECTED returns at the
                // check above.
                connectSucceeded = true;
            }
        }

        @Override
        public void onIceCandidate(IceCandidate candidate) {
            super.onIceCandidate(candidate);
            Logger.debug(getLogTag(), "onIceCandidate Sending IceCandidate to remote peer " + candidate.toString());

            // Local candidates are passed to the RtcListener for sending to the remote peer, when
            // that component exists.
            if (getComponentProvider().getComponent(RtcListener.class) != null) {
                getComponentProvider().getComponent(RtcListener.class).onIceCandidate(candidate);
            }

            if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                sessionCallback.getEventReporter().reportSent("master_send_ice_candidate", candidate.sdp);
            }
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
            super.onTrack(transceiver);
        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
            super.onSelectedCandidatePairChanged(event);
            // Candidate pair changes are forwarded only while a listener is bound.
            if (eventListener != null) {
                eventListener.onSelectedCandidatePairChanged(event);
            }
        }
    };

    @Override
    public void setRtt(int rtt) {

    }

    /**
     * Passes the CloseResult on as a microphone status; it is dropped after release, when the
     * listener is null.
     */
    @Override
    public void handleSignal(CloseResult result) {
        if (eventListener == null) {
            return;
        }
        eventListener.onMicStatus(result);
    }

    @Override
    public EglBase getEglBase() {
        return eglBase;
    }

    /**
     * Given to the MasterRtcTaskFlow in createConnectionMonitor; its hooks fill in peerConnection
     * and eglBase and wire the media and signalling components.
     */
    private FlowCallback initCallback = new FlowCallback() {
        @Override
        public void onInitRtcSuccess() {
            Logger.debug(getLogTag(), "initRtcSuccess");
            getComponentProvider().getComponent(VideoController.class).setLocalCallback(data);
            // The audio component is prepared with the factory, codec priority, frame-rate level
            // and CPU overuse flag from the RtcManager.
            getComponentProvider().getComponent(AudioCallListener.class).onConnectionReady(context, data.getFactory(), data.getCodecPriority(),
                    data.getFrameRateLevel(), data.isCpuOveruseDetection());
        }

        @Override
        public void onInitLocalMedia(PeerConnection peerConnection) {
            Logger.debug(getLogTag(), "initLocalMedia");
            // pull the peer connection
            MasterRtcHandler.this.peerConnection = peerConnection;
            // create a data channel to send and receive custom messages
            getComponentProvider().getComponent(DataChannelHandlerInterface.class).createDataChannel(peerConnection,
                    data.getSessionId());
            // create the local media stream
            MediaStream mediaStream = data.getFactory()
                    .createLocalMediaStream("KvsLocalMediaStream");

            // Audio and then video are attached to the same local stream on this connection.
            getComponentProvider().getComponent(AudioCallListener.class).onStreamAdded(mediaStream, peerConnection);
            // add streams to connection
            getComponentProvider().getComponent(VideoController.class).bindStream(mediaStream, peerConnection);
        }

        @Override
        public void onInitSignal() {
            Logger.debug(getLogTag(), "initSignal");
            RtcListener rtcListener = getComponentProvider().getComponent(RtcListener.class);
            // Registers sdpObserver with signalling, then links the media state to the
            // RtcListener's session state.
            rtcListener.handleSignal(sdpObserver, data.getMediaState(), data);
            data.getMediaState().setSessionListener(getComponentProvider()
                    .getComponent(RtcListener.class).getSessionState());
        }

        @Override
        public void onCreateSdpOfferSuccess(SessionDescription sdp) {
            Logger.debug(getLogTag(), "createSdpOfferSuccess");
        }

        @Override
        public PeerConnectionLogger getPeerObserver() {
            return peerObserver;
        }

        @Override
        public void onEglBaseReady(EglBase eglBase) {
            // Stored so onAddStream can pass it to video and release can free it.
            MasterRtcHandler.this.eglBase = eglBase;
        }
    };

    /**
     * Prefixes the provider tag so log lines from this handler are distinct.
     */
    private String getLogTag() {
        return getTag() + "MasterRtcHandler";
    }

    /**
     * Creates an SDP answer for the received offer, sets it as local description
     * and sends it to the remote peer via the signalling channel.
     */
    private void createAnswer() {
        // On success, the answer is set as the local description, wrapped in an SdpMessage with
        // the camera id and sent through RtcListener.onLocalDescription; creation failures reach
        // only the SdpLogger.
        peerConnection.createAnswer(new SdpLogger(getTag()) {
            @Override
            public void onCreateSuccess(SessionDescription sessionDescription) {
                super.onCreateSuccess(sessionDescription);
                Logger.debug(getLogTag(), "create answer success");
                peerConnection.setLocalDescription(new SdpLogger(getTag()), sessionDescription);

                SdpMessage message = SdpMessage.createAnswer(sessionDescription, getData().getCameraId());
                getComponentProvider().getComponent(RtcListener.class).onLocalDescription(message);

                if (sessionCallback != null && sessionCallback.getEventReporter() != null) {
                    sessionCallback.getEventReporter().reportSent("master_send_sdpoffer", sessionDescription.description);
                }
            }
        }, new MediaConstraints());
    }

    private BaseRtcTaskFlow createConnectionMonitor(RtcManager data, RtcEventListener eventListener) {
        // The task flow receives initCallback, so its hooks drive setup of this handler.
        return new MasterRtcTaskFlow(context, data, eventListener, initCallback, getTag());
    }

    /**
     * Drains the session's queue in arrival order; each candidate is removed whether or not
     * addIceCandidate succeeded, since the result is only logged. With no queue the loop is
     * skipped, and the entry is always removed afterwards.
     */
    private void flushPendingCandidates(String sessionId) {
        Logger.debug(getLogTag(), "Pending ice candidates found? " + pendingCandidates.get(sessionId));
        Queue<IceCandidate> pendingIceCandidatesCopy = pendingCandidates.get(sessionId);

        while (pendingIceCandidatesCopy != null && !pendingIceCandidatesCopy.isEmpty()) {
            IceCandidate topElement = pendingIceCandidatesCopy.peek();
            boolean addIce = peerConnections.get(sessionId).addIceCandidate(topElement);
            Logger.debug(getLogTag(),"Added ice candidate after SDP exchange " + topElement + " " + (addIce ? "Successfully" : "Failed"));
            pendingIceCandidatesCopy.remove();
        }

        pendingCandidates.remove(sessionId);
    }

    /**
     * Checks if the SDP Exchange is complete (Local/remote description set) before adding Ice candidates
     * SDP Exchange is complete if a peer connection is registered for the session.
     * Adds to a pending queue if not complete. Once SDP Exchange is complete, flush pending queue and adds candidate
     *
     * @param sessionId    session id of the remote peer
     * @param iceCandidate ice candidate
     */
    private void checkAndAddIceCandidate(String sessionId, IceCandidate iceCandidate) {
        Logger.debug(getLogTag(), "checkAndAddIceCandidate message = " + sessionId);

        if (!peerConnections.containsKey(sessionId)) {
            Logger.debug(getLogTag(), "SDP exchange is not complete. Ice candidate " + iceCandidate + " + added to pending queue");

            // Create new queue if not already present
            if (pendingCandidates.containsKey(sessionId)) {
                Queue<IceCandidate> iceCandidates = pendingCandidates.get(sessionId);
                iceCandidates.add(iceCandidate);
                pendingCandidates.put(sessionId, iceCandidates);
            } else {
                Queue<IceCandidate> iceCandidates = new LinkedList<>();
                iceCandidates.add(iceCandidate);
                pendingCandidates.put(sessionId, iceCandidates);
            }
        } else {
            Logger.debug(getLogTag(), "Peer connection found already");
            // Once the session is registered, candidates skip the queue and go straight to the
            // connection.
            boolean addIce = peerConnections.get(sessionId).addIceCandidate(iceCandidate);
            Logger.debug(getLogTag(),"Added ice candidate " + iceCandidate + " " + (addIce ? "Successfully" : "Failed"));
        }
    }

    /**
     * Stores the inputs before the task flow is built, since createConnectionMonitor and the
     * callbacks read data.
     */
    private void bindData(RtcManager rtcContext, RtcEventListener eventListener) {
        this.data = rtcContext;
        this.eventListener = eventListener;
    }

    @Override
    public void init(RtcManager rtcContext, RtcEventListener eventListener) {
        bindData(rtcContext, eventListener);
        this.connectionMonitor = createConnectionMonitor(rtcContext, eventListener);
        connectionMonitor.start();
    }

    @Override
    public RtcManager getData() {
        return data;
    }

    @Override
    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    @Override
    public MediaStream getRemoteStream() {
        return remoteStream;
    }

    @Override
    public void release() {
        Logger.debug(getLogTag(),"release");
        connectSucceeded = false;

        if (connectionMonitor != null) {
            connectionMonitor.stop();
        }

        if (!peerConnections.isEmpty()) {
            peerConnections.clear();
        }

        if (!pendingCandidates.isEmpty()) {
            pendingCandidates.clear();
        }

        eventListener = null;

        if (data==null) {
            Logger.debug(getLogTag(),"release, mData is null");
            return;
        }

        Logger.debug(getLogTag(),"release EglBase");
        if (eglBase != null) {
            eglBase.release();
        }

        // Disposal happens after the session maps are cleared, so no queued candidate is applied
        // to a disposed connection.
        if (peerConnection != null) {
            Logger.debug(getLogTag(),"peerConnection dispose start");
            peerConnection.dispose();
            Logger.debug(getLogTag(),"peerConnection dispose end");
        }

        if (data != null) {
            data = null;
        }
        // Resetting data, the connected flag and the context completes the teardown; a new init
        // must follow before this handler is used again.
        connected = false;

        context = null;
        Logger.debug(getLogTag(),"release finish");
    }

    @Override
    public void stop() {

    }

}
