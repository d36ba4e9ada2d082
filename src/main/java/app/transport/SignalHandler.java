/*
 * Carries a WebRTC session's signaling in both directions between the local peer connection and
 * the signaling channel. Local offers, answers and ICE candidates arrive through the RtcListener
 * methods and go out through the SignalingListener given to handleSignal. When that sender is a
 * SignalingListenerAdapter, the offer and every candidate gathered so far are bundled into one
 * compressed JSON message, which is sent again on each new candidate and every 3 seconds until an
 * answer arrives. Remote answers and candidates enter through the SessionListener from
 * getSessionState, are posted to a per-session dispatcher, and reach the PeerSignalListener from
 * handlerCallback. handleSignal must run before any local event, and release stops the resend
 * loop, drops the buffers and detaches the callback.
 */
package app.transport;

import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.TimeUnit;

import org.json.JSONObject;

import tcl.webrtc.IceCandidate;

import app.rtc2.PeerConnection2;
import app.rtc2.RtcIceConfig;
import app.rtc2.SdpMessage;
import app.stream.RtcManager;
import com.ralsadex.rtcframework.utils.thread.Cancelable;
import com.ralsadex.rtcframework.utils.thread.ThreadPoolUtil;
import handler.BaseHandler;
import handler.ComponentProvider;
import live.viewer.ViewerRtcApi;
import logging.Logger;
import module.DispatcherRegistry;
import module.MessageDispatcher;
import signaling.PeerSignalListener;
import signaling.SessionListener;
import signaling.SignalingListener;
import signaling.SignalingListenerAdapter;
import webrtc.config.ChannelEvent;
import webrtc.config.ChannelMessage;
import webrtc.config.RtcConfig;

/**
 * 专门负责处理WebRTC会话信令的持有者
 */
public class SignalHandler extends BaseHandler implements RtcListener {

    /**
     * Receives decoded remote offers, answers and candidates. It is set by handleSignal and
     * cleared by release, and each inner handler checks it for null, so messages still queued
     * after release are dropped.
     */
    private PeerSignalListener signalListener;
    /**
     * Outbound channel, whose runtime type picks the path. A SignalingListenerAdapter gets
     * compressed JSON messages; any other sender gets the plain RtcConfig, ChannelMessage and
     * ChannelEvent objects.
     */
    private SignalingListener signalSender;
    /**
     * Source of the session id, ICE servers and offer options copied into outgoing messages. The
     * send methods dereference it without a check, so it must be set by handleSignal first.
     */
    private RtcManager sessionInfo;

    /**
     * Volatile so the resend task on the thread pool sees the change. Once true, the three send
     * methods return at once and the resend task skips its send.
     */
    private volatile boolean isReleasing = false;

    /**
     * Handle of the 3-second resend task. Null means no task is scheduled, which lets
     * startLoopSendSignal refuse to start a second one.
     */
    private Cancelable loopSendSignalCancelable;

    /**
     * Last offer sent on the adapter path. It stays non-null from that send until an answer or
     * release clears it. While it is set, each new local candidate resends the offer with the
     * whole candidate list instead of sending the candidate alone.
     */
    public volatile RtcConfig bufferSdpOffer;
    /**
     * Every local candidate gathered on the adapter path, in arrival order, bundled into each
     * offer message. Copy-on-write lets the resend task iterate it while WebRTC callbacks append
     * to it.
     */
    public CopyOnWriteArrayList<ChannelEvent> bufferIceCandidateList = new CopyOnWriteArrayList<>();

    /**
     * Dispatcher shared per session id through DispatcherRegistry. Remote messages are posted
     * here, so their handling runs from handlerCallback rather than inside the SessionListener
     * call.
     */
    private MessageDispatcher messageQueue;

    /**
     * Registers handlerCallback at once, so remote messages can be queued before handleSignal
     * runs. Until then the inner handlers see a null signalListener and drop them.
     */
    public SignalHandler(String sessionId, ComponentProvider provider, String tag) {
        super(provider, tag);
        attachHandler(sessionId);
    }

    private void attachHandler(String sessionId) {
        // 按会话获取或创建消息分发器
        messageQueue = DispatcherRegistry.getInstance().getOrCreate(sessionId);
        // 添加消息回调
        messageQueue.addCallback(handlerCallback);
    }

    /**
     * Stores the three collaborators. The send methods and the resend task use them without null
     * checks, so this must run before the peer connection produces local events.
     */
    @Override
    public void handleSignal(PeerSignalListener signalListener, SignalingListener signalSender,
            RtcManager sessionInfo) {
        Logger.info(getLogTag(), "init");
        this.signalSender = signalSender;
        this.sessionInfo = sessionInfo;
        this.signalListener = signalListener;
    }

