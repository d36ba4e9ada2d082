/*
 * Holds the state of one real-time call: an optional RtcConfig session, plus media handles and
 * callbacks that other code sets and reads back unchanged. Each session-backed getter returns a
 * value from the RtcConfig when one is set, and a fixed default otherwise, so setSessionInfo must
 * run before those values mean anything. Which config value a getter returns is given by its body,
 * not its name; for example, getMaxBitrate returns the config's timeout seconds. The two guarded
 * setters write into the config and do nothing when there is none.
 */
package app.stream;

import androidx.annotation.RequiresApi;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;

import java.util.List;

import app.audio.AudioProcessor;
import app.audio.AudioSink;
import app.rtc2.RtcConfig;
import app.rtc2.RtcIceConfig;
import sink.SinkHandler;
import signaling.SignalingListener;
import tcl.webrtc.PeerConnection;
import tcl.webrtc.PeerConnectionFactory;
import tcl.webrtc.SupportCodecs;
import tcl.webrtc.audio.JavaAudioDeviceModule;

public class RtcManager {

    /**
     * Stored by setVideoSink and returned by getMediaState; no other method here uses it.
     */
    private SignalingListener videoSink;
    private JavaAudioDeviceModule audioDeviceModule;
    /**
     * Audio sink stored by setEventHandler and only read back through getEventHandler.
     */
    private AudioSink eventHandler;

    public SignalingListener getMediaState() {
        return this.videoSink;
    }

    public int getCameraId() {
        return hasSession() ? rtcInfo.getRotation() : 1;
    }

    public long getTimestamp() {
        return hasSession() ? rtcInfo.getTimestamp() : 0;
    }

    public SinkHandler getStats() {
        return null;
    }

    public int getAudioCodec() {
        return hasSession() ? rtcInfo.getAudioCodecs() : SupportCodecs.AUDIO_CODEC_ALL;
    }

    public int getVideoCodec() {
        return hasSession() ? rtcInfo.getVideoCodecs() : SupportCodecs.VIDEO_CODEC_ALL;
    }

    public AudioProcessor getStateListener() {
        return this.stateListener;
    }

    public TclSurfaceViewRenderer getRenderer() {
        return this.renderer;
    }

    public int getMaxBitrate() {
        return hasSession() ? rtcInfo.getTimeoutSeconds() : -1;
    }

    public int getMinBitrate() {
        return hasSession() ? rtcInfo.getOffsetX() : 0;
    }

    public int getStartBitrate() {
        return hasSession() ? rtcInfo.getFrameCount() : 0;
    }

    public int getSimulcastCount() {
        return hasSession() ? rtcInfo.getScale() : 1;
    }

    public AudioSink getEventHandler() {
        return this.eventHandler;
    }

    public boolean isAudioEnabled() {
        // Reads the config's force-video flag, and is false without a session.
        return hasSession() && rtcInfo.isForceVideo();
    }

    public boolean isVideoEnabled() {
        return hasSession() ? rtcInfo.isShowPreview() : true;
    }

    public boolean isDtlsEnabled() {
        return hasSession() ? rtcInfo.isForceRelay() : false;
    }

    public boolean isOrientationEnabled() {
        return hasSession() ? rtcInfo.isDtlsEnabled() : true;
    }

    public boolean isAecDump() {
        return hasSession() ? rtcInfo.isUseStun() : false;
    }

    public boolean isStereo() {
        return hasSession() && rtcInfo.isUseTurn();
    }

    public boolean isAutoGainControl() {
        return hasSession() ? rtcInfo.isStereo() : false;
    }

    public boolean isNoiseSuppression() {
        return hasSession() ? rtcInfo.isAutoGainControl() : false;
    }

    public boolean isHighPassFilter() {
        return hasSession() ? rtcInfo.isRecording() : true;
    }

    public boolean isChoiceEchoCancellation() {
        return hasSession() ? rtcInfo.isAutoFocus() : false;
    }

