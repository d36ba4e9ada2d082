/*
 * Implements a live-call room API by turning most public calls into numbered Messages on a
 * MessageDispatcher and running the matching inner method when the dispatcher's callback fires.
 * Starting a call (code 1) registers a set of handlers in a shared ComponentProvider, chosen by
 * the config's auto-gain-control and low-latency flags, then builds the RtcManager session and
 * hands it to the ViewerRtcApi handler. Later messages look their handler up in that provider and
 * return early when the lookup is null, so they only take effect between start and release.
 * Release (code 2) drops queued messages, releases the registered handlers, clears the provider
 * and nulls the session. View attach work is moved off the dispatcher onto ThreadHelper.
 */
package app.live.api;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import androidx.annotation.NonNull;

import app.audio.AudioCallListener;
import app.audio.AudioHandler;
import app.audio.AudioProcessor;
import app.audio.AudioSink;
import request.RtcCallback;
import datachannel.DataChannelHandler;
import datachannel.DataChannelHandlerInterface;
import datachannel.FakeDataChannelHandler;
import extra.ExtraHandler;
import extra.ExtraHandlerImpl;
import sink.SinkHandler;
import viewmode.ViewModeHandler;
import viewmode.SwitchResult;
import viewmode.ViewModeRequest;
import logging.Logger;
import playback.FakePlaybackHandler;
import playback.PlaybackHandler;
import playback.PlaybackHandlerInterface;
import handler.ComponentProvider;
import app.rtc.MasterRtcHandler;
import rtcevent.ReleaseCallback;
import rtcevent.RtcEventListener;
import app.rtc.stats.BitRateCallback;
import app.rtc.stats.BitRateController;
import app.rtc.stats.BitRateMonitor;
import rtcdata.AudioStatus;
import app.rtc2.ConnectionStats;
import app.rtc2.MsgParamData;
import app.rtc2.RendererSlot;
import app.rtc2.RtcConfig;
import app.rtc2.RtcIceConfig;
import app.rtc2.RtcMsgParam;
import app.rtc2.SampleStats;
import app.stream.AudioConfig;
import app.stream.RtcManager;
import app.stream.StreamConfig;
import app.stream.VideoParams;
import app.transport.RtcListener;
import app.transport.SignalHandler;
import com.ralsadex.rtc.business.live.transfer.EmptyTransferListener;
import com.ralsadex.rtc.business.live.transfer.TransferHandler;
import com.ralsadex.rtc.business.live.transfer.TransferListener;
import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;
import com.ralsadex.rtc.business.live.video.VideoController;
import com.ralsadex.rtc.business.live.video.VideoHandler;
import com.ralsadex.rtcframework.utils.thread.ThreadHelper;

import component.ComponentHost;
import component.ComponentRegistry;

import viewer.ViewerCallback;
import live.viewer.ViewerRtcApi;
import live.viewer.ViewerRtcHandler;

import module.DispatcherRegistry;
import module.MessageDispatcher;

import org.json.JSONException;
import org.json.JSONObject;

import prilerix.PrileRixManager;

import signaling.SignalingListener;

import tcl.webrtc.MediaStream;
import tcl.webrtc.PeerConnection;

public class LiveApiImpl extends ComponentHost implements RtcRoomApi{
    /**
     * Dispatcher obtained in setupHandler; both post helpers check it for null and drop the
     * message when it is.
     */
    private MessageDispatcher handler;
    /**
     * Level stored by setLogLevel and read only when innerStart builds a session, so a change
     * after start does not reach the running RtcManager.
     */
    private int mode = 0;
    private Context context;
    /**
     * Every inner handler is built with this provider and looked up from it; registerHandlers
     * fills it during start and innerRelease empties it, so an empty provider means no call is
     * active.
     */
    private ComponentProvider handlerRegistry = new ComponentProvider();
    /**
     * Volatile because public getters read it outside the dispatcher callback that assigns it;
     * isPublishing and getSessionId copy it to a local first so a release in between cannot null
     * it after their check.
     */
    private volatile RtcManager session;

    public LiveApiImpl(Context context, ComponentRegistry registry) {
        super(registry);
        this.context = context;
        // Installing the callback here means messages posted by any method below are routed to
        // their inner method from construction onward.
        setupHandler();
    }

    @Override
    public void setLogLevel(int level) {
        mode = level;
    }

    @Override
    public void setRoomCallback(StreamConfig config){
        Logger.i(logTag(), "startPushMedias");
        // Code 3 runs innerStartPushMedias; before a call has started, its handler lookups are
        // null and the config is ignored.
        postMessage(3, config);
    }