    @Override
    public SessionListener getSessionState() {
        // Returns the same listener instance on every call, and all of its events go through
        // postMessage.
        return innerSignalCallback;
    }

    /**
     * 响应连接事件
     */
    private SessionListener innerSignalCallback = new SessionListener() {
        @Override
        public void onRemoteMessage(ChannelMessage message) {
            Logger.info(getLogTag(), "sdpAnswerMsg inner");
            // A null answer is logged and dropped here, so onInnerSdpAnswer can use its argument
            // without a check.
            if (message == null) {
                Logger.info(getLogTag(), "sdpAnswerMsg iceCandidateMsg is null");
                return;
            }
            // Queues the answer as MSG_SDP_ANSWER; the real handling happens later in
            // onInnerSdpAnswer, through handlerCallback.
            postMessage(MSG_SDP_ANSWER, message);
        }

        @Override
        public void onRemoteEvent(ChannelEvent data) {
            if (data == null) {
                Logger.info(getLogTag(), "onIceCandidate iceCandidateMsg is null");
                return;
            }
            // The same handoff for a remote candidate, handled later by onInnerIceCandidate.
            postMessage(MSG_SDP_ICE_CANDIDATE, data);
        }
    };

    @Override
    public void release() {
        super.release();
        // The resend task is cancelled before the buffers are cleared, and isReleasing then blocks
        // late local events. Clearing signalListener makes messages already queued return early,
        // and removing the callback stops new ones from reaching this handler.
        stopLoopSendSignal();
        bufferSdpOffer = null;
        bufferIceCandidateList.clear();
        isReleasing = true;
        signalListener = null;
        messageQueue.removeCallback(handlerCallback);
    }

    /**
     * Builds the outgoing offer from the local SDP and the session settings. On the adapter path
     * it sends a compressed message with the offer and candidates, buffers the offer and starts
     * the resend loop; otherwise it hands the RtcConfig straight to the sender.
     */
    @Override
    public void onRemoteDescription(SdpMessage data) {
        Logger.info(getLogTag(), "sendSdpOffer");
        if (isReleasing) {
            Logger.info(getLogTag(), "sendSdpOffer isReleasing return");
            return;
        }
        RtcConfig sdpOfferInfo = new RtcConfig();
        // The SDP text travels in the userId field, and the JSON builders read it back with
        // getUserId and write it as webrtcSdp.
        sdpOfferInfo.setUserId(data.getSdp());
        sdpOfferInfo.setSessionToken(sessionInfo.getCallback().getSessionId());
        sdpOfferInfo.setIceServers(sessionInfo.getCallback().getAppIceServers());
        sdpOfferInfo.setTimestamp(sessionInfo.getTimestamp());
        sdpOfferInfo.setDuration(sessionInfo.getDurationMs());
        // These setters pair session values with RtcConfig fields by the calls shown here, not by
        // name. The builders later write getVideoWidth as action, getBitrate as vCodec, isLoopback
        // as familyCall and getFrameRate as deviceType; V3 also writes isEnableAec as isPushStream
        // and getStreamUrl as sdFileName.
        sdpOfferInfo.setVideoWidth(sessionInfo.getCodecPriority());
        sdpOfferInfo.setEnableAec(sessionInfo.isEchoCancellation());
        sdpOfferInfo.setBitrate(sessionInfo.getMinBitrate());
        sdpOfferInfo.setLoopback(sessionInfo.isFamilyCall());
        sdpOfferInfo.setFrameRate(sessionInfo.getMaxBitrateKbps());
        sdpOfferInfo.setStreamUrl(sessionInfo.getSessionId());
        if (signalSender instanceof SignalingListenerAdapter) {
            JSONObject compressDataJsonObj;
            // Protocol version 3 selects the V3 encoder; every other value falls back to V2 with
            // an empty userId.
            if (getComponentProvider().getComponent(ViewerRtcApi.class).getData().getProtocolVersion() == 3) {
                // The candidate buffer may still be empty here, in which case iceData carries an
                // encoded empty array.
                compressDataJsonObj = WebRtcSignalV3Utils.sdpOfferToJsonWithIce(sdpOfferInfo, bufferIceCandidateList);
            } else {
                compressDataJsonObj = WebRtcSignalV2Utils.sdpOfferToJsonWithIce(sdpOfferInfo, bufferIceCandidateList, "");
            }
            ((SignalingListenerAdapter) signalSender).onSignalingMessage("compressSdpOfferNew", compressDataJsonObj);
            // The offer is buffered only after the first send, so candidates arriving from now on
            // trigger a full resend rather than a lone candidate message.
            bufferSdpOffer = sdpOfferInfo;
            // A later offer does not add a second task, because startLoopSendSignal returns when a
            // handle already exists.
            startLoopSendSignal();
        } else {
            signalSender.onChannelState(sdpOfferInfo);
        }
    }

