/*
 * Runs the viewer side of a WebRTC session. init stores the config and listener, then builds and
 * starts a ViewerRtcTaskFlow, which calls back through rtcListener to set up local media, create
 * the data channel, send the SDP offer and attach signalling. Signalling delivers the answer and
 * remote ICE candidates through signalingListener; candidates that arrive before the answer are
 * queued per session id and flushed once the answer registers the peer connection.
 * peerConnectionObserver reacts to state changes: on the first CONNECTED it reports, starts
 * bitrate control and installs a frame callback whose first frame starts a watchdog. release
 * resets flags, stops the flow and frees native resources.
 */
package live.viewer;

import android.content.Context;

import com.ralsadex.rtc.business.live.transfer.TransferListener;
import com.ralsadex.rtc.business.live.video.FrameObserver;
import com.ralsadex.rtc.business.live.video.RemoteFrameCallback;
import com.ralsadex.rtc.business.live.video.VideoController;

import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;

import app.audio.AudioCallListener;
import app.audio.AudioRouteManager;
import candidate.CandidatePairUtils;
import connection.DisconnectListener;
import app.rtc.stats.BitRateController;
import app.rtc2.PeerConnection2;
import app.rtc2.RtcIceConfig;
import app.rtc2.SdpMessage;
import app.stream.RtcManager;
import app.transport.RtcListener;

import datachannel.DataChannelHandlerInterface;

import handler.BaseHandler;
import handler.ComponentProvider;

import rtcevent.CloseResult;
import rtcevent.RtcEventListener;
import rtcevent.FlowCallback;

import logging.Logger;

import rtc.taskflow.BaseRtcTaskFlow;
import rtc.taskflow.ViewerRtcTaskFlow;

import signaling.PeerSignalListener;

import webrtc.PeerConnectionLogger;
import webrtc.SdpLogger;

import viewer.ViewerCallback;

import java.util.HashMap;
import java.util.LinkedList;
import java.util.Queue;
import java.util.concurrent.TimeUnit;

import tcl.webrtc.CandidatePairChangeEvent;
import tcl.webrtc.DataChannel;
import tcl.webrtc.EglBase;
import tcl.webrtc.IceCandidate;
import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.RtpTransceiver;
import tcl.webrtc.SessionDescription;
import tcl.webrtc.VideoFrame;

/**
 * 查看方handler
 */
public class ViewerRtcHandler extends BaseHandler implements ViewerRtcApi {

    private Context context;

    private RtcEventListener eventListener;

    /**
     * Keyed by remote session id; an entry only appears once an SDP answer has been applied, and
     * its presence decides whether addRemoteIceCandidate applies a candidate at once or queues it.
     */
    private HashMap<String, PeerConnection> peerConnections = new HashMap<>();

    /**
     * FIFO per session id of candidates received before the answer; drained and removed by
     * flushPendingIceCandidates and cleared on release.
     */
    private HashMap<String, Queue<IceCandidate>> pendingIceCandidates = new HashMap<>();

    /**
     * Set only by onInitLocalMedia from the task flow, so it is null until that callback has run.
     */
    private PeerConnection peerConnection;
    private MediaStream remoteStream;

    /**
     * Makes onSdpAnswer apply only the first answer; reset in release.
     */
    private boolean sdpAnswerSet;

    /**
     * Set after the first CONNECTED is fully handled so later CONNECTED transitions only re-report
     * the candidate pair; reset in release.
     */
    private boolean connectSuccess = false;

    private boolean connected = false;

    /**
     * Supplied by the task flow through onEglBaseReady and released in release.
     */
    private EglBase eglBase = null;

    private ViewerCallback callback;

    /**
     * Lets only the first frame from either track choose the camera index when simulcast is on;
     * volatile so a write from one thread is seen by the others.
     */
    private volatile boolean firstFrameReceived = false;

    /**
     * Only stores dependencies; nothing starts until init is called.
     */
    public ViewerRtcHandler(Context context,
                            ComponentProvider componentProvider, ViewerCallback callback, String traceId) {
        super(componentProvider, traceId);
        this.context = context;
        this.callback = callback;
    }

