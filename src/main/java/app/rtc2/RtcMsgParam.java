/*
 * Read-only bundle of the same inputs as MsgParamData, assembled with the nested
 * RtcMsgParamBuilder. The protected constructor only copies references, so the built object shares
 * its RtcConfig, listeners and renderer with whoever passed them in. build ensures a non-null
 * config and turns automatic gain control off on it before construction.
 */
package app.rtc2;

import com.ralsadex.rtc.business.live.video.TclSurfaceViewRenderer;

import app.audio.AudioProcessor;
import app.audio.AudioSink;
import sink.SinkHandler;
import rtcevent.RtcEventListener;
import signaling.SignalingListener;

public class RtcMsgParam {
    private SignalingListener controller;
    private RtcConfig config;
    private RtcEventListener listener;
    private RtcIceConfig iceConfig;
    private TclSurfaceViewRenderer renderer;
    private AudioProcessor audioRecordedListener;
    private AudioSink frameListener;

    /**
     * Protected, so outside this package and its subclasses instances come only from the builder.
     */
    protected RtcMsgParam(TclSurfaceViewRenderer renderer,
                          RtcIceConfig iceConfig,
                          RtcEventListener listener,
                          SignalingListener controller,
                          RtcConfig config,
                          AudioProcessor audioRecordedListener,
                          AudioSink frameListener,
                          SinkHandler placeholder) {
        this.renderer = renderer;
        this.iceConfig = iceConfig;
        this.listener = listener;
        this.controller = controller;
        this.config = config;
        this.audioRecordedListener = audioRecordedListener;
        this.frameListener = frameListener;
    }


    public AudioSink getFrameListener() {
        return frameListener;
    }

    public AudioProcessor getAudioRecordedListener() {
        return audioRecordedListener;
    }

    public RtcIceConfig getIceConfig() {
        return iceConfig;
    }

    public TclSurfaceViewRenderer getRenderer() {
        return renderer;
    }

    public RtcConfig getConfig() {
        return config;
    }

    public RtcEventListener getListener() {
        return listener;
    }

    public SignalingListener getController() {
        return controller;
    }

    public SinkHandler getPlaceholder() {
        return null;
    }


    /**
     * Collects values through chained setters that each return this; any value never set reaches
     * the constructor as null, except config.
     */
    public static class RtcMsgParamBuilder {
        private SignalingListener controller;
        private RtcConfig config;
        private RtcEventListener listener;
        private RtcIceConfig iceConfig;
        private TclSurfaceViewRenderer renderer;
        private AudioProcessor audioRecordedListener;

        private AudioSink frameListener;

        public RtcMsgParamBuilder() {
        }

        public RtcMsgParamBuilder setFrameListener(AudioSink frameListener) {
            this.frameListener = frameListener;
            return this;
        }

        public RtcMsgParamBuilder setAudioRecordedListener(AudioProcessor audioRecordedListener) {
            this.audioRecordedListener = audioRecordedListener;
            return this;
        }

        public RtcMsgParamBuilder setIceConfig(RtcIceConfig servers) {
            iceConfig = servers;
            return this;
        }

        public RtcMsgParamBuilder setRenderer(TclSurfaceViewRenderer surfaceViewRenderer) {
            renderer = surfaceViewRenderer;
            return this;
        }

        public RtcMsgParamBuilder setConfig(RtcConfig config) {
            this.config = config;
            return this;
        }

        public RtcMsgParamBuilder setController(SignalingListener controller) {
            this.controller = controller;
            return this;
        }

        public RtcMsgParamBuilder setListener(RtcEventListener listener) {
            this.listener = listener;
            return this;
        }

        public RtcMsgParam build() {
            // With no config, a default RtcConfig is created and kept in the builder field, so a
            // second build from the same builder reuses that same object.
            if (config == null) {
                config = new RtcConfig();
            }
            // Runs on every build and writes into the RtcConfig object itself, so automatic gain
            // control a caller enabled on its own config ends up off, also for any other holder of
            // that object.
            config.setAutoGainControl(false);
            return new RtcMsgParam(renderer, iceConfig, listener, controller, config, audioRecordedListener, frameListener, null);
        }

    }
}