    @Override
    public void setRoomListener(StreamConfig.VideoPreset type) {
        Logger.i(logTag(), "startPushMedias type = " + type);
        // The preset builds the whole StreamConfig, which then takes the same code-3 path as a
        // hand-built one.
        StreamConfig medias = type.createConfig();
        setRoomCallback(medias);
    }

    @Override
    public void setStateListener(RtcMsgParam param) {
        Logger.i(logTag(), "startCall");
        // Three checks guard the start: a null param, a missing ICE config when auto gain control
        // is off, and a frame count not below the scale. Example: frameCount 2 with scale 2 is
        // rejected, frameCount 1 with scale 2 passes.
        if (param == null) {
            Logger.w(logTag(), "startCall, config is null, return");
            return ;
        }
        if (!param.getConfig().isAutoGainControl()) {
            if (param.getIceConfig() == null) {
                Logger.w(logTag(), "startCall, callData is null, return");
                return ;
            }
        }
        if (param.getConfig().getFrameCount() >= param.getConfig().getScale()) {
            Logger.w(logTag(), "startCall, videoSourceTrackIndex >= VideoTrackSize, return");
            return ;
        }
        param.getPlaceholder();
        // The final null means the placeholder of the queued MsgParamData is never set on this
        // path.
        startWebRtcInternal(param.getRenderer(), param.getIceConfig(), param.getListener(),
                param.getController(),param.getConfig(), param.getAudioRecordedListener(),
                param.getFrameListener(), null);
    }

    @Override
    public boolean isPublishing() {
        // Read once into a local so the null check and the isAgc call use the same instance.
        RtcManager current = session;
        if (current == null) {
            return false;
        }
        return current.isAgc();
    }

    @Override
    public void joinRoom(@NonNull String token, @NonNull String stringValue,
                            @NonNull String cmndId, @NonNull RtcCallback<RtcIceConfig> callback){
        Logger.i(logTag(), "createCallV3");
        // Not queued: the request goes straight to PrileRixManager and runs whatever the dispatcher
        // state is.
        PrileRixManager.getInstance().requestConnection(token, stringValue, cmndId, callback);
    }

    @Override
    public void setDelay(long rttMs) {
        Logger.i("LiveAPIImpl","updateRtt, rttMs = " + rttMs);
        // The long is boxed into msg.obj; the callback casts it back to Long and unboxes it for
        // innerUpdateRtt.
        postMessage(24, rttMs);
    }

    @Override
    public void setUserId(String jsonConfig) {
        Logger.i(logTag(), "startPushMedias jsonConfig = " + jsonConfig);
        // Null or empty input posts nothing, so no push-media config reaches the dispatcher.
        if (jsonConfig == null || jsonConfig.isEmpty()) {
            Logger.w(logTag(), "startPushMedias, jsonConfig is null or empty, return");
            return ;
        }
        final String videoParams = "videoParams";
        final String audioParams = "audioParams";
        try {
            // Each section is optional: {"audioParams":{...}} gives a StreamConfig with null video
            // params. A section that is present but not a JSON object makes getJSONObject throw
            // JSONException, which is caught below, so nothing is posted.
            JSONObject jsonObj = new JSONObject(jsonConfig);
            VideoParams videoConfig =  null;
            if (jsonObj.has(videoParams)) {
                videoConfig = new VideoParams(jsonObj.getJSONObject(videoParams).toString());
            }
            AudioConfig audioConfig = null;
            if (jsonObj.has(audioParams)) {
                audioConfig = new AudioConfig(jsonObj.getJSONObject(audioParams).toString());
            }
            StreamConfig mediaConfig = new StreamConfig(videoConfig, audioConfig);
            postMessage(3, mediaConfig);
        } catch (JSONException e) {
            Logger.w(logTag(), "startPushMedias, jsonConfig is invalid, return");
        }
    }

    /**
     * Posts through sendLatest, whereas postMessageToWorker posts through sendMessage; the
     * dispatcher call is the only difference between the two helpers. A null obj leaves the
     * obtained Message's obj null.
     */
    private void postMessage(int event, Object obj){
        if(handler != null){
            Message message = Message.obtain();
            message.what = event;
            if (obj != null) {
                message.obj = obj;
            }
            handler.sendLatest(message);
        }
    }

    private void postMessageToWorker(int event, Object obj){
        if(handler != null){
            Message message = Message.obtain();
            message.what = event;
            if (obj != null) {
                message.obj = obj;
            }
            handler.sendMessage(message);
        }
    }

    private String logTag(){
        // Prefixing the registry tag keeps log lines from several instances apart.
        return registry.getTag() + "LiveAPIImpl";
    }