    public boolean isAutoChoiceNoiseSuppression() {
        // Reads the same echo-cancellation flag as isEchoCancellation further down.
        return hasSession() ? rtcInfo.isEchoCancellation() : false;
    }

    public boolean isChoiceNoiseSuppression() {
        return hasSession() ? rtcInfo.isNoiseSuppression() : true;
    }

    public boolean isAudioMirror() {
        return hasSession() ? rtcInfo.isBypassVoiceDetection() : false;
    }

    public boolean isCpuOveruseDetection() {
        return hasSession() ? rtcInfo.isVerbose() : false;
    }

    public boolean isFrontCamera() {
        // Reads the hardware-decode flag, the same one that isTracing negates.
        return hasSession() ? rtcInfo.isHardwareDecode() : false;
    }

    public boolean isExtraFeatureEnabled() {
        return hasSession() ? rtcInfo.isExtraFeatureEnabled() : false;
    }

    public PeerConnectionFactory getFactory() {
        return this.factory;
    }

    public int getCodecPriority() {
        return hasSession() ? rtcInfo.getRecordMode() : 0;
    }

    public int getFrameRateLevel() {
        return hasSession() ? rtcInfo.getProfile() : 3;
    }

    public int getVideoLayers() {
        return hasSession() ? rtcInfo.getPriority() : 0;
    }

    /**
     * Returns null without a session, as getScaleFactors and getSupportedFormats also do, so
     * callers must check before using the result.
     */
    public PeerConnection.IceTransportsType getIceTransportsType() {
        return hasSession() ? rtcInfo.getIceTransportsType() : null;
    }

    /**
     * The annotation makes lint flag calls from code that may run below API level 21. Without a
     * session the mode is 2.
     */
    @RequiresApi(api = 21)
    public int getEncodingMode() {
        return hasSession() ? rtcInfo.getLevel() : 2;
    }

    public JavaAudioDeviceModule getAudioDeviceModule() {
        return this.audioDeviceModule;
    }

    public int getVideoWidth() {
        return hasSession() ? rtcInfo.getMaxPort() : -1;
    }

    public int getVideoHeight() {
        return hasSession() ? rtcInfo.getMinPort() : -1;
    }

    public int getScaledWidth() {
        return hasSession() ? rtcInfo.getPreviewWidth() : 864;
    }

    public int getScaledHeight() {
        return hasSession() ? rtcInfo.getBufferSize() : 0;
    }

    public int getMaxHeight() {
        return hasSession() ? rtcInfo.getPreviewHeight() : 480;
    }

    public List<Double> getScaleFactors() {
        return hasSession() ? rtcInfo.getBitrateLevels() : null;
    }

    private AudioProcessor stateListener;

    public RtcIceConfig getCallback() {
        return this.callback;
    }

    public int getProtocolVersion() {
        return hasSession() ? rtcInfo.getZoom() : 1;
    }

    public RtcConfig getSessionInfo() {
        return this.rtcInfo;
    }

    public String getSessionId() {
        return hasSession() ? rtcInfo.getLabel() : "";
    }

    private TclSurfaceViewRenderer renderer;
    /**
     * This single null check sits behind every session-backed getter and both guarded setters.
     */
    private boolean hasSession() {
        return this.rtcInfo != null;
    }

    public void setEventHandler(AudioSink audioSink) {
        this.eventHandler = audioSink;
    }

    public void setStateListener(AudioProcessor audioListener) {
        this.stateListener = audioListener;
    }

    public void setAudioDeviceModule(JavaAudioDeviceModule javaAudioDeviceModule) {
        this.audioDeviceModule = javaAudioDeviceModule;
    }

    private PeerConnectionFactory factory;

    public void setFactory(PeerConnectionFactory peerConnectionFactory) {
        this.factory = peerConnectionFactory;
    }

    /**
     * Set through setCallback and returned by getCallback; the class itself never calls into it.
     */
    private RtcIceConfig callback;