    /**
     * Handed to RtcListener.handleSignal in onInitSignal, so it receives events only after the
     * task flow reaches that step.
     */
    private PeerSignalListener signalingListener = new PeerSignalListener() {
        @Override
        public void onRemoteIceCandidate(String clientId, IceCandidate iceCandidate) {
            Logger.d(getTag(), "Received IceCandidate from remote sessionId = " + clientId);
            // The candidate is either applied now or queued until the answer for this client
            // arrives.
            addRemoteIceCandidate(clientId, iceCandidate);
            if (callback != null && callback.getEventReporter() != null) {
                callback.getEventReporter().reportReceived("viewer_receive_ice_candidate", iceCandidate.sdp);
            }
        }

        @Override
        public void onSdpOffer(PeerConnection2 peerConnection, RtcIceConfig iceConfig) {
            // The viewer creates the offer itself in onCreateSdpOfferSuccess, so an incoming offer
            // is only logged.
            Logger.d(getTag(), "onSdpOffer Received SDP Offer: Setting Remote Description ");
        }

        @Override
        public void onSdpAnswer(PeerConnection2 peerConnection) {
            Logger.d(getTag(), "onSdpAnswer SDP answer received from signaling");
            // Duplicate answers are ignored; a second setRemoteDescription would be applied to an
            // already answered connection.
            if (sdpAnswerSet) {
                Logger.d(getTag(), "onSdpAnswer has set sdp answer, return");
                return;
            }
            sdpAnswerSet = true;
            String answerSdp = PeerConnection2.parseSdp(peerConnection, config.getSessionId());
            Logger.d(getTag(), "Answer Sdp: " + answerSdp);
            SessionDescription sdpAnswer = new SessionDescription(SessionDescription.Type.ANSWER, answerSdp);
            getComponentProvider().get(ViewerRtcApi.class).getPeerConnection()
                    .setRemoteDescription(new SdpLogger(getTraceId()), sdpAnswer);

            Logger.d(getTag(), "Answer Client ID: " + peerConnection.getSessionId());
            // When answer from remote is received add it to peer connection.
            peerConnections.put(peerConnection.getSessionId(), getPeerConnection());
            flushPendingIceCandidates(peerConnection.getSessionId());
            if (callback != null && callback.getEventReporter() != null) {
                callback.getEventReporter().reportReceived("viewer_receive_sdpoffer", answerSdp);
            }
        }
    };

    private CandidatePairChangeEvent selectedCandidatePair;