    // Dispatches queued API calls to their inner handlers.
    private void setupHandler(){
        // Keyed by registry.toString(), the same string SignalHandler is given in
        // registerHandlers.
        handler = DispatcherRegistry.getInstance().getOrCreate(registry.toString());
        Handler.Callback work = new Handler.Callback() {
            @Override
            public boolean handleMessage(@NonNull Message msg) {
                // Each what code maps to one inner method and msg.obj is cast to that method's
                // argument type, so a poster must pair code and object type or the cast throws
                // ClassCastException. Unknown codes fall to default, and true is returned for
                // every message so each counts as handled.
                switch (msg.what){
                    case 1:
                        innerStart((MsgParamData) msg.obj);
                        break;
                    case 3:
                        innerStartPushMedias((StreamConfig) msg.obj);
                        break;
                    case 20:
                        handleViewModeNotify((SwitchResult) msg.obj);
                        break;
                    case 24:
                        // setDelay always supplies a non-null Long, so the unboxing here does not
                        // meet a null.
                        innerUpdateRtt((Long) msg.obj);
                        break;
                    case 16:
                        innerSwitchCamera();
                        break;
                    case 2:
                        // release() posts code 2 with a null obj, so innerRelease gets a null
                        // callback on that path.
                        innerRelease((ReleaseCallback) msg.obj);
                        break;
                    case 25:
                        innerStartVideoCapture();
                        break;
                    case 26:
                        innerStopVideoCapture();
                        break;
                    case 17:
                        innerSetVolume((SampleStats) msg.obj);
                        break;
                    case 6:
                        innerAddVideoView((RendererSlot) msg.obj);
                        break;
                    case 7:
                        innerRemoveVideoView((RendererSlot) msg.obj);
                        break;
                    case 4:
                        innerAddLocalVideoView((RendererSlot) msg.obj);
                        break;
                    case 5:
                        innerRemoveLocalVideoView((RendererSlot) msg.obj);
                        break;
                    case 8:
                        innerSetLocalAudioStatus((AudioStatus) msg.obj);
                        break;
                    case 9:
                        innerSetRemoteAudioStatus((AudioStatus) msg.obj);
                        break;
                    case 22:
                        innerRegisterRtcStatsCallback((BitRateCallback) msg.obj);
                        break;
                    case 23:
                        innerUnRegisterRtcStatsCallback ((BitRateCallback) msg.obj);
                        break;
                    case 18:
                        innerSwitchAction((ConnectionStats) msg.obj);
                        break;
                    case 19:
                        innerSwitchViewMode((ViewModeRequest) msg.obj);
                        break;
                    default:
                        break;
                }
                return true;
            }
        };
        handler.addCallback(work);
    }

    private void innerUnRegisterRtcStatsCallback(BitRateCallback callback) {
        Logger.i(logTag(),"innerUnRegisterRtcStatsCallback");
        // Unregistering before start or after release finds no BitRateController and returns after
        // a warning.
        if (handlerRegistry.getComponent(BitRateController.class) == null) {
            Logger.w(logTag(), "innerUnRegisterRtcStatsCallback, IBitRateHandler is null, return");
            return ;
        }
        handlerRegistry.getComponent(BitRateController.class).unregisterBitRateCallback(callback);
    }

    private void handleViewModeNotify(SwitchResult notify) {
        Logger.i(logTag(),"innerViewModeNotify");
        // Relies on ViewModeHandler being present, which registerHandlers always registers during
        // start.
        handlerRegistry.getComponent(ViewModeHandler.class).onSwitchResult(notify);
    }

    private void quitHandler() {
        if (handler != null) {
            // Drops every queued message so calls posted before release() are not run against
            // handlers about to be torn down.
            handler.removeAllMessages();
        }
    }

    private void startWebRtcInternal(TclSurfaceViewRenderer renderer, RtcIceConfig callData,
                                     RtcEventListener listener, SignalingListener controller, @NonNull RtcConfig config,
                                     AudioProcessor audioRecordedListener, AudioSink frameListener, SinkHandler connectionStateListener) {
        Logger.i(logTag(), "startWebRtcInternal");
        // The arguments are packed into one MsgParamData so the whole start request travels as a
        // single code-1 message.
        MsgParamData param = new MsgParamData();
        param.setRenderer(renderer);
        param.setIceConfig(callData);
        param.setListener(listener);
        param.setController(controller);
        param.setConfig(config);
        param.setAudioRecordedListener(audioRecordedListener);
        param.setFrameListener(frameListener);
        // The connection-state sink travels in the placeholder slot of MsgParamData.
        param.setPlaceholder(connectionStateListener);
        postMessage(1, param);
    }

