/*
 * Mutable holder for the inputs of an RTC session: signaling controller, RtcConfig, event
 * listener, ICE config, video renderer and two audio hooks. It carries the same values as
 * RtcMsgParam, but each one can be replaced at any time through plain setters that accept null and
 * check nothing. Unlike RtcMsgParam's builder, setConfig neither creates a default RtcConfig nor
 * turns off automatic gain control.
 */
package app.rtc2;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;

import app.audio.AudioProcessor;
import app.audio.AudioSink;
import sink.SinkHandler;
import rtcevent.RtcEventListener;
import signaling.SignalingListener;

public class MsgParamData {
    private SignalingListener controller;
    private RtcConfig config;
    private RtcEventListener listener;
    private RtcIceConfig iceConfig;
    private TclSurfaceViewRenderer renderer;

    private AudioProcessor audioRecordedListener;
    private AudioSink frameListener;

    public AudioSink getFrameListener() {
        return frameListener;
    }

    public void setFrameListener(AudioSink frameListener) {
        this.frameListener = frameListener;
    }

    public AudioProcessor getAudioRecordedListener() {
        return audioRecordedListener;
    }

    public void setAudioRecordedListener(AudioProcessor audioRecordedListener) {
        this.audioRecordedListener = audioRecordedListener;
    }

    public RtcConfig getConfig() {
        return config;
    }

    /**
     * Stores the reference, so later changes made to the same RtcConfig object show through
     * getConfig.
     */
    public void setConfig(RtcConfig config) {
        this.config = config;
    }

    public SignalingListener getController() {
        return controller;
    }

    public void setController(SignalingListener controller) {
        this.controller = controller;
    }

    public RtcEventListener getListener() {
        return listener;
    }

    public void setListener(RtcEventListener listener) {
        this.listener = listener;
    }

    public RtcIceConfig getIceConfig() {
        return iceConfig;
    }

    public void setIceConfig(RtcIceConfig iceConfig) {
        this.iceConfig = iceConfig;
    }

    public TclSurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public void setRenderer(TclSurfaceViewRenderer renderer) {
        this.renderer = renderer;
    }

    public SinkHandler getPlaceholder() {
        return null;
    }

    public void setPlaceholder(SinkHandler placeholder) {
    }

    @Override
    public String toString() {
        // Labels differ from the field names: the renderer prints as surfaceViewRenderer and the
        // ICE config as servers, and unset members print as null.
        return "MsgParamData{" +
                "surfaceViewRenderer=" + renderer +
                ", servers=" + iceConfig +
                ", listener=" + listener +
                ", controller=" + controller +
                ", config=" + config +
                ", audioRecordedListener=" + audioRecordedListener +
                '}';
    }
}