    /**
     * Sends the local SDP as an answer with ret 0 through onChannelMessage, whatever the sender
     * type; answers have no compressed path.
     */
    @Override
    public void onLocalDescription(SdpMessage data) {
        Logger.info(getLogTag(), "sendSdpAnswer");
        if (isReleasing) {
            Logger.info(getLogTag(), "sendSdpAnswer isReleasing return");
            return;
        }
        ChannelMessage sdpAnswerInfo = new ChannelMessage(
                sessionInfo.getCallback().getSessionId(),
                data.getSdp(),
                0
        );
        signalSender.onChannelMessage(sdpAnswerInfo);
    }

    /**
     * Wraps a local candidate with the session id. On the adapter path the candidate is appended
     * to the buffer first. Then either the buffered offer is resent with all candidates or, if no
     * offer is buffered, this candidate alone goes out as appIceCandidate in the flat form.
     */
    @Override
    public void onIceCandidate(IceCandidate data) {
        Logger.info(getLogTag(), "sendIceCandidate");
        if (isReleasing) {
            Logger.info(getLogTag(), "sendIceCandidate isReleasing return");
            return;
        }
        ChannelEvent iceCandidateInfo = new ChannelEvent(
                sessionInfo.getCallback().getSessionId(),
                data.sdp,
                data.sdpMid,
                data.sdpMLineIndex);
        if (signalSender instanceof SignalingListenerAdapter) {
            // The candidate is appended even when no offer is buffered, so a later offer send or
            // resend still includes it.
            bufferIceCandidateList.add(iceCandidateInfo);
            int indexVersion = getComponentProvider().getComponent(ViewerRtcApi.class).getData().getProtocolVersion();
            // Example: after the offer is sent, candidates A and B arrive. A produces an offer
            // message carrying [A], and B produces one carrying [A, B].
            if (bufferSdpOffer != null) {
                Logger.info(getLogTag(), "sendIceCandidate bufferSdpOffer is not null, send compressSdpOfferNew" +
                        ", ice size = " + bufferIceCandidateList.size());
                JSONObject compressDataJsonObj;
                if (indexVersion == 3) {
                    compressDataJsonObj = WebRtcSignalV3Utils.sdpOfferToJsonWithIce(bufferSdpOffer, bufferIceCandidateList);
                } else {
                    compressDataJsonObj = WebRtcSignalV2Utils.sdpOfferToJsonWithIce(bufferSdpOffer, bufferIceCandidateList, "");
                }
                ((SignalingListenerAdapter) signalSender).onSignalingMessage("compressSdpOfferNew", compressDataJsonObj);
            } else {
                Logger.info(getLogTag(), "sendIceCandidate bufferSdpOffer is null, send ice candidate directly");
                JSONObject iceCandidateJsonObj;
                if (indexVersion == 3) {
                    iceCandidateJsonObj = WebRtcSignalV3Utils.candidateToJson(iceCandidateInfo, false);
                } else {
                    iceCandidateJsonObj = WebRtcSignalV2Utils.candidateToJson(iceCandidateInfo, false);
                }
                ((SignalingListenerAdapter) signalSender).onSignalingMessage("appIceCandidate", iceCandidateJsonObj);
            }
        }else {
            signalSender.onChannelEvent(iceCandidateInfo);
        }

    }

    /**
     * Schedules the resend task with a 3-second initial delay and a 3-second period. The cast in
     * run is valid because the task is scheduled only from the adapter branch of
     * onRemoteDescription.
     */
    private void startLoopSendSignal() {
        if (loopSendSignalCancelable != null) {
            Logger.info(getLogTag(), "startLoopSendSignal return, loopSendSignalCancelable is not null");
            return;
        }
        loopSendSignalCancelable = ThreadPoolUtil.scheduleAtFixedRate(new Runnable() {
            @Override
            public void run() {
                // The offer, the list and the flag are read fresh on each tick. Because
                // bufferSdpOffer and isReleasing are volatile and the list is copy-on-write,
                // changes made on other threads are seen here. A tick sends only with an offer
                // buffered, at least one candidate, and release not started.
                if (bufferSdpOffer != null && !bufferIceCandidateList.isEmpty() && !isReleasing) {
                    JSONObject compressDataJsonObj;
                    if (getComponentProvider().getComponent(ViewerRtcApi.class).getData().getProtocolVersion() == 3) {
                        compressDataJsonObj = WebRtcSignalV3Utils.sdpOfferToJsonWithIce(bufferSdpOffer, bufferIceCandidateList);
                    } else {
                        compressDataJsonObj = WebRtcSignalV2Utils.sdpOfferToJsonWithIce(bufferSdpOffer, bufferIceCandidateList, "");
                    }
                    ((SignalingListenerAdapter)signalSender).onSignalingMessage("compressSdpOfferNew", compressDataJsonObj);
                } else {
                    Logger.info(getLogTag(), "startLoopSendSignal return, bufferSdpOffer is null or bufferIceCandidateList is empty or isReleasing");
                }
            }
        }, 3, 3, TimeUnit.SECONDS);
    }

