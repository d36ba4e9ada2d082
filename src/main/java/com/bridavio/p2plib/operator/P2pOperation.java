/*
 * Runs a single one-to-one WebRTC call through a lazily created singleton that builds a P2PClient
 * with one TURN server, H264 encoding parameters and either a WebSocket or a socket signaling
 * channel. callUser first connects to signaling on a background task; only on success does it
 * record both users and allow the remote peer. addP2PClientObserver must run while the client
 * exists so that stream, data and session events reach the app listener. Session close and release
 * drop the client, the observer and the singleton, so the next getInstance builds fresh state.
 * getMediaStats turns cumulative WebRTC counters into per-interval loss and bitrate, using
 * snapshots kept between calls.
 */
package com.bridavio.p2plib.operator;

import android.content.Context;
import android.text.TextUtils;

import com.bridavio.p2p.P2PClient;
import com.bridavio.p2p.P2PClientConfiguration;
import com.bridavio.p2p.RemoteStream;
import com.bridavio.p2p.SignalChannelTypeBean;
import com.bridavio.p2p.SignalingChannelInterface;
import com.bridavio.p2p.SocketSignalingChannel;
import com.bridavio.p2p.WSocketSignalingChannel;
import com.bridavio.p2pbase.ActionCallback;
import com.bridavio.p2pbase.KtyError;
import com.bridavio.p2pbase.MediaCodecs;
import com.bridavio.p2pbase.Stream;
import com.bridavio.p2pbase.VideoCodecParameters;
import com.bridavio.p2pbase.VideoEncodingParameters;
import com.bridavio.meetlib.callback.P2pCallBack;
import com.bridavio.p2plib.callback.P2pClientObserverListener;
import com.bridavio.p2plib.constans.P2pJoinType;
import com.bridavio.p2plib.constans.P2pSignalType;
import com.bridavio.p2plib.model.AudioStats;
import com.bridavio.p2plib.model.MediaStats;
import com.bridavio.p2plib.model.P2pUserBean;
import com.bridavio.p2plib.model.VideoStats;
import com.bridavio.p2plib.util.Base64Utils;
import com.bridavio.p2plib.util.LogUtils;
import com.bridavio.p2plib.util.MD5;
import com.bridavio.p2plib.util.MediaThreadPool;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ScheduledFuture;
import java.util.concurrent.TimeUnit;

import org.json.JSONException;
import org.json.JSONObject;
import org.qiyi.basecore.taskmanager.TM;
import org.webrtc.PeerConnection;
import org.webrtc.RTCStats;
import org.webrtc.RTCStatsReport;
import org.webrtc.VideoFrame;
import org.webrtc.VideoSink;

public class P2pOperation {
    /**
     * Volatile so the double-checked locking in getInstance publishes a fully built object.
     * onSessionClose and release set it back to null, which makes the next getInstance construct a
     * new client.
     */
    private static volatile P2pOperation p2pOperation;
    /**
     * In WebSocket mode this host goes to the channel unless debugMode is on. In socket mode it is
     * put into the connect token instead. It is read only when connect runs.
     */
    private String signalingHost = "https://p2p.video.example:443";
    private P2PClient p2PClient;
    /**
     * otherUser and myBean are assigned only after a successful connect in callUser and stay null
     * until then. leave checks otherUser to choose between a real stop and a synthetic session
     * close.
     */
    private P2pUserBean otherUser;
    private P2pUserBean myBean;
    /**
     * Makes leave run only once per instance. onSessionClose also sets it.
     */
    private boolean isLeaved=false;
    private P2pJoinType p2pJoinType;
    private boolean useWebSocket;
    /**
     * Static, so the flag outlives the singleton being reset, even though it is set through an
     * instance method.
     */
    private static boolean debugMode;
    private Context mContext;
    private SignalingChannelInterface signalingChannelInterface;
    private P2pClientObserverListener p2pClientObserverInterface;
    /**
     * Start point for first-frame latency, reported as now minus this value. It is set by the
     * "publish_start" data message or by setFirstFrameStartTime.
     */
    private long firstFrameStartTime;
    /**
     * The remote mute wishes are remembered here so that onStreamAdded can apply them to a stream
     * that arrives after the mute call.
     */
    private boolean disableRemoteAudio;
    private boolean disableRemoteVideo;
    private RemoteStream otherRemoteStream;
    private VideoFrameStatistics videoFrameStatistics = null;
    /**
     * Time in milliseconds without a video frame before onVideoFrameLoss fires. Zero or less,
     * including the default -1, turns the watchdog off.
     */
    private int videoFrameLossThreshold = -1;

    /**
     * useWebSocket must be set before init, because init reads it to choose the signaling channel.
     * In this class it is assigned only here.
     */
    private P2pOperation() {
        useWebSocket = true;
        init();
    }

