/*
 * Mutable settings object for an RTC call, covering codecs, preview size, recording, audio
 * processing, ports, ICE transport and assorted call flags. Fields start at their declared
 * defaults and most change only through plain setters that store values unchecked. Some fields,
 * such as fps, profile, level, maxBitrate, priority, label and iceTransportsType, have getters but
 * no setter here. Record mode and autofocus are linked, since setRecordMode sets both and
 * autoFocus has no setter of its own. The object is passed around by reference, so every holder
 * sees later changes.
 */
package app.rtc2;

import androidx.annotation.RequiresApi;

import java.util.ArrayList;
import java.util.List;

import tcl.webrtc.PeerConnection;
import tcl.webrtc.SupportCodecs;

public class RtcConfig {
    /**
     * Returns the internal list itself, so adding to or clearing the returned list changes this
     * config directly.
     */
    public List<Integer> getCodecIds() {
        return codecIds;
    }

    public void setCodecIds(List<Integer> codecIds) {
        // Copies the elements instead of keeping the caller's list; a null argument makes addAll
        // throw NullPointerException after the old codes were already cleared.
        this.codecIds.clear();
        this.codecIds.addAll(codecIds);
    }

    /**
     * Starts empty and is never reassigned, only refilled by setCodecIds, so getCodecIds does not
     * return null.
     */
    private List<Integer> codecIds = new ArrayList<>();
    /**
     * 帧数
     */
    private int frameCount = 0;

    /**
     * 频道index
     */
    private int channelIndex = 0;

    /**
     * 是否处于录制状态
     */
    private boolean recording = false;

    /**
     * 是否禁音
     */
    private boolean muted = false;

    /**
     * 预览区域宽
     */
    private int previewWidth = 864;
    /**
     * 预览区域高
     */
    private int previewHeight = 480;
    /**
     * 是否降低延迟
     */
    private boolean lowLatency = false;

    /**
     * 缓冲空间
     */
    private int bufferSize = 0;

    /**
     * Starts at 0 and is written only by setRecordMode, which stores 0, 1 or 3 but never 2.
     */
    private int recordMode = 0;

    private long timestamp = 0;
    private long duration = 0;

    /**
     * Starts at 7 and has no setter in this class.
     */
    private int maxBitrate = 7;
    /**
     * Starts null, so callers of getBitrateLevels must handle null; setBitrateLevels keeps the
     * caller's list, not a copy.
     */
    private List<Double> bitrateLevels = null;

    /**
     * Starts false with no setter, so isForceVideo reports false.
     */
    private boolean forceVideo = false;

    /**
     * Starts on; setRecordMode is the only method that changes it, and only mode 2 turns it off.
     */
    private boolean autoFocus = true;

    /**
     * No initializer or setter, so getLabel returns null.
     */
    private String label;

    private boolean enabled = true;

    /**
     * No initializer or setter, so it holds the int default 0.
     */
    private int priority;

    @RequiresApi(api = 21)
    private int level = 2;

    /**
     * 视频编码档次
     */
    private int profile = 3;

    private boolean verbose = false;

    private int zoom = 1;
    private int retryCount = 0;

    /**
     * Only showPreview has a setter, so isDebugMode reports its false default.
     */
    private boolean debugMode = false;
    private boolean showPreview = true;

    /**
     * minPort, maxPort and timeoutSeconds all start at -1; their setters store any int without
     * relating minPort to maxPort.
     */
    private int minPort = -1;
    private int maxPort = -1;
    private int timeoutSeconds = -1;

    /**
     * Starts at 15 and has no setter in this class.
     */
    private int fps = 15;

    private boolean useTurn = false;
    private boolean useStun = false;

    private boolean echoCancellation = false;

    private boolean noiseSuppression  = false;

    private boolean autoGainControl  = false;

    /**
     * isHevc and h265Hardware have getters but no setters here, so both report false.
     */
    private boolean isHevc = false;

    private boolean h265Hardware = false;

    private boolean stopped = false;

    private int scale = 1;

    /**
     * Starts null and has no setter here, so callers of getIceTransportsType must handle null.
     */
    private PeerConnection.IceTransportsType iceTransportsType = null;

    public boolean isForceVideo() {
        return forceVideo;
    }


    public void setDuration(long duration) {
        this.duration = duration;
    }

