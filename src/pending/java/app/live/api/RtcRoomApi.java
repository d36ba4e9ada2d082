package app.live.api;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;
import com.ralsadex.rtc.business.live.video.VideoController;

import app.rtc.stats.BitRateCallback;
import app.rtc.stats.BitRateController;
import app.playback3.PlaybackPlayer;
import app.rtc2.RtcIceConfig;
import app.rtc2.RtcMsgParam;
import app.stream.StreamConfig;

import component.Releasable;

import live.viewer.ViewerRtcApi;

import rtcbase.RtcCallback;

import rtcevent.RtcEventListener;

import signaling.SignalingListener;

/**
 * 直播板块所有rtc相关的接口都收纳在这里
 */
public interface RtcRoomApi extends Releasable {
    /**
     * Implementers also inherit the release contract from Releasable, next to release5 and stop
     * below.
     */
    String getSessionId();
    void setDeviceId(String deviceId);
    void addBitRateCallback(BitRateCallback bitRateCallback);
    BitRateController getBitRateController();
    void setStreamType(int streamType);
    void setStreamConfig(StreamConfig streamConfig);
    void setActor(boolean actor);
    /**
     * Takes the renderer, ICE config and both listeners in one call. The other members here set
     * these up one at a time.
     */
    @Deprecated
    public void connect(TclSurfaceViewRenderer viewRenderer, RtcIceConfig rtcIceConfig, RtcEventListener uiRtcEventListener,
           SignalingListener signalClientCallback);
    /**
     * The result is not returned here; the RtcIceConfig, the same type connect takes, comes
     * through rtcCallback.
     */
    void requestIceConfig(String url, String publicAppid, String accountId, RtcCallback<RtcIceConfig> rtcCallback);
    boolean isConnected();
    boolean isPullVideo();
    void setPullAudio(boolean pullAudioFlag);
    void setPrimaryView(TclSurfaceViewRenderer primaryView, int displayMode);
    void attachView(TclSurfaceViewRenderer attachView);

    void detachView(TclSurfaceViewRenderer attachView);
    void sendMessage(RtcMsgParam rtcMsgParam);

    /**
     * 设置流配置
     * @param videoPreset 视频预设
     */
    void setVideoPreset(StreamConfig.VideoPreset videoPreset);

    /**
     * 设置最大带宽
     * @param maxAudioBitrateKbps 最大音频码率
     */
    void setMaxAudioBitrate(long maxAudioBitrateKbps);

    /**
     * switch front/back camera
     */
    void switchCamera();

    /**
     * 获取播放器
     */
    PlaybackPlayer getPlaybackPlayer();

    void release5();

    /**
     * 获取VideoController
     */
    VideoController getVideoRenderer();

    /**
     * 切换音频源
     * @param useInternal true:使用内部音频，false:使用外部音频
     */
    void switchAudioSource(boolean useInternal, int micGain);

    /**
     * Takes the same arguments as switchAudioSource: the internal/external flag and the mic gain.
     */
    void updateAudioSource(boolean useInternal, int micGain);

    ViewerRtcApi getViewerApi();

    void stop();

    void setViewMode(TclSurfaceViewRenderer view, int mode);
    /**
     * Typed BitRateCallback, the same callback type that addBitRateCallback accepts.
     */
    void setBandwidthEstimateCallback(BitRateCallback bandwidthEstimateBlurtCallback);

}