    /**
     * Returned to the task flow by getPeerObserver, so it becomes the observer of the peer
     * connection the flow creates.
     */
    private PeerConnectionLogger peerConnectionObserver = new PeerConnectionLogger(getTraceId()) {
        @Override
        public void onIceCandidate(final IceCandidate iceCandidate) {
            super.onIceCandidate(iceCandidate);
            Logger.d(getTag(), "onIceCandidate Sending IceCandidate to remote peer " + iceCandidate.toString());
            // Local candidates go to the signalling side through RtcListener; without one they are
            // only logged and reported.
            if (getComponentProvider().get(RtcListener.class) != null) {
                getComponentProvider().get(RtcListener.class).onIceCandidate(iceCandidate);
            }
            if (callback != null && callback.getEventReporter() != null) {
                callback.getEventReporter().reportSent("viewer_send_ice_candidate", iceCandidate.sdp);
            }
        }

        @Override
        public void onConnectionChange(PeerConnection.PeerConnectionState newState) {
            Logger.d(getTag(), "onConnectionChange");
            super.onConnectionChange(newState);
            // Events arriving after release (config is null) or after the provider is released are
            // dropped.
            if (getData() == null || getComponentProvider().isReleased()) {
                Logger.d(getTag(), "onConnectionChange, has release");
                return;
            }
            connected = newState == PeerConnection.PeerConnectionState.CONNECTED;
            // On DISCONNECTED the disconnect and transfer listeners are notified before the
            // general event listener hears the new state.
            if (newState == PeerConnection.PeerConnectionState.DISCONNECTED) {
                Logger.d(getTag(), "onConnectionChange, PeerConnection disconnected");
                if (getComponentProvider().get(DisconnectListener.class) != null) {
                    getComponentProvider().get(DisconnectListener.class).onDisconnect();
                }
                if (getComponentProvider().get(TransferListener.class) != null) {
                    getComponentProvider().get(TransferListener.class).stopReceiving();
                }
            }
            if (eventListener != null) {
                eventListener.onPeerConnectionChange(newState);
            }

            // FAILED is passed to the task flow only while it is still running.
            if (newState == PeerConnection.PeerConnectionState.FAILED) {
                if (callback != null && callback.getEventReporter() != null) {
                    callback.getEventReporter().reportConnectFailed();
                }
                if (sessionHandler != null && !sessionHandler.isStopped()) {
                    sessionHandler.onPeerConnectFail();
                }
            }
            // CONNECTED is handled only while the task flow is running; a stopped flow ignores
            // late connections.
            if (newState == PeerConnection.PeerConnectionState.CONNECTED
                    && sessionHandler != null
                    && !sessionHandler.isStopped()) {
                Logger.d("RTC_KEY_TIME", "PeerConnection connected");
                // The pair comes from onSelectedCandidatePairChanged; if none was seen yet, empty
                // protocols are reported.
                if (selectedCandidatePair != null) {
                    String localProtocol = CandidatePairUtils.getLocalProtocol(selectedCandidatePair);
                    String remoteProtocol = CandidatePairUtils.getRemoteProtocol(selectedCandidatePair);
                    if (callback != null && callback.getEventReporter() != null) {
                        callback.getEventReporter().reportCandidatePair(localProtocol, remoteProtocol);
                    }
                } else {
                    if (callback != null && callback.getEventReporter() != null) {
                        callback.getEventReporter().reportCandidatePair("", "");
                    }
                }

                // The candidate pair above is reported on every CONNECTED, but everything below
                // runs once per session.
                if (connectSuccess) {
                    Logger.i(getTag(), "hasConnectSuccess, return");
                    return;
                }

                sessionHandler.onPeerConnectSuccess();

                if (callback != null && callback.getEventReporter() != null) {
                    callback.getEventReporter().reportConnected();
                }
                getComponentProvider().get(BitRateController.class).getBitRate(getData());

                // The two callbacks correspond to the two simulcast tracks; with a simulcast count
                // of 1 or less only the first track matters.
                getComponentProvider().get(VideoController.class).setFrameCallback(new RemoteFrameCallback() {
                    @Override
                    public void onSecondTrackFrame(VideoFrame frame) {
                        Logger.d(getTag(), "onSecondRemoteFrame");
                        // Second-track frames are ignored without simulcast.
                        if (config == null || config.getSimulcastCount() <= 1) {
                            return;
                        }

                        // Whichever track delivers a frame first picks the shown camera: with
                        // simulcast count 2, a second-track frame arriving first sets index 1, and
                        // later first-track frames leave it unchanged.
                        if (!firstFrameReceived) {
                            firstFrameReceived = true;
                            getComponentProvider().get(VideoController.class).setCameraIndex(1);
                            if (eventListener != null) {
                                eventListener.onFirstFrame();
                            }
                        }
                    }

                    @Override
                    public void onFirstTrackFrame(VideoFrame frame) {
                        Logger.d(getTag(), "onFirstRemoteFrame");
                        // This branch has no firstFrameReceived guard, so each call of
                        // onFirstTrackFrame without simulcast fires onFirstFrame.
                        if (config == null || config.getSimulcastCount() <= 1) {
                            // 默认回调
                            if (eventListener != null) {
                                eventListener.onFirstFrame();
                            }
                        } else {
                            if (!firstFrameReceived) {
                                firstFrameReceived = true;
                                // 默认展示第一路画面
                                getComponentProvider().get(VideoController.class).setCameraIndex(0);
                                if (eventListener != null) {
                                    eventListener.onFirstFrame();
                                }
                            }
                        }

                        // For session modes 0 and 3, when CPU overuse detection is off, the audio
                        // mode is set from the codec priority.
                        if (config != null &&
                                (config.getSessionMode() == 0 || config.getSessionMode() == 3)) {
                            if (!config.isCpuOveruseDetection()) {
                                AudioRouteManager.getInstance().setAudioMode(config.getCodecPriority());
                            }
                        }

                        if (callback != null && callback.getEventReporter() != null) {
                            callback.getEventReporter().reportFrameSize(frame.getRotatedWidth() + "*" + frame.getRotatedHeight());
                        }

                        // Repeated calls are no-ops while the watchdog is still running, so only
                        // the first call starts it.
                        startListenFrame();
                    }
                });
                // connectSuccess is set last, after the data channel is told the P2P link is up.
                getComponentProvider().get(DataChannelHandlerInterface.class).notifyP2PConnected();
                connectSuccess = true;
            }
        }

        @Override
        public void onAddStream(final MediaStream stream) {
            super.onAddStream(stream);
            Logger.d(getTag(), "onAddStream Adding remote video stream (and audio) to the view");
            // Rendering uses peerConnection and eglBase, which are set earlier by onInitLocalMedia
            // and onEglBaseReady; if either has not run yet, null is passed on.
            remoteStream = stream;
            getComponentProvider().get(VideoController.class).initialize(remoteStream,
                    peerConnection, eglBase, config.getRenderer());
            getComponentProvider().get(AudioCallListener.class).onStreamStats(remoteStream,
                    config.getSessionInfo().isEnabled(), config.getScaleFactors());
        }

        @Override
        public void onTrack(RtpTransceiver transceiver) {
            super.onTrack(transceiver);
        }

        @Override
        public void onDataChannel(DataChannel dataChannel) {
            Logger.d(getTag(), "onDataChannel Adding remote video stream (and audio) to the view");
            super.onDataChannel(dataChannel);
            // Data channels opened by the remote side get the same listener registration as local
            // ones.
            if (getComponentProvider() != null && getComponentProvider().get(DataChannelHandlerInterface.class) != null) {
                getComponentProvider().get(DataChannelHandlerInterface.class).registerRemoteDataChannelListener(dataChannel);
            }
        }

        @Override
        public void onSelectedCandidatePairChanged(CandidatePairChangeEvent event) {
            super.onSelectedCandidatePairChanged(event);
            // Kept so the CONNECTED handler can report the protocols of the pair in use.
            selectedCandidatePair = event;
            if (eventListener != null) {
                eventListener.onSelectedCandidatePairChanged(event);
            }
        }

        @Override
        public void onStandardizedIceConnectionChange(PeerConnection.IceConnectionState newState) {
            super.onStandardizedIceConnectionChange(newState);
        }
    };