    /**
     * Double-checked locking: the unsynchronized null check skips the lock once an instance
     * exists.
     */
    public static P2pOperation getInstance() {
        if (null == p2pOperation) {
            synchronized (P2pOperation.class) {
                if (null == p2pOperation) {
                    p2pOperation = new P2pOperation();
                }
            }
        }
        return p2pOperation;
    }


    public void setDebugMode(boolean checked) {
        debugMode = checked;
    }

    public void initContext(Context applicationContext) {
        ContextInitializationUtil.init(applicationContext);
    }

    /**
     * Each call builds a new P2PClient. Observers registered on an earlier client are not moved to
     * the new one.
     */
    public void init() {
        List<PeerConnection.IceServer> myIceServers = new ArrayList<>();
        PeerConnection.IceServer middleIceServer =
                PeerConnection
                        .IceServer
                        .builder("turn:203.0.113.10:3478")
                        .setUsername("TURN_USERNAME")
                        .setPassword("TURN_PASSWORD").createIceServer();
        myIceServers.add(middleIceServer);
        // Signal channel type 0 means WebSocket and 1 means socket. The WebSocket channel is a
        // shared singleton, while the socket channel is created fresh on each init.
        if (useWebSocket) {
            SignalChannelTypeBean.getInstance().setSignalChannelType(0);
            signalingChannelInterface = WSocketSignalingChannel.getInstance();
        } else {
            SignalChannelTypeBean.getInstance().setSignalChannelType(1);
            signalingChannelInterface = new SocketSignalingChannel();
        }
        PeerConnection.RTCConfiguration conf = new PeerConnection.RTCConfiguration(myIceServers);
        // With TCP candidates disabled, IPv6 networks set to zero, continual gathering and max
        // bundle, only UDP IPv4 candidates are used, and all media share one transport.
        conf.tcpCandidatePolicy = PeerConnection.TcpCandidatePolicy.DISABLED;
        conf.maxIPv6Networks = 0;
        conf.continualGatheringPolicy = PeerConnection.ContinualGatheringPolicy.GATHER_CONTINUALLY;
        conf.bundlePolicy = PeerConnection.BundlePolicy.MAXBUNDLE;
        // The H264 codec parameters with a value of 800 are the only video encoding parameters
        // given to the client configuration.
        P2PClientConfiguration.Builder builder = P2PClientConfiguration.builder().
                setRTCConfiguration(conf).
                addVideoParameters(new VideoEncodingParameters(new VideoCodecParameters(MediaCodecs.VideoCodec.H264), 800));
        p2PClient = new P2PClient(builder.build(),
                signalingChannelInterface);
        // Mute wishes are cleared so that a rebuilt client does not inherit them.
        disableRemoteAudio = false;
        disableRemoteVideo = false;
    }

    /**
     * Error 7004 is returned for a missing user or empty id, and 7005 when both ids are equal;
     * both fail before any network work. p2pConnectCallback is called without a null check, so it
     * must be non-null.
     */
    public void callUser(
                         final Context context,
                         final P2pUserBean myUserBean,
                         final P2pUserBean otherUserBean,
                         P2pJoinType p2pJoinType,
                         P2pSignalType p2pSignalType,
                         P2pCallBack<Void> p2pConnectCallback) {
        if (myUserBean == null || otherUserBean == null || TextUtils.isEmpty(myUserBean.getUserId()) || TextUtils.isEmpty(otherUserBean.getUserId())) {
            p2pConnectCallback.onFailed(7004, "");
            return;
        }

        if (myUserBean.getUserId().equals(otherUserBean.getUserId())) {
            p2pConnectCallback.onFailed(7005, "");
            return;
        }
        LogUtils.debugInfo("call---------->" + otherUserBean.getUserId());

        // The join type and both users are stored only after the connect succeeds, so a failed
        // connect leaves the earlier values in place.
        this.connect(context, myUserBean.getUserId(), otherUserBean.getUserId(), new P2pCallBack<Void>() {
            @Override
            public void onSuccess(Void object) {
                P2pOperation.this.p2pJoinType = p2pJoinType;
                myBean = myUserBean;
                otherUser = otherUserBean;
                P2pOperation.this.call(P2pOperation.this.otherUser.getUserId());

                p2pConnectCallback.onSuccess(null);
            }

            @Override
            public void onFailed(int errorCode, String errorInfo) {
                p2pConnectCallback.onFailed(errorCode, errorInfo);
            }
        });
    }