    @Override
    public void startStreaming(TclSurfaceViewRenderer renderer, RtcIceConfig callData,
                               RtcEventListener listener, SignalingListener controller) {
        // Uses a default RtcConfig and leaves the audio processor, audio sink and connection-state
        // sink null.
        startWebRtcInternal(renderer, callData, listener, controller, new RtcConfig(), null, null, null);
    }

    private void registerHandlers(boolean agc, boolean enableLowLatencyMode, boolean isSecondDisplaySupport) {
        // Both branches register under the ViewerRtcApi key, so the rest of the class sees one
        // room manager whichever was chosen.
        if (agc) {
            handlerRegistry.putComponent(ViewerRtcApi.class, new MasterRtcHandler(context, handlerRegistry,
                    getComponent(ViewerCallback.class), registry.getTag()));
        } else {
            handlerRegistry.putComponent(ViewerRtcApi.class, new ViewerRtcHandler(context, handlerRegistry,
                    getComponent(ViewerCallback.class), registry.getTag()));
        }
        // Video and audio handlers are registered in every mode.
        handlerRegistry.putComponent(VideoController.class, new VideoHandler(handlerRegistry,
                context, registry.getTag(), isSecondDisplaySupport));
        handlerRegistry.putComponent(AudioCallListener.class, new AudioHandler((handlerRegistry), registry.getTag()));
        // In both modes an entry exists under each of these three keys, real or fake, so lookups
        // and release find a handler either way.
        if (enableLowLatencyMode) {
            handlerRegistry.putComponent(DataChannelHandlerInterface.class, new DataChannelHandler(handlerRegistry, registry.getTag()));
            handlerRegistry.putComponent(PlaybackHandlerInterface.class, new PlaybackHandler(handlerRegistry, registry.getTag()));
            handlerRegistry.putComponent(TransferListener.class, new TransferHandler(handlerRegistry, registry.getTag()));
        } else {
            handlerRegistry.putComponent(DataChannelHandlerInterface.class, new FakeDataChannelHandler(handlerRegistry, registry.getTag()));
            handlerRegistry.putComponent(PlaybackHandlerInterface.class, new FakePlaybackHandler(handlerRegistry, registry.getTag()));
            handlerRegistry.putComponent(TransferListener.class, new EmptyTransferListener(handlerRegistry));
        }
        // Each handler receives handlerRegistry itself, which lets them look one another up
        // through it.
        handlerRegistry.putComponent(BitRateController.class, new BitRateMonitor(handlerRegistry, registry.getTag()));
        handlerRegistry.putComponent(RtcListener.class, new SignalHandler(registry.toString(),handlerRegistry, registry.getTag()));
        handlerRegistry.putComponent(ExtraHandler.class, new ExtraHandlerImpl(handlerRegistry, registry.getTag()));
        handlerRegistry.putComponent(ViewModeHandler.class, new ViewModeHandler(handlerRegistry, registry.getTag()));
    }

    @Override
    public void release() {
        Logger.i(logTag(), "release");
        // quitHandler runs before code 2 is posted; in the other order the release message itself
        // would be removed.
        quitHandler();
        postMessage(2, null);
    }