    /**
     * Receives the task flow's setup steps; passed to ViewerRtcTaskFlow in createSession.
     */
    private FlowCallback rtcListener = new FlowCallback() {
        @Override
        public void onInitRtcSuccess() {
            Logger.d(getTag(), "initRtcSuccess");
            // Uses config, so init must have stored it before the flow starts.
            getComponentProvider().get(VideoController.class).setLocalCallback(config);
            getComponentProvider().get(AudioCallListener.class).onConnectionReady(context,
                    config.getFactory(), config.getCodecPriority(),
                    config.getFrameRateLevel(), config.isCpuOveruseDetection());
        }

        @Override
        public void onEglBaseReady(EglBase eglBase) {
            ViewerRtcHandler.this.eglBase = eglBase;
        }

        @Override
        public PeerConnectionLogger getPeerObserver() {
           return peerConnectionObserver;
        }

        @Override
        public void onCreateSdpOfferSuccess(SessionDescription sessionDescription) {
            Logger.d(getTag(), "createSdpOfferSuccess");
            // The offer is wrapped with the camera id and extra-feature flag and sent through
            // RtcListener.onRemoteDescription.
            SdpMessage sdpMessage = SdpMessage.createOffer(
                    sessionDescription, config.getCameraId(), config.isExtraFeatureEnabled());
            getComponentProvider().get(RtcListener.class).onRemoteDescription(sdpMessage);

            if (callback != null && callback.getEventReporter() != null) {
                callback.getEventReporter().reportSent("viewer_send_sdpoffer", sessionDescription.description);
            }
        }

        @Override
        public void onInitLocalMedia(PeerConnection peerConnection) {
            Logger.d(getTag(), "initLocalMedia");
            // getPeerConnection, onSdpAnswer and setRtt all depend on this assignment.
            ViewerRtcHandler.this.peerConnection = peerConnection;
            getComponentProvider().get(DataChannelHandlerInterface.class).createDataChannel(peerConnection, config.getSessionId());

            // The local stream is created from the configured factory; the audio and video
            // listeners attach their tracks and bind it to the connection.
            MediaStream stream = config.getFactory().createLocalMediaStream("KvsLocalMediaStream");
            getComponentProvider().get(AudioCallListener.class).onStreamAdded(stream, peerConnection);
            getComponentProvider().get(VideoController.class).bindStream(stream, peerConnection);
        }

        @Override
        public void onInitSignal() {
            Logger.d(getTag(), "initSignal");
            // Attaches signalingListener, then links the media state to the session state held by
            // RtcListener.
            getComponentProvider().get(RtcListener.class).handleSignal(signalingListener, config.getMediaState(), config);
            config.getMediaState().setSessionListener(getComponentProvider().get(RtcListener.class).getSessionState());
        }
    };