    /**
     * Repeated calls from release and onInnerSdpAnswer do nothing, because cancelling nulls the
     * handle. That also lets a later offer schedule a fresh task.
     */
    private void stopLoopSendSignal() {
        if (loopSendSignalCancelable != null) {
            loopSendSignalCancelable.cancel();
            loopSendSignalCancelable = null;
        }
    }

    /**
     * handle inner events
     */
    Handler.Callback handlerCallback = new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message message) {
            // Routes by message.what to the matching inner handler, casting obj to the type that
            // postMessage was given; other codes are ignored.
            switch (message.what) {
                case MSG_SDP_OFFER:
                    onInnerSdpOffer((RtcConfig) message.obj);
                    break;
                case MSG_SDP_ANSWER:
                    onInnerSdpAnswer((ChannelMessage) message.obj);
                    break;
                case MSG_SDP_ICE_CANDIDATE:
                    onInnerIceCandidate((ChannelEvent) message.obj);
                    break;
            }
            return false;
        }
    };

    /**
     * These codes are the values handlerCallback switches on.
     */
    private static final int MSG_SDP_OFFER = 49;
    private static final int MSG_SDP_ANSWER = 50;
    private static final int MSG_SDP_ICE_CANDIDATE = 51;

    /**
     * Does nothing without a dispatcher. A null object leaves msg.obj as Message.obtain returned
     * it, which is null.
     */
    private void postMessage(int messageId, Object object) {
        if (messageQueue != null) {
            Message msg = Message.obtain();
            msg.what = messageId;
            if (object != null) {
                msg.obj = object;
            }
            messageQueue.sendMessage(msg);
        }

    }

    /**
     * Turns a remote offer into a PeerConnection2 of type SDP_OFFER, plus an RtcIceConfig carrying
     * the session token and ICE servers, and passes both to signalListener.
     */
    private void onInnerSdpOffer(RtcConfig sdpOfferInfo) {
        Logger.info(getLogTag(), "onInnerSdpOffer");
        if (signalListener == null) {
            Logger.info(getLogTag(), "signalListener has release, return");
            return;
        }
        PeerConnection2 peerConnection = new PeerConnection2(
                sdpOfferInfo.getSessionToken(),
                "SDP_OFFER",
                sdpOfferInfo.getUserId()
        );
        RtcIceConfig rtcConfig = new RtcIceConfig();
        rtcConfig.setSessionId(sdpOfferInfo.getSessionToken());
        rtcConfig.setDeviceIceServers(sdpOfferInfo.getIceServers());
        signalListener.onSdpOffer(peerConnection, rtcConfig);
    }

    private void onInnerSdpAnswer(ChannelMessage sdpAnswerMsg) {
        Logger.info(getLogTag(), "onInnerSdpAnswer start");
        // Any answer, including a rejected one, ends the offer phase. The resend task is stopped
        // and both buffers are cleared before the listener check, so this happens even after
        // release.
        stopLoopSendSignal();
        bufferSdpOffer = null;
        bufferIceCandidateList.clear();
        if (signalListener == null) {
            Logger.info(getLogTag(), "signalListener has release, return");
            return;
        }
        // A ret of 1 is treated as a peer-connection limit: the viewer component is stopped and
        // the answer is not applied.
        if (sdpAnswerMsg.getRet() == 1) {
            Logger.info(getLogTag(), "peerconnection limit, return");
            getComponentProvider().getComponent(ViewerRtcApi.class).stop();
            return;
        }
        PeerConnection2 peerConnection = new PeerConnection2(
                sdpAnswerMsg.getSessionId(),
                "SDP_ANSWER",
                sdpAnswerMsg.getSdp()
        );
        signalListener.onSdpAnswer(peerConnection);
        Logger.info(getLogTag(), "onInnerSdpAnswer end");
    }

    private void onInnerIceCandidate(ChannelEvent data) {
        Logger.info(getLogTag(), "onInnerIceCandidate start");
        if (signalListener == null) {
            Logger.info(getLogTag(), "signalListener has release, return");
            return;
        }
        // The IceCandidate constructor takes the mid first, then the line index, then the
        // candidate string.
        IceCandidate iceCandidate = new IceCandidate(data.getSdpMid(), data.getSdpMLineIndex(),
                data.getCandidate());
        signalListener.onRemoteIceCandidate(data.getSessionId(), iceCandidate);
        Logger.info(getLogTag(), "onInnerIceCandidate end");
    }

    private String getLogTag() {
        return getTagPrefix() + "SignalHandler";
    }
}