    private void innerRelease(ReleaseCallback callback) {
        Logger.i(logTag(), "innerRelease");
        // An empty provider means no call was started or release already ran; the callback is
        // still invoked so a repeated release only signals completion.
        if (handlerRegistry.isEmpty())  {
            Logger.w(logTag(), "release, handler holder is empty, return");
            if (callback != null) {
                callback.onReleased();
            }
            return ;
        }
        if (handlerRegistry.getComponent(RtcListener.class) != null) {
            // The RtcListener is released before the call outcome is reported and before the other
            // handlers.
            handlerRegistry.getComponent(RtcListener.class).release();
        }
        PeerConnection peerConnection = getRoomManager().getPeerConnection();
        // A peer connection still NEW or CONNECTING is reported as a cancelled call; any other
        // state, including a null peer connection, is reported through onCallFailed(1).
        if (peerConnection != null && (peerConnection.connectionState() == PeerConnection.PeerConnectionState.CONNECTING || peerConnection.connectionState() == PeerConnection.PeerConnectionState.NEW)) {
            if (getComponent(ViewerCallback.class) != null && getComponent(ViewerCallback.class).getDelegate() != null) {
                getComponent(ViewerCallback.class).getDelegate().onCallCancelled();
            }
        } else {
            if (getComponent(ViewerCallback.class) != null && getComponent(ViewerCallback.class).getDelegate() != null) {
                getComponent(ViewerCallback.class).getDelegate().onCallFailed(1);
            }
        }
        // The component releases share one try block, so an exception from one skips the releases
        // after it but the clear, factory disposal and callback below still run.
        try {
            if (handlerRegistry.getComponent(BitRateController.class) != null) {
                handlerRegistry.getComponent(BitRateController.class).release();
            }
            handlerRegistry.getComponent(ViewerRtcApi.class).release();
            if (handlerRegistry.getComponent(VideoController.class) != null) {
                handlerRegistry.getComponent(VideoController.class).release();
            }
            if (handlerRegistry.getComponent(AudioCallListener.class) != null) {
                handlerRegistry.getComponent(AudioCallListener.class).release();
            }
            if (handlerRegistry.getComponent(DataChannelHandlerInterface.class) != null) {
                handlerRegistry.getComponent(DataChannelHandlerInterface.class).release();
            }
            if (handlerRegistry.getComponent(PlaybackHandlerInterface.class) != null) {
                handlerRegistry.getComponent(PlaybackHandlerInterface.class).release();
            }
            if (handlerRegistry.getComponent(TransferListener.class) != null) {
                handlerRegistry.getComponent(TransferListener.class).release();
            }
            if (handlerRegistry.getComponent(ExtraHandler.class) != null) {
                handlerRegistry.getComponent(ExtraHandler.class).release();
            }
            if (handlerRegistry.getComponent(ViewModeHandler.class) != null) {
                handlerRegistry.getComponent(ViewModeHandler.class).release();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Clearing the provider makes later messages and getters find no handlers until the next
        // start.
        handlerRegistry.clear();
        Logger.i(logTag(), "PeerConnectionFactory dispose");
        // The factory is disposed before session is nulled, which flips isConnected to false.
        if (session.getFactory() != null) {
            session.getFactory().dispose();
        }
        session = null;
        if (getComponent(ViewerCallback.class) != null && getComponent(ViewerCallback.class).getDelegate() != null) {
            getComponent(ViewerCallback.class).getDelegate().release();
        }
        // The callback fires last, after the delegate's release, so a caller waiting on it sees
        // teardown complete.
        if (callback != null) {
            callback.onReleased();
        }
        Logger.i(logTag(), "innerRelease Finish");
    }

    private void innerRemoveVideoView(RendererSlot slot) {
        Logger.i(logTag(), "innerRemoveVideoView");
        if (handlerRegistry.getComponent(VideoController.class) == null) {
            Logger.w(logTag(), "removeVideoView, IVideoHandler is null, return");
            return ;
        }
        // The attach call runs on ThreadHelper rather than the dispatcher; the check above only
        // avoids scheduling work when no call is active.
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                if(handlerRegistry != null && handlerRegistry.getComponent(VideoController.class) != null) {
                    // Hands the slot's renderer and surface index to attachRemoteView.
                    handlerRegistry.getComponent(VideoController.class).attachRemoteView(slot.getRenderer(), slot.getSurfaceIndex());
                }
            }
        });
    }

    private void innerAddVideoView(RendererSlot slot) {
        Logger.i(logTag(), "innerAddVideoView");
        // Returns early before scheduling anything when no call is active.
        if (handlerRegistry.getComponent(VideoController.class) == null) {
            Logger.i(logTag(), "addVideoView, IVideoHandler is null, return");
            return ;
        }
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                // This runnable looks up the registry again because release may clear it first. It
                // reads session when it runs, not when the message was handled.
                VideoController controller = handlerRegistry.getComponent(VideoController.class);
                if (controller != null) {
                    controller.attachFirstRemoteView(slot.getRenderer(), session, slot.getSurfaceIndex());
                }
            }
        });

    }

    private void innerRemoveLocalVideoView(RendererSlot slot) {
        Logger.i(logTag(), "innerRemoveLocalVideoView");
        // Same early return as the other view methods when no VideoController is registered.
        if (handlerRegistry.getComponent(VideoController.class) == null) {
            Logger.w(logTag(), "removeLocalVideoView, IVideoHandler is null, return");
            return ;
        }
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                // Looked up again inside the runnable, since the provider may have been cleared
                // before this runs.
                VideoController controller = handlerRegistry.getComponent(VideoController.class);
                if (controller != null) {
                    controller.attachLocalView(slot.getRenderer(), slot.getSurfaceIndex());
                }
            }
        });
    }

    /**
     * Reached through code 4, which setLocalView and clearLocalView post.
     */
    private void innerAddLocalVideoView(RendererSlot slot) {
        Logger.i(logTag(), "innerAddLocalVideoView");
        if (handlerRegistry.getComponent(VideoController.class) == null) {
            Logger.w(logTag(), "addLocalVideoView, IVideoHandler is null, return");
            return ;
        }
        ThreadHelper.execute(new Runnable() {
            @Override
            public void run() {
                VideoController controller = handlerRegistry.getComponent(VideoController.class);
                if (controller != null) {
                    // Passes the session field to attachSecondRemoteView together with the slot's
                    // renderer and surface index.
                    controller.attachSecondRemoteView(slot.getRenderer(), session, slot.getSurfaceIndex());
                }
            }
        });
    }

    private void innerSetLocalAudioStatus(AudioStatus status) {
        if (handlerRegistry.getComponent(AudioCallListener.class) == null) {
            Logger.i(logTag(), "setLocalAudioStatus, IAudioHandler is null, return");
            return ;
        }
        // Forwards the enable flag and stream index; setCameraEnabled arrives here with index 0.
        handlerRegistry.getComponent(AudioCallListener.class).onStateChanged(status.getEnable(), status.getIndex());
    }

    private void innerSetRemoteAudioStatus(AudioStatus status) {
        // A remote status needs a running session because the remote stream comes from the room
        // manager.
        if (session == null) {
            Logger.w(logTag(), "setRemoteAudioStatus data is null, return");
            return ;
        }
        if (handlerRegistry.getComponent(AudioCallListener.class) == null) {
            Logger.i(logTag(), "setRemoteAudioStatus, IAudioHandler is null, return");
            return ;
        }
        // The remote stream is fetched when the message is handled, not when setRemoteMute was
        // called.
        MediaStream mediaStream = getRoomManager().getRemoteStream();
        handlerRegistry.getComponent(AudioCallListener.class).onRemoteStream(mediaStream, status.getEnable(), status.getIndex());
    }

    private void innerSetVolume(SampleStats stats) {
        Logger.i(logTag(), "innerSetVolume");
        if (handlerRegistry.getComponent(AudioCallListener.class) == null) {
            Logger.w(logTag(), "innerSetVolume, IAudioHandler is null, return");
            return ;
        }
        // Forwards the sample average and count unchanged.
        handlerRegistry.getComponent(AudioCallListener.class).onVolumeChanged(stats.getAverage(), stats.getCount());
    }

    @Override
    public void setCameraEnabled(boolean isEnable) {
        Logger.i(logTag(), "setLocalAudioStatus isEnable = " + isEnable);
        // Goes through setMuteStream with stream index 0, which posts code 8 to
        // innerSetLocalAudioStatus.
        setMuteStream(isEnable, 0);
    }

    @Override
    public void setMicEnabled(boolean isEnable) {
        Logger.i(logTag(), "setRemoteAudioStatus isEnable = " + isEnable);
        // Goes through setRemoteMute with stream index 0, which posts code 9 to
        // innerSetRemoteAudioStatus.
        setRemoteMute(isEnable, 0);
    }

    @Override
    public void setLocalView(@NonNull TclSurfaceViewRenderer renderer, int indexInPair) {
        // Code 4 runs innerAddLocalVideoView with this renderer and index.
        postMessage(4, new RendererSlot(renderer, indexInPair));
    }

    public void queueRemoveLocalVideoView(@NonNull TclSurfaceViewRenderer renderer, int indexInPair) {
        // Code 5 runs innerRemoveLocalVideoView with this renderer and index.
        postMessage(5, new RendererSlot(renderer, indexInPair));
    }

    @Override
    public void clearLocalView(TclSurfaceViewRenderer renderer) {
        Logger.i(logTag(), "addLocalVideoView");
        // Delegates to setLocalView with index 0, so it posts code 4.
        setLocalView(renderer, 0);
    }

    @Override
    public void setRemoteView(@NonNull TclSurfaceViewRenderer renderer, int indexInPair) {
        Logger.i(logTag(), "addRemoteVideoView, videoTrackIndex = " + indexInPair);
        // Code 6 runs innerAddVideoView; this one is posted through sendMessage.
        postMessageToWorker(6, new RendererSlot(renderer, indexInPair));
    }

    @Override
    public void clearRemoteView(TclSurfaceViewRenderer renderer) {
        Logger.i(logTag(), "removeLocalVideoView");
        // Posts code 5 with index 0 through queueRemoveLocalVideoView.
        queueRemoveLocalVideoView(renderer, 0);
    }

    @Override
    public void setMuteStream(boolean isMute, int streamIndex) {
        // Code 8; the AudioStatus carries the flag and stream index to innerSetLocalAudioStatus.
        postMessageToWorker(8, new AudioStatus(isMute, streamIndex));
    }

    @Override
    public void setRemoteMute(boolean isMute, int streamIndex) {
        // Code 9; handled by innerSetRemoteAudioStatus.
        postMessageToWorker(9, new AudioStatus(isMute, streamIndex));
    }

    private void innerRegisterRtcStatsCallback(BitRateCallback callback) {
        Logger.i(logTag(), "innerRegisterRtcStatesCallback");
        // Registering before start finds no BitRateController and the callback is not stored
        // anywhere.
        if (handlerRegistry.getComponent(BitRateController.class) == null) {
            Logger.w(logTag(), "innerRegisterRtcStatesCallback, IBitRateHandler is null, return");
            return ;
        }
        handlerRegistry.getComponent(BitRateController.class).registerBitRateCallback(callback);
    }

    @Override
    public void setStreamConfig(BitRateCallback callback) {
        Logger.i(logTag(), "registerRtcStatsCallback");
        // Code 22 runs innerRegisterRtcStatsCallback on the dispatcher.
        postMessage(22, callback);
    }

    @Override
    public void unsetStreamConfig(BitRateCallback callback) {
        Logger.i(logTag(), "unRegisterRtcStatsCallback");
        // Code 23 runs innerUnRegisterRtcStatsCallback on the dispatcher.
        postMessage(23, callback);
    }

    private void innerSwitchAction(ConnectionStats stats){
        Logger.i(logTag(), "innerSwitchAction");
        if (handlerRegistry.getComponent(DataChannelHandlerInterface.class)== null) {
            Logger.w(logTag(), "innerSwitchAction, ISwitchActionHandler is null, return");
            return ;
        }
        // Needs a session with session info; the record mode is set from stats.getQuality() before
        // switchAction is called with the same stats.
        if (session != null && session.getSessionInfo() != null) {
            session.getSessionInfo().setRecordMode(stats.getQuality());
            handlerRegistry.getComponent(DataChannelHandlerInterface.class).switchAction(stats);
        } else {
            Logger.i(logTag(), "innerSwitchAction, mData is null or rtcConfig is null, return");
            return ;
        }

    }

    private void innerStart(MsgParamData params) {
        Logger.i(logTag(), "innerStart");
        // A second start while a session exists is ignored; release must run first.
        if (session != null) {
            Logger.i(logTag(), "innerStart isCalling return");
            return ;
        }
        if (params != null && params.getIceConfig() != null) {
            String sessionId = params.getIceConfig().getSessionId();
            Logger.i(logTag(), "innerStart sessionId = " + sessionId);
        }
        // Handlers are registered before the session exists; the config flags pick the
        // room-manager, data-channel, playback and transfer implementations.
        registerHandlers(params.getConfig().isAutoGainControl(), params.getConfig().isLowLatency(), params.getConfig().isSecondVideoEnabled());
        session = new RtcManager();
        // Snapshot of the level last set through setLogLevel.
        session.setSessionMode(mode);
        session.setSessionInfo(params.getConfig());
        session.setRenderer(params.getRenderer());
        session.setVideoSink(params.getController());
        // The ICE config is stored as the callback, which getSessionId reads back.
        session.setCallback(params.getIceConfig());
        session.setStateListener(params.getAudioRecordedListener());
        session.setEventHandler(params.getFrameListener());
        RtcManager current = session;
        params.getPlaceholder();
        current.setStats(null);
        // If no room manager is registered the error is only logged and session stays set, so
        // isConnected still returns true.
        if (handlerRegistry.getComponent(ViewerRtcApi.class) != null) {
            handlerRegistry.getComponent(ViewerRtcApi.class).init(session, params.getListener());
        } else {
            Logger.e("LiveAPIImpl", "startWebRtcInternal, IRtcHandler is null, start webrtc FAILED");
        }
        // Without auto gain control the delegate hears onCallStarted right after init.
        if (!session.isAgc()) {
            if (getComponent(ViewerCallback.class) != null && getComponent(ViewerCallback.class).getDelegate() != null) {
                getComponent(ViewerCallback.class).getDelegate().onCallStarted();
            }
        }
    }

    private void innerStartPushMedias(StreamConfig config) {
        Logger.i(logTag(), "innerStartPushMedias");
        // Before start both lookups are null and the config is dropped; the video part also needs
        // the current session.
        if (handlerRegistry.getComponent(VideoController.class) != null) {
            handlerRegistry.getComponent(VideoController.class).startRemoteCapture(config.getVideoParams(), session);
        }
        if (handlerRegistry.getComponent(AudioCallListener.class) != null) {
            handlerRegistry.getComponent(AudioCallListener.class).onEvent(config.getAudioConfig());
        }
    }

    private void innerStopVideoCapture() {
        Logger.i(logTag(), "innerStopVideoCapture");
        if (handlerRegistry.getComponent(VideoController.class) != null) {
            // Stopping capture needs only the VideoController; no session check is made here.
            handlerRegistry.getComponent(VideoController.class).stopCapture();
        } else {
            Logger.w(logTag(), "innerStopVideoCapture, IVideoHandler is null, do nothing");
        }
    }

    private void innerStartVideoCapture() {
        Logger.i(logTag(), "innerStartVideoCapture");
        if (handlerRegistry.getComponent(VideoController.class) != null) {
            // Starting capture likewise checks only that a VideoController is registered.
            handlerRegistry.getComponent(VideoController.class).startCapture();
        } else {
            Logger.w(logTag(), "innerStartVideoCapture, IVideoHandler is null, do nothing");
        }
    }

    @Override
    public void switchCamera() {
        Logger.i(logTag(),"switchCamera");
        // Code 16 runs innerSwitchCamera on the dispatcher.
        postMessage(16, null);
    }

    private void innerSwitchCamera() {
        Logger.i(logTag(), "innerSwitchCamera");
        if (handlerRegistry.getComponent(VideoController.class) == null) {
            Logger.w(logTag(), "switchCamera, IVideoHandler is null, return");
            return ;
        }
        // Only reached while a VideoController is registered, that is between start and release.
        handlerRegistry.getComponent(VideoController.class).switchCamera();
    }

    @Override
    public void startVideoCapture() {
        Logger.i(logTag(), "startVideoCapture");
        // Code 25, posted through sendMessage.
        postMessageToWorker(25, null);
    }

    @Override
    public void stopPublish() {
        Logger.i(logTag(), "stopVideoCapture");
        // Code 26, posted through sendMessage; runs innerStopVideoCapture.
        postMessageToWorker(26, null);
    }

    private void innerUpdateRtt(long rttMs) {
        // Both the room manager and its peer connection must exist, so RTT updates before the
        // connection is built are dropped.
        if (handlerRegistry.getComponent(ViewerRtcApi.class) == null) {
            Logger.w(logTag(), "innerUpdateRtt, IRtcHandler is null, return");
            return ;
        }
        if (handlerRegistry.getComponent(ViewerRtcApi.class).getPeerConnection() == null) {
            Logger.w(logTag(), "innerUpdateRtt, peerConnection is null, return");
            return ;
        }
        // Negative values are clamped: -20 becomes 0, while 150 passes through as 150.
        if (rttMs < 0L) {
            rttMs = 0L;
        }
        Logger.i("LiveAPIImpl", "innerUpdateRtt, rttMs = " + rttMs);
        handlerRegistry.getComponent(ViewerRtcApi.class).getPeerConnection().updateRtt(rttMs);
    }

    private void innerSwitchViewMode(ViewModeRequest request){
        Logger.i(logTag(), "innerSwitchViewMode");
        // Relies on ViewModeHandler being registered, which only holds between start and release.
        handlerRegistry.getComponent(ViewModeHandler.class).onSwitchViewMode(request.getMode(), request.isUseDataChannel());
    }

    @Override
    public String getSessionId() {
        RtcManager current = session;
        // Returns an empty string when there is no session or no ICE config was given at start.
        return current == null || current.getCallback() == null ? "" : current.getCallback().getSessionId();
    }

    @Override
    public boolean isConnected() {
        // True from innerStart until innerRelease nulls the session; it does not reflect the peer
        // connection's state.
        boolean hasInitRtc = session != null;
        Logger.i(logTag(),"hasInitRtc hasInit = " + hasInitRtc);
        return hasInitRtc;
    }

    @Override
    public BitRateController getStatistics() {
        // Like the getters below, returns null before start and after release because the provider
        // is then empty.
        return handlerRegistry.getComponent(BitRateController.class);
    }

    @Override
    public PlaybackHandlerInterface getMetrics() {
        return handlerRegistry.getComponent(PlaybackHandlerInterface.class);
    }

    @Override
    public VideoController getVideoRenderer() {
        return handlerRegistry.getComponent(VideoController.class);
    }

    @Override
    public ViewerRtcApi getRoomManager() {
        // Also used internally by innerRelease and innerSetRemoteAudioStatus to reach the peer
        // connection and remote stream.
        return handlerRegistry.getComponent(ViewerRtcApi.class);
    }
}