    private void addRemoteIceCandidate(String clientId,
                                       IceCandidate iceCandidate) {
        Logger.d(getTag(), "checkAndAddIceCandidate message = " + clientId);
        // No entry means the answer for this client has not been applied yet.
        if (!peerConnections.containsKey(clientId)) {
            Logger.d(getTag(), "SDP exchange is not complete. Ice candidate "
                    + iceCandidate + " + added to pending queue");
            // SDP Offer or Answer are not processed yet. Add the Ice Candidates to
            // remoteIceCandidates Queue
            if (pendingIceCandidates.containsKey(clientId)) {
                Queue<IceCandidate> pendingIceCandidateQueue = pendingIceCandidates.get(clientId);
                pendingIceCandidateQueue.add(iceCandidate);
                pendingIceCandidates.put(clientId, pendingIceCandidateQueue);
            } else {
                // A queue is created on the first early candidate for a client.
                Queue<IceCandidate> pendingIceCandidateQueue = new LinkedList<>();
                pendingIceCandidateQueue.add(iceCandidate);
                pendingIceCandidates.put(clientId, pendingIceCandidateQueue);
            }
        } else {
            Logger.d(getTag(),
                    "Peer connection found already");
            PeerConnection peerConnection = peerConnections.get(clientId);
            // The add result is only logged; a rejected candidate is not retried.
            boolean addIceCandidateResult = peerConnection.addIceCandidate(iceCandidate);
            Logger.d(getTag(), "Added ice candidate " + iceCandidate + " "
                    + (addIceCandidateResult ? "Successfully" : "Failed"));
        }
    }

    private BaseRtcTaskFlow sessionHandler;

    private BaseRtcTaskFlow createSession(RtcManager kvsData, RtcEventListener listener) {
        // The flow receives rtcListener, which is how its setup steps reach this handler.
        return new ViewerRtcTaskFlow(context, kvsData, listener, rtcListener, getTraceId());
    }

    public String getTag() {
        // Prefixing the trace id lets log lines of concurrent sessions be told apart.
        return getTraceId() + "ViewerRtcHandler";
    }

    /**
     * Adds the ice candidates queued for the client before the SDP exchange finished.
     */
    private void flushPendingIceCandidates(String clientId) {
        Logger.d(getTag(), "Pending ice candidates found? " + pendingIceCandidates.get(clientId));

        // A null queue, meaning no early candidates, skips the loop.
        Queue<IceCandidate> iceCandidateQueue = pendingIceCandidates.get(clientId);

        while (iceCandidateQueue != null && !iceCandidateQueue.isEmpty()) {
            IceCandidate iceCandidate = iceCandidateQueue.peek();
            PeerConnection peerConnection = peerConnections.get(clientId);

            // Each queued candidate is added in arrival order and removed after the attempt
            // whether or not it succeeded.
            boolean addIceCandidate = peerConnection.addIceCandidate(iceCandidate);
            Logger.d(getTag(), "Added ice candidate after SDP exchange " + iceCandidate
                    + " " + (addIceCandidate ? "Successfully" : "Failed"));
            iceCandidateQueue.remove();
        }
        // The entry is dropped so later candidates for this client are applied directly.
        pendingIceCandidates.remove(clientId);
    }

    private RtcManager config;

    @Override
    public PeerConnection getPeerConnection() {
        return peerConnection;
    }

    @Override
    public MediaStream getRemoteStream() {
        return remoteStream;
    }

    @Override
    public EglBase getEglBase() {
        return eglBase;
    }

    @Override
    public void handleSignal(CloseResult closeResult) {
        // Mic status is dropped when no listener is set, as after release.
        if (eventListener == null) {
            return;
        }
        eventListener.onMicStatus(closeResult);
    }

    @Override
    public void init(RtcManager kvsData, RtcEventListener callBack) {
        // Config and listener are stored before the flow starts, because its callbacks read
        // config.
        setData(kvsData, callBack);
        sessionHandler = createSession(kvsData, callBack);
        sessionHandler.start();
        if (kvsData != null) {
            // Skipped when kvsData is null; the session mode then stays as the rtt field's current
            // value.
            setRttMode(kvsData.getSessionMode());
        }
    }

    private void setData(RtcManager kvsData, RtcEventListener callBack) {
        this.config = kvsData;
        this.eventListener = callBack;
    }

    @Override
    public RtcManager getData() {
        return config;
    }