    /**
     * Runs on a TM background task. If p2PClient is null the callback is never called, so a caller
     * waiting on it would wait forever.
     */
    private void connect(
            final Context context,
            final String myId,
            final String otherId,
            final P2pCallBack<Void> p2pConnectCallback) {
        TM.postAsync(new Runnable() {
            @Override
            public void run() {
                if (P2pOperation.this.p2PClient != null) {

                    JSONObject token = new JSONObject();
                    try {
                        // The WebSocket token names the local and remote peers, and the host is
                        // set on the channel. The socket token carries the host and uses the own
                        // id as "token".
                        if (useWebSocket) {
                            if (debugMode){
                                signalingChannelInterface.setHost("https://p2pdev.example:443");
                            }else{
                                signalingChannelInterface.setHost(signalingHost);
                            }
                            token.put("localpeer", myId);
                            token.put("remotepeer", otherId);
                        } else {
                            token.put("host", signalingHost);
                            token.put("token", myId);
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }

                    // Every connect failure is reported as 7002, carrying the library's message.
                    P2pOperation.this.p2PClient.connect(token.toString(), new ActionCallback<String>() {

                        @Override
                        public void onSuccess(String result) {
                            LogUtils.debugInfo("p2p connect 成功:" +result);
                            if (p2pConnectCallback != null) {
                                p2pConnectCallback.onSuccess(null);
                            }

                        }

                        @Override
                        public void onFailure(KtyError error) {
                            LogUtils.debugInfo("p2p connect 失败:" + error.errorMessage);
                            if (p2pConnectCallback != null) {
                                p2pConnectCallback.onFailed(7002, error.errorMessage);
                            }
                        }

                    });
                }
            }
        });

    }

    /**
     * Only registers the remote id as an allowed peer on the client; a null client is ignored.
     */
    private void call(String remotePeerId) {
        if (p2PClient != null) {
            p2PClient.addAllowedRemotePeer(remotePeerId);
        }
    }

    /**
     * Synchronized on this together with isLeaved, so concurrent calls do the teardown once.
     * Capture stops first. With a known remote user it stops that peer and disconnects signaling.
     * Without one it calls this class's own onSessionClose with "NO_CONNECTION", which clears the
     * client and the singleton and notifies the listener.
     */
    public void leave() {

        synchronized (this){
            if (isLeaved){
                return;
            }
            isLeaved = true;
            stopCapturer();
            if (otherUser != null) {
                LogUtils.debugInfo("leave: " + otherUser.getUserId());
                this.stop(otherUser.getUserId());
                this.disconnect();
            } else {
                if (p2PClientObserver != null) {
                    p2PClientObserver.onSessionClose("", "NO_CONNECTION");
                }
            }
        }   
    }

    /**
     * Sends to the recorded remote user, or to "" when there is none.
     */
    public void sendMessage(String message,final P2pCallBack<Void> callBack) {
        sendMessage(getOtherP2pId(),message,callBack);
    }

    /**
     * Builds {"type":"chat-signal","data":{"msg":message,"type":"message"}} and sends it over the
     * signaling channel. If building the JSON fails, the exception is printed and callBack is
     * never called.
     */
    public void sendMessage(String userId, String message, final P2pCallBack<Void> callBack) {
        try {
            JSONObject signal = new JSONObject();
            signal.put("type", "chat-signal");
            JSONObject data = new JSONObject();
            data.put("msg", message);
            data.put("type", "message");
            signal.put("data", data);
            signalingChannelInterface.sendMessage(userId, signal.toString(), new ActionCallback<Void>() {
                @Override
                public void onSuccess(Void result) {
                    if (callBack != null) {
                        callBack.onSuccess(result);
                    }
                }

                @Override
                public void onFailure(KtyError error) {
                    if (callBack != null) {
                        callBack.onFailed(error.errorCode, error.errorMessage);
                    }
                }
            });
        } catch (JSONException e) {
            e.printStackTrace();
        }

    }

    private P2PClient.P2PClientObserver p2PClientObserver = new P2PClient.P2PClientObserver() {

        @Override
        public void onStreamAdded(RemoteStream stream) {
            LogUtils.debugInfo("call onStreamAdded");
            // The stream is stored before the remembered mutes are applied, because
            // p2pMuteRemoteAudio and p2pMuteRemoteVideo read it through getOtherRemoteStream.
            otherRemoteStream = stream;
            if (disableRemoteAudio) {
                p2pMuteRemoteAudio();
            }
            if (disableRemoteVideo) {
                p2pMuteRemoteVideo();
            }
            // When the stream ends, cleanup runs on the picture scheduler: it removes this
            // observer, forgets the stream and releases the frame statistics.
            otherRemoteStream.addObserver(new com.bridavio.p2pbase.RemoteStream.StreamObserver() {

                @Override
                public void onEnded() {
                    MediaThreadPool.getInstance().getPictureScheduler().execute(() -> {
                        otherRemoteStream.removeObserver(this);
                        otherRemoteStream = null;
                        if (videoFrameStatistics!=null){
                            videoFrameStatistics.release();
                            videoFrameStatistics = null;
                        }
                    });
                }

                @Override
                public void onUpdated() {}

            });

            // The listener hears onStreamAdd only for streams whose origin differs from the own
            // user id.
            if (p2pClientObserverInterface != null && stream != null && myBean != null && !TextUtils.isEmpty(myBean.getUserId()) && !myBean.getUserId().equals(stream.origin())) {
                p2pClientObserverInterface.onStreamAdd();
            }
            // Frame statistics attach only to streams with video, because the sink registers
            // itself on the stream.
            if (stream.hasVideo()){
                videoFrameStatistics = new VideoFrameStatistics(stream);
            }
        }

        @Override
        public void onSessionClose(String sessionId, String msg) {

            // Teardown order: mark as left, stop capture, detach the observer, drop the client,
            // observer and singleton, then notify the listener and clear it. The listener is read
            // before it is cleared, so it still gets this one call.
            LogUtils.debugInfo("call onSessionClose");
            isLeaved=true;
            stopCapturer();
            if (p2PClient != null) {
                p2PClient.removeObserver(P2pOperation.this.p2PClientObserver);
            }
            P2pOperation.this.p2PClientObserver = null;
            P2pOperation.this.p2PClient = null;
            P2pOperation.p2pOperation = null;
            if (p2pClientObserverInterface != null) {
                p2pClientObserverInterface.onSessionClose(sessionId, msg);
            }
            p2pClientObserverInterface = null;
        }

        @Override
        public void onDataReceived(final String origin, final String message) {
            // In WebSocket mode "p2pleave" and "publish_start" are plain control words. Any other
            // message is parsed as JSON, and only type "p2ptype" is forwarded, with its
            // connect_type. Text that is not JSON is printed and dropped. The return keeps the
            // tag-and-Base64 path for socket mode only.
            if (useWebSocket){
                if (message.equals("p2pleave")){
                    LogUtils.debugInfo("call onPersonLeave");
                    // leave runs before onPersonLeave. The listener is not null-checked here.
                    P2pOperation.this.leave();
                    P2pOperation.this.p2pClientObserverInterface.onPersonLeave();
                }else if(message.equals("publish_start")){
                    firstFrameStartTime = System.currentTimeMillis();
                } else{
                    try {
                        JSONObject json = new JSONObject(message);
                        if (json.optString("type").equals("p2ptype")) {
                            if (p2pClientObserverInterface != null){
                                p2pClientObserverInterface.onConnectionInfo(json.optString("connect_type"));
                            }
                        }

                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
                return;
            }

            // In socket mode a message holding the MD5 of a fixed tag, in upper or lower case, is
            // a protocol message. Such messages from the own id are ignored. From others the tag
            // is stripped, the rest is Base64-decoded, and the text is matched against the marker
            // strings below. Messages without the tag go to onMessageReceived.
            String md5=MD5.MD5("kty");
            LogUtils.debugInfo("avTagMd5:"+md5);
            if (message!=null&&(message.contains(md5.toUpperCase())||message.contains(md5.toLowerCase()))){
                //开始删除MD5

                if (myBean!=null&&!TextUtils.isEmpty(myBean.getUserId())&&!myBean.getUserId().equals(origin)&&(message.contains(md5.toUpperCase())||message.contains(md5.toLowerCase()))){
                    String messageMd5 = message.replace(md5.toUpperCase(), "");
                    messageMd5=messageMd5.replace(md5.toLowerCase(), "");
                    LogUtils.debugInfo("去掉md5："+messageMd5);
                    //MD5删除完成
                    //开始Base64解密
                    String s = Base64Utils.decodeToString(messageMd5);
                    LogUtils.debugInfo("base64解密后："+s);
                    if (p2pClientObserverInterface != null) {
                        // The first matching marker wins. A join marker also triggers
                        // P2pMessageUtil.p2pJoin when this side joined as calling.
                        if (s.contains("!@#$%p2p_join*&^%$")) {
                            p2pClientObserverInterface.onPersonJoin();
                            if (p2pJoinType != null && p2pJoinType == P2pJoinType.calling) {
                                P2pMessageUtil.p2pJoin();
                            }
                        }else if (s.contains("!@#$%p2p_leave*&^%$")){
                            p2pClientObserverInterface.onPersonLeave();
                        }else if (s.contains("!@#$%p2p_mute_audio*&^%$")){
                            p2pClientObserverInterface.onOtherMuteAudio();
                        }else if (s.contains("!@#$%p2p_unmute_audio*&^%$")){
                            p2pClientObserverInterface.onOtherUnmuteAudio();
                        }else if (s.contains("!@#$%p2p_open_video*&^%$")){
                            p2pClientObserverInterface.onOtherOpenVideo();
                        }else if (s.contains("!@#$%p2p_close_video*&^%$")){
                            p2pClientObserverInterface.onOtherCloseVideo();
                        }
                    }
                }
            }else{
                //非Av语音协议消息，说明是普通消息
                if (p2pClientObserverInterface != null){
                    p2pClientObserverInterface.onMessageReceived(origin,message);
                }
            }
        }

        @Override
        public void onServerDisconnected() {
            // Forwards the signaling server disconnect to the listener, if one is set.
            LogUtils.debugInfo("onServerDisconnected2--->");
            if (p2pClientObserverInterface != null) {
                p2pClientObserverInterface.onServerDisconnected();
            }

        }

        // Forwards both reconnect flags to the listener unchanged.
        @Override
        public void onServerReconnecting(boolean isReconnect, boolean isSuccess) {
            if (p2pClientObserverInterface != null) {
                p2pClientObserverInterface.onServerReconnect(isReconnect,isSuccess);
            }
        }
    };

    /**
     * Does nothing when there is no client, for example after a session close before getInstance
     * rebuilt it. In that case the listener is not stored either.
     */
    public void addP2PClientObserver(P2pClientObserverListener p2pClientObserverListener) {
        if (p2PClient != null) {
            setP2pClientObserverInterface(p2pClientObserverListener);
            p2PClient.addObserver(p2PClientObserver);
        }
    }

    /**
     * Exceptions from the client's disconnect are printed and swallowed, so leave always finishes.
     */
    public void disconnect() {
        try {
            if (p2PClient != null) {
                LogUtils.debugInfo("调用了disconnect");
                p2PClient.disconnect();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Does the same teardown as onSessionClose but does not notify the listener and does not set
     * isLeaved.
     */
    public void release() {
        LogUtils.debugInfo("调用了release");
        stopCapturer();
        if (p2PClient != null) {
            p2PClient.removeObserver(P2pOperation.this.p2PClientObserver);
        }
        P2pOperation.this.p2PClientObserver = null;
        P2pOperation.this.p2pClientObserverInterface = null;
        P2pOperation.this.p2PClient = null;
        P2pOperation.p2pOperation = null;
    }

    /**
     * An empty id or a missing client makes this a no-op.
     */
    public void stop(String remotePeerId) {   
        if (p2PClient != null && !TextUtils.isEmpty(remotePeerId)) {
            LogUtils.debugInfo( "调用了stop");
            p2PClient.stop(remotePeerId);
        }
    }

    public void setP2pClientObserverInterface(P2pClientObserverListener p2pClientObserverInterface) {
        this.p2pClientObserverInterface = p2pClientObserverInterface;
    }

    /**
     * captureLock guards isStopCapture, so capture teardown runs once per instance even when
     * leave, onSessionClose and release overlap.
     */
    private final Object captureLock = new Object();
    private boolean isStopCapture = false;

    private void stopCapturer() {
        synchronized (captureLock) {
            if (isStopCapture) {
                return;
            }
            isStopCapture = true;
        }
        // The caller blocks until the client runs the release runnable. The latch is counted down
        // first inside it, so the wait ends as soon as the runnable starts. p2PClient must still
        // be set when this first runs.
        MineP2pAudioVideoUtil.getInstance().stopCapturer();
        final CountDownLatch latch = new CountDownLatch(1);
        this.p2PClient.releaseLocalStream(new Runnable() {
            @Override
            public void run() {
                latch.countDown();
                MineP2pAudioVideoUtil.getInstance().releaseLocalStream();
            }
        });
        try {
            latch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        }
    }

    /**
     * Returns "" instead of null, so callers such as sendMessage and getStats always get a string.
     */
    String getOtherP2pId() {
        if (otherUser == null) {
            return "";
        }
        return otherUser.getUserId();
    }

    /**
     * 获取和对端之间的通信连接的实时状态信息。
     *
     * @param p2pCallBack  成功时回调本端和对端的 MediaStats 列表；尚未建立连接时回调 onFailed(-1, errorInfo)
     * @param intervalMs   相邻两次调用相隔的时长 (单位：毫秒)，用于计算码率
     */
    public void getMediaStats(P2pCallBack<List<MediaStats>> p2pCallBack,int intervalMs) {
        // Without a client, the call fails with -1 and does not query stats.
        if (p2PClient == null) {
            String errorInfo = "communication is not established yet";
            p2pCallBack.onFailed(-1, errorInfo);
        } else {
            // Reads stats for the connection to the recorded remote user. myBean must be set,
            // because the success path reads its user id.
            p2PClient.getStats(getOtherP2pId(), new ActionCallback<RTCStatsReport>() {
                @Override
                public void onSuccess(RTCStatsReport statsReport) {
                    List<MediaStats> result = new ArrayList<>();
                    // The own entry uses send-side counters (outbound-rtp and remote-inbound-rtp).
                    // The remote entry uses receive-side counters (inbound-rtp).
                    MediaStats myStats = getPeerMediaStatus(statsReport,myBean.getUserId(),false,intervalMs);
                    if (myStats != null) {
                        result.add(myStats);
                    }
                    MediaStats otherStats = getPeerMediaStatus(statsReport, getOtherP2pId(),true,intervalMs);
                    if (otherStats != null) {
                        result.add(otherStats);
                    }
                    p2pCallBack.onSuccess(result);
                    result.clear();
                }

                @Override
                public void onFailure(KtyError error) {
                    p2pCallBack.onFailed(error.errorCode, error.errorMessage);
                }
            });
        }
    }


    /**
     * Returns null only when both audio and video parsing gave null, so a single kind of media
     * still produces an entry.
     */
    private MediaStats getPeerMediaStatus(RTCStatsReport statsReport, String userId,boolean receive,int interval) {
        AudioStats aduioStatus = getAduioStatus(statsReport,receive,interval);
        VideoStats videoStatus = getVideoStatus(statsReport,receive,interval);
        if (aduioStatus!=null || videoStatus!=null){
            return new MediaStats(userId,aduioStatus,videoStatus);
        }else{
            return null;
        }
    }

    /**
     * Four cumulative baselines are kept, for audio and video in each direction, and persist
     * between getMediaStats calls. On the first call each baseline is zero, so loss and bitrate
     * are reported as 0.
     */
    private  LastSRStats audioSender = new LastSRStats();
    private  LastSRStats audioReceiver = new LastSRStats();
    private  LastSRStats videoSender = new LastSRStats();
    private  LastSRStats videoReceiver = new LastSRStats();

    private class LastSRStats {
        long packetsLost = 0;
        long sendOrReceivedPackets = 0;
        long bytesSendOrReceive = 0;
    }

    /**
     * audioStatus中包括音频的抖动、音频的RTT、音频的丢包率、音频的bitrate
     */
    private  AudioStats getAduioStatus(RTCStatsReport statsReport, boolean receive,int interval) {
        if (statsReport == null || statsReport.getStatsMap() == null) {
            return null;
        }

        // The receive flag picks the baseline, so the sending and receiving figures never
        // overwrite each other.
        LastSRStats lastSRStats = receive?audioReceiver:audioSender;
        try {
            // audio media line
            double kfLocalJittermsSend = 0;
            double averageRoundTripTimeInMs = 0;

            long sendOrReceivedPackets = 0;
            long packetLost = 0;
            long bytesSendOrReceive = 0;
            String transportId = null;

            // Receive side: jitter, RTT, lost packets, received plus lost and bytesReceived come
            // from inbound-rtp audio. Send side: packetsSent and bytesSent come from outbound-rtp;
            // jitter, RTT and lost come from remote-inbound-rtp with the same transportId. A
            // remote-inbound entry seen before its outbound entry is skipped, because transportId
            // is still null. A bad cast or a missing key skips only that entry.
            for (RTCStats s : statsReport.getStatsMap().values()) {
                try {
                    if (TextUtils.isEmpty(s.getType())){
                        continue;
                    }
                    if (s.getType().equals(receive?"inbound-rtp":"outbound-rtp")) {
                        Map<String, Object> innerStats = s.getMembers();
                        if (innerStats != null && "audio".equals(innerStats.get("kind"))) {

                            // Ok, it's audio
                            transportId = (String) innerStats.get("transportId");
                            if (receive) {
                                if (innerStats.containsKey("jitter")) {
                                    kfLocalJittermsSend = (double) innerStats.get("jitter") * 1000;
                                }
                                if (innerStats.containsKey("roundTripTime")) {
                                    averageRoundTripTimeInMs = (double) innerStats.get("roundTripTime") * 1000;
                                }
                                // Adding the lost packets to the received ones gives the packets
                                // expected, which is the divisor for the loss rate.
                                packetLost = (int) innerStats.get("packetsLost");
                                sendOrReceivedPackets = (long) innerStats.get("packetsReceived") + packetLost;
                                bytesSendOrReceive = ((BigInteger) innerStats.get("bytesReceived")).longValue();
                            } else {
                                sendOrReceivedPackets = (long) innerStats.get("packetsSent");
                                bytesSendOrReceive = ((BigInteger) innerStats.get("bytesSent")).longValue();
                            }
                        }
                    }
                    if (!receive && s.getType().equals("remote-inbound-rtp") && transportId != null) {
                        Map<String, Object> innerStats = s.getMembers();
                        if (innerStats.get("transportId").equals(transportId) &&
                                "audio".equals(innerStats.get("kind"))) {
                            if (innerStats.containsKey("jitter")) {
                                kfLocalJittermsSend = (double) innerStats.get("jitter") * 1000;
                            }
                            if (innerStats.containsKey("roundTripTime")) {
                                averageRoundTripTimeInMs = (double) innerStats.get("roundTripTime") * 1000;
                            }
                            packetLost = ((Number) innerStats.get("packetsLost")).longValue();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            double packetRatePercent = 0;
            // Worked example: the baseline has 1000 expected and 10 lost, and now there are 1500
            // expected and 20 lost. That gives (20-10)*100/500 = 2%. The guard skips the division
            // when there is no baseline or no new packets.
            if (lastSRStats.sendOrReceivedPackets != 0 && sendOrReceivedPackets != lastSRStats.sendOrReceivedPackets) {
                packetRatePercent = (packetLost - lastSRStats.packetsLost) * 100f / (sendOrReceivedPackets - lastSRStats.sendOrReceivedPackets);
            }
            long bitRate = 0;
            // Bytes times 8 divided by milliseconds gives kilobits per second. Example: 50,000 new
            // bytes over 2000 ms gives 400,000/2000 = 200. An interval of 0 throws
            // ArithmeticException, which is caught below and makes this return null without
            // updating the baseline.
            if (lastSRStats.bytesSendOrReceive != 0){
                bitRate = (bytesSendOrReceive - lastSRStats.bytesSendOrReceive) * 8 / interval ;
            }
            // The baseline is updated only after the rates are computed, so the next call measures
            // against this call's totals.
            lastSRStats.sendOrReceivedPackets = sendOrReceivedPackets;
            lastSRStats.packetsLost = packetLost;
            lastSRStats.bytesSendOrReceive = bytesSendOrReceive;

            return new AudioStats(kfLocalJittermsSend, averageRoundTripTimeInMs, packetRatePercent,bitRate);
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }

    /**
     * VideoStats包括视频的抖动、视频的RTT、视频的丢包率、视频的bitrate
     */
    private  VideoStats getVideoStatus(RTCStatsReport statsReport,boolean receive,int interval) {
        if (statsReport == null || statsReport.getStatsMap() == null) {
            return null;
        }
        // Works like the audio path but filters on kind "video" and uses the separate video
        // baselines.
        LastSRStats lastSRStats = receive?videoReceiver:videoSender;
        try {

            // video media line
            double kfLocalJittermsSendVideo = 0;
            double averageRoundTripTimeInMsVideo = 0;
            long sendOrReceivedPackets = 0;
            long packetLost = 0;
            long bytesSendOrReceive = 0;
            String transportId = null;

            for (RTCStats s : statsReport.getStatsMap().values()) {
                try {
                    if (TextUtils.isEmpty(s.getType())){
                        continue;
                    }
                    if (s.getType().equals(receive?"inbound-rtp":"outbound-rtp")) {
                        Map<String, Object> innerStats = s.getMembers();
                        if (innerStats != null && "video".equals(innerStats.get("kind"))) {

                            // Ok, it's video
                            transportId = (String) innerStats.get("transportId");
                            if (receive) {
                                if (innerStats.containsKey("jitter")) {
                                    kfLocalJittermsSendVideo = (double) innerStats.get("jitter") * 1000;
                                }
                                if (innerStats.containsKey("roundTripTime")) {
                                    averageRoundTripTimeInMsVideo = (double) innerStats.get("roundTripTime") * 1000;
                                }
                                packetLost = (int) innerStats.get("packetsLost");
                                sendOrReceivedPackets = (long) innerStats.get("packetsReceived") + packetLost;
                                bytesSendOrReceive = ((BigInteger) innerStats.get("bytesReceived")).longValue();
                            } else {
                                sendOrReceivedPackets = (long) innerStats.get("packetsSent");
                                bytesSendOrReceive = ((BigInteger) innerStats.get("bytesSent")).longValue();
                            }
                        }
                    }
                    // Unlike the audio path there is no null check on transportId. A null
                    // transportId fails the equals test, so the entry is skipped.
                    if (!receive && s.getType().equals("remote-inbound-rtp")) {
                        Map<String, Object> innerStats = s.getMembers();
                        if (innerStats.get("transportId").equals(transportId) &&
                                "video".equals(innerStats.get("kind"))) {
                            if (innerStats.containsKey("jitter")) {
                                kfLocalJittermsSendVideo = (double) innerStats.get("jitter") * 1000;
                            }
                            if (innerStats.containsKey("roundTripTime")) {
                                averageRoundTripTimeInMsVideo = (double) innerStats.get("roundTripTime") * 1000;
                            }
                            packetLost = (int) innerStats.get("packetsLost");
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            double videoPacketRatePercent = 0;
            if (lastSRStats.sendOrReceivedPackets != 0&&sendOrReceivedPackets!=lastSRStats.sendOrReceivedPackets) {
                // Worked example: going from 2000 expected and 40 lost to 3000 expected and 55
                // lost gives 15*100/1000 = 1.5%.
                videoPacketRatePercent = (packetLost - lastSRStats.packetsLost) * 100f / (sendOrReceivedPackets - lastSRStats.sendOrReceivedPackets);
            }
            long videoBitRate = 0;
            if (lastSRStats.bytesSendOrReceive != 0) {
                videoBitRate = (bytesSendOrReceive - lastSRStats.bytesSendOrReceive) * 8 / interval;
            }
            lastSRStats.sendOrReceivedPackets = sendOrReceivedPackets;
            lastSRStats.packetsLost = packetLost;
            lastSRStats.bytesSendOrReceive = bytesSendOrReceive;

            return new VideoStats( kfLocalJittermsSendVideo, averageRoundTripTimeInMsVideo, videoPacketRatePercent,videoBitRate);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * A sink attached to the remote stream. It reports first-frame latency once and acts as a
     * watchdog for gaps between frames.
     */
    private class  VideoFrameStatistics implements VideoSink {
        private RemoteStream remoteStream;
        private boolean onFirstFrame = false;
        public VideoFrameStatistics(RemoteStream s){
            this.remoteStream = s;
            this.remoteStream.attach(this);
        }
        private ScheduledFuture frameLossFuture;
        @Override
        public void onFrame(VideoFrame videoFrame) {
            // The flag makes the latency report fire only for the first frame. The report is
            // posted to the picture scheduler so the frame callback does not call into the
            // listener.
            if (!this.onFirstFrame){
                this.onFirstFrame = true;
                MediaThreadPool.getInstance().getPictureScheduler().execute(() -> {
                    long now = System.currentTimeMillis();
                    if (p2pClientObserverInterface!=null){
                        p2pClientObserverInterface.onFirstVideoFrameRendered(now - firstFrameStartTime);
                    }
                });
            }
            // Each frame cancels the pending notifier and schedules a new one, so the notifier
            // runs only after a gap longer than the threshold. Example: with a threshold of 500,
            // frames every 33 ms keep pushing it back, and a 600 ms stall fires it once.
            if (videoFrameLossThreshold > 0){
                if (this.frameLossFuture!=null&&!this.frameLossFuture.isCancelled()){
                    this.frameLossFuture.cancel(true);//取消掉上一次预定的时间执行任务
                }
                //添加新的预定
                this.frameLossFuture = MediaThreadPool.getInstance().getPictureScheduler().schedule(frameLossNotifier,videoFrameLossThreshold, TimeUnit.MILLISECONDS);
            }
        }
        /**
         * Reports the loss with the remote user's id, read from otherUser when it runs.
         */
        private Runnable frameLossNotifier = new Runnable() {
            @Override
            public void run() {
                if (p2pClientObserverInterface !=null) {
                    p2pClientObserverInterface.onVideoFrameLoss(otherUser.getUserId());
                }
            }
        };
        /**
         * Cancels any pending notifier and detaches the sink, so no callbacks arrive after the
         * stream ends.
         */
        public void release(){
            if (this.frameLossFuture!=null&&!this.frameLossFuture.isCancelled()){
                this.frameLossFuture.cancel(true);//取消掉上一次预定的时间执行任务
            }
            if (this.remoteStream.hasVideo()){
                this.remoteStream.detach(this);
            }
        }
    }

    public RemoteStream getOtherRemoteStream(){
        return otherRemoteStream;
    }

    P2PClient getP2PClient() {
        return p2PClient;
    }

    /**
     * The flag is recorded even when no stream exists yet, and onStreamAdded applies it later.
     * These four methods act only if the stream has that kind of media.
     */
    public void p2pMuteRemoteAudio() {
        disableRemoteAudio = true;
        Stream stream = getOtherRemoteStream();
        if (stream != null && stream.hasAudio()) {
            stream.disableAudio();
        }
    }

    public void p2pUnmuteRemoteAudio() {
        disableRemoteAudio = false;
        Stream stream = getOtherRemoteStream();
        if (stream != null && stream.hasAudio()) {
            stream.enableAudio();
        }
    }

    public void p2pMuteRemoteVideo() {
        disableRemoteVideo = true;
        Stream stream = getOtherRemoteStream();
        if (stream != null && stream.hasVideo()) {
            stream.disableVideo();
        }
    }

    public void p2pUnmuteRemoteVideo() {
        disableRemoteVideo = false;
        Stream stream = getOtherRemoteStream();
        if (stream != null && stream.hasVideo()) {
            stream.enableVideo();
        }
    }

    /**
     * Delegates to AudioInitializationUtil; deinitAudioMonitor releases that same instance.
     */
    public void initAudioMonitor(Context context) {
        AudioInitializationUtil.getInstance().setContext(context);
    }

    public void deinitAudioMonitor(){
        AudioInitializationUtil.getInstance().release();
    }

    /**
     * Overrides the start point that "publish_start" would otherwise set.
     */
    public void setFirstFrameStartTime(long firstFrameStartTime){
        this.firstFrameStartTime = firstFrameStartTime;
    }

    /**
     * Takes effect on the next frame, since onFrame reads it each time.
     */
    public void setVideoFrameLossThreshold(int threshold){
        this.videoFrameLossThreshold = threshold;
    }

    /**
     * Must be set before connect. It is ignored in WebSocket mode while debugMode is on.
     */
    public void setSignalingHost(String signalingHost){
        this.signalingHost = signalingHost;
    }
}
