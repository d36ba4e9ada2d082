package app.live.api;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;
import com.ralsadex.rtc.business.live.video.VideoController;

import app.rtc.stats.BitRateCallback;
import app.rtc.stats.BitRateController;
import playback.PlaybackHandlerInterface;
import app.rtc2.RtcIceConfig;
import app.rtc2.RtcMsgParam;
import app.stream.StreamConfig;

import component.Releasable;

import live.viewer.ViewerRtcApi;

import request.RtcCallback;

import rtcevent.RtcEventListener;

import signaling.SignalingListener;

/**
 * 直播板块所有rtc相关的接口都收纳在这里
 *
 * The members are those LiveApiImpl implements (the tree holds this interface in another
 * version, with connect/requestIceConfig/attachView ...; its callers use LiveApiImpl's names).
 */
public interface RtcRoomApi extends Releasable {
    void setLogLevel(int level);
    /** Starts pushing local media with the given stream configuration. */
    void setRoomCallback(StreamConfig config);
    void setRoomListener(StreamConfig.VideoPreset type);
    /** Starts the call with everything packed in one RtcMsgParam. */
    void setStateListener(RtcMsgParam param);
    boolean isPublishing();
    /**
     * The result is not returned here; the RtcIceConfig comes through callback.
     */
    void joinRoom(String token, String stringValue, String cmndId, RtcCallback<RtcIceConfig> callback);
    void setDelay(long rttMs);
    void setUserId(String jsonConfig);
    /**
     * Takes the renderer, ICE config and both listeners in one call, with a default RtcConfig.
     */
    void startStreaming(TclSurfaceViewRenderer renderer, RtcIceConfig callData, RtcEventListener listener,
                        SignalingListener controller);
    void setCameraEnabled(boolean isEnable);
    void setMicEnabled(boolean isEnable);
    void setLocalView(TclSurfaceViewRenderer renderer, int indexInPair);
    void clearLocalView(TclSurfaceViewRenderer renderer);
    void setRemoteView(TclSurfaceViewRenderer renderer, int indexInPair);
    void clearRemoteView(TclSurfaceViewRenderer renderer);
    void setMuteStream(boolean isMute, int streamIndex);
    void setRemoteMute(boolean isMute, int streamIndex);
    /** Registers a bit-rate callback. */
    void setStreamConfig(BitRateCallback callback);
    /** Unregisters a bit-rate callback. */
    void unsetStreamConfig(BitRateCallback callback);
    /**
     * switch front/back camera
     */
    void switchCamera();
    void startVideoCapture();
    void stopPublish();
    String getSessionId();
    boolean isConnected();
    BitRateController getStatistics();
    PlaybackHandlerInterface getMetrics();
    /**
     * 获取VideoController
     */
    VideoController getVideoRenderer();
    ViewerRtcApi getRoomManager();
}