    @Override
    public void release() {
        Logger.d(getTag(), "release");
        stopListenFrame();
        // Flags are reset so a following init starts with no answer applied and no connection
        // handled.
        sdpAnswerSet = false;
        connectSuccess = false;
        firstFrameReceived = false;
        if (sessionHandler != null) {
            sessionHandler.stop();
        }
        if (!peerConnections.isEmpty()) {
            peerConnections.clear();
        }
        if (!pendingIceCandidates.isEmpty()) {
            pendingIceCandidates.clear();
        }
        eventListener = null;
        // A null config means init never ran or release already ran, so a second release skips the
        // EGL release and dispose steps.
        if (config == null) {
            Logger.d(getTag(), "release, mData is null");
            return;
        }
        Logger.d(getTag(), "release EglBase");
        if (eglBase != null) {
            eglBase.release();
        }
        if (peerConnection != null) {
            Logger.d(getTag(), "peerConnection dispose start");
            peerConnection.dispose();
            Logger.d(getTag(), "peerConnection dispose end");
        }
        if (config != null) {
            config = null;
        }
        connected = false;
        Logger.d(getTag(), "release finish");
    }

    @Override
    public void stop() {
        // Only notifies the listener; teardown happens in release.
        Logger.d(getTag(), "");
        if (eventListener != null) {
            eventListener.onStop();
        }
    }

    public int getRtt() {
        return rtt;
    }

    public void setRttMode(int value) {
        // The rtt field holds the session mode, not a time; mode 1 immediately pushes 600.
        rtt = value;
        if (rtt == 1) {
            setRtt(600);
        }
    }

    private int rtt = 0;

    @Override
    public void setRtt(int rtt) {
        // Runs on the thread pool. The parameter shadows the field, so getRtt() reads the stored
        // mode: in mode 1, setRtt(80) sends 600; in mode 0, setRtt(-5) sends 0 after clamping.
        ThreadPoolUtil.submit(new Runnable() {
            @Override
            public void run() {
                int temp = rtt;
                // Mode 1 always uses a fixed RTT of 600
                if (getRtt() == 1) {
                    temp = 600;
                }
                Logger.i(getTag(), "setRtt videoRtt=" + temp);
                if (temp < 0) {
                    temp = 0;
                }
                getComponentProvider().get(ViewerRtcApi.class).getPeerConnection()
                        .updateRtt(temp);
            }
        });
    }

    /**
     * Handle of the one-second watchdog; cancelled by stopListenFrame.
     */
    private Cancelable frameThread;

    private void startListenFrame() {
        Logger.d(getTag(), "startListenFrame");
        if (frameThread != null && !frameThread.isCanceled()) {
            Logger.d(getTag(), "startListenFrame, listenFrameThread is not null");
            return;
        }
        // The timestamp is reset before scheduling so the first check does not measure from a
        // stale or zero time.
        lastFrameTime = System.currentTimeMillis();
        frameThread = ThreadPoolUtil.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                checkFrameTimeout();
            }
        }, 1L, 1L, TimeUnit.SECONDS);
        // Every decoded remote frame refreshes lastFrameTime, which the watchdog compares against.
        getComponentProvider().get(VideoController.class).addFrameObserver(new FrameObserver() {
            @Override
            public void onFrame(VideoFrame mediaFrame, long frameIndex) {
                lastFrameTime = System.currentTimeMillis();
            }
        });
    }

    private long lastFrameTime = 0;

    private void checkFrameTimeout() {
        // Checked each second, so a stall is noticed between 5 and about 6 seconds: a last frame
        // 5200 ms ago gives diff 5200 > 5000 and triggers.
        long diff = System.currentTimeMillis() - lastFrameTime;
        if (diff > 5 * 1000) {
            // The timeout is only acted on while a listener is set; the watchdog then stops, so
            // DISCONNECTED is reported once.
            if (eventListener != null) {
                Logger.d(getTag(), "checkFrame, no frame received for 5 seconds");
                eventListener.onPeerConnectionChange(PeerConnection.PeerConnectionState.DISCONNECTED);
                stopListenFrame();
            }
        }
    }

    private void stopListenFrame() {
        Logger.d(getTag(), "stopListenFrame");
        // The handle stays non-null but cancelled, which lets startListenFrame schedule a new
        // watchdog.
        if (frameThread != null && !frameThread.isCanceled()) {
            frameThread.cancel();
        }
    }
}