    public void setCallback(RtcIceConfig rtcCallback) {
        this.callback = rtcCallback;
    }

    public long getDurationMs() {
        return hasSession() ? rtcInfo.getDuration() : 0L;
    }

    /**
     * Writes the config's duration, which getDurationMs and getEndTimestamp read back. Without a
     * session the value is dropped with no signal.
     */
    public void setTimeoutMs(long j) {
        if (hasSession()) {
            rtcInfo.setDuration(j);
        }
    }

    /**
     * Reads the same config value as getMaxBitrateKbps, but the defaults without a session differ:
     * 7 here and 0 there.
     */
    public int getRetryCount() {
        return hasSession() ? rtcInfo.getMaxBitrate() : 7;
    }

    public void setStats(SinkHandler sinkHandler) {
    }

    public int getFrameRate() {
        return hasSession() ? rtcInfo.getFps() : 15;
    }

    public List<Integer> getSupportedFormats() {
        return hasSession() ? rtcInfo.getCodecIds() : null;
    }

    public int getExtraMode() {
        return hasSession() ? rtcInfo.getExtraMode() : 0;
    }

    /**
     * Kept apart from the config, so it defaults to 0 and survives setSessionInfo(null).
     */
    public int getSessionMode() {
        return this.sessionMode;
    }

    /**
     * Stores the reference itself, so later setTimeoutMs and setMaxDurationMs calls write into
     * this same RtcConfig. Passing null returns every session-backed getter to its default.
     */
    public void setSessionInfo(RtcConfig rtcConfig) {
        this.rtcInfo = rtcConfig;
    }

    private RtcConfig rtcInfo = null;
    private int sessionMode = 0;

    public void setVideoSink(SignalingListener videoSink) {
        this.videoSink = videoSink;
    }

    /**
     * Writes the config's timestamp, the value read by getTimestamp, getStartTimestamp and
     * getEndTimestamp; ignored without a session.
     */
    public void setMaxDurationMs(long j) {
        if (hasSession()) {
            rtcInfo.setTimestamp(j);
        }
    }

    public void setRenderer(TclSurfaceViewRenderer rtcCallback) {
        this.renderer = rtcCallback;
    }

    public void setSessionMode(int i) {
        this.sessionMode = i;
    }

    // Read by the call handlers and tasks, from the session's RtcConfig.

    /** Auto gain control picks the master handler for the call. */
    public boolean isAgc() {
        // Reads the same config flag as isNoiseSuppression.
        return hasSession() && rtcInfo.isAutoGainControl();
    }

    public boolean isLowLatency() {
        return hasSession() && rtcInfo.isLowLatency();
    }

    /** Software video decoding (no hardware decoder asked for). */
    public boolean isTracing() {
        // Without a session this is false, not true, because the && stops before the negation is
        // reached.
        return hasSession() && !rtcInfo.isHardwareDecode();
    }

    /** A narrow-band audio call: PCMU or PCMA alone, which run at 8000 Hz. */
    public boolean isHighQuality() {
        // Without a session getAudioCodec yields SupportCodecs.AUDIO_CODEC_ALL, so the result then
        // depends on that constant.
        int codecs = getAudioCodec();
        return codecs == 2 || codecs == 4 || codecs == 6;
    }

    public long getStartTimestamp() {
        return getTimestamp();
    }

    /**
     * Example: a timestamp of 1000 and a duration of 500 give 1500. Without a session both parts
     * are 0, so the result is 0.
     */
    public long getEndTimestamp() {
        return getTimestamp() + getDurationMs();
    }

    public int getMaxBitrateKbps() {
        return hasSession() ? rtcInfo.getMaxBitrate() : 0;
    }

    public boolean isEchoCancellation() {
        return hasSession() && rtcInfo.isEchoCancellation();
    }

    public boolean isFamilyCall() {
        return hasSession() && rtcInfo.isFamilyCall();
    }
}