    public long getDuration() {
        return duration;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getPriority() {
        return priority;
    }

    public int getRecordMode() {
        return recordMode;
    }

    public void setRecordMode(int mode) {
        // Maps the mode to a stored record mode and autofocus flag: 0 gives (0, on), 1 gives (1,
        // on), 2 gives (0, off), 3 gives (3, on). So after setRecordMode(2), getRecordMode returns
        // 0 and isAutoFocus false, and any other value changes neither field.
        if (mode == 0) {
            recordMode = 0;
            autoFocus = true;
        } else if (mode == 1) {
            recordMode = 1;
            autoFocus = true;
        } else if (mode == 2) {
            recordMode = 0;
            autoFocus = false;
        } else if (mode == 3) {
            recordMode = 3;
            autoFocus = true;
        }
    }

    public boolean isLowLatency() {
        return lowLatency;
    }

    public void setLowLatency(boolean lowLatency) {
        this.lowLatency = lowLatency;
    }

    public void setOffsetX(int offset) {
        this.offsetX = offset;
    }

    public int getOffsetX() {
        return offsetX;
    }

    public boolean isDebugMode() {
        return debugMode;
    }

    public boolean isShowPreview() {
        return showPreview;
    }

    public void setShowPreview(boolean show) {
        this.showPreview = show;
    }

    private int offsetX = 0;

    public void setAudioCodecs(int audioCodecs) {
        this.audioCodecs = audioCodecs;
    }

    public int getAudioCodecs() {
        return audioCodecs;
    }

    public void setVideoCodecs(int videoCodecs) {
        this.videoCodecs = videoCodecs;
    }

    public int getVideoCodecs() {
        return videoCodecs;
    }

    /**
     * Both start at the SupportCodecs ALL constants; the setters accept any int.
     */
    private int audioCodecs = SupportCodecs.AUDIO_CODEC_ALL;
    private int videoCodecs = SupportCodecs.VIDEO_CODEC_ALL;

    public boolean isHevc() {
        return isHevc;
    }

    private boolean dtlsEnabled = true;

    private boolean forceRelay = false;

    public boolean isVerbose() {
        return verbose;
    }

    public boolean isDtlsEnabled() {
        return dtlsEnabled;
    }

    public void setDtlsEnabled(boolean dtlsEnabled) {
        this.dtlsEnabled = dtlsEnabled;
    }

    @RequiresApi(api = 21)
    public int getLevel() {
        return level;
    }

    public int getProfile() {
        return profile;
    }


    public boolean isEnabled() {
        return enabled;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public int getMaxBitrate() {
        return maxBitrate;
    }

    public int getZoom() {
        return zoom;
    }

    public void setZoom(int zoom) {
        this.zoom = zoom;
    }

    public List<Double> getBitrateLevels() {
        return bitrateLevels;
    }

    public void setBitrateLevels(List<Double> bitrateLevels) {
        this.bitrateLevels = bitrateLevels;
    }

    public PeerConnection.IceTransportsType getIceTransportsType() {
        return iceTransportsType;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }

    public String getLabel() {
        return label;
    }

    public boolean isForceRelay() {
        return forceRelay;
    }

    public int getMinPort() {
        return minPort;
    }

    public void setMinPort(int minPort) {
        this.minPort = minPort;
    }

    public int getMaxPort() {
        return maxPort;
    }

    public void setMaxPort(int maxPort) {
        this.maxPort = maxPort;
    }

    public int getTimeoutSeconds() {
        return timeoutSeconds;
    }

    public void setTimeoutSeconds(int timeoutSeconds) {
        this.timeoutSeconds = timeoutSeconds;
    }

    public int getFps() {
        return fps;
    }

    public boolean isUseTurn() {
        return useTurn;
    }

    public void setUseTurn(boolean useTurn) {
        this.useTurn = useTurn;
    }

    public boolean isUseStun() {
        return useStun;
    }

    public void setUseStun(boolean useStun) {
        this.useStun = useStun;
    }

    public boolean isEchoCancellation() {
        return echoCancellation;
    }

    public void setEchoCancellation(boolean echoCancellation) {
        this.echoCancellation = echoCancellation;
    }

    public boolean isNoiseSuppression() {
        return noiseSuppression;
    }

    public void setNoiseSuppression(boolean noiseSuppression) {
        this.noiseSuppression = noiseSuppression;
    }

    public boolean isAutoGainControl() {
        return autoGainControl;
    }

    public void setAutoGainControl(boolean autoGainControl) {
        this.autoGainControl = autoGainControl;
    }

    public boolean isH265Hardware() {
        return h265Hardware;
    }

    public void setScale(int scale) {
        this.scale = scale;
    }

    public int getScale() {
        return scale;
    }

    public boolean isRecording() {
        return recording;
    }

    public void setRecording(boolean recording) {
        this.recording = recording;
    }

    public boolean isMuted() {
        return muted;
    }

    public void setMuted(boolean muted) {
        this.muted = muted;
    }

    public int getPreviewWidth() {
        return previewWidth;
    }

    public void setPreviewWidth(int previewWidth) {
        this.previewWidth = previewWidth;
    }

    public int getPreviewHeight() {
        return previewHeight;
    }

    public void setPreviewHeight(int previewHeight) {
        this.previewHeight = previewHeight;
    }

    public int getChannelIndex() {
        return channelIndex;
    }

    public void setChannelIndex(int channelIndex) {
        this.channelIndex = channelIndex;
    }

    public int getFrameCount() {
        return frameCount;
    }

    public void setFrameCount(int frameCount) {
        this.frameCount = frameCount;
    }

    public boolean isAutoFocus() {
        return autoFocus;
    }

    public boolean isStereo() {
        return stereo;
    }

    public void setStereo(boolean stereo) {
        this.stereo = stereo;
    }

    private boolean stereo = true;

    public int getRotation() {
        return rotation;
    }

    public void setRotation(int rotation) {
        this.rotation = rotation;
    }

    /**
     * Starts at 1; setRotation stores any int unchecked.
     */
    private int rotation = 1;

    public int getBufferSize() {
        return bufferSize;
    }

    public void setBufferSize(int bufferSize) {
        this.bufferSize = bufferSize;
    }

    // Settings the call handlers and the door-lock player (PlayerConfig) also read and set.

    private boolean hardwareDecode = false;
    private boolean bypassVoiceDetection = false;
    private boolean extraFeatureEnabled = false;
    private int extraMode = 0;
    private int keyType = 0;
    /**
     * Starts as an empty string, not null, so getSessionId is non-null until setSessionId receives
     * null.
     */
    private String sessionId = "";
    private boolean ignoreSecondStreamEnabled = false;
    private boolean secondVideoEnabled = false;
    private boolean familyCall = false;

    /** Hardware video decoding; off selects the software decoder. */
    public boolean isHardwareDecode() {
        return hardwareDecode;
    }

    public void setHardwareDecode(boolean hardwareDecode) {
        this.hardwareDecode = hardwareDecode;
    }

    public void setVerbose(boolean verbose) {
        this.verbose = verbose;
    }

    public void setForceRelay(boolean forceRelay) {
        this.forceRelay = forceRelay;
    }

    public boolean isBypassVoiceDetection() {
        return bypassVoiceDetection;
    }

    public void setBypassVoiceDetection(boolean bypassVoiceDetection) {
        this.bypassVoiceDetection = bypassVoiceDetection;
    }

    public boolean isExtraFeatureEnabled() {
        return extraFeatureEnabled;
    }

    public void setExtraFeatureEnabled(boolean extraFeatureEnabled) {
        this.extraFeatureEnabled = extraFeatureEnabled;
    }

    public int getExtraMode() {
        return extraMode;
    }

    public void setExtraMode(int extraMode) {
        this.extraMode = extraMode;
    }

    /** The DTLS certificate key: 1 is RSA, any other value ECDSA. */
    public int getKeyType() {
        return keyType;
    }

    public void setKeyType(int keyType) {
        this.keyType = keyType;
    }

    public String getSessionId() {
        return sessionId;
    }

    public void setSessionId(String sessionId) {
        this.sessionId = sessionId;
    }

    public boolean isIgnoreSecondStreamEnabled() {
        return ignoreSecondStreamEnabled;
    }

    public void setIgnoreSecondStreamEnabled(boolean ignoreSecondStreamEnabled) {
        this.ignoreSecondStreamEnabled = ignoreSecondStreamEnabled;
    }

    /** A device with a second camera: its second video track is shown too. */
    public boolean isSecondVideoEnabled() {
        return secondVideoEnabled;
    }

    public void setSecondVideoEnabled(boolean secondVideoEnabled) {
        this.secondVideoEnabled = secondVideoEnabled;
    }

    /** A family call (the device calls home): the offer asks for loopback. */
    public boolean isFamilyCall() {
        return familyCall;
    }

    public void setFamilyCall(boolean familyCall) {
        this.familyCall = familyCall;
    }

    /** The frame rate is kept unchanged by the encoder. */
    public boolean isStopped() {
        return stopped;
    }

    public void setStopped(boolean stopped) {
        this.stopped = stopped;
    }
}
